/*
 * Wires a SportsInnerFragment to its layout. The constructor fills eleven fields on the fragment
 * and makes three of those views clickable: buttonBackward, tvComplete and llMore. Each forwards
 * the tapped view to onViewClicked, while the rest, including the RunningView, are only looked up.
 * unbind nulls all eleven fields, removes the three listeners, and throws if run again.
 */
package me.dradefen.client.mvp.sports.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import me.dradefen.client.R;
import me.dradefen.client.ui.custom.RunningView;

public class SportsInnerFragment_ViewBinding implements Unbinder {
  private SportsInnerFragment target;

  /**
   * Holds the button_backward view, also stored in target.buttonBackward, so unbind can remove its
   * listener after the fragment field is nulled.
   */
  private View viewButton_backward;

  private View viewLlMore;

  private View viewTvComplete;

  @UiThread
  public SportsInnerFragment_ViewBinding(final SportsInnerFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.button_backward, "field 'buttonBackward' and method 'onViewClicked'");
    target.buttonBackward = Utils.castView(view, R.id.button_backward, "field 'buttonBackward'", ImageView.class);
    viewButton_backward = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Three views share this method and pass themselves in, so onViewClicked has to branch on
        // the view id.
        target.onViewClicked(p0);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", RelativeLayout.class);
    // The view with id runningView must be a RunningView or a subclass for the cast to succeed.
    target.runningView = Utils.findRequiredViewAsType(source, R.id.runningView, "field 'runningView'", RunningView.class);
    target.tvEnergy = Utils.findRequiredViewAsType(source, R.id.tvEnergy, "field 'tvEnergy'", TextView.class);
    target.tvDistance = Utils.findRequiredViewAsType(source, R.id.tvDistance, "field 'tvDistance'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvComplete, "field 'tvComplete' and method 'onViewClicked'");
    target.tvComplete = Utils.castView(view, R.id.tvComplete, "field 'tvComplete'", TextView.class);
    viewTvComplete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvStepNum = Utils.findRequiredViewAsType(source, R.id.tvStepNum, "field 'tvStepNum'", TextView.class);
    target.tvTarget = Utils.findRequiredViewAsType(source, R.id.tvTarget, "field 'tvTarget'", TextView.class);
    target.llContainer = Utils.findRequiredViewAsType(source, R.id.llContainer, "field 'llContainer'", LinearLayout.class);
    // The id here is tv_notData while the field is tvNotData; besides button_backward it is the
    // only underscored id in this binding.
    target.tvNotData = Utils.findRequiredViewAsType(source, R.id.tv_notData, "field 'tvNotData'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llMore, "field 'llMore' and method 'onViewClicked'");
    target.llMore = Utils.castView(view, R.id.llMore, "field 'llMore'", LinearLayout.class);
    viewLlMore = view;
    // The listener sits on the LinearLayout itself, so the container as a whole is the tap target.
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
    SportsInnerFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.buttonBackward = null;
    target.toolbar = null;
    target.runningView = null;
    target.tvEnergy = null;
    target.tvDistance = null;
    target.tvComplete = null;
    target.tvStepNum = null;
    target.tvTarget = null;
    target.llContainer = null;
    target.tvNotData = null;
    target.llMore = null;

    // Release order differs from attach order, which does not matter because each removal is
    // independent.
    viewButton_backward.setOnClickListener(null);
    viewButton_backward = null;
    viewLlMore.setOnClickListener(null);
    viewLlMore = null;
    viewTvComplete.setOnClickListener(null);
    viewTvComplete = null;
  }
}
