/*
 * Wires BaracletLookForActivity to its layout. The ivLookfor image is looked up under the given
 * root, cast to ImageView, stored on the activity and given a click listener that calls
 * onViewClicked. The view is also kept here so that unbind can detach the listener after clearing
 * the activity's field.
 */
package me.dradefen.client.mvp.device.bracelet.lookfor;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import me.dradefen.client.R;

public class BaracletLookForActivity_ViewBinding implements Unbinder {
  private BaracletLookForActivity target;

  private View viewIvLookfor;

  @UiThread
  public BaracletLookForActivity_ViewBinding(BaracletLookForActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BaracletLookForActivity_ViewBinding(final BaracletLookForActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ivLookfor, "field 'ivLookfor' and method 'onViewClicked'");
    target.ivLookfor = Utils.castView(view, R.id.ivLookfor, "field 'ivLookfor'", ImageView.class);
    viewIvLookfor = view;
    // The debouncing listener drops a repeat click that arrives before the previous one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BaracletLookForActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLookfor = null;

    // Removing the listener stops the view from keeping the activity reachable through the
    // anonymous listener.
    viewIvLookfor.setOnClickListener(null);
    viewIvLookfor = null;
  }
}
