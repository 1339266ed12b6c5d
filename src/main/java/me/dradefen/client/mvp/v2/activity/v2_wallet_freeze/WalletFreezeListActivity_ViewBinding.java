/*
 * Fills the activity's two annotated view fields by looking them up by id in a source view, and
 * clears them again on unbind. The one-argument constructor uses the window's decor view as that
 * source. Unbinding works once; a second call throws IllegalStateException.
 */
package me.dradefen.client.mvp.v2.activity.v2_wallet_freeze;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import me.dradefen.client.R;

public class WalletFreezeListActivity_ViewBinding implements Unbinder {
  private WalletFreezeListActivity target;

  @UiThread
  public WalletFreezeListActivity_ViewBinding(WalletFreezeListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WalletFreezeListActivity_ViewBinding(WalletFreezeListActivity target, View source) {
    this.target = target;

    // The lookup fails when the id is absent from the layout, and the quoted field name is used in
    // that error message.
    target.mRvMyWallet = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRvMyWallet'", RecyclerView.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeRefresh'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WalletFreezeListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target before clearing the fields makes any later unbind hit the check above.
    this.target = null;

    target.mRvMyWallet = null;
    target.swipeRefresh = null;
  }
}
