/*
 * Connects WalletGetActivity's eight annotated fields to views in its layout and routes
 * copy-button clicks to onViewClicked. Because the lookups are required, the layout must contain
 * every id listed, or binding throws. unbind nulls all fields and removes the single click
 * listener; a second call throws.
 */
package me.dradefen.client.mvp.wallet.wallet_get;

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

public class WalletGetActivity_ViewBinding implements Unbinder {
  private WalletGetActivity target;

  /**
   * Holds the copy view so unbind can remove its listener.
   */
  private View view2131297983;

  @UiThread
  public WalletGetActivity_ViewBinding(WalletGetActivity target) {
    // The decor view is only populated after setContentView, so binding must follow it, as
    // WalletGetActivity's onCreate does.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WalletGetActivity_ViewBinding(final WalletGetActivity target, View source) {
    this.target = target;

    View view;
    target.tvGetContent = Utils.findRequiredViewAsType(source, R.id.tv_get_content, "field 'tvGetContent'", TextView.class);
    // The copy view is looked up once, then cast into the field, stored for unbind, and given the
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_get_copy, "field 'tvGetCopy' and method 'onViewClicked'");
    target.tvGetCopy = Utils.castView(view, R.id.tv_get_copy, "field 'tvGetCopy'", TextView.class);
    view2131297983 = view;
    // Debouncing filters rapid repeated taps, so one quick double tap copies only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // Each remaining lookup throws if its id is missing from the layout or has another view type.
    target.ivGetScan = Utils.findRequiredViewAsType(source, R.id.iv_get_scan, "field 'ivGetScan'", ImageView.class);
    target.rlGetCode = Utils.findRequiredViewAsType(source, R.id.rl_get_code, "field 'rlGetCode'", RelativeLayout.class);
    target.rlGetLoad = Utils.findRequiredViewAsType(source, R.id.rl_get_load, "field 'rlGetLoad'", RelativeLayout.class);
    target.llPayCopy = Utils.findRequiredViewAsType(source, R.id.ll_pay_copy, "field 'llPayCopy'", LinearLayout.class);
    target.ivGet1 = Utils.findRequiredViewAsType(source, R.id.iv_get_1, "field 'ivGet1'", ImageView.class);
    target.llWalletWarn = Utils.findRequiredViewAsType(source, R.id.ll_wallet_warn, "field 'llWalletWarn'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WalletGetActivity target = this.target;
    // target is nulled below, which is what makes a repeated unbind detectable.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvGetContent = null;
    target.tvGetCopy = null;
    target.ivGetScan = null;
    target.rlGetCode = null;
    target.rlGetLoad = null;
    target.llPayCopy = null;
    target.ivGet1 = null;
    target.llWalletWarn = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    view2131297983.setOnClickListener(null);
    view2131297983 = null;
  }
}
