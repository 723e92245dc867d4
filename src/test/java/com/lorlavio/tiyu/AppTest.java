/*
 * Robolectric tests of the screens that need no network. click creates one MainActivity on first
 * use, taps a view or the row at a position of a RecyclerView, and returns the Intent the tap
 * started. start builds any other activity from an Intent to which it adds a title extra.
 * findViewHolderForAdapterPosition finds only laid-out rows, so the tapped positions must fit on
 * the 411 by 900 dp screen set in Config.
 */
package com.lorlavio.tiyu;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorlavio.tiyu.UI.Main.MainActivity;
import com.lorlavio.tiyu.UI.Main.Member.NewsActivity;
import com.lorlavio.tiyu.UI.Main.Member.UserAgreementActivity;
import com.lorlavio.tiyu.UI.Main.Shopping.FaTieActivity;
import com.lorlavio.tiyu.UI.Main.Shopping.NeiRongActivity;
import com.lorlavio.tiyu.utils.Global;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The launcher, the forum page that it shows, posting, the post detail and the user agreement. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h900dp")
public class AppTest {
    /**
     * Created on first use by click. JUnit builds a fresh AppTest for each test, so every test
     * that clicks gets its own MainActivity.
     */
    private MainActivity main;

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static <T extends Activity> T start(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent.putExtra("title", "标题")).setup().get();
    }

    private Intent click(int id, int position) {
        if (main == null) {
            main = Robolectric.setupActivity(MainActivity.class);
            // Idling runs the pending fragment commit and layout; without it the forum's views and
            // rows would not be found.
            shadowOf(Looper.getMainLooper()).idle();
        }
        View view = main.findViewById(id);
        (view instanceof RecyclerView ? ((RecyclerView) view).findViewHolderForAdapterPosition(position).itemView : view).performClick();
        // Robolectric pops the oldest started Intent not yet read, so each click sees its own. The
        // result is null when the tap started nothing.
        return shadowOf(main).getNextStartedActivity();
    }

    private String opened(int id) {
        return click(id, 0).getComponent().getClassName();
    }

    @Test
    public void startsOnTheForumAndOpensTheAgreement() {
        assertEquals(UserAgreementActivity.class.getName(), opened(R.id.tv_agreement));
        // getChildCount counts only the rows laid out, so the 5 for rv_list also depends on the
        // screen height set above.
        assertEquals(5, ((RecyclerView) main.findViewById(R.id.rv_content)).getAdapter().getItemCount());
        assertEquals(5, ((RecyclerView) main.findViewById(R.id.rv_list)).getChildCount());
    }

    @Test
    public void forumOpensSportsMessagesAndItsShortcuts() {
        Intent sport = click(R.id.rv_content, 1);
        assertEquals(NeiRongActivity.class.getName(), sport.getComponent().getClassName());
        assertEquals("羽毛球", sport.getStringExtra("title"));
        // The sports row carries its own position as the index extra, here 1. The message row
        // below carries 3.
        assertEquals(1, sport.getIntExtra("index", -1));
        Intent message = click(R.id.rv_list, 3);
        assertEquals("消息详情", message.getStringExtra("title"));
        assertEquals(3, message.getIntExtra("index", -1));
        assertEquals(FaTieActivity.class.getName(), opened(R.id.ll_send_tie_z));
        // The my-posts shortcut starts its screen without an index extra. The detail test below
        // shows that, without an index, the saved post or the placeholder is shown.
        assertFalse(click(R.id.ll_my_tie_z, 0).hasExtra("index"));
        assertEquals(NewsActivity.class.getName(), opened(R.id.ll_send_xiaoxi));
    }

    @Test
    public void labelIsPickedEmptyPostIsRefusedAndConfirmedPostIsSaved() {
        FaTieActivity form = start(FaTieActivity.class, new Intent());
        form.findViewById(R.id.ll_2).performClick();
        form.findViewById(R.id.ll_4).performClick();
        assertEquals(form.getColor(R.color.blue), ((TextView) form.findViewById(R.id.ll_4)).getCurrentTextColor());
        // Picking ll_4 after ll_2 colours the new label blue and turns the earlier one back to
        // color_9b.
        assertEquals(form.getColor(R.color.color_9b), ((TextView) form.findViewById(R.id.ll_2)).getCurrentTextColor());
        form.findViewById(R.id.tv_tijiao).performClick();
        assertEquals("请填写内容", ShadowToast.getTextOfLatestToast());

        ((EditText) form.findViewById(R.id.editText)).setText("周末约球");
        form.findViewById(R.id.tv_tijiao).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.btn_pos).performClick();
        // Global.userInfo is static, so this text outlives the test. The detail test sets the
        // value itself before relying on it.
        assertEquals("周末约球", Global.userInfo.getText());
        assertTrue(form.isFinishing());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void detailShowsTheIndexedTextTheSavedPostOrThePlaceholder() {
        NeiRongActivity message = start(NeiRongActivity.class, new Intent().putExtra("index", 3));
        assertEquals("工作人员审核才能发表", text(message, R.id.tv_text));
        assertEquals("#足球", text(message, R.id.tv_biaoqian));

        Global.userInfo.setText(null);
        // With no index and no saved text, the placeholder image is shown.
        assertEquals(View.VISIBLE, start(NeiRongActivity.class, new Intent()).findViewById(R.id.iv_img).getVisibility());
        Global.userInfo.setText("周末约球");
        NeiRongActivity mine = start(NeiRongActivity.class, new Intent());
        assertEquals("周末约球", text(mine, R.id.tv_text));
        assertEquals("审核中", text(mine, R.id.tv_biaoqian));
        mine.findViewById(R.id.iv_back).performClick();
        assertTrue(mine.isFinishing());
    }

    @Test
    public void agreementShowsItsTextsAndBackClosesIt() {
        UserAgreementActivity agreement = Robolectric.setupActivity(UserAgreementActivity.class);
        assertEquals("用户协议", text(agreement, R.id.tv_title));
        assertTrue(text(agreement, R.id.tv_user_agreement).startsWith("本协议"));
        assertTrue(text(agreement, R.id.tv_text).startsWith("公司名称"));
        agreement.findViewById(R.id.iv_back).performClick();
        assertTrue(agreement.isFinishing());
    }
}
