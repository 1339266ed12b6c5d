/*
 * Wires a RollOutActivity to its layout. The constructor finds each required view by id under a
 * source view, stores it in the matching activity field, and routes clicks on the scan, select and
 * confirm views to the activity's onViewClicked. It keeps those three clickable views in its own
 * fields so that unbind can later detach their listeners after clearing every field it set.
 * Binding happens once in the constructor, and unbind may run only once after that, because the
 * cleared target makes a second call throw.
 */
package me.dradefen.client.mvp.wallet.roll_out;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import me.dradefen.client.R;

public class RollOutActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first in unbind, so a null here means the bindings are
   * already gone.
   */
  private RollOutActivity target;

  /**
   * Kept only so unbind can remove the scan view's click listener; the next two fields serve the
   * select and confirm views the same way.
   */
  private View view2131296807;

  private View view2131298243;

  private View view2131298235;

  @UiThread
  public RollOutActivity_ViewBinding(RollOutActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set or
    // the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RollOutActivity_ViewBinding(final RollOutActivity target, View source) {
    this.target = target;

    target.tvRolloutAidoc = Utils.findRequiredViewAsType(source, R.id.tv_rollout_aidoc, "field 'tvRolloutAidoc'", TextView.class);
    target.etRolloutAddr = Utils.findRequiredViewAsType(source, R.id.et_rollout_addr, "field 'etRolloutAddr'", EditText.class);
    // Lookup and cast are split here because the untyped view is needed twice: once for the typed
    // field and once as the listener host kept for unbind.
    View view = Utils.findRequiredView(source, R.id.iv_rollout_scan, "field 'ivRolloutScan' and method 'onViewClicked'");
    target.ivRolloutScan = Utils.castView(view, R.id.iv_rollout_scan, "field 'ivRolloutScan'", ImageView.class);
    view2131296807 = view;
    // The debouncing listener drops further clicks until it re-enables itself, so a quick double
    // tap reaches onViewClicked once; the clicked view is passed on so the activity can tell the
    // three sources apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_rollout_select, "field 'tvRolloutSelect' and method 'onViewClicked'");
    target.tvRolloutSelect = Utils.castView(view, R.id.tv_rollout_select, "field 'tvRolloutSelect'", TextView.class);
    view2131298243 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etRolloutNum = Utils.findRequiredViewAsType(source, R.id.et_rollout_num, "field 'etRolloutNum'", EditText.class);
    target.tvRolloutCost = Utils.findRequiredViewAsType(source, R.id.tv_rollout_cost, "field 'tvRolloutCost'", TextView.class);
    target.tvRolloutMoney = Utils.findRequiredViewAsType(source, R.id.tv_rollout_money, "field 'tvRolloutMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_rollout_confirm, "field 'tvRolloutConfirm' and method 'onViewClicked'");
    target.tvRolloutConfirm = Utils.castView(view, R.id.tv_rollout_confirm, "field 'tvRolloutConfirm'", TextView.class);
    view2131298235 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvRolloutMin = Utils.findRequiredViewAsType(source, R.id.tv_rollout_min, "field 'tvRolloutMin'", TextView.class);
    target.tvRolloutLimitday = Utils.findRequiredViewAsType(source, R.id.tv_rollout_limitday, "field 'tvRolloutLimitday'", TextView.class);
    target.tvRolloutLimitMonth = Utils.findRequiredViewAsType(source, R.id.tv_rollout_limitMonth, "field 'tvRolloutLimitMonth'", TextView.class);
    target.tvRollOutInfo = Utils.findRequiredViewAsType(source, R.id.tv_rollout_info, "field 'tvRollOutInfo'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RollOutActivity target = this.target;
    // Checking before clearing makes a repeated unbind throw instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRolloutAidoc = null;
    target.etRolloutAddr = null;
    target.ivRolloutScan = null;
    target.tvRolloutSelect = null;
    target.etRolloutNum = null;
    target.tvRolloutCost = null;
    target.tvRolloutMoney = null;
    target.tvRolloutConfirm = null;
    target.tvRolloutMin = null;
    target.tvRolloutLimitday = null;
    target.tvRolloutLimitMonth = null;
    target.tvRollOutInfo = null;

    // Each anonymous listener captures target, so detaching it lets the activity be released even
    // if these views outlive it.
    view2131296807.setOnClickListener(null);
    view2131296807 = null;
    view2131298243.setOnClickListener(null);
    view2131298243 = null;
    view2131298235.setOnClickListener(null);
    view2131298235 = null;
  }
}
