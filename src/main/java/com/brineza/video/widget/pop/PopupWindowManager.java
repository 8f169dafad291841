/*
 * Shows a folder list in a new PopupWindow under an anchor view. Each call inflates the layout and
 * binds the folders through ImageFileAdapter in a vertical list. A row tap reports its adapter
 * position to the caller's listener and then closes the window.
 */
package com.brineza.video.widget.pop;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.brineza.video.R;
import com.brineza.video.databinding.PopSelectedFileBinding;
import com.brineza.video.entitys.ImageFileEntity;
import com.brineza.video.ui.adapter.ImageFileAdapter;
import com.viterbi.common.widget.pop.PopupWindowBase;

import java.util.List;

public class PopupWindowManager extends PopupWindowBase {

    public PopupWindowManager(Context context) {
        super(context);
    }

    /** 文件夹选择：在 anchor 下方列出文件夹，点击回调其位置并关闭 */
    public void showSelectedFile(View anchor, List<ImageFileEntity> folders, PopupWindowBase.OnClickListener listener) {
        PopSelectedFileBinding binding = PopSelectedFileBinding.inflate(LayoutInflater.from(mContext));
        // The popup is full width, as tall as its content, and focusable, so it takes touches and
        // the back key while it is shown.
        PopupWindow window = new PopupWindow(binding.getRoot(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        ImageFileAdapter adapter = new ImageFileAdapter(mContext, folders, R.layout.item_selected_file);
        adapter.setOnItemClickLitener((view, position, item) -> {
            listener.onClick(position);
            window.dismiss();
        });
        binding.recycler.setLayoutManager(new LinearLayoutManager(mContext));
        binding.recycler.setAdapter(adapter);
        // Together with focusable, this lets a touch outside the list close the popup without
        // calling the listener.
        window.setOutsideTouchable(true);
        window.showAsDropDown(anchor);
    }
}
