/*
 * Connects PayDetailsActivity's five TextView fields to their views by resource id, and clears
 * them again. Binding happens once, in the constructor; unbind reverses it. The field names in the
 * messages are used only when a lookup fails.
 */
package me.dradefen.client.mvp.wallet.pay;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import me.dradefen.client.R;

public class PayDetailsActivity_ViewBinding implements Unbinder {
  private PayDetailsActivity target;

  @UiThread
  public PayDetailsActivity_ViewBinding(PayDetailsActivity target) {
    // With no explicit root, lookups search the activity window's decor view, which holds the
    // whole content hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayDetailsActivity_ViewBinding(PayDetailsActivity target, View source) {
    this.target = target;

    // Each lookup is required, so a layout that lacks the id, or holds a view of another type,
    // fails here instead of leaving a null field.
    target.tvPayDetialsAidoc = Utils.findRequiredViewAsType(source, R.id.tv_payDetials_aidoc, "field 'tvPayDetialsAidoc'", TextView.class);
    target.tvPayDetialsStatus = Utils.findRequiredViewAsType(source, R.id.tv_payDetials_status, "field 'tvPayDetialsStatus'", TextView.class);
    target.tvPayDetialsAddr = Utils.findRequiredViewAsType(source, R.id.tv_payDetials_addr, "field 'tvPayDetialsAddr'", TextView.class);
    target.tvPayDetialsCode = Utils.findRequiredViewAsType(source, R.id.tv_payDetials_code, "field 'tvPayDetialsCode'", TextView.class);
    target.tvPayDetialsTime = Utils.findRequiredViewAsType(source, R.id.tv_payDetials_time, "field 'tvPayDetialsTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PayDetailsActivity target = this.target;
    // The target doubles as the "still bound" flag, so a second unbind call throws instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are nulled, so this binding no longer keeps the
    // activity alive.
    this.target = null;

    target.tvPayDetialsAidoc = null;
    target.tvPayDetialsStatus = null;
    target.tvPayDetialsAddr = null;
    target.tvPayDetialsCode = null;
    target.tvPayDetialsTime = null;
  }
}
