/*
 * Binds DrawingAddAddrActivity's fields and clicks for ButterKnife. The constructor finds the four
 * views by id under the source view, assigns them to the activity, and connects the scan image and
 * the confirm text to onViewClicked through debounced click listeners. It keeps the target and
 * both clickable views so unbind can later null the fields and detach the listeners, and unbind
 * may run only once.
 */
package me.dradefen.client.mvp.v2.activity.v2_wallet_add_addr;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import me.dradefen.client.R;

public class DrawingAddAddrActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private DrawingAddAddrActivity target;

  /**
   * Keeps the scan view so unbind can remove its click listener; the next field does the same for
   * the confirm view.
   */
  private View view2131296807;

  private View view2131298269;

  @UiThread
  public DrawingAddAddrActivity_ViewBinding(DrawingAddAddrActivity target) {
    // The one-argument form searches the whole window by using the decor view as the root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DrawingAddAddrActivity_ViewBinding(final DrawingAddAddrActivity target, View source) {
    this.target = target;

    View view;
    // A missing view or one of the wrong type makes the lookup throw, with the quoted field named
    // in the message.
    target.etSetAddrName = Utils.findRequiredViewAsType(source, R.id.et_setAddr_name, "field 'etSetAddrName'", EditText.class);
    target.etRolloutAddr = Utils.findRequiredViewAsType(source, R.id.et_rollout_addr, "field 'etRolloutAddr'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_rollout_scan, "field 'ivRolloutScan' and method 'onViewClicked'");
    target.ivRolloutScan = Utils.castView(view, R.id.iv_rollout_scan, "field 'ivRolloutScan'", ImageView.class);
    view2131296807 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_setAddr_confirm, "field 'tvSetAddrConfirm' and method 'onViewClicked'");
    target.tvSetAddrConfirm = Utils.castView(view, R.id.tv_setAddr_confirm, "field 'tvSetAddrConfirm'", TextView.class);
    view2131298269 = view;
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
    DrawingAddAddrActivity target = this.target;
    // A second unbind throws instead of failing on the already-cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSetAddrName = null;
    target.etRolloutAddr = null;
    target.ivRolloutScan = null;
    target.tvSetAddrConfirm = null;

    // Detaching the listeners stops the views from keeping a reference to the activity.
    view2131296807.setOnClickListener(null);
    view2131296807 = null;
    view2131298269.setOnClickListener(null);
    view2131298269 = null;
  }
}
