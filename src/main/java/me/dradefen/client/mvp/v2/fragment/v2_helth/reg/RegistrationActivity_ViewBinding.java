/*
 * Finds RegistrationActivity's two text views and sends clicks on both to its onViewClicked with
 * the clicked view. It keeps the views so unbind can detach their listeners, and unbind may run
 * only once.
 */
package me.dradefen.client.mvp.v2.fragment.v2_helth.reg;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import me.dradefen.client.R;

public class RegistrationActivity_ViewBinding implements Unbinder {
  private RegistrationActivity target;

  /**
   * Held only so that unbind can remove the listener set on this view.
   */
  private View viewTv_reg_start;

  private View viewTv_reg_record;

  @UiThread
  public RegistrationActivity_ViewBinding(RegistrationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegistrationActivity_ViewBinding(final RegistrationActivity target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException naming the field and method if the layout lacks this id.
    // castView then throws if the view is not a TextView.
    view = Utils.findRequiredView(source, R.id.tv_reg_start, "field 'tvRegStart' and method 'onViewClicked'");
    target.tvRegStart = Utils.castView(view, R.id.tv_reg_start, "field 'tvRegStart'", TextView.class);
    viewTv_reg_start = view;
    // DebouncingOnClickListener drops a click that arrives before its shared re-enable step,
    // posted to the main thread, has run. A quick double tap therefore starts one activity, not
    // two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_reg_record, "field 'tvRegRecord' and method 'onViewClicked'");
    target.tvRegRecord = Utils.castView(view, R.id.tv_reg_record, "field 'tvRegRecord'", TextView.class);
    viewTv_reg_record = view;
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
    RegistrationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRegStart = null;
    target.tvRegRecord = null;

    viewTv_reg_start.setOnClickListener(null);
    viewTv_reg_start = null;
    viewTv_reg_record.setOnClickListener(null);
    viewTv_reg_record = null;
  }
}
