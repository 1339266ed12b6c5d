/*
 * Binds the four wheel fields of TimeChkActivity to views from its layout and clears them again on
 * unbind.
 */
package me.dradefen.client.mvp.device.bracelet.time;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bigkoo.pickerview.lib.WheelView;

import me.dradefen.client.R;

public class TimeChkActivity_ViewBinding implements Unbinder {
  private TimeChkActivity target;

  @UiThread
  public TimeChkActivity_ViewBinding(TimeChkActivity target) {
    // Without an explicit root, the window's decor view is searched, which covers the whole
    // content set by setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TimeChkActivity_ViewBinding(TimeChkActivity target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of another type throws, with the quoted
    // field name in the message.
    target.hourStartWheelView = Utils.findRequiredViewAsType(source, R.id.hour_start, "field 'hourStartWheelView'", WheelView.class);
    target.minuteStartWheelView = Utils.findRequiredViewAsType(source, R.id.min_start, "field 'minuteStartWheelView'", WheelView.class);
    target.hourEndWheelView = Utils.findRequiredViewAsType(source, R.id.hour_end, "field 'hourEndWheelView'", WheelView.class);
    target.minuteEndWheelView = Utils.findRequiredViewAsType(source, R.id.min_end, "field 'minuteEndWheelView'", WheelView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TimeChkActivity target = this.target;
    // A second unbind throws instead of silently doing nothing, because the first one sets target
    // to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.hourStartWheelView = null;
    target.minuteStartWheelView = null;
    target.hourEndWheelView = null;
    target.minuteEndWheelView = null;
  }
}
