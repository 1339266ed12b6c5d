/*
 * Binds RegistrationOrderActivity's annotated fields to views in its layout and wires the
 * tv_appoint_registration click to onViewClicked; unbind undoes all of it. The one-argument
 * constructor looks views up under the window's decor view, and the two-argument one does the
 * binding against any given root view.
 */
package me.dradefen.client.mvp.registration.registration_order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import me.dradefen.client.R;

public class RegistrationOrderActivity_ViewBinding implements Unbinder {
  private RegistrationOrderActivity target;

  private View tvAppointRegistrationView;

  @UiThread
  public RegistrationOrderActivity_ViewBinding(RegistrationOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegistrationOrderActivity_ViewBinding(final RegistrationOrderActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type, so a layout
    // lacking any of these views fails at bind time.
    target.tvOrderDetials = Utils.findRequiredViewAsType(source, R.id.tv_order_detials, "field 'tvOrderDetials'", TextView.class);
    target.rlOrder1 = Utils.findRequiredViewAsType(source, R.id.rl_order_1, "field 'rlOrder1'", RelativeLayout.class);
    target.llOrderNo = Utils.findRequiredViewAsType(source, R.id.ll_order_no, "field 'llOrderNo'", LinearLayout.class);
    target.rvOrder = Utils.findRequiredViewAsType(source, R.id.rv_order, "field 'rvOrder'", RecyclerView.class);
    target.sflRegistration = Utils.findRequiredViewAsType(source, R.id.sfl_registration, "field 'sflRegistration'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_appoint_registration, "field 'tvAppointRegistration' and method 'onViewClicked'");
    target.tvAppointRegistration = Utils.castView(view, R.id.tv_appoint_registration, "field 'tvAppointRegistration'", TextView.class);
    tvAppointRegistrationView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a rapid double
    // tap does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RegistrationOrderActivity target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOrderDetials = null;
    target.rlOrder1 = null;
    target.llOrderNo = null;
    target.rvOrder = null;
    target.sflRegistration = null;
    target.tvAppointRegistration = null;

    // Removing the listener drops its captured reference to target, so the view no longer holds
    // the activity through it.
    tvAppointRegistrationView.setOnClickListener(null);
    tvAppointRegistrationView = null;
  }
}
