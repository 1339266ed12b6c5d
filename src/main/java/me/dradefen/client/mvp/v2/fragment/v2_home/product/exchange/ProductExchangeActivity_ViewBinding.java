/*
 * Binds twelve views of ProductExchangeActivity: the product, the quantity control, the total, the
 * consignee address area and a success holder. Taps on the back text, the confirm button and the
 * address frame all go to one onViewClicked that receives the tapped view. None of those three
 * clickable views has an activity field, so this class keeps its own references to them. Unbind
 * nulls the twelve fields, detaches all three listeners and throws IllegalStateException on a
 * repeat call.
 */
package me.dradefen.client.mvp.v2.fragment.v2_home.product.exchange;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import me.dradefen.client.R;
import me.dradefen.client.ui.custom.AddSubView;

public class ProductExchangeActivity_ViewBinding implements Unbinder {
  private ProductExchangeActivity target;

  private View viewTv_back;

  private View viewBtn_confirm;

  private View viewFl_address;

  @UiThread
  public ProductExchangeActivity_ViewBinding(ProductExchangeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProductExchangeActivity_ViewBinding(final ProductExchangeActivity target, View source) {
    this.target = target;

    View view;
    target.ivProductPic = Utils.findRequiredViewAsType(source, R.id.iv_productPic, "field 'ivProductPic'", ImageView.class);
    target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tv_productName, "field 'tvProductName'", TextView.class);
    target.tvProductPrice = Utils.findRequiredViewAsType(source, R.id.tv_productPrice, "field 'tvProductPrice'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvConsigneeName = Utils.findRequiredViewAsType(source, R.id.tv_consigneeName, "field 'tvConsigneeName'", TextView.class);
    target.tvConsigneePhone = Utils.findRequiredViewAsType(source, R.id.tv_consigneePhone, "field 'tvConsigneePhone'", TextView.class);
    target.tvConsigneeAddress = Utils.findRequiredViewAsType(source, R.id.tv_consigneeAddress, "field 'tvConsigneeAddress'", TextView.class);
    // addSubView must be the app's AddSubView class; a plain layout under this id fails the type
    // check.
    target.addSubView = Utils.findRequiredViewAsType(source, R.id.addSubView, "field 'addSubView'", AddSubView.class);
    target.tv_totalPrice = Utils.findRequiredViewAsType(source, R.id.tv_totalPrice, "field 'tv_totalPrice'", TextView.class);
    // rl_address must be a RelativeLayout and ll_success_holder a LinearLayout. Changing either
    // container type in the layout breaks binding with an IllegalStateException.
    target.rl_address = Utils.findRequiredViewAsType(source, R.id.rl_address, "field 'rl_address'", RelativeLayout.class);
    target.tvNoneAddress = Utils.findRequiredViewAsType(source, R.id.tv_none_address, "field 'tvNoneAddress'", TextView.class);
    target.ll_success_holder = Utils.findRequiredViewAsType(source, R.id.ll_success_holder, "field 'll_success_holder'", LinearLayout.class);
    // These three lookups bind no field, so a missing id is reported with only the method name.
    view = Utils.findRequiredView(source, R.id.tv_back, "method 'onViewClicked'");
    viewTv_back = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'onViewClicked'");
    viewBtn_confirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // fl_address is clickable but not kept on the activity; viewFl_address is its only holder.
    view = Utils.findRequiredView(source, R.id.fl_address, "method 'onViewClicked'");
    viewFl_address = view;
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
    ProductExchangeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // From here on the class holds no activity reference, but the three view references stay until
    // their listeners are removed below.
    this.target = null;

    target.ivProductPic = null;
    target.tvProductName = null;
    target.tvProductPrice = null;
    target.tvNum = null;
    target.tvConsigneeName = null;
    target.tvConsigneePhone = null;
    target.tvConsigneeAddress = null;
    target.addSubView = null;
    target.tv_totalPrice = null;
    target.rl_address = null;
    target.tvNoneAddress = null;
    target.ll_success_holder = null;

    // Each listener is removed before its reference is dropped. Reversing the two steps would
    // leave no way to reach the view.
    viewTv_back.setOnClickListener(null);
    viewTv_back = null;
    viewBtn_confirm.setOnClickListener(null);
    viewBtn_confirm = null;
    viewFl_address.setOnClickListener(null);
    viewFl_address = null;
  }
}
