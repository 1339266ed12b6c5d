/*
 * Binds the wallet screen's widgets to fields on a WalletActivity and routes taps on eight of them
 * to its single onViewClicked method. The constructor looks up every widget by id under a root
 * view, stores it in the activity, and for clickable widgets also keeps the view here and attaches
 * a debounced listener. unbind reverses all of that: it clears the activity fields and detaches
 * the listeners, and it may run only once per binding. The activity's fields must stay accessible
 * to this class for the assignments to compile.
 */
package me.dradefen.client.mvp.wallet.wallet_main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import me.dradefen.client.R;

public class WalletActivity_ViewBinding implements Unbinder {
  /**
   * Bound activity; unbind sets it to null, and that null is what marks the binding as already
   * cleared.
   */
  private WalletActivity target;

  /**
   * These eight fields keep only the views that got a click listener, so that unbind can detach
   * exactly those listeners later.
   */
  private View view7bf;

  private View view7c0;

  private View view7c1;

  private View view7c4;

  private View view7c7;

  private View view7d1;

  private View view7d2;

  private View view7d8;

  @UiThread
  public WalletActivity_ViewBinding(WalletActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the whole activity
    // window, not just one content subtree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WalletActivity_ViewBinding(final WalletActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_wallet_back, "field 'ivWalletBack' and method 'onViewClicked'");
    target.ivWalletBack = Utils.castView(view, R.id.iv_wallet_back, "field 'ivWalletBack'", ImageView.class);
    view7bf = view;
    // All eight listeners call the same onViewClicked(View), so the activity must tell taps apart
    // by the view it receives. The debouncing base class drops a second tap that arrives before
    // the first one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_wallet_get, "field 'llWalletGet' and method 'onViewClicked'");
    target.llWalletGet = Utils.castView(view, R.id.ll_wallet_get, "field 'llWalletGet'", LinearLayout.class);
    view7c0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_wallet_pay, "field 'llWalletPay' and method 'onViewClicked'");
    target.llWalletPay = Utils.castView(view, R.id.ll_wallet_pay, "field 'llWalletPay'", LinearLayout.class);
    view7c1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display-only widgets get no listener and are not kept here, so unbind only has to null their
    // activity fields.
    target.tvWalletAll = Utils.findRequiredViewAsType(source, R.id.tv_wallet_all, "field 'tvWalletAll'", TextView.class);
    target.tvWalletTime = Utils.findRequiredViewAsType(source, R.id.tv_wallet_time, "field 'tvWalletTime'", TextView.class);
    target.rvWalletContent = Utils.findRequiredViewAsType(source, R.id.rv_wallet_content, "field 'rvWalletContent'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_wallet_look, "field 'ivWalletLook' and method 'onViewClicked'");
    target.ivWalletLook = Utils.castView(view, R.id.iv_wallet_look, "field 'ivWalletLook'", ImageView.class);
    view7c4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wallet_password, "field 'tvWalletPassword' and method 'onViewClicked'");
    target.tvWalletPassword = Utils.castView(view, R.id.tv_wallet_password, "field 'tvWalletPassword'", TextView.class);
    view7c7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvWalletUse = Utils.findRequiredViewAsType(source, R.id.tv_wallet_use, "field 'tvWalletUse'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_wallet_freeze, "field 'tvWalletFreeze' and method 'onViewClicked'");
    target.tvWalletFreeze = Utils.castView(view, R.id.tv_wallet_freeze, "field 'tvWalletFreeze'", TextView.class);
    view7d1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlWalletTitle = Utils.findRequiredViewAsType(source, R.id.rl_wallet_title, "field 'rlWalletTitle'", RelativeLayout.class);
    target.llWallet1 = Utils.findRequiredViewAsType(source, R.id.ll_wallet_1, "field 'llWallet1'", LinearLayout.class);
    target.tvWallet2 = Utils.findRequiredViewAsType(source, R.id.tv_wallet_2, "field 'tvWallet2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_wallet_allOrder, "field 'tvWalletAllOrder' and method 'onViewClicked'");
    target.tvWalletAllOrder = Utils.castView(view, R.id.tv_wallet_allOrder, "field 'tvWalletAllOrder'", TextView.class);
    view7d2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivWalletTime = Utils.findRequiredViewAsType(source, R.id.iv_wallet_time, "field 'ivWalletTime'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_wallet_time, "field 'rlWalletTime' and method 'onViewClicked'");
    target.rlWalletTime = Utils.castView(view, R.id.rl_wallet_time, "field 'rlWalletTime'", RelativeLayout.class);
    view7d8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Cast to RelativeLayout, so the element with this id must be a RelativeLayout or a subclass,
    // or binding throws.
    target.llWalletTime = Utils.findRequiredViewAsType(source, R.id.ll_wallet_time, "field 'llWalletTime'", RelativeLayout.class);
    target.tvWalletNo = Utils.findRequiredViewAsType(source, R.id.tv_wallet_no, "field 'tvWalletNo'", TextView.class);
  }

  /**
   * A second call throws IllegalStateException because target is already null. Clearing target
   * first makes even a call that later fails count as already unbound.
   */
  @Override
  @CallSuper
  public void unbind() {
    WalletActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields stops the activity from holding on to its view tree after unbinding.
    target.ivWalletBack = null;
    target.llWalletGet = null;
    target.llWalletPay = null;
    target.tvWalletAll = null;
    target.tvWalletTime = null;
    target.rvWalletContent = null;
    target.ivWalletLook = null;
    target.tvWalletPassword = null;
    target.tvWalletUse = null;
    target.tvWalletFreeze = null;
    target.rlWalletTitle = null;
    target.llWallet1 = null;
    target.tvWallet2 = null;
    target.tvWalletAllOrder = null;
    target.ivWalletTime = null;
    target.rlWalletTime = null;
    target.llWalletTime = null;
    target.tvWalletNo = null;

    // Each anonymous listener refers to target, so removing it stops the views from keeping the
    // activity reachable. These fields are always set by the constructor, so none of them is null
    // here on the first call.
    view7bf.setOnClickListener(null);
    view7bf = null;
    view7c0.setOnClickListener(null);
    view7c0 = null;
    view7c1.setOnClickListener(null);
    view7c1 = null;
    view7c4.setOnClickListener(null);
    view7c4 = null;
    view7c7.setOnClickListener(null);
    view7c7 = null;
    view7d1.setOnClickListener(null);
    view7d1 = null;
    view7d2.setOnClickListener(null);
    view7d2 = null;
    view7d8.setOnClickListener(null);
    view7d8 = null;
  }
}
