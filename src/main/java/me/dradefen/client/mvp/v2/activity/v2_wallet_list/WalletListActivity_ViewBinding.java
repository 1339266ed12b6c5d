/*
 * Finds the RecyclerView with id rv_list, stores it in WalletListActivity's mRvMyWallet field, and
 * clears it again in unbind.
 */
package me.dradefen.client.mvp.v2.activity.v2_wallet_list;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import me.dradefen.client.R;

public class WalletListActivity_ViewBinding implements Unbinder {
  private WalletListActivity target;

  @UiThread
  public WalletListActivity_ViewBinding(WalletListActivity target) {
    // The decor view root means binding must follow setContentView, or the required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WalletListActivity_ViewBinding(WalletListActivity target, View source) {
    this.target = target;

    target.mRvMyWallet = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRvMyWallet'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WalletListActivity target = this.target;
    // A second call throws, because the first already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvMyWallet = null;
  }
}
