/*
 * Connects SetAddrActivity's annotated fields to views in its layout and routes confirm clicks to
 * onViewClicked. The one-argument constructor uses the window's decor view as the root, so it only
 * finds views after setContentView. Each findRequired lookup throws if the id is missing or the
 * view has the wrong type. unbind clears the fields and the listener, and it may run only once.
 */
package me.dradefen.client.mvp.wallet.set_addr;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import me.dradefen.client.R;

public class SetAddrActivity_ViewBinding implements Unbinder {
  private SetAddrActivity target;

  /**
   * Kept so that unbind can detach the click listener from the confirm view.
   */
  private View view2131298269;

  @UiThread
  public SetAddrActivity_ViewBinding(SetAddrActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetAddrActivity_ViewBinding(final SetAddrActivity target, View source) {
    this.target = target;

    View view;
    target.etSetAddrName = Utils.findRequiredViewAsType(source, R.id.et_setAddr_name, "field 'etSetAddrName'", EditText.class);
    target.tvSetAddrWarn = Utils.findRequiredViewAsType(source, R.id.tv_setAddr_warn, "field 'tvSetAddrWarn'", TextView.class);
    target.etSetAddrAddr = Utils.findRequiredViewAsType(source, R.id.et_setAddr_addr, "field 'etSetAddrAddr'", EditText.class);
    // The confirm view is looked up once and serves as both the field value and the click source.
    view = Utils.findRequiredView(source, R.id.tv_setAddr_confirm, "field 'tvSetAddrConfirm' and method 'onViewClicked'");
    target.tvSetAddrConfirm = Utils.castView(view, R.id.tv_setAddr_confirm, "field 'tvSetAddrConfirm'", TextView.class);
    view2131298269 = view;
    // DebouncingOnClickListener filters rapid repeated taps, so a quick double tap does not call
    // onViewClicked twice.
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
    SetAddrActivity target = this.target;
    // A second unbind call throws instead of silently doing nothing, because target was nulled by
    // the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSetAddrName = null;
    target.tvSetAddrWarn = null;
    target.etSetAddrAddr = null;
    target.tvSetAddrConfirm = null;

    view2131298269.setOnClickListener(null);
    view2131298269 = null;
  }
}
