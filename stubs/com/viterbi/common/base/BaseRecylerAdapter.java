// Stand-in for the maker's unserved library com.viterbi.common: RecyclerView adapter over a list and an item layout.
package com.viterbi.common.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseRecylerAdapter<T> extends RecyclerView.Adapter<MyRecylerViewHolder> {
    protected Context mContext;
    protected List<T> mDatas;
    private final int mItemLayoutId;
    private OnItemClickLitener<T> mOnItemClickLitener;

    public interface OnItemClickLitener<T> {
        void onItemClick(View view, int position, T item);
    }

    public BaseRecylerAdapter(Context context, List<T> mDatas, int itemLayoutId) {
        this.mContext = context;
        this.mDatas = mDatas == null ? new ArrayList<>() : mDatas;
        this.mItemLayoutId = itemLayoutId;
    }

    public abstract void convert(MyRecylerViewHolder viewHolder, int position);

    public void setOnItemClickLitener(OnItemClickLitener<T> onItemClickLitener) {
        mOnItemClickLitener = onItemClickLitener;
    }

    /** Replaces the items; the adapter's own list may be passed and then stays as it is. */
    public void addAllAndClear(List<T> list) {
        if (list != mDatas) {
            mDatas.clear();
            mDatas.addAll(list);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MyRecylerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyRecylerViewHolder(LayoutInflater.from(mContext).inflate(mItemLayoutId, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyRecylerViewHolder holder, int position) {
        convert(holder, position);
        holder.itemView.setOnClickListener(v -> {
            int current = holder.getAdapterPosition();
            if (mOnItemClickLitener != null && current != RecyclerView.NO_POSITION) {
                mOnItemClickLitener.onItemClick(v, current, mDatas.get(current));
            }
        });
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }
}
