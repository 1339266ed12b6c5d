/*
 * Binds ProductMoreActivity's swipe_refresh and recyclerView fields to views in its layout, and
 * clears them again on unbind. The one-argument constructor searches the activity's window decor
 * view, while the two-argument constructor searches any root it is given. unbind may run only
 * once, because it empties the target reference before clearing the fields.
 */
package me.dradefen.client.mvp.v2.fragment.v2_home.product.more;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import me.dradefen.client.R;

public class ProductMoreActivity_ViewBinding implements Unbinder {
  private ProductMoreActivity target;

  @UiThread
  public ProductMoreActivity_ViewBinding(ProductMoreActivity target) {
    // The decor view is the window's top view, so every view placed by setContentView is found
    // beneath it; this only works after the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProductMoreActivity_ViewBinding(ProductMoreActivity target, View source) {
    this.target = target;

    target.swipe_refresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipe_refresh'", SwipeRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductMoreActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipe_refresh = null;
    target.recyclerView = null;
  }
}
