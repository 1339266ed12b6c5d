/*
 * Connects RedRecordActivtiy_v1's fields and onViewClicked handler to the views under a root. It
 * finds the eight required views, casts them and stores them in the activity, and routes clicks on
 * the back icon and both tab rows to onViewClicked through DebouncingOnClickListener. unbind nulls
 * the fields, clears the listeners, and throws if it is called twice.
 */
package me.dradefen.client.mvp.wallet.record_red;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import me.dradefen.client.R;

public class RedRecordActivtiy_v1_ViewBinding implements Unbinder {
  /**
   * Null after unbind; used to detect a repeated call.
   */
  private RedRecordActivtiy_v1 target;

  /**
   * These fields hold the three clickable views so unbind can remove their listeners.
   */
  private View view2131296802;

  private View view2131297260;

  private View view2131297259;

  @UiThread
  public RedRecordActivtiy_v1_ViewBinding(RedRecordActivtiy_v1 target) {
    // The root is the decor view, so this constructor must follow setContentView or the required
    // lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RedRecordActivtiy_v1_ViewBinding(final RedRecordActivtiy_v1 target, View source) {
    this.target = target;

    View view;
    // Throws with the quoted field and method names if the layout lacks this id.
    view = Utils.findRequiredView(source, R.id.iv_record_back, "field 'ivRecordBack' and method 'onViewClicked'");
    target.ivRecordBack = Utils.castView(view, R.id.iv_record_back, "field 'ivRecordBack'", ImageView.class);
    view2131296802 = view;
    // Debouncing drops extra clicks until the main thread re-enables it, so a double tap calls
    // onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvFeedbackFriend = Utils.findRequiredViewAsType(source, R.id.tv_feedback_friend, "field 'tvFeedbackFriend'", TextView.class);
    target.ivFeedbackFriend = Utils.findRequiredViewAsType(source, R.id.iv_feedback_friend, "field 'ivFeedbackFriend'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_feedback_friend, "field 'rlFeedbackFriend' and method 'onViewClicked'");
    target.rlFeedbackFriend = Utils.castView(view, R.id.rl_feedback_friend, "field 'rlFeedbackFriend'", RelativeLayout.class);
    view2131297260 = view;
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
    view2131297259 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // fl_record_red is the container that changeFragment replaces into. Binding it here makes a
    // layout without it fail at startup.
    target.flRecordRed = Utils.findRequiredViewAsType(source, R.id.fl_record_red, "field 'flRecordRed'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RedRecordActivtiy_v1 target = this.target;
    // Calling unbind a second time throws rather than clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivRecordBack = null;
    target.tvFeedbackFriend = null;
    target.ivFeedbackFriend = null;
    target.rlFeedbackFriend = null;
    target.tvFeedbackAll = null;
    target.ivFeedbackAll = null;
    target.rlFeedbackAll = null;
    target.flRecordRed = null;

    // Detaching the listeners stops these views from holding references to the activity through
    // onViewClicked.
    view2131296802.setOnClickListener(null);
    view2131296802 = null;
    view2131297260.setOnClickListener(null);
    view2131297260 = null;
    view2131297259.setOnClickListener(null);
    view2131297259 = null;
  }
}
