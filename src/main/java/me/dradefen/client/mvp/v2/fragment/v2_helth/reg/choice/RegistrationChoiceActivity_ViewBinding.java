/*
 * Binds RegistrationChoiceActivity's tvNext text view and recyclerView, and sends taps on tvNext
 * to the activity's no-argument onViewClicked. Unbind nulls both fields, detaches the tvNext
 * listener and throws if called twice.
 */
package me.dradefen.client.mvp.v2.fragment.v2_helth.reg.choice;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import me.dradefen.client.R;

public class RegistrationChoiceActivity_ViewBinding implements Unbinder {
  private RegistrationChoiceActivity target;

  private View viewTv_next;

  @UiThread
  public RegistrationChoiceActivity_ViewBinding(RegistrationChoiceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegistrationChoiceActivity_ViewBinding(final RegistrationChoiceActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onViewClicked'");
    target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
    viewTv_next = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is discarded here because the target method takes no argument.
        target.onViewClicked();
      }
    });
    // This lookup runs after the listener is attached. A missing id or a view that is not a
    // RecyclerView throws IllegalStateException here, with tvNext already bound.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RegistrationChoiceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNext = null;
    target.recyclerView = null;

    // With the listener detached, a click reaching the view after unbind no longer calls into the
    // released activity.
    viewTv_next.setOnClickListener(null);
    viewTv_next = null;
  }
}
