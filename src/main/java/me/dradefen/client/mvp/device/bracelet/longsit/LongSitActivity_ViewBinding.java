/*
 * Wires LongSitActivity's annotated fields to views found under a root view. Clicks on the four
 * row layouts go to onViewClicked. The one-argument constructor uses the activity window's decor
 * view as the root. Every lookup is a required one, so a missing or mistyped id fails inside the
 * constructor. unbind clears the activity's fields and the click listeners; it may succeed only
 * once.
 */
package me.dradefen.client.mvp.device.bracelet.longsit;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.suke.widget.SwitchButton;

import me.dradefen.client.R;

public class LongSitActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private LongSitActivity target;

  /**
   * The row views are kept so unbind can detach their click listeners after the activity's fields
   * are cleared.
   */
  private View llTimeView;
  private View llIntervalView;
  private View llRepeatView;
  private View llLongSitView;

  @UiThread
  public LongSitActivity_ViewBinding(LongSitActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LongSitActivity_ViewBinding(final LongSitActivity target, View source) {
    this.target = target;

    View view;
    // Finds the view by id and casts it to the field's type. The description string names the
    // field in the error thrown when the lookup fails.
    target.swithButton = Utils.findRequiredViewAsType(source, R.id.swith_button, "field 'swithButton'", SwitchButton.class);
    target.notitle = Utils.findRequiredViewAsType(source, R.id.notitle, "field 'notitle'", TextView.class);
    target.mBegintxt = Utils.findRequiredViewAsType(source, R.id.begintxt, "field 'mBegintxt'", TextView.class);
    target.ltimetxt = Utils.findRequiredViewAsType(source, R.id.ltimetxt, "field 'ltimetxt'", TextView.class);
    target.repeattxt = Utils.findRequiredViewAsType(source, R.id.repeattxt, "field 'repeattxt'", TextView.class);
    // A clickable row is looked up once, cast for its field, kept for unbind, and given a listener
    // that forwards to onViewClicked.
    view = Utils.findRequiredView(source, R.id.llTime, "field 'llTime' and method 'onViewClicked'");
    target.llTime = Utils.castView(view, R.id.llTime, "field 'llTime'", LinearLayout.class);
    llTimeView = view;
    // ButterKnife's debouncing listener drops extra clicks posted in quick succession, so a double
    // tap does not open a picker twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llInterval, "field 'llInterval' and method 'onViewClicked'");
    target.llInterval = Utils.castView(view, R.id.llInterval, "field 'llInterval'", LinearLayout.class);
    llIntervalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llRepeat, "field 'llRepeat' and method 'onViewClicked'");
    target.llRepeat = Utils.castView(view, R.id.llRepeat, "field 'llRepeat'", LinearLayout.class);
    llRepeatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llLongSit, "field 'llLongSit' and method 'onViewClicked'");
    target.llLongSit = Utils.castView(view, R.id.llLongSit, "field 'llLongSit'", LinearLayout.class);
    llLongSitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llOpenStatusSetting = Utils.findRequiredViewAsType(source, R.id.llOpenStatusSetting, "field 'llOpenStatusSetting'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LongSitActivity target = this.target;
    // Calling unbind a second time throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swithButton = null;
    target.notitle = null;
    target.mBegintxt = null;
    target.ltimetxt = null;
    target.repeattxt = null;
    target.llTime = null;
    target.llInterval = null;
    target.llRepeat = null;
    target.llLongSit = null;
    target.llOpenStatusSetting = null;

    // The listeners are removed so the views stop holding references to the activity through the
    // anonymous listener classes.
    llTimeView.setOnClickListener(null);
    llTimeView = null;
    llIntervalView.setOnClickListener(null);
    llIntervalView = null;
    llRepeatView.setOnClickListener(null);
    llRepeatView = null;
    llLongSitView.setOnClickListener(null);
    llLongSitView = null;
  }
}
