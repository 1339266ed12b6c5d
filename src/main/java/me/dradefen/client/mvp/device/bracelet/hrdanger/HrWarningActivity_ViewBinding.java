/*
 * Butter Knife binding for the heart-rate alarm screen: finds the required views by id and assigns
 * them to the activity's fields. It routes clicks on the switch row and the threshold row to
 * onViewClicked. On unbind it clears the fields and detaches both click listeners.
 */
package me.dradefen.client.mvp.device.bracelet.hrdanger;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.suke.widget.SwitchButton;

import me.dradefen.client.R;

public class HrWarningActivity_ViewBinding implements Unbinder {
  private HrWarningActivity target;

  /**
   * The clickable views are kept here so unbind can remove their listeners after the activity's
   * fields are cleared.
   */
  private View llWarningSwitchView;

  private View rlWaningTimeView;

  @UiThread
  public HrWarningActivity_ViewBinding(HrWarningActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HrWarningActivity_ViewBinding(final HrWarningActivity target, View source) {
    this.target = target;

    View view;
    target.swithButton = Utils.findRequiredViewAsType(source, R.id.swith_button, "field 'swithButton'", SwitchButton.class);
    // The description string is used in the error if the view is missing from the layout.
    view = Utils.findRequiredView(source, R.id.llWarningSwitch, "field 'llWarningSwitch' and method 'onViewClicked'");
    target.llWarningSwitch = Utils.castView(view, R.id.llWarningSwitch, "field 'llWarningSwitch'", LinearLayout.class);
    llWarningSwitchView = view;
    // The debouncing listener drops a click that arrives while a previous click is still being
    // debounced, so a quick double tap sends one command.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlWaningTime, "field 'rlWaningTime' and method 'onViewClicked'");
    target.rlWaningTime = Utils.castView(view, R.id.rlWaningTime, "field 'rlWaningTime'", RelativeLayout.class);
    rlWaningTimeView = view;
    // Same routing for the threshold row; onViewClicked tells the two rows apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvWaningHr = Utils.findRequiredViewAsType(source, R.id.tvWaningHr, "field 'tvWaningHr'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HrWarningActivity target = this.target;
    // Unbinding twice throws, since target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swithButton = null;
    target.llWarningSwitch = null;
    target.rlWaningTime = null;
    target.tvWaningHr = null;

    // Listeners are detached so the views no longer hold a reference back to the activity.
    llWarningSwitchView.setOnClickListener(null);
    llWarningSwitchView = null;
    rlWaningTimeView.setOnClickListener(null);
    rlWaningTimeView = null;
  }
}
