// Stand-in for the maker's unserved library com.viterbi.common: base fragment binding a data binding layout.
package com.viterbi.common.base;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

public abstract class BaseFragment<VB extends ViewDataBinding, P extends BasePresenter> extends Fragment
        implements View.OnClickListener {
    protected VB binding;
    protected P presenter;
    protected Activity mContext;
    private ProgressDialog loadingDialog;

    public abstract int onSetLayoutId();

    public abstract void initView();

    public abstract void bindEvent();

    public abstract void onClickCallback(View view);

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = (Activity) context;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, onSetLayoutId(), container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        bindEvent();
    }

    @Override
    public void onClick(View view) {
        onClickCallback(view);
    }

    public void showLoadingDialog() {
        loadingDialog = BaseActivity.showLoading(mContext, loadingDialog);
    }

    public void hideLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    public void skipAct(Class<?> cls) {
        skipAct(cls, null);
    }

    public void skipAct(Class<?> cls, Bundle extras) {
        startActivity(BaseActivity.skipIntent(mContext, cls, extras));
    }
}
