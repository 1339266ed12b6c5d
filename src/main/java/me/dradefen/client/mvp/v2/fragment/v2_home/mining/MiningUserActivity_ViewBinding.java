/*
 * Connects MiningUserActivity's @BindView fields and @OnClick handler to its layout. The
 * one-argument constructor uses the window's decor view as the root; the two-argument one finds
 * each id, checks its type, assigns it to the activity's field, and routes iv_back and layout_rule
 * clicks to onViewClicked. unbind reverses all of this.
 */
package me.dradefen.client.mvp.v2.fragment.v2_home.mining;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import me.dradefen.client.R;
import me.dradefen.client.ui.custom.MiningTab;
import me.dradefen.client.ui.custom.RoundImageViewV2;
import me.dradefen.client.ui.custom.WaterView;

public class MiningUserActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private MiningUserActivity target;

  /**
   * Views that carry click listeners are kept so unbind can detach those listeners.
   */
  private View layoutRuleView;
  private View ivBackView;

  @UiThread
  public MiningUserActivity_ViewBinding(MiningUserActivity target) {
    // The decor view is the root of the whole window, so every id in the activity's layout is
    // searchable from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MiningUserActivity_ViewBinding(final MiningUserActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with the given description when the id is missing or the view
    // has another type, so layout and field must agree.
    target.tvOtherName = Utils.findRequiredViewAsType(source, R.id.tv_other_name, "field 'tvOtherName'", TextView.class);
    // layout_rule is both a field and a click target, so it is found once and then cast, and the
    // same view gets the listener.
    view = Utils.findRequiredView(source, R.id.layout_rule, "field 'layoutRule' and method 'onViewClicked'");
    target.layoutRule = Utils.castView(view, R.id.layout_rule, "field 'layoutRule'", LinearLayout.class);
    layoutRuleView = view;
    // DebouncingOnClickListener ignores clicks that follow too closely after the previous one, so
    // a double tap does not open the rules page twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvMyHashrate = Utils.findRequiredViewAsType(source, R.id.tv_my_hashrate, "field 'tvMyHashrate'", TextView.class);
    target.ivMyHead = Utils.findRequiredViewAsType(source, R.id.iv_my_head, "field 'ivMyHead'", RoundImageViewV2.class);
    target.ivMyCompare = Utils.findRequiredViewAsType(source, R.id.iv_my_compare, "field 'ivMyCompare'", ImageView.class);
    target.tag3 = Utils.findRequiredViewAsType(source, R.id.tag_3, "field 'tag3'", ImageView.class);
    target.tvOtherHashrate = Utils.findRequiredViewAsType(source, R.id.tv_other_hashrate, "field 'tvOtherHashrate'", TextView.class);
    target.ivOtherHead = Utils.findRequiredViewAsType(source, R.id.iv_other_head, "field 'ivOtherHead'", RoundImageViewV2.class);
    target.ivOtherCompare = Utils.findRequiredViewAsType(source, R.id.iv_other_compare, "field 'ivOtherCompare'", ImageView.class);
    target.tab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tab'", MiningTab.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.mWaterView = Utils.findRequiredViewAsType(source, R.id.waterView, "field 'mWaterView'", WaterView.class);
    target.llKuangWait = Utils.findRequiredViewAsType(source, R.id.llKuangWait, "field 'llKuangWait'", LinearLayout.class);
    target.tvNextMiningTime = Utils.findRequiredViewAsType(source, R.id.tv_next_mining_time, "field 'tvNextMiningTime'", TextView.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
    target.layout_shield = Utils.findRequiredViewAsType(source, R.id.layout_shield, "field 'layout_shield'", LinearLayout.class);
    target.tv_shieldLastTime = Utils.findRequiredViewAsType(source, R.id.tv_shieldLastTime, "field 'tv_shieldLastTime'", TextView.class);
    // iv_back has no field in the activity; it is looked up only to attach the click handler.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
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
    MiningUserActivity target = this.target;
    // Calling unbind twice throws, because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOtherName = null;
    target.layoutRule = null;
    target.tvMyHashrate = null;
    target.ivMyHead = null;
    target.ivMyCompare = null;
    target.tag3 = null;
    target.tvOtherHashrate = null;
    target.ivOtherHead = null;
    target.ivOtherCompare = null;
    target.tab = null;
    target.recyclerView = null;
    target.mWaterView = null;
    target.llKuangWait = null;
    target.tvNextMiningTime = null;
    target.nestedScrollView = null;
    target.layout_shield = null;
    target.tv_shieldLastTime = null;

    // Listeners are removed before the view references are dropped, so the views no longer point
    // back to the activity.
    layoutRuleView.setOnClickListener(null);
    layoutRuleView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
