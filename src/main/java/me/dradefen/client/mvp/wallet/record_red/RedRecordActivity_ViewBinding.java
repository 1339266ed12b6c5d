/*
 * Connects RedRecordActivity's @BindView fields and its onViewClicked handler to the views under a
 * given root. The constructor looks up each required id, casts it to the field's type and stores
 * it in the activity. It also wraps the back icon and both tab rows in DebouncingOnClickListener
 * so their clicks reach onViewClicked. unbind reverses all of this by nulling every field and
 * removing the listeners, and it may be called only once. The one-argument constructor uses the
 * window's decor view as the root, so it has to run after setContentView.
 */
package me.dradefen.client.mvp.wallet.record_red;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import me.dradefen.client.R;

public class RedRecordActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the bindings as already released.
   */
  private RedRecordActivity target;

  /**
   * These three fields keep the clickable views so that unbind can detach their listeners later.
   */
  private View view2131296802;

  private View view2131297260;

  private View view2131297259;

  @UiThread
  public RedRecordActivity_ViewBinding(RedRecordActivity target) {
    // The decor view holds the content set by setContentView, so every id lookup below searches
    // that layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RedRecordActivity_ViewBinding(final RedRecordActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the quoted text names the field and method
    // in the message. A layout missing one of these ids therefore fails during binding rather than
    // at first use.
    view = Utils.findRequiredView(source, R.id.iv_record_back, "field 'ivRecordBack' and method 'onViewClicked'");
    // castView checks that the found view really is an ImageView and names the field if it is not.
    target.ivRecordBack = Utils.castView(view, R.id.iv_record_back, "field 'ivRecordBack'", ImageView.class);
    view2131296802 = view;
    // DebouncingOnClickListener drops further clicks until the main thread re-enables it, so a
    // quick double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler are found and cast in a single call.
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
    target.ivRecordHeader = Utils.findRequiredViewAsType(source, R.id.iv_record_header, "field 'ivRecordHeader'", ImageView.class);
    target.tvRecordName = Utils.findRequiredViewAsType(source, R.id.tv_record_name, "field 'tvRecordName'", TextView.class);
    target.tvRecordAidoc = Utils.findRequiredViewAsType(source, R.id.tv_record_aidoc, "field 'tvRecordAidoc'", TextView.class);
    target.llRecord1 = Utils.findRequiredViewAsType(source, R.id.ll_record_1, "field 'llRecord1'", LinearLayout.class);
    target.tvRecordInfo = Utils.findRequiredViewAsType(source, R.id.tv_record_info, "field 'tvRecordInfo'", TextView.class);
    target.tvRecordNum = Utils.findRequiredViewAsType(source, R.id.tv_record_num, "field 'tvRecordNum'", TextView.class);
    target.tvRecordDescribe = Utils.findRequiredViewAsType(source, R.id.tv_record_describe, "field 'tvRecordDescribe'", TextView.class);
    target.rvRecord = Utils.findRequiredViewAsType(source, R.id.rv_record, "field 'rvRecord'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RedRecordActivity target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first so the bindings count as released even before the fields are
    // nulled.
    this.target = null;

    target.ivRecordBack = null;
    target.tvFeedbackFriend = null;
    target.ivFeedbackFriend = null;
    target.rlFeedbackFriend = null;
    target.tvFeedbackAll = null;
    target.ivFeedbackAll = null;
    target.rlFeedbackAll = null;
    target.ivRecordHeader = null;
    target.tvRecordName = null;
    target.tvRecordAidoc = null;
    target.llRecord1 = null;
    target.tvRecordInfo = null;
    target.tvRecordNum = null;
    target.tvRecordDescribe = null;
    target.rvRecord = null;
    target.mSwipeRefreshLayout = null;

    // Removing the listeners drops the anonymous classes' references to target, so these views no
    // longer keep the activity reachable.
    view2131296802.setOnClickListener(null);
    view2131296802 = null;
    view2131297260.setOnClickListener(null);
    view2131297260 = null;
    view2131297259.setOnClickListener(null);
    view2131297259 = null;
  }
}
