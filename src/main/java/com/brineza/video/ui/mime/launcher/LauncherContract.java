/*
 * Pairs the launcher screen with its presenter: the presenter's initWithPermissions continues
 * startup and the view's toMain moves on to the home page.
 */
package com.brineza.video.ui.mime.launcher;

import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseView;

/**
 * 启动界面约束器
 */
public interface LauncherContract {


    interface Presenter extends BasePresenter {
        /**
         * 初始化权限、启动页面
         */
        void initWithPermissions();
    }



    interface  View extends BaseView{
        /**
         * 跳转到首页
         */
        void toMain();
    }


}
