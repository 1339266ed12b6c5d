/*
 * Binds the views of a sports screen layout to fields of a SportsFragment and routes clicks on
 * four views to its single onViewClicked handler, then undoes all of it in unbind. The constructor
 * looks up each view by id in the given root and casts it where a typed field is needed. unbind
 * must run once, after the fragment's view is torn down; it clears the fragment's fields and
 * detaches every listener this binding installed.
 */
package me.dradefen.client.mvp.v2.fragment.v2_sports;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import me.dradefen.client.R;
import me.dradefen.client.ui.MyCircleProgress;

public class SportsFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value marks the binding as already cleared.
   */
  private SportsFragment target;

  /**
   * Clickable views are kept here only so unbind can remove their listeners; two of them have no
   * matching field on the fragment.
   */
  private View llBraceletView;
  private View tvEveryDayTargetView;
  private View tvGoComputeListView;
  private View llSportsDataView;

  @UiThread
  public SportsFragment_ViewBinding(final SportsFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from the layout or the view is not of the
    // given type, so a layout change fails here rather than as a later null field.
    target.tvBraceletStatus = Utils.findRequiredViewAsType(source, R.id.tv_bracelet_status, "field 'tvBraceletStatus'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_bracelet, "field 'llBracelet' and method 'onViewClicked'");
    target.llBracelet = Utils.castView(view, R.id.ll_bracelet, "field 'llBracelet'", RelativeLayout.class);
    llBraceletView = view;
    // The debouncing listener ignores repeat clicks that arrive before the previous click's reset
    // runs, so a double tap reaches onViewClicked once; all four sources share that handler, which
    // receives the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTarget = Utils.findRequiredViewAsType(source, R.id.tv_target, "field 'tvTarget'", TextView.class);
    target.tvRankingNum = Utils.findRequiredViewAsType(source, R.id.tv_ranking_num, "field 'tvRankingNum'", TextView.class);
    target.tvStepTotalDay = Utils.findRequiredViewAsType(source, R.id.tv_step_total_day, "field 'tvStepTotalDay'", TextView.class);
    target.tvStepTotalMileage = Utils.findRequiredViewAsType(source, R.id.tv_step_total_mileage, "field 'tvStepTotalMileage'", TextView.class);
    target.tvStepTotalStep = Utils.findRequiredViewAsType(source, R.id.tv_step_total_step, "field 'tvStepTotalStep'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_every_day_target, "field 'tvEveryDayTarget' and method 'onViewClicked'");
    target.tvEveryDayTarget = Utils.castView(view, R.id.tv_every_day_target, "field 'tvEveryDayTarget'", TextView.class);
    tvEveryDayTargetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCurrentStep = Utils.findRequiredViewAsType(source, R.id.tv_current_step, "field 'tvCurrentStep'", TextView.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
    target.circleProgress = Utils.findRequiredViewAsType(source, R.id.pg_progress, "field 'circleProgress'", MyCircleProgress.class);
    target.tvProgress = Utils.findRequiredViewAsType(source, R.id.tv_progress, "field 'tvProgress'", TextView.class);
    // This view is bound only for its click, so it is kept in the binding's own field and never
    // assigned to the fragment.
    view = Utils.findRequiredView(source, R.id.tv_go_compute_list, "method 'onViewClicked'");
    tvGoComputeListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_sports_data, "method 'onViewClicked'");
    llSportsDataView = view;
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
    // Reading the target into a local and nulling this.target first makes a second unbind call
    // fail fast with IllegalStateException instead of touching stale views.
    SportsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBraceletStatus = null;
    target.llBracelet = null;
    target.tvTarget = null;
    target.tvRankingNum = null;
    target.tvStepTotalDay = null;
    target.tvStepTotalMileage = null;
    target.tvStepTotalStep = null;
    target.tvEveryDayTarget = null;
    target.tvCurrentStep = null;
    target.swipeRefresh = null;
    target.circleProgress = null;
    target.tvProgress = null;

    // Listeners are removed so the views no longer hold the anonymous handlers, which reference
    // the fragment.
    llBraceletView.setOnClickListener(null);
    llBraceletView = null;
    tvEveryDayTargetView.setOnClickListener(null);
    tvEveryDayTargetView = null;
    tvGoComputeListView.setOnClickListener(null);
    tvGoComputeListView = null;
    llSportsDataView.setOnClickListener(null);
    llSportsDataView = null;
  }
}
