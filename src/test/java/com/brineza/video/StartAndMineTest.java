/*
 * Covers the launcher's privacy prompt and the MainActivity shell: the tab bar, the mine tab's
 * switch and links, and the VIP pages. launch() builds LauncherActivity from the same intent
 * Android sends from the home screen. The privacy answer is stored in shared preferences, so the
 * three launches in the first test must run in order, each seeing what the one before stored.
 */
package com.brineza.video;

import static com.brineza.video.TestSupport.content;
import static com.brineza.video.TestSupport.idle;
import static com.brineza.video.TestSupport.next;
import static com.brineza.video.TestSupport.tap;
import static com.brineza.video.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.brineza.video.common.App;
import com.brineza.video.ui.mime.launcher.LauncherActivity;
import com.brineza.video.ui.mime.main.MainActivity;
import com.brineza.video.ui.mime.vip.VipActivity;
import com.brineza.video.ui.mime.vip.VipPayActivity;
import com.viterbi.basecore.VTBEventMgr;
import com.viterbi.common.baseUi.AboutActivity;
import com.viterbi.common.baseUi.FeedbackActivity;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;
import com.viterbi.common.utils.SharedPreferencesUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class StartAndMineTest {

    /**
     * Resolves the manifest's launcher activity for this package and puts it on the intent, so the
     * activity receives a complete ACTION_MAIN intent.
     */
    private static LauncherActivity launch() {
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        intent.setComponent(RuntimeEnvironment.getApplication().getPackageManager()
                .resolveActivity(intent, 0).getComponentInfo().getComponentName());
        return Robolectric.buildActivity(LauncherActivity.class, intent).setup().get();
    }

    /**
     * The prompt appears after a countdown, so this polls until the newest dialog differs from
     * old; old is null on the first wait.
     */
    private static Dialog dialogAfterCountdown(Dialog old) throws Exception {
        waitUntil(() -> ShadowDialog.getLatestDialog() != old);
        return ShadowDialog.getLatestDialog();
    }

    private static MainActivity main() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return main;
    }

    private static void assertStarted(Activity from, Class<?> cls) {
        assertEquals(cls.getName(), shadowOf(from).getNextStartedActivity().getComponent().getClassName());
    }

    private static String type(Activity page) {
        return page.getIntent().getStringExtra("type");
    }

    @Test
    public void firstLaunchAsksForPrivacyAndLaterLaunchesGoStraightOn() throws Exception {
        LauncherActivity declined = launch();
        Dialog dialog = dialogAfterCountdown(null);
        View root = dialog.getWindow().getDecorView();
        // Each link starts UserPrivacyOrAgreementActivity with a type extra of privacy or
        // agreement.
        tap(root, "隐私政策");
        assertEquals("privacy", type(next(declined, UserPrivacyOrAgreementActivity.class)));
        tap(root, "用户协议");
        assertEquals("agreement", type(next(declined, UserPrivacyOrAgreementActivity.class)));
        // Declining finishes the launcher and stores no agreement.
        tap(root, "不同意");
        assertTrue(declined.isFinishing());
        assertFalse(SharedPreferencesUtil.getArgeePrivacy(declined));

        // A new launch still asks, since nothing was agreed; agreeing stores the answer, finishes
        // the launcher and opens MainActivity.
        LauncherActivity agreed = launch();
        dialog = dialogAfterCountdown(dialog);
        tap(dialog.getWindow().getDecorView(), "同意");
        assertTrue(SharedPreferencesUtil.getArgeePrivacy(agreed));
        assertTrue(agreed.isFinishing());
        assertStarted(agreed, MainActivity.class);

        // Once the user has agreed, the launcher shows no new dialog and moves on to MainActivity
        // by itself.
        LauncherActivity later = launch();
        waitUntil(later::isFinishing);
        assertSame(dialog, ShadowDialog.getLatestDialog());
        assertStarted(later, MainActivity.class);
    }

    @Test
    public void tabBarSwitchesPagesAndIcons() {
        MainActivity main = main();
        ViewGroup bar = main.findViewById(R.id.jpTabBar);
        ViewPager pager = main.findViewById(R.id.viewPage);
        // For each tab, index 0 is the selected icon and index 1 the unselected one.
        int[][] icons = {{R.mipmap.ic_main_bottom_01, R.mipmap.ic_main_bottom_02},
                {R.mipmap.ic_main_bottom_03, R.mipmap.ic_main_bottom_04},
                {R.mipmap.ic_main_bottom_my_01, R.mipmap.ic_main_bottom_my_02}};
        // Starts from the last tab, so each click is a real change away from the pager's initial
        // item 0.
        for (int sel : new int[]{2, 1, 0}) {
            bar.getChildAt(sel).performClick();
            idle();
            assertEquals(sel, pager.getCurrentItem());
            for (int i = 0; i < 3; i++) {
                ImageView icon = (ImageView) bar.getChildAt(i);
                // Only the clicked tab shows its selected icon; Robolectric records which resource
                // each drawable came from.
                assertEquals(icons[i][i == sel ? 0 : 1], shadowOf(icon.getDrawable()).getCreatedFromResId());
            }
        }
    }

    @Test
    public void mineTabPersistsSwitchAndOpensEachPage() {
        MainActivity main = main();
        CompoundButton gxh = main.findViewById(R.id.st_gxh);
        // The switch starts from the saved personalisation setting, and a click flips the stored
        // value, which is read back through the application context.
        boolean before = VTBEventMgr.getInstance().statEventPersonalType(main);
        assertEquals(before, gxh.isChecked());
        gxh.performClick();
        assertEquals(!before, VTBEventMgr.getInstance().statEventPersonalType(RuntimeEnvironment.getApplication()));
        // The personalisation row is shown for the default channel.
        assertEquals(View.VISIBLE, main.findViewById(R.id.ll_gxh).getVisibility());

        View root = content(main);
        tap(root, "会员");
        next(main, VipActivity.class);
        tap(root, "关于我们");
        next(main, AboutActivity.class);
        tap(root, "意见反馈");
        next(main, FeedbackActivity.class);
        tap(root, "隐私政策");
        assertEquals("privacy", type(next(main, UserPrivacyOrAgreementActivity.class)));
        tap(root, "用户协议");
        assertEquals("agreement", type(next(main, UserPrivacyOrAgreementActivity.class)));

        // App.viterbi_app_channel is static and shared with later tests, so it is restored in
        // finally; a new MainActivity under channel huawei hides the row.
        String channel = App.viterbi_app_channel;
        App.viterbi_app_channel = "huawei";
        try {
            assertEquals(View.GONE, main().findViewById(R.id.ll_gxh).getVisibility());
        } finally {
            App.viterbi_app_channel = channel;
        }
    }

    @Test
    public void vipRowOpensPayPageAndPayShowsLoading() {
        MainActivity main = main();
        tap(content(main), "会员");
        VipActivity vip = next(main, VipActivity.class);
        RecyclerView list = vip.findViewById(R.id.rv_content);
        // Laying out the list creates its rows, so the first row can be clicked.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1280);
        assertTrue(list.getChildAt(0).performClick());
        VipPayActivity pay = next(vip, VipPayActivity.class);
        // The first plan opens the pay page at price 18.0, and tapping pay shows a new dialog that
        // is still showing.
        assertEquals("18.0", ((TextView) pay.findViewById(R.id.tvPrice)).getText().toString());
        Dialog before = ShadowDialog.getLatestDialog();
        pay.findViewById(R.id.tvPay).performClick();
        assertNotSame(before, ShadowDialog.getLatestDialog());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}
