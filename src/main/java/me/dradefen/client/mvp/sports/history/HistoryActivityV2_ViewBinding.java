/*
 * Connects each bound field of HistoryActivityV2 to its view by id, and later drops those
 * references. The one-argument constructor searches the activity's decor view, while the
 * two-argument one searches any given root view. Each lookup uses Butterknife's required-view
 * helpers, which throw when the id is absent. unbind clears the fields and the stored target, and
 * a second call throws.
 */
package me.dradefen.client.mvp.sports.history;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import me.dradefen.client.R;
import me.dradefen.client.ui.custom.ListViewForScrollView;

public class HistoryActivityV2_ViewBinding implements Unbinder {
  private HistoryActivityV2 target;

  @UiThread
  public HistoryActivityV2_ViewBinding(HistoryActivityV2 target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HistoryActivityV2_ViewBinding(HistoryActivityV2 target, View source) {
    this.target = target;

    // The description string names the field in the exception raised when the id is missing from
    // the layout.
    target.day1 = Utils.findRequiredView(source, R.id.day1, "field 'day1'");
    target.day2 = Utils.findRequiredView(source, R.id.day2, "field 'day2'");
    target.day3 = Utils.findRequiredView(source, R.id.day3, "field 'day3'");
    target.day4 = Utils.findRequiredView(source, R.id.day4, "field 'day4'");
    target.day5 = Utils.findRequiredView(source, R.id.day5, "field 'day5'");
    target.day6 = Utils.findRequiredView(source, R.id.day6, "field 'day6'");
    target.day7 = Utils.findRequiredView(source, R.id.day7, "field 'day7'");
    // The typed lookup also checks the view's class, so a wrong view type in the layout fails here
    // instead of at first use.
    target.targetLine = Utils.findRequiredViewAsType(source, R.id.targetLine, "field 'targetLine'", RelativeLayout.class);
    target.tvDay1 = Utils.findRequiredViewAsType(source, R.id.tvDay1, "field 'tvDay1'", TextView.class);
    target.tvDay2 = Utils.findRequiredViewAsType(source, R.id.tvDay2, "field 'tvDay2'", TextView.class);
    target.tvDay3 = Utils.findRequiredViewAsType(source, R.id.tvDay3, "field 'tvDay3'", TextView.class);
    target.tvDay4 = Utils.findRequiredViewAsType(source, R.id.tvDay4, "field 'tvDay4'", TextView.class);
    target.tvDay5 = Utils.findRequiredViewAsType(source, R.id.tvDay5, "field 'tvDay5'", TextView.class);
    target.tvDay6 = Utils.findRequiredViewAsType(source, R.id.tvDay6, "field 'tvDay6'", TextView.class);
    target.tvDay7 = Utils.findRequiredViewAsType(source, R.id.tvDay7, "field 'tvDay7'", TextView.class);
    target.tvTipTarget = Utils.findRequiredViewAsType(source, R.id.tvTipTarget, "field 'tvTipTarget'", TextView.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListViewForScrollView.class);
    target.tvStepToday = Utils.findRequiredViewAsType(source, R.id.tvStepToday, "field 'tvStepToday'", TextView.class);
    target.tvEnergyToday = Utils.findRequiredViewAsType(source, R.id.tvEnergyToday, "field 'tvEnergyToday'", TextView.class);
    target.tvTotalMileage = Utils.findRequiredViewAsType(source, R.id.tvTotalMileage, "field 'tvTotalMileage'", TextView.class);
    target.tvComplete = Utils.findRequiredViewAsType(source, R.id.tvComplete, "field 'tvComplete'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HistoryActivityV2 target = this.target;
    // This guard makes unbind single-use.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped before the fields, so the binding no longer holds the
    // activity.
    this.target = null;

    target.day1 = null;
    target.day2 = null;
    target.day3 = null;
    target.day4 = null;
    target.day5 = null;
    target.day6 = null;
    target.day7 = null;
    target.targetLine = null;
    target.tvDay1 = null;
    target.tvDay2 = null;
    target.tvDay3 = null;
    target.tvDay4 = null;
    target.tvDay5 = null;
    target.tvDay6 = null;
    target.tvDay7 = null;
    target.tvTipTarget = null;
    target.listView = null;
    target.tvStepToday = null;
    target.tvEnergyToday = null;
    target.tvTotalMileage = null;
    target.tvComplete = null;
  }
}
