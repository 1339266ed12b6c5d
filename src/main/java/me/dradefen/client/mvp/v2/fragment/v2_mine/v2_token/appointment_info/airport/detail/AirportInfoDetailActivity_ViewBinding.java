/*
 * Fills three TextView fields of an AirportInfoDetailActivity from its layout and forwards clicks
 * on the confirm view to the activity's no-argument onClick(), so that handler never learns which
 * view fired. unbind() nulls the fields, removes the listener and is valid only once per binding.
 */
package me.dradefen.client.mvp.v2.fragment.v2_mine.v2_token.appointment_info.airport.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import me.dradefen.client.R;

public class AirportInfoDetailActivity_ViewBinding implements Unbinder {
  private AirportInfoDetailActivity target;

  /**
   * Holds the confirm view only so unbind() can remove its listener.
   */
  private View view2131297876;

  @UiThread
  public AirportInfoDetailActivity_ViewBinding(AirportInfoDetailActivity target) {
    // Uses the decor view as root, so the layout must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AirportInfoDetailActivity_ViewBinding(final AirportInfoDetailActivity target, View source) {
    this.target = target;

    View view;
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvInOrOut = Utils.findRequiredViewAsType(source, R.id.tv_inOrOut, "field 'tvInOrOut'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onClick'");
    view2131297876 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view p0 is not passed on, because the target's onClick takes no parameters.
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AirportInfoDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAddress = null;
    target.tvTime = null;
    target.tvInOrOut = null;

    view2131297876.setOnClickListener(null);
    view2131297876 = null;
  }
}
