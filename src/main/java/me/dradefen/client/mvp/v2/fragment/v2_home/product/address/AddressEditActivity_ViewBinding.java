/*
 * Binds the name, phone, area and detailed-address views of AddressEditActivity. Taps on the area
 * view and the confirm button go to its onViewClicked with the tapped view. Unbind nulls the four
 * fields, detaches both listeners and throws if already cleared.
 */
package me.dradefen.client.mvp.v2.fragment.v2_home.product.address;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import me.dradefen.client.R;

public class AddressEditActivity_ViewBinding implements Unbinder {
  private AddressEditActivity target;

  private View viewTv_area;

  /**
   * The confirm button has no activity field, so this reference is the only way unbind can reach
   * it.
   */
  private View viewBtn_confirm;

  @UiThread
  public AddressEditActivity_ViewBinding(AddressEditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddressEditActivity_ViewBinding(final AddressEditActivity target, View source) {
    this.target = target;

    View view;
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    // Both clickable views call the same method with themselves as the argument, so the handler
    // has only the passed view to tell them apart.
    view = Utils.findRequiredView(source, R.id.tv_area, "field 'tvArea' and method 'onViewClicked'");
    target.tvArea = Utils.castView(view, R.id.tv_area, "field 'tvArea'", TextView.class);
    viewTv_area = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etDetailAddress = Utils.findRequiredViewAsType(source, R.id.et_detail_address, "field 'etDetailAddress'", EditText.class);
    // Only a listener is attached here, but the lookup still throws IllegalStateException if the
    // layout lacks btn_confirm.
    view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'onViewClicked'");
    viewBtn_confirm = view;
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
    AddressEditActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etName = null;
    target.etPhone = null;
    target.tvArea = null;
    target.etDetailAddress = null;

    viewTv_area.setOnClickListener(null);
    viewTv_area = null;
    viewBtn_confirm.setOnClickListener(null);
    viewBtn_confirm = null;
  }
}
