/*
 * Binds the image, price, name, three rule lines, exchange button and web view of
 * ProductDetailActivity. Taps on the exchange button go to its no-argument onViewClicked. Unbind
 * nulls all eight fields, detaches the button's listener, and throws IllegalStateException on a
 * second call.
 */
package me.dradefen.client.mvp.v2.fragment.v2_home.product;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import me.dradefen.client.R;

public class ProductDetailActivity_ViewBinding implements Unbinder {
  private ProductDetailActivity target;

  private View viewBtn_exchange;

  @UiThread
  public ProductDetailActivity_ViewBinding(ProductDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProductDetailActivity_ViewBinding(final ProductDetailActivity target, View source) {
    this.target = target;

    View view;
    target.iv_image = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'iv_image'", ImageView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goodsName, "field 'tvGoodsName'", TextView.class);
    target.tvRule1 = Utils.findRequiredViewAsType(source, R.id.tv_rule1, "field 'tvRule1'", TextView.class);
    target.tvRule2 = Utils.findRequiredViewAsType(source, R.id.tv_rule2, "field 'tvRule2'", TextView.class);
    target.tvRule3 = Utils.findRequiredViewAsType(source, R.id.tv_rule3, "field 'tvRule3'", TextView.class);
    // The button is found as a plain View first, so the same instance can be cast for the field
    // and kept for later listener removal.
    view = Utils.findRequiredView(source, R.id.btn_exchange, "field 'btn_exchange' and method 'onViewClicked'");
    target.btn_exchange = Utils.castView(view, R.id.btn_exchange, "field 'btn_exchange'", Button.class);
    viewBtn_exchange = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view is not passed because the activity's handler takes no parameters.
        target.onViewClicked();
      }
    });
    // Unlike the two other web screens in this package tree, this lookup expects
    // android.webkit.WebView, so the layout must use the platform widget under this id.
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind fail at the null check instead of touching
    // released views.
    this.target = null;

    target.iv_image = null;
    target.tvPrice = null;
    target.tvGoodsName = null;
    target.tvRule1 = null;
    target.tvRule2 = null;
    target.tvRule3 = null;
    target.btn_exchange = null;
    target.webview = null;

    viewBtn_exchange.setOnClickListener(null);
    viewBtn_exchange = null;
  }
}
