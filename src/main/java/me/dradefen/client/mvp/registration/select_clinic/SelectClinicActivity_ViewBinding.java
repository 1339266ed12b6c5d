/*
 * Binds SelectClinicActivity's two RecyclerView fields to their views by id and clears them again
 * on unbind. The one-argument constructor searches the window's decor view. unbind works once and
 * nulls both the stored target and the fields.
 */
package me.dradefen.client.mvp.registration.select_clinic;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import me.dradefen.client.R;

public class SelectClinicActivity_ViewBinding implements Unbinder {
  private SelectClinicActivity target;

  @UiThread
  public SelectClinicActivity_ViewBinding(SelectClinicActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectClinicActivity_ViewBinding(SelectClinicActivity target, View source) {
    this.target = target;

    target.rvAreaFirst = Utils.findRequiredViewAsType(source, R.id.rv_area_first, "field 'rvAreaFirst'", RecyclerView.class);
    target.rvAreaSecond = Utils.findRequiredViewAsType(source, R.id.rv_area_second, "field 'rvAreaSecond'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectClinicActivity target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvAreaFirst = null;
    target.rvAreaSecond = null;
  }
}
