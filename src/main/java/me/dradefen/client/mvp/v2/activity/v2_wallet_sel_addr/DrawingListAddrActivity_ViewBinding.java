/*
 * Connects DrawingListAddrActivity's annotated fields to views found under a source view and sends
 * clicks on three of them to onViewClicked; unbind undoes both. The one-argument constructor uses
 * the window's decor view as the source. Each required lookup throws with the quoted description
 * if the id is missing or the view has the wrong type, so a layout change shows up at bind time,
 * not later.
 */
package me.dradefen.client.mvp.v2.activity.v2_wallet_sel_addr;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import me.dradefen.client.R;

public class DrawingListAddrActivity_ViewBinding implements Unbinder {
  private DrawingListAddrActivity target;

  /**
   * The clickable views are kept here so unbind can remove their listeners after the activity's
   * fields have been nulled.
   */
  private View rlFeedbackFriendView;
  private View rlFeedbackAllView;
  private View tvSetAddrConfirmView;

  @UiThread
  public DrawingListAddrActivity_ViewBinding(DrawingListAddrActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DrawingListAddrActivity_ViewBinding(final DrawingListAddrActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvFeedbackFriend = Utils.findRequiredViewAsType(source, R.id.tv_feedback_friend, "field 'tvFeedbackFriend'", TextView.class);
    target.ivFeedbackFriend = Utils.findRequiredViewAsType(source, R.id.iv_feedback_friend, "field 'ivFeedbackFriend'", ImageView.class);
    // The description names both the field and the method, so a failed lookup reports both uses of
    // the id.
    view = Utils.findRequiredView(source, R.id.rl_feedback_friend, "field 'rlFeedbackFriend' and method 'onViewClicked'");
    target.rlFeedbackFriend = Utils.castView(view, R.id.rl_feedback_friend, "field 'rlFeedbackFriend'", RelativeLayout.class);
    rlFeedbackFriendView = view;
    // The debouncing listener ignores further clicks until the main thread has handled the first
    // one, so a double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvFeedbackAll = Utils.findRequiredViewAsType(source, R.id.tv_feedback_all, "field 'tvFeedbackAll'", TextView.class);
    target.ivFeedbackAll = Utils.findRequiredViewAsType(source, R.id.iv_feedback_all, "field 'ivFeedbackAll'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_feedback_all, "field 'rlFeedbackAll' and method 'onViewClicked'");
    target.rlFeedbackAll = Utils.castView(view, R.id.rl_feedback_all, "field 'rlFeedbackAll'", RelativeLayout.class);
    rlFeedbackAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The list view is bound but gets no click listener; its item clicks are set through the
    // adapter in the activity.
    target.rvSelectAddr = Utils.findRequiredViewAsType(source, R.id.rv_selectAddr, "field 'rvSelectAddr'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_setAddr_confirm, "field 'tvSetAddrConfirm' and method 'onViewClicked'");
    target.tvSetAddrConfirm = Utils.castView(view, R.id.tv_setAddr_confirm, "field 'tvSetAddrConfirm'", TextView.class);
    tvSetAddrConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DrawingListAddrActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so any later unbind call fails at the check above.
    this.target = null;

    target.tvFeedbackFriend = null;
    target.ivFeedbackFriend = null;
    target.rlFeedbackFriend = null;
    target.tvFeedbackAll = null;
    target.ivFeedbackAll = null;
    target.rlFeedbackAll = null;
    target.rvSelectAddr = null;
    target.tvSetAddrConfirm = null;

    // Listeners are removed through the saved views, because the activity's fields pointing at
    // them are already null.
    rlFeedbackFriendView.setOnClickListener(null);
    rlFeedbackFriendView = null;
    rlFeedbackAllView.setOnClickListener(null);
    rlFeedbackAllView = null;
    tvSetAddrConfirmView.setOnClickListener(null);
    tvSetAddrConfirmView = null;
  }
}
