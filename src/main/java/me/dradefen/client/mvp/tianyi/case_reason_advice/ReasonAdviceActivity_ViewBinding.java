/*
 * Binds ReasonAdviceActivity's text field and its next button to views in a layout root, the
 * one-argument constructor using the activity window's decor view. Taps on the button reach
 * onViewClicked through a debouncing listener. unbind nulls both fields, detaches that listener
 * and throws if called a second time.
 */
package me.dradefen.client.mvp.tianyi.case_reason_advice;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import me.dradefen.client.R;

public class ReasonAdviceActivity_ViewBinding implements Unbinder {
  private ReasonAdviceActivity target;

  /**
   * Held only so unbind can clear the button's click listener.
   */
  private View view2131297860;

  @UiThread
  public ReasonAdviceActivity_ViewBinding(ReasonAdviceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReasonAdviceActivity_ViewBinding(final ReasonAdviceActivity target, View source) {
    this.target = target;

    View view;
    target.etReasonAdvice = Utils.findRequiredViewAsType(source, R.id.et_reason_advice, "field 'etReasonAdvice'", EditText.class);
    // One lookup serves as both the tvCaseNext field and the click target.
    view = Utils.findRequiredView(source, R.id.tv_case_next, "field 'tvCaseNext' and method 'onViewClicked'");
    target.tvCaseNext = Utils.castView(view, R.id.tv_case_next, "field 'tvCaseNext'", TextView.class);
    view2131297860 = view;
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
    ReasonAdviceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etReasonAdvice = null;
    target.tvCaseNext = null;

    view2131297860.setOnClickListener(null);
    view2131297860 = null;
  }
}
