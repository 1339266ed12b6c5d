/*
 * Binds ScanActivity's tip text and attaches a click handler to the album entry, which has no
 * field of its own; clicks reach onViewClicked with the clicked view. unbind nulls the tip field
 * and removes the handler.
 */
package me.dradefen.client.mvp.mine.scan;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import me.dradefen.client.R;

public class ScanActivity_ViewBinding implements Unbinder {
  private ScanActivity target;

  private View viewTv_scan_album;

  @UiThread
  public ScanActivity_ViewBinding(ScanActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScanActivity_ViewBinding(final ScanActivity target, View source) {
    this.target = target;

    View view;
    target.tvScanTip = Utils.findRequiredViewAsType(source, R.id.tv_scan_tip, "field 'tvScanTip'", TextView.class);
    // The album view is looked up only to attach the listener, so this lookup's message names just
    // the method; the reference saved next is the only handle unbind has to detach it.
    view = Utils.findRequiredView(source, R.id.tv_scan_album, "method 'onViewClicked'");
    viewTv_scan_album = view;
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
    ScanActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvScanTip = null;

    viewTv_scan_album.setOnClickListener(null);
    viewTv_scan_album = null;
  }
}
