/*
 * Builds the profile tab. It has a switch that reads and writes VTBEventMgr's personal-type
 * setting, and it reports a tab view on each resume. Clicks from the data-bound layout are routed
 * to the VIP, about, feedback, privacy and agreement screens. On one app channel the switch row is
 * hidden.
 */
package com.brineza.video.ui.mime.main.fra;

import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;

import com.viterbi.basecore.EventStatConstant;
import com.viterbi.basecore.VTBEventMgr;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.baseUi.AboutActivity;
import com.viterbi.common.baseUi.FeedbackActivity;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;
import com.brineza.video.R;
import com.brineza.video.common.App;
import com.brineza.video.databinding.FraMainMyBinding;
import com.brineza.video.ui.mime.vip.VipActivity;

public class MyMainFragment extends BaseFragment<FraMainMyBinding, BasePresenter> {


    public static MyMainFragment newInstance() {
        return new MyMainFragment();
    }


    @Override
    public void initView() {

        // On this channel the whole switch row is hidden, though the switch below is still
        // initialized and wired.
        if (App.viterbi_app_channel.equals("huawei")) {
            binding.llGxh.setVisibility(View.GONE);

        }

        // The current value is read and applied before the listener is attached, so setting the
        // initial state does not write it straight back.
        boolean personalEnable = VTBEventMgr.getInstance().statEventPersonalType(getActivity());
        binding.stGxh.setChecked(personalEnable);

        binding.stGxh.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Each toggle stores the new state at once through the two-argument overload.
                VTBEventMgr.getInstance().statEventPersonalType(getActivity(), isChecked);
            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();
        // Reported on every resume, so coming back to this tab from another screen counts again.
        VTBEventMgr.getInstance().statEventTab(getActivity(), EventStatConstant.PAGE_TAB3);
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_my;
    }

    @Override
    public void bindEvent() {
        // Click handlers declared in the layout go through this binding variable into
        // onClickCallback, which switches on the view id.
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            // VIP uses a plain Intent, while about and feedback use the base class skipAct helper.
            case R.id.ll_vip:
                startActivity(new Intent(getActivity(), VipActivity.class));
                break;

            case R.id.ll_mine_about_us://关于我们
                skipAct(AboutActivity.class);
                break;
            case R.id.ll_mine_message://意见反馈
                skipAct(FeedbackActivity.class);
                break;
            case R.id.ll_mine_yinsi: {
                // Same extras as the launcher's consent dialog: the privacy page gets channelType
                // and the agreement page does not.
                Intent intent = new Intent(getContext(), UserPrivacyOrAgreementActivity.class);
                intent.putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.privacy.name());
                intent.putExtra("replayCompanyName", "Example Co.");
                intent.putExtra("replayAppName", "\u6d77\u9614\u89c6\u754c\u64ad\u653e\u5668");
                intent.putExtra("channelType", App.viterbi_app_channel);
                startActivity(intent);
            }
            break;
            case R.id.ll_mine_tiaokuan: {
                Intent intent = new Intent(getContext(), UserPrivacyOrAgreementActivity.class);
                intent.putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.agreement.name());
                intent.putExtra("replayCompanyName", "Example Co.");
                intent.putExtra("replayAppName", "\u6d77\u9614\u89c6\u754c\u64ad\u653e\u5668");
                startActivity(intent);
            }
            break;
        }
    }
}
