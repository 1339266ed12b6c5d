/*
 * Binds BraceletSearchActivity's animation image and its cancel text. The cancel text both fills
 * tvCancel and forwards its clicks, with the clicked view, to onViewClicked. unbind nulls both
 * fields, then detaches the cancel listener through the reference kept in viewTvCancel.
 */
package me.dradefen.client.mvp.device.bracelet.search;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import me.dradefen.client.R;

public class BraceletSearchActivity_ViewBinding implements Unbinder {
  private BraceletSearchActivity target;

  private View viewTvCancel;

  @UiThread
  public BraceletSearchActivity_ViewBinding(BraceletSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BraceletSearchActivity_ViewBinding(final BraceletSearchActivity target, View source) {
    this.target = target;

    View view;
    target.ivSarchGIF = Utils.findRequiredViewAsType(source, R.id.ivSarchGIF, "field 'ivSarchGIF'", ImageView.class);
    // One lookup serves both the field and the click handler, so the listener goes on the same
    // view object that the activity field points at.
    view = Utils.findRequiredView(source, R.id.tvCancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tvCancel, "field 'tvCancel'", TextView.class);
    viewTvCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BraceletSearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivSarchGIF = null;
    target.tvCancel = null;

    // After this, unbind cannot be called again: target is already null, so the check above
    // throws.
    viewTvCancel.setOnClickListener(null);
    viewTvCancel = null;
  }
}
