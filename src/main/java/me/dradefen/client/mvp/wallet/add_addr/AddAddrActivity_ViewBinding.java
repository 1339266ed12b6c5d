/*
 * Binds AddAddrActivity's address fields, scan icon and confirm button by id, sends both clicks to
 * onViewClicked, and undoes this in unbind. The one-argument constructor uses the activity
 * window's decor view as the lookup root. unbind may run only once.
 */
package me.dradefen.client.mvp.wallet.add_addr;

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

public class AddAddrActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a second call throws.
   */
  private AddAddrActivity target;

  private View ivRolloutScanView;
  private View tvSetAddrConfirmView;

  @UiThread
  public AddAddrActivity_ViewBinding(AddAddrActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddAddrActivity_ViewBinding(final AddAddrActivity target, View source) {
    this.target = target;

    View view;
    target.etSetAddrName = Utils.findRequiredViewAsType(source, R.id.et_setAddr_name, "field 'etSetAddrName'", EditText.class);
    target.etRolloutAddr = Utils.findRequiredViewAsType(source, R.id.et_rollout_addr, "field 'etRolloutAddr'", EditText.class);
    // findRequiredView throws if the id is missing, and castView throws if the view is not the
    // stated type; both name the field in the message.
    view = Utils.findRequiredView(source, R.id.iv_rollout_scan, "field 'ivRolloutScan' and method 'onViewClicked'");
    target.ivRolloutScan = Utils.castView(view, R.id.iv_rollout_scan, "field 'ivRolloutScan'", ImageView.class);
    ivRolloutScanView = view;
    // Debouncing drops repeat taps that arrive before the previous tap's reset, which limits
    // duplicate scan launches or submits.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_setAddr_confirm, "field 'tvSetAddrConfirm' and method 'onViewClicked'");
    target.tvSetAddrConfirm = Utils.castView(view, R.id.tv_setAddr_confirm, "field 'tvSetAddrConfirm'", TextView.class);
    tvSetAddrConfirmView = view;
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
    AddAddrActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSetAddrName = null;
    target.etRolloutAddr = null;
    target.ivRolloutScan = null;
    target.tvSetAddrConfirm = null;

    // Detaching the listeners stops the views from keeping the activity reachable through the
    // anonymous handlers.
    ivRolloutScanView.setOnClickListener(null);
    ivRolloutScanView = null;
    tvSetAddrConfirmView.setOnClickListener(null);
    tvSetAddrConfirmView = null;
  }
}
