/*
 * Binds a ShareActivity to its share button, two progress bars and an image view, and sends a
 * debounced tap on the button to onViewClicked(). unbind clears the four fields and the button's
 * listener, and may run only once.
 */
package me.dradefen.client.mvp.share;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import me.dradefen.client.R;
import me.dradefen.client.ui.RoundedRectProgressBar;

public class ShareActivity_ViewBinding implements Unbinder {
  private ShareActivity target;

  private View viewBt_share;

  @UiThread
  public ShareActivity_ViewBinding(ShareActivity target) {
    // For an activity the root is the window's decor view, so setContentView must have run already
    // or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShareActivity_ViewBinding(final ShareActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.bt_share, "field 'btShare' and method 'onViewClicked'");
    target.btShare = Utils.castView(view, R.id.bt_share, "field 'btShare'", Button.class);
    viewBt_share = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The handler takes no argument: the button is the only clickable view here, so the tapped
        // view is not forwarded.
        target.onViewClicked();
      }
    });
    target.rbShare = Utils.findRequiredViewAsType(source, R.id.rb_share, "field 'rbShare'", ProgressBar.class);
    // bar must be a RoundedRectProgressBar or a subclass; otherwise binding fails with "field
    // 'bar'" in the error.
    target.bar = Utils.findRequiredViewAsType(source, R.id.bar, "field 'bar'", RoundedRectProgressBar.class);
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShareActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btShare = null;
    target.rbShare = null;
    target.bar = null;
    target.ivImg = null;

    viewBt_share.setOnClickListener(null);
    viewBt_share = null;
  }
}
