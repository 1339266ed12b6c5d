/*
 * Implements ButterKnife's Unbinder for MallFragment. The constructor looks up the three required
 * views in the source view, assigns them to the fragment's fields and routes back-button clicks to
 * onViewClicked. unbind clears those fields and removes the listener.
 */
package me.dradefen.client.mvp.mall;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import me.dradefen.client.R;

public class MallFragment_ViewBinding implements Unbinder {
  private MallFragment target;

  private View buttonBackwardView;

  @UiThread
  public MallFragment_ViewBinding(final MallFragment target, View source) {
    this.target = target;

    target.textTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
    // A required lookup throws if the id is absent from the layout, and the message names the
    // field and method so the missing binding is identifiable.
    View view = Utils.findRequiredView(source, R.id.button_backward, "field 'buttonBackward' and method 'onViewClicked'");
    target.buttonBackward = Utils.castView(view, R.id.button_backward, "field 'buttonBackward'", ImageView.class);
    // The view is kept so that unbind can remove the click listener from the same view.
    buttonBackwardView = view;
    // DebouncingOnClickListener ignores a rapid second click that arrives before the first has
    // been processed.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlInitEmpty = Utils.findRequiredViewAsType(source, R.id.rlInitEmpty, "field 'rlInitEmpty'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MallFragment target = this.target;
    // A second unbind throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textTitle = null;
    target.buttonBackward = null;
    target.rlInitEmpty = null;

    buttonBackwardView.setOnClickListener(null);
    buttonBackwardView = null;
  }
}
