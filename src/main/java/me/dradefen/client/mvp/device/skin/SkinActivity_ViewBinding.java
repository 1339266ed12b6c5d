/*
 * Binds SkinActivity's round photo view and its WhewView from the given root into the activity's
 * fields; unbind nulls both and throws on a second call.
 */
package me.dradefen.client.mvp.device.skin;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import me.dradefen.client.R;
import me.dradefen.client.ui.custom.RoundImageViewV2;
import me.dradefen.client.ui.custom.WhewView;

public class SkinActivity_ViewBinding implements Unbinder {
  private SkinActivity target;

  @UiThread
  public SkinActivity_ViewBinding(SkinActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SkinActivity_ViewBinding(SkinActivity target, View source) {
    this.target = target;

    // Both fields are typed to the app's custom views, so the layout must declare these ids with
    // those classes or the lookup throws.
    target.my_photo = Utils.findRequiredViewAsType(source, R.id.my_photo, "field 'my_photo'", RoundImageViewV2.class);
    target.wv = Utils.findRequiredViewAsType(source, R.id.wv, "field 'wv'", WhewView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SkinActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.my_photo = null;
    target.wv = null;
  }
}
