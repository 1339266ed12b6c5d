/*
 * Binds the invite screen's single RecyclerView into the activity's rvMyInvite field and nulls it
 * on unbind; no click listeners are set.
 */
package me.dradefen.client.mvp.v2.activity.v2_invite;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import me.dradefen.client.R;

public class InviteActivity_ViewBinding implements Unbinder {
  private InviteActivity target;

  /**
   * Searches the window's decor view, so the content view must be set before this runs.
   */
  @UiThread
  public InviteActivity_ViewBinding(InviteActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InviteActivity_ViewBinding(InviteActivity target, View source) {
    this.target = target;

    target.rvMyInvite = Utils.findRequiredViewAsType(source, R.id.rv_my_invite, "field 'rvMyInvite'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InviteActivity target = this.target;
    // The first unbind nulls target here, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvMyInvite = null;
  }
}
