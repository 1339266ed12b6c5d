/*
 * Binds five text views of RegistrationEditActivity: three display fields and two clickable ones,
 * the date and commit views. Taps on either clickable view go to onViewClicked with the tapped
 * view. Unbind clears all five fields and both listeners, and a second unbind throws.
 */
package me.dradefen.client.mvp.v2.fragment.v2_helth.reg.edit;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import me.dradefen.client.R;

public class RegistrationEditActivity_ViewBinding implements Unbinder {
  private RegistrationEditActivity target;

  private View viewTv_reg_date;

  private View viewTv_reg_commit;

  @UiThread
  public RegistrationEditActivity_ViewBinding(RegistrationEditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegistrationEditActivity_ViewBinding(final RegistrationEditActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException with the quoted field name if the id is
    // missing or the view is not a TextView. A layout change therefore surfaces at bind time.
    target.tvRegArea = Utils.findRequiredViewAsType(source, R.id.tv_reg_area, "field 'tvRegArea'", TextView.class);
    target.tvRegHospital = Utils.findRequiredViewAsType(source, R.id.tv_reg_hospital, "field 'tvRegHospital'", TextView.class);
    target.tvRegDepartment = Utils.findRequiredViewAsType(source, R.id.tv_reg_department, "field 'tvRegDepartment'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_reg_date, "field 'tvRegDate' and method 'onViewClicked'");
    target.tvRegDate = Utils.castView(view, R.id.tv_reg_date, "field 'tvRegDate'", TextView.class);
    viewTv_reg_date = view;
    // The two clickable views get separate debouncing listeners that call the same method, which
    // receives the tapped view. The shared debounce state also stops a date tap and a commit tap
    // from both firing in the same pass.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_reg_commit, "field 'tvRegCommit' and method 'onViewClicked'");
    target.tvRegCommit = Utils.castView(view, R.id.tv_reg_commit, "field 'tvRegCommit'", TextView.class);
    viewTv_reg_commit = view;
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
    RegistrationEditActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRegArea = null;
    target.tvRegHospital = null;
    target.tvRegDepartment = null;
    target.tvRegDate = null;
    target.tvRegCommit = null;

    // Listeners are removed through the kept view references because the activity's fields were
    // nulled just above.
    viewTv_reg_date.setOnClickListener(null);
    viewTv_reg_date = null;
    viewTv_reg_commit.setOnClickListener(null);
    viewTv_reg_commit = null;
  }
}
