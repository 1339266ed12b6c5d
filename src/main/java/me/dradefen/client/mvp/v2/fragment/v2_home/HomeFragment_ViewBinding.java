/*
 * Binds the home fragment's layout views to its fields and wires click handling through
 * ButterKnife's helper calls. The constructor looks up each required view by id in the source
 * view, casts it to the field's type and assigns it to the fragment. Ten of the views also get a
 * debouncing click listener that forwards to the fragment's onViewClicked, and references to those
 * ten are kept in fields so unbind can later detach the listeners. unbind may run only once per
 * binding, and afterwards every bound field of the fragment is null.
 */
package me.dradefen.client.mvp.v2.fragment.v2_home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import me.dradefen.client.R;
import me.dradefen.client.ui.custom.MarqueeTextView;
import me.dradefen.client.ui.custom.WaterView;
import me.dradefen.client.ui.custom.discoverBanner.MyViewPager;

/**
 * @描述 : 首页
 */

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. It is set in the constructor and cleared by unbind, which uses null
   * here to detect a second unbind call.
   */
  private HomeFragment target;

  /**
   * This field and the nine like it below each hold one clickable view. They exist only so unbind
   * can remove that view's listener, and unbind nulls them afterwards.
   */
  private View view2131296775;

  private View view2131297940;

  private View view2131297029;

  private View view2131296924;

  private View view2131297271;

  private View view2131296746;

  private View view2131296705;

  private View view2131297278;

  private View view2131297873;

  private View view2131296773;

  /**
   * Must run on the UI thread. Any id missing from source makes the lookup throw, so the layout
   * passed in must contain every view named here. The quoted strings only describe the field or
   * method in that error message.
   */
  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    // A reused temporary for views that need a click listener, whether or not they also fill a
    // field.
    View view;
    target.mRvNoviceTask = Utils.findRequiredViewAsType(source, R.id.rv_novice_task, "field 'mRvNoviceTask'", RecyclerView.class);
    target.llDailyTask = Utils.findRequiredViewAsType(source, R.id.ll_daily_task, "field 'llDailyTask'", LinearLayout.class);
    target.rvDailyTask = Utils.findRequiredViewAsType(source, R.id.rv_daily_task, "field 'rvDailyTask'", RecyclerView.class);
    target.rvAdvancedTask = Utils.findRequiredViewAsType(source, R.id.rv_advanced_task, "field 'rvAdvancedTask'", RecyclerView.class);
    target.llAdvancedTask = Utils.findRequiredViewAsType(source, R.id.ll_advanced_task, "field 'llAdvancedTask'", LinearLayout.class);
    target.mWaterView = Utils.findRequiredViewAsType(source, R.id.wv_water, "field 'mWaterView'", WaterView.class);
    // Fetched first as a plain View so the same reference can be cast into the field and also kept
    // for the listener.
    view = Utils.findRequiredView(source, R.id.iv_my_sign, "field 'ivMySign' and method 'onViewClicked'");
    target.ivMySign = Utils.castView(view, R.id.iv_my_sign, "field 'ivMySign'", ImageView.class);
    view2131296775 = view;
    // ButterKnife's debouncing listener ignores a further click on any debounced view until the
    // main thread re-enables clicks, so a fast double tap reaches onViewClicked once. The tapped
    // view is passed through to the fragment's single handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTotalCompute = Utils.findRequiredViewAsType(source, R.id.tv_total_compute, "field 'tvTotalCompute'", TextView.class);
    target.tvDividendsRecentName = Utils.findRequiredViewAsType(source, R.id.tv_dividends_recent_name, "field 'tvDividendsRecentName'", TextView.class);
    target.tvDividendsRecentStatus = Utils.findRequiredViewAsType(source, R.id.tv_dividends_recent_status, "field 'tvDividendsRecentStatus'", TextView.class);
    target.tvDividendsRecentTime = Utils.findRequiredViewAsType(source, R.id.tv_dividends_recent_time, "field 'tvDividendsRecentTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_dividends_recent_list, "field 'tvDividendsRecentList' and method 'onViewClicked'");
    target.tvDividendsRecentList = Utils.castView(view, R.id.tv_dividends_recent_list, "field 'tvDividendsRecentList'", TextView.class);
    view2131297940 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.marquetv_dividends_recent, "field 'marquetvDividendsRecent' and method 'onViewClicked'");
    target.marquetvDividendsRecent = Utils.castView(view, R.id.marquetv_dividends_recent, "field 'marquetvDividendsRecent'", MarqueeTextView.class);
    view2131297029 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvDividendsRecentAidoc = Utils.findRequiredViewAsType(source, R.id.tv_dividends_recent_aidoc, "field 'tvDividendsRecentAidoc'", TextView.class);
    // The pager and the plain container below are bound without click handling.
    target.mainViewpager = Utils.findRequiredViewAsType(source, R.id.main_viewpager, "field 'mainViewpager'", MyViewPager.class);
    target.mLy = Utils.findRequiredViewAsType(source, R.id.ly, "field 'mLy'", LinearLayout.class);
    target.pbComputingPower = Utils.findRequiredViewAsType(source, R.id.pb_computing_power, "field 'pbComputingPower'", ProgressBar.class);
    target.tvComputingPower = Utils.findRequiredViewAsType(source, R.id.tv_computing_power, "field 'tvComputingPower'", TextView.class);
    target.tvComputingPowerDefeat = Utils.findRequiredViewAsType(source, R.id.tv_computing_power_defeat, "field 'tvComputingPowerDefeat'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_compute_power, "field 'llComputePower' and method 'onViewClicked'");
    target.llComputePower = Utils.castView(view, R.id.ll_compute_power, "field 'llComputePower'", LinearLayout.class);
    view2131296924 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llDividendsStatus = Utils.findRequiredViewAsType(source, R.id.ll_dividends_status, "field 'llDividendsStatus'", LinearLayout.class);
    target.llKuangWait = Utils.findRequiredViewAsType(source, R.id.llKuangWait, "field 'llKuangWait'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_invite, "field 'rlInvite' and method 'onViewClicked'");
    target.rlInvite = Utils.castView(view, R.id.rl_invite, "field 'rlInvite'", RelativeLayout.class);
    view2131297271 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvNextMiningTime = Utils.findRequiredViewAsType(source, R.id.tv_next_mining_time, "field 'tvNextMiningTime'", TextView.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
    target.tvDividendsRecentTip = Utils.findRequiredViewAsType(source, R.id.tv_dividends_recent_tip, "field 'tvDividendsRecentTip'", TextView.class);
    target.tv_notice = Utils.findRequiredViewAsType(source, R.id.tv_notice, "field 'tv_notice'", TextView.class);
    // Looked up without a type cast, so the field receives the view as a plain View.
    target.viewDividensLine = Utils.findRequiredView(source, R.id.view_dividens_line, "field 'viewDividensLine'");
    target.llLastActivity = Utils.findRequiredViewAsType(source, R.id.ll_last_activity, "field 'llLastActivity'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_head, "field 'iv_head' and method 'onViewClicked'");
    target.iv_head = Utils.castView(view, R.id.iv_head, "field 'iv_head'", ImageView.class);
    view2131296746 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_aidoc = Utils.findRequiredViewAsType(source, R.id.tv_aidoc, "field 'tv_aidoc'", TextView.class);
    target.rv_products = Utils.findRequiredViewAsType(source, R.id.rv_products, "field 'rv_products'", RecyclerView.class);
    target.ll_novice_layout = Utils.findRequiredViewAsType(source, R.id.ll_novice_layout, "field 'll_novice_layout'", LinearLayout.class);
    target.ll_advanced_layout = Utils.findRequiredViewAsType(source, R.id.ll_advanced_layout, "field 'll_advanced_layout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_caikuang, "field 'ivCaikuang' and method 'onViewClicked'");
    target.ivCaikuang = Utils.castView(view, R.id.iv_caikuang, "field 'ivCaikuang'", ImageView.class);
    view2131296705 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layout_shield = Utils.findRequiredViewAsType(source, R.id.layout_shield, "field 'layout_shield'", LinearLayout.class);
    target.tv_shieldLastTime = Utils.findRequiredViewAsType(source, R.id.tv_shieldLastTime, "field 'tv_shieldLastTime'", TextView.class);
    // This view and the next two have no field in the fragment. They are looked up only to attach
    // the click listener, which is why the description names just the method.
    view = Utils.findRequiredView(source, R.id.rl_mining_num, "method 'onViewClicked'");
    view2131297278 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_compute_rule, "method 'onViewClicked'");
    view2131297873 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_my_invite, "method 'onViewClicked'");
    view2131296773 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Subclasses that override unbind must call super so these references are still cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    // A second call finds target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding drops its own reference to the fragment before clearing the fragment's fields.
    this.target = null;

    // Nulling every bound field means the fragment no longer holds the old views after unbind, and
    // any later use of one fails with a NullPointerException.
    target.mRvNoviceTask = null;
    target.llDailyTask = null;
    target.rvDailyTask = null;
    target.rvAdvancedTask = null;
    target.llAdvancedTask = null;
    target.mWaterView = null;
    target.ivMySign = null;
    target.tvTotalCompute = null;
    target.tvDividendsRecentName = null;
    target.tvDividendsRecentStatus = null;
    target.tvDividendsRecentTime = null;
    target.tvDividendsRecentList = null;
    target.marquetvDividendsRecent = null;
    target.tvDividendsRecentAidoc = null;
    target.mainViewpager = null;
    target.mLy = null;
    target.pbComputingPower = null;
    target.tvComputingPower = null;
    target.tvComputingPowerDefeat = null;
    target.llComputePower = null;
    target.llDividendsStatus = null;
    target.llKuangWait = null;
    target.rlInvite = null;
    target.tvNextMiningTime = null;
    target.swipeRefresh = null;
    target.nestedScrollView = null;
    target.tvDividendsRecentTip = null;
    target.tv_notice = null;
    target.viewDividensLine = null;
    target.llLastActivity = null;
    target.iv_head = null;
    target.tv_aidoc = null;
    target.rv_products = null;
    target.ll_novice_layout = null;
    target.ll_advanced_layout = null;
    target.ivCaikuang = null;
    target.layout_shield = null;
    target.tv_shieldLastTime = null;

    // Each anonymous listener captures target, so detaching it removes the path from the view back
    // to the fragment.
    view2131296775.setOnClickListener(null);
    view2131296775 = null;
    view2131297940.setOnClickListener(null);
    view2131297940 = null;
    view2131297029.setOnClickListener(null);
    view2131297029 = null;
    view2131296924.setOnClickListener(null);
    view2131296924 = null;
    view2131297271.setOnClickListener(null);
    view2131297271 = null;
    view2131296746.setOnClickListener(null);
    view2131296746 = null;
    view2131296705.setOnClickListener(null);
    view2131296705 = null;
    view2131297278.setOnClickListener(null);
    view2131297278 = null;
    view2131297873.setOnClickListener(null);
    view2131297873 = null;
    view2131296773.setOnClickListener(null);
    view2131296773 = null;
  }
}
