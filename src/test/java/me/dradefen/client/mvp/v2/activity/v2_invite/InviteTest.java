/*
 * Binds invite codes through InviteActivity's dialog. Each user's own code is read from the invite
 * card screen; bind taps the button, fills the dialog's text field, presses the positive button
 * and settles so the outcome shows. One test checks that a friend's bind appears in the inviter's
 * list and totals, the other that empty, own and unknown codes are refused with toasts.
 */
package me.dradefen.client.mvp.v2.activity.v2_invite;

import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import me.dradefen.client.Phone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class InviteTest {

    private static final String INVITE = InviteActivity.class.getName();

    /** Binds a code through the screen's dialog: types it and presses 确定. */
    static void bind(Phone phone, String code) {
        phone.tap("btn_bindInviteCode");
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The dialog's field is found by searching its decor view for the first EditText rather
        // than by id.
        editText(dialog.getWindow().getDecorView()).setText(code);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        phone.settle();
    }

    /**
     * Depth-first search: returns v itself if it is an EditText, otherwise tries its children in
     * order, recursing, and returns null when none is found; a view that is not a ViewGroup ends
     * the loop at once.
     */
    private static EditText editText(View v) {
        if (v instanceof EditText) {
            return (EditText) v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            EditText e = editText(((ViewGroup) v).getChildAt(i));
            if (e != null) {
                return e;
            }
        }
        return null;
    }

    @Test
    public void aFriendBindsMyCodeAndShowsUpInMyInvitations() throws Exception {
        Phone me = new Phone(System.out).signIn("13900001101", "secret1");
        String code = me.open("me.dradefen.client.mvp.v2.activity.v2_invite_card.InviteCardActivity").text("tv_invite_code");
        Phone friend = new Phone(System.out).signIn("13900001102", "secret2").open(INVITE);
        assertEquals("填写邀请码", friend.text("btn_bindInviteCode"));
        bind(friend, code);
        assertEquals(code, friend.text("tv_inviteCode"));

        me.signIn("13900001101", "secret1").open(INVITE);
        // Signing the inviter in again after the friend's sign-in makes this screen show the
        // inviter's data: 1人 for the one friend.
        assertEquals("1人", me.text("tv_addUp_invite_num"));
        ((RecyclerView) me.view("rv_my_invite")).scrollToPosition(1);
        // After row 1 is scrolled into view, settle lets it bind so its nickname and reward can be
        // read.
        me.settle();
        assertEquals("用户1102", me.text("tv_nickname"));
        assertEquals("10 GEM", me.text("tv_addUp_reward"));
    }

    @Test
    public void emptyOwnOrUnknownCodesAreRefused() throws Exception {
        Phone me = new Phone(System.out).signIn("13900001103", "secret3");
        String code = me.open("me.dradefen.client.mvp.v2.activity.v2_invite_card.InviteCardActivity").text("tv_invite_code");
        me.open(INVITE);
        bind(me, "");
        assertEquals("邀请码不能为空", ShadowToast.getTextOfLatestToast());
        bind(me, code);
        assertEquals("不能填写自己的邀请码", ShadowToast.getTextOfLatestToast());
        bind(me, "ZZZZ11");
        assertEquals("邀请码不存在", ShadowToast.getTextOfLatestToast());
        assertTrue(me.view("btn_bindInviteCode").isShown());
    }
}
