/*
 * Connects the activity's annotated fields to views in its layout and routes clicks on the repeat
 * and label rows to onViewClicked. The constructor looks up each required view and assigns it to
 * the target. The two clickable views are also kept here so unbind can remove their listeners.
 * unbind clears the target's view fields and listeners, and a second call throws.
 */
package me.dradefen.client.mvp.device.bracelet.clock.add;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bigkoo.pickerview.lib.WheelView;

import me.dradefen.client.R;

public class ClockAddActivity_ViewBinding implements Unbinder {
  private ClockAddActivity target;

  private View repeatView;

  private View ltimeView;

  @UiThread
  public ClockAddActivity_ViewBinding(ClockAddActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClockAddActivity_ViewBinding(final ClockAddActivity target, View source) {
    this.target = target;

    View view;
    target.hourWheelView = Utils.findRequiredViewAsType(source, R.id.hour, "field 'hourWheelView'", WheelView.class);
    target.minuteWheelView = Utils.findRequiredViewAsType(source, R.id.min, "field 'minuteWheelView'", WheelView.class);
    view = Utils.findRequiredView(source, R.id.repeatview, "field 'repeatview' and method 'onViewClicked'");
    target.repeatview = Utils.castView(view, R.id.repeatview, "field 'repeatview'", LinearLayout.class);
    repeatView = view;
    // The debouncing listener ignores rapid repeat taps and passes the clicked view on, and
    // onViewClicked tells the rows apart by its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ltimeview, "field 'ltimeview' and method 'onViewClicked'");
    target.ltimeview = Utils.castView(view, R.id.ltimeview, "field 'ltimeview'", LinearLayout.class);
    ltimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.repeattxt = Utils.findRequiredViewAsType(source, R.id.repeattxt, "field 'repeattxt'", TextView.class);
    target.ltimetxt = Utils.findRequiredViewAsType(source, R.id.ltimetxt, "field 'ltimetxt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClockAddActivity target = this.target;
    // target is nulled right after this check, so any later call fails here instead of touching
    // cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.hourWheelView = null;
    target.minuteWheelView = null;
    target.repeatview = null;
    target.ltimeview = null;
    target.repeattxt = null;
    target.ltimetxt = null;

    repeatView.setOnClickListener(null);
    repeatView = null;
    ltimeView.setOnClickListener(null);
    ltimeView = null;
  }
}
