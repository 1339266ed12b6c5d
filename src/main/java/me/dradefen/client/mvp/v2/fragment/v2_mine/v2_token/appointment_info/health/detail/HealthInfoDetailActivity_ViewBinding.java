/*
 * Binds the time, address and phone TextViews of a HealthInfoDetailActivity and sends clicks on
 * the submit button to the activity's parameterless onClick(), so that handler cannot see which
 * view fired. unbind() is single-use: it clears the three fields, removes the listener and throws
 * if called again.
 */
package me.dradefen.client.mvp.v2.fragment.v2_mine.v2_token.appointment_info.health.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import me.dradefen.client.R;

public class HealthInfoDetailActivity_ViewBinding implements Unbinder {
  private HealthInfoDetailActivity target;

  /**
   * Kept only so the listener can be removed in unbind().
   */
  private View viewBtn_submit;

  @UiThread
  public HealthInfoDetailActivity_ViewBinding(HealthInfoDetailActivity target) {
    // Looks up views under the window decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HealthInfoDetailActivity_ViewBinding(final HealthInfoDetailActivity target, View source) {
    this.target = target;

    View view;
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onClick'");
    viewBtn_submit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is dropped because the target method takes no arguments.
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HealthInfoDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTime = null;
    target.tvAddress = null;
    target.tvPhone = null;

    viewBtn_submit.setOnClickListener(null);
    viewBtn_submit = null;
  }
}
