/*
 * Binds the activity's annotated view fields to the views in its layout, wires the three buttons'
 * clicks to onViewClicked, and undoes all of that in unbind. The constructor looks up each view by
 * id and checks that it exists and has the expected type. It also keeps its own reference to each
 * clickable view, so the listeners can still be removed after the activity's fields are cleared.
 * The binding holds on to the activity until unbind runs, and unbind can run only once.
 */
package me.dradefen.client.mvp.account.reset_phone;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import me.dradefen.client.R;

public class ResetPhoneNumActivity_ViewBinding implements Unbinder {
  private ResetPhoneNumActivity target;

  /**
   * These three fields hold the button views and are used only by unbind to detach their click
   * listeners.
   */
  private View view2131296348;

  private View view2131296349;

  private View view2131296339;

  @UiThread
  public ResetPhoneNumActivity_ViewBinding(ResetPhoneNumActivity target) {
    // Searches from the window's decor view, so setContentView must already have run, as onCreate
    // does before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ResetPhoneNumActivity_ViewBinding(final ResetPhoneNumActivity target, View source) {
    this.target = target;

    View view;
    target.tvAccount = Utils.findRequiredViewAsType(source, R.id.etAccount, "field 'tvAccount'", TextView.class);
    target.etVarify1 = Utils.findRequiredViewAsType(source, R.id.etVarify1, "field 'etVarify1'", EditText.class);
    // findRequiredView fails when the id is missing, and its message names both the field and the
    // click method the view serves.
    view = Utils.findRequiredView(source, R.id.btnVarify1, "field 'btnVarify1' and method 'onViewClicked'");
    target.btnVarify1 = Utils.castView(view, R.id.btnVarify1, "field 'btnVarify1'", Button.class);
    view2131296348 = view;
    // DebouncingOnClickListener ignores clicks that arrive right after an accepted one, so a quick
    // double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etNewPhone = Utils.findRequiredViewAsType(source, R.id.etNewPhone, "field 'etNewPhone'", EditText.class);
    target.etVarify2 = Utils.findRequiredViewAsType(source, R.id.etVarify2, "field 'etVarify2'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btnVarify2, "field 'btnVarify2' and method 'onViewClicked'");
    target.btnVarify2 = Utils.castView(view, R.id.btnVarify2, "field 'btnVarify2'", Button.class);
    view2131296349 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnRegister, "field 'btnRest' and method 'onViewClicked'");
    target.btnRest = Utils.castView(view, R.id.btnRegister, "field 'btnRest'", Button.class);
    view2131296339 = view;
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
    ResetPhoneNumActivity target = this.target;
    // A second call throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAccount = null;
    target.etVarify1 = null;
    target.btnVarify1 = null;
    target.etNewPhone = null;
    target.etVarify2 = null;
    target.btnVarify2 = null;
    target.btnRest = null;

    // Listeners are detached through the binding's own references because the activity's fields
    // were set to null just above.
    view2131296348.setOnClickListener(null);
    view2131296348 = null;
    view2131296349.setOnClickListener(null);
    view2131296349 = null;
    view2131296339.setOnClickListener(null);
    view2131296339 = null;
  }
}
