/*
 * Binds TargetActivity's goal label, input field and save button, and sends a debounced tap on the
 * button to onViewClicked with the button as argument. ButterKnife.bind(this) in onCreate attaches
 * it to the window's decor view. unbind clears the three fields and the button's listener, once
 * only.
 */
package me.dradefen.client.mvp.sports.target;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import me.dradefen.client.R;

public class TargetActivity_ViewBinding implements Unbinder {
  private TargetActivity target;

  private View viewTv_target_save;

  @UiThread
  public TargetActivity_ViewBinding(TargetActivity target) {
    // Needs setContentView first, since the decor view must already contain the three ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TargetActivity_ViewBinding(final TargetActivity target, View source) {
    this.target = target;

    View view;
    target.tvTargetCurrent = Utils.findRequiredViewAsType(source, R.id.tv_target_current, "field 'tvTargetCurrent'", TextView.class);
    target.etTarget = Utils.findRequiredViewAsType(source, R.id.et_target, "field 'etTarget'", EditText.class);
    // Only the save button is clickable; the label and input are just looked up.
    view = Utils.findRequiredView(source, R.id.tv_target_save, "field 'tvTargetSave' and method 'onViewClicked'");
    target.tvTargetSave = Utils.castView(view, R.id.tv_target_save, "field 'tvTargetSave'", TextView.class);
    viewTv_target_save = view;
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
    TargetActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a second unbind throws at the null check.
    this.target = null;

    target.tvTargetCurrent = null;
    target.etTarget = null;
    target.tvTargetSave = null;

    // The anonymous listener captured the activity; removing it ends the button's hold on it.
    viewTv_target_save.setOnClickListener(null);
    viewTv_target_save = null;
  }
}
