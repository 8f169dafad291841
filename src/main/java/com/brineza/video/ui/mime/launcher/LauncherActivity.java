/*
 * Runs the splash screen: a two-second RxJava countdown ends by checking whether the privacy terms
 * were accepted. If they were not, it shows a consent dialog; either way it then hands off to the
 * presenter's initWithPermissions. toMain initializes VTBEventMgr with the app channel. Once that
 * finishes, start passes the layout container to VTBEventMgr's splash event and, when that event
 * reports done, opens MainActivity and finishes this screen. The countdown's Disposable is kept in
 * a field so onDestroy can stop it.
 */
package com.brineza.video.ui.mime.launcher;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.viterbi.basecore.VTBEventMgr;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;
import com.viterbi.common.utils.SharedPreferencesUtil;
import com.viterbi.common.widget.dialog.PermissionsDialog;
import com.brineza.video.R;
import com.brineza.video.common.App;
import com.brineza.video.databinding.ActivityLauncherBinding;
import com.brineza.video.ui.mime.main.MainActivity;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

/**
 *  启动首页
 */
public class LauncherActivity extends BaseActivity<ActivityLauncherBinding, LauncherContract.Presenter> implements LauncherContract.View {
    /**
     * Set in onSubscribe, which RxJava calls during subscribe() on this thread, so it already
     * holds a value when onDestroy reads it.
     */
    private Disposable countdown;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_launcher);
        createPresenter(new LauncherPresenter(this));


        // interval emits 0, 1, 2 one second apart, starting at once; map turns them into 2, 1, 0,
        // and take(3) completes right after the third. So onComplete fires about two seconds after
        // onCreate. Ticks are timed on a new thread but delivered on the main thread, where the
        // dialog and navigation that follow have to run.
        Observable.interval(0, 1, TimeUnit.SECONDS)

                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Function<Long, Integer>() {

                    @Override
                    public Integer apply(Long increaseTime) throws Exception {
                        // Remaining seconds: tick 0 gives 2, tick 1 gives 1, tick 2 gives 0.
                        return (2 - increaseTime.intValue());
                    }

                })
                .take(3)
                .subscribe(new Observer<Integer>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        countdown = d;
                    }

                    @Override
                    public void onNext(Integer integer) {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    // Completion, not the emitted values, moves the launcher on to the consent
                    // check.
                    @Override
                    public void onComplete() {
                        //倒计时完成  
                        //跳转之前，判断隐私协议是否同意

                        permissionsCheck();

                    }

                });


    }

    @Override
    public void initView() {

    }

    @Override
    public void bindEvent() {

    }

    @Override
    public void onClickCallback(View view) {

    }


    /**
     * Last step of the launch chain: VTBEventMgr runs its splash event in binding.container and,
     * on eventFinish, this opens MainActivity and finishes the launcher so Back does not return to
     * the splash.
     */
    private void start() {
        VTBEventMgr.getInstance().statEventSplash(this,binding.container, new VTBEventMgr.EventCallback() {
            @Override
            public void eventFinish() {
                Intent intent = new Intent(mContext, MainActivity.class);
                startActivity(intent);
                finish();
            }
        });

    }

    /**
     * 检测隐私协议是否同意
     */
    private void permissionsCheck() {
        // The stored agreement flag picks the path: false shows the consent dialog, true goes
        // straight to the presenter without calling initThirdSdk here.
        if (!SharedPreferencesUtil.getArgeePrivacy(this)) {
            showPermissionsDialog();
        } else {
            presenter.initWithPermissions();
        }
    }

    /**
     * 展示权限对话框
     */
    private void showPermissionsDialog() {
        PermissionsDialog permissionsDialog = new PermissionsDialog(this, new PermissionsDialog.Callback() {
            @Override
            public void onYes() {
                // Consent given: start the third-party SDKs first, then continue the launch, then
                // persist the flag so later launches skip the dialog.
                App.getInstance().initThirdSdk();
                presenter.initWithPermissions();
                SharedPreferencesUtil.setArgeePrivacy(LauncherActivity.this, true);
            }

            @Override
            public void onNo() {
                // Declining exits the whole app through App rather than only closing this screen.
                App.getInstance().exit();
            }

            @Override
            public void onYinsi() {
                // Privacy and agreement pages share one activity, chosen by the type extra; only
                // the privacy variant also receives channelType.
                Intent intent = new Intent(LauncherActivity.this, UserPrivacyOrAgreementActivity.class);
                intent.putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.privacy.name());
                intent.putExtra("replayCompanyName", "Example Co.");
                intent.putExtra("replayAppName", "\u6d77\u9614\u89c6\u754c\u64ad\u653e\u5668");
                intent.putExtra("channelType", App.viterbi_app_channel);
                startActivity(intent);
            }

            @Override
            public void onXieyi() {
                Intent intent = new Intent(LauncherActivity.this, UserPrivacyOrAgreementActivity.class);
                intent.putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.agreement.name());
                intent.putExtra("replayCompanyName", "Example Co.");
                intent.putExtra("replayAppName", "\u6d77\u9614\u89c6\u754c\u64ad\u653e\u5668");
                startActivity(intent);
            }
        });
        // Skipped when the activity is finishing, since a dialog cannot be attached to a window
        // that is going away.
        if (!mContext.isFinishing()) {
            permissionsDialog.show();
        }
    }

    @Override
    public void toMain() {
        // start runs only from initFinish, so the splash event is requested after VTBEventMgr has
        // been initialized with the app channel.
        VTBEventMgr.getInstance().init(this, App.viterbi_app_channel, new VTBEventMgr.VTBCoreInitCallback() {
            @Override
            public void initFinish() {
                start();
            }
        });
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Backing out before the countdown ends stops it, so nothing runs on this screen after.
        countdown.dispose();
    }

}
