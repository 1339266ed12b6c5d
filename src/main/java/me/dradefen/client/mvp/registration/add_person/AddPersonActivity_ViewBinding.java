/*
 * Connects the add-person screen's layout to AddPersonActivity: the constructor looks up fifteen
 * views by resource id and stores each in a field of the activity, and three of those views also
 * get a click listener. All three listeners forward to the activity's single onViewClicked
 * handler. The view references held here exist only so unbind can later detach those three
 * listeners. Construct the binding once, after the layout is in place, then call unbind once; a
 * second unbind throws.
 */
package me.dradefen.client.mvp.registration.add_person;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import me.dradefen.client.R;

public class AddPersonActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; unbind sets this to null, and that null is how a repeated unbind is
   * detected.
   */
  private AddPersonActivity target;

  /**
   * Views that received click listeners, kept here so unbind can still clear those listeners after
   * the activity's own fields have been nulled.
   */
  private View etAddSexView;
  private View rlAddSexView;
  private View tvAddConfirmView;

  @UiThread
  public AddPersonActivity_ViewBinding(AddPersonActivity target) {
    // Lookups search from the window's decor view, so the activity's layout must already be
    // attached to its window; any id that is not found makes the lookup throw rather than leave a
    // null field.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddPersonActivity_ViewBinding(final AddPersonActivity target, View source) {
    this.target = target;

    // Each required lookup throws an exception naming the field when the id is missing or the view
    // is of another type, so layout ids and field types must stay in step.
    target.tvAdd1 = Utils.findRequiredViewAsType(source, R.id.tv_add_1, "field 'tvAdd1'", TextView.class);
    target.etCasePeople = Utils.findRequiredViewAsType(source, R.id.et_case_people, "field 'etCasePeople'", EditText.class);
    target.tvAddCode = Utils.findRequiredViewAsType(source, R.id.tv_add_code, "field 'tvAddCode'", TextView.class);
    target.etAddCode = Utils.findRequiredViewAsType(source, R.id.et_add_code, "field 'etAddCode'", EditText.class);
    target.tvAdd2 = Utils.findRequiredViewAsType(source, R.id.tv_add_2, "field 'tvAdd2'", TextView.class);
    // For clickable fields the view is fetched untyped first, so the same instance can be cast
    // into the field and also given the listener.
    View view = Utils.findRequiredView(source, R.id.et_add_sex, "field 'etAddSex' and method 'onViewClicked'");
    target.etAddSex = Utils.castView(view, R.id.et_add_sex, "field 'etAddSex'", EditText.class);
    etAddSexView = view;
    // The debouncing listener filters rapid repeat taps before calling doClick; the tapped view is
    // passed on, so onViewClicked can branch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The sex container and the sex edit field both report to onViewClicked, each passing itself
    // as the argument.
    view = Utils.findRequiredView(source, R.id.rl_add_sex, "field 'rlAddSex' and method 'onViewClicked'");
    target.rlAddSex = Utils.castView(view, R.id.rl_add_sex, "field 'rlAddSex'", RelativeLayout.class);
    rlAddSexView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvAdd3 = Utils.findRequiredViewAsType(source, R.id.tv_add_3, "field 'tvAdd3'", TextView.class);
    target.etAddAge = Utils.findRequiredViewAsType(source, R.id.et_add_age, "field 'etAddAge'", EditText.class);
    target.tvAdd4 = Utils.findRequiredViewAsType(source, R.id.tv_add_4, "field 'tvAdd4'", TextView.class);
    target.etAddPhone = Utils.findRequiredViewAsType(source, R.id.et_add_phone, "field 'etAddPhone'", EditText.class);
    target.tvAdd5 = Utils.findRequiredViewAsType(source, R.id.tv_add_5, "field 'tvAdd5'", TextView.class);
    target.etAddAddr = Utils.findRequiredViewAsType(source, R.id.et_add_addr, "field 'etAddAddr'", EditText.class);
    target.llAddWarn = Utils.findRequiredViewAsType(source, R.id.ll_add_warn, "field 'llAddWarn'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_add_confirm, "field 'tvAddConfirm' and method 'onViewClicked'");
    target.tvAddConfirm = Utils.castView(view, R.id.tv_add_confirm, "field 'tvAddConfirm'", TextView.class);
    tvAddConfirmView = view;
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
    AddPersonActivity target = this.target;
    // Calling unbind a second time throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAdd1 = null;
    target.etCasePeople = null;
    target.tvAddCode = null;
    target.etAddCode = null;
    target.tvAdd2 = null;
    target.etAddSex = null;
    target.rlAddSex = null;
    target.tvAdd3 = null;
    target.etAddAge = null;
    target.tvAdd4 = null;
    target.etAddPhone = null;
    target.tvAdd5 = null;
    target.etAddAddr = null;
    target.llAddWarn = null;
    target.tvAddConfirm = null;

    // Removing the listeners detaches the anonymous listeners from the views, and those listeners
    // hold the activity through the captured target.
    etAddSexView.setOnClickListener(null);
    etAddSexView = null;
    rlAddSexView.setOnClickListener(null);
    rlAddSexView = null;
    tvAddConfirmView.setOnClickListener(null);
    tvAddConfirmView = null;
  }
}
