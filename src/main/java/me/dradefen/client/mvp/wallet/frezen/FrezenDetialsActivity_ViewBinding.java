/*
 * Looks up the activity's list and refresh views by id in the window's decor view, or in a given
 * root, and assigns them to its fields. The findRequiredViewAsType lookups fail if either view is
 * missing. unbind clears the fields again.
 */
package me.dradefen.client.mvp.wallet.frezen;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import me.dradefen.client.R;

public class FrezenDetialsActivity_ViewBinding implements Unbinder {
  private FrezenDetialsActivity target;

  @UiThread
  public FrezenDetialsActivity_ViewBinding(FrezenDetialsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FrezenDetialsActivity_ViewBinding(FrezenDetialsActivity target, View source) {
    this.target = target;

    target.rvFrezen = Utils.findRequiredViewAsType(source, R.id.rv_frezen, "field 'rvFrezen'", RecyclerView.class);
    target.sflFrezen = Utils.findRequiredViewAsType(source, R.id.sfl_frezen, "field 'sflFrezen'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FrezenDetialsActivity target = this.target;
    // A second unbind throws, because the target was nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvFrezen = null;
    target.sflFrezen = null;
  }
}
