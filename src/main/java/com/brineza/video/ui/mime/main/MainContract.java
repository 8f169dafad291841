/*
 * Empty presenter and view contracts for the home screen, only joining the base MVP types.
 */
package com.brineza.video.ui.mime.main;

import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseView;

/**
 *  主页约束器
 */
public interface MainContract {

    interface Presenter extends BasePresenter{
    }


    interface View extends BaseView{
    }


}
