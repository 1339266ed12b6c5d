/*
 * Binds RedPacketActivity's view fields, wires its four clickable views to onViewClicked, and
 * undoes both in unbind. The one-argument constructor searches the activity's decor view. The
 * two-argument constructor finds and casts each id, and keeps each clickable view in its own field
 * so its listener can be removed later. Clicks pass through DebouncingOnClickListener before
 * reaching the activity.
 */
package me.dradefen.client.mvp.wallet.red_packet;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import me.dradefen.client.R;

public class RedPacketActivity_ViewBinding implements Unbinder {
  private RedPacketActivity target;

  private View ivRedBackView;
  private View tvRedMineView;
  private View tvRedHandView;
  private View tvRedNomerView;

  @UiThread
  public RedPacketActivity_ViewBinding(RedPacketActivity target) {
    // Uses the window's decor view as the search root so that ids anywhere in the activity's
    // content are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RedPacketActivity_ViewBinding(final RedPacketActivity target, View source) {
    this.target = target;

    View view;
    // A view with a click handler is first looked up untyped, so the same view can be cast into
    // the field and given a listener; the error text names both the field and the method.
    view = Utils.findRequiredView(source, R.id.iv_red_back, "field 'ivRedBack' and method 'onViewClicked'");
    target.ivRedBack = Utils.castView(view, R.id.iv_red_back, "field 'ivRedBack'", ImageView.class);
    // Kept here so unbind can clear the listener after the activity's field has been nulled.
    ivRedBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_red_mine, "field 'tvRedMine' and method 'onViewClicked'");
    target.tvRedMine = Utils.castView(view, R.id.tv_red_mine, "field 'tvRedMine'", TextView.class);
    tvRedMineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ivRed1 has no click handler and is bound in one typed lookup.
    target.ivRed1 = Utils.findRequiredViewAsType(source, R.id.iv_red_1, "field 'ivRed1'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_red_hand, "field 'tvRedHand' and method 'onViewClicked'");
    target.tvRedHand = Utils.castView(view, R.id.tv_red_hand, "field 'tvRedHand'", TextView.class);
    tvRedHandView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_red_nomer, "field 'tvRedNomer' and method 'onViewClicked'");
    target.tvRedNomer = Utils.castView(view, R.id.tv_red_nomer, "field 'tvRedNomer'", TextView.class);
    tvRedNomerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llActive = Utils.findRequiredViewAsType(source, R.id.llActive, "field 'llActive'", LinearLayout.class);
    target.llNoActive = Utils.findRequiredViewAsType(source, R.id.llNoActive, "field 'llNoActive'", LinearLayout.class);
    target.tvLimit = Utils.findRequiredViewAsType(source, R.id.tvLimit, "field 'tvLimit'", TextView.class);
    target.llRedClosed = Utils.findRequiredViewAsType(source, R.id.llRedClosed, "field 'llRedClosed'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RedPacketActivity target = this.target;
    // unbind works once; a second call throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivRedBack = null;
    target.tvRedMine = null;
    target.ivRed1 = null;
    target.tvRedHand = null;
    target.tvRedNomer = null;
    target.llActive = null;
    target.llNoActive = null;
    target.tvLimit = null;
    target.llRedClosed = null;

    // Removing the listeners drops the anonymous classes' reference to target, so the views no
    // longer keep the activity reachable.
    ivRedBackView.setOnClickListener(null);
    ivRedBackView = null;
    tvRedMineView.setOnClickListener(null);
    tvRedMineView = null;
    tvRedHandView.setOnClickListener(null);
    tvRedHandView = null;
    tvRedNomerView.setOnClickListener(null);
    tvRedNomerView = null;
  }
}
