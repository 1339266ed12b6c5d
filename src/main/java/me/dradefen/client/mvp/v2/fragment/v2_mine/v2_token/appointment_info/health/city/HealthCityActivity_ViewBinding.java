/*
 * Binds the one RecyclerView of a HealthCityActivity into its recyclerview field, looking under
 * the window's decor view or a given root, and clears that field in unbind(); no click handlers
 * are involved.
 */
package me.dradefen.client.mvp.v2.fragment.v2_mine.v2_token.appointment_info.health.city;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import me.dradefen.client.R;

public class HealthCityActivity_ViewBinding implements Unbinder {
  private HealthCityActivity target;

  @UiThread
  public HealthCityActivity_ViewBinding(HealthCityActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HealthCityActivity_ViewBinding(HealthCityActivity target, View source) {
    this.target = target;

    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HealthCityActivity target = this.target;
    // A repeated unbind() throws, since the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
  }
}
