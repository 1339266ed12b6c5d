/*
 * Binds the bracelet management screen's views to fields of BraceletManageActivity and sends
 * clicks on eleven of them to the activity's single onViewClicked handler. The constructor finds
 * each view by id under a root view and casts it to the field's type. It stores the view on the
 * activity and, for clickable views, also keeps it in a private field and attaches a debouncing
 * listener. unbind is meant to run once after binding: it clears the activity's fields and
 * detaches those listeners, and a second call throws.
 */
package me.dradefen.client.mvp.device.bracelet.manage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.suke.widget.SwitchButton;

import me.dradefen.client.R;

public class BraceletManageActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; set to null by unbind, which is how a repeated unbind is
   * detected.
   */
  private BraceletManageActivity target;
  /**
   * Each of these View fields holds a clickable view only so that unbind can remove its listener
   * later; display-only views get no such field.
   */
  private View rlAlarmView;

  private View rlLongSitView;

  private View rlNotDisturbView;

  private View rlHeartRateAutoView;

  private View rlHeartRateDangerView;

  private View rlScreenWristView;

  private View rlScreenLightView;

  private View rlLookforView;

  private View rlResetView;

  private View tvDisconetView;

  private View rlMsgView;

  @UiThread
  public BraceletManageActivity_ViewBinding(BraceletManageActivity target) {
    // Uses the window's decor view as the search root, so any id in the activity's whole layout
    // can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BraceletManageActivity_ViewBinding(final BraceletManageActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if no view with this id exists under source; the description string
    // names the field and the method and is used in that error message.
    view = Utils.findRequiredView(source, R.id.rlAlarm, "field 'rlAlarm' and method 'onViewClicked'");
    // castView throws if the found view is not a RelativeLayout, so a layout change to another
    // widget type fails here rather than at first use.
    target.rlAlarm = Utils.castView(view, R.id.rlAlarm, "field 'rlAlarm'", RelativeLayout.class);
    rlAlarmView = view;
    // The debouncing listener drops rapid repeat clicks. It passes the clicked view through, so
    // onViewClicked has to tell the rows apart by the view's id, because every row shares the same
    // handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlLongSit, "field 'rlLongSit' and method 'onViewClicked'");
    target.rlLongSit = Utils.castView(view, R.id.rlLongSit, "field 'rlLongSit'", RelativeLayout.class);
    rlLongSitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlNotDisturb, "field 'rlNotDisturb' and method 'onViewClicked'");
    target.rlNotDisturb = Utils.castView(view, R.id.rlNotDisturb, "field 'rlNotDisturb'", RelativeLayout.class);
    rlNotDisturbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlHeartRateAuto, "field 'rlHeartRateAuto' and method 'onViewClicked'");
    target.rlHeartRateAuto = Utils.castView(view, R.id.rlHeartRateAuto, "field 'rlHeartRateAuto'", RelativeLayout.class);
    rlHeartRateAutoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlHeartRateDanger, "field 'rlHeartRateDanger' and method 'onViewClicked'");
    target.rlHeartRateDanger = Utils.castView(view, R.id.rlHeartRateDanger, "field 'rlHeartRateDanger'", RelativeLayout.class);
    rlHeartRateDangerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The field rlScreenWrist is looked up with the id rlSwichLanguage, so it refers to whatever
    // view in the layout carries that id.
    view = Utils.findRequiredView(source, R.id.rlSwichLanguage, "field 'rlScreenWrist' and method 'onViewClicked'");
    target.rlScreenWrist = Utils.castView(view, R.id.rlSwichLanguage, "field 'rlScreenWrist'", RelativeLayout.class);
    rlScreenWristView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlScreenLight, "field 'rlScreenLight' and method 'onViewClicked'");
    target.rlScreenLight = Utils.castView(view, R.id.rlScreenLight, "field 'rlScreenLight'", RelativeLayout.class);
    rlScreenLightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlLookfor, "field 'rlLookfor' and method 'onViewClicked'");
    target.rlLookfor = Utils.castView(view, R.id.rlLookfor, "field 'rlLookfor'", RelativeLayout.class);
    rlLookforView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlReset, "field 'rlReset' and method 'onViewClicked'");
    target.rlReset = Utils.castView(view, R.id.rlReset, "field 'rlReset'", RelativeLayout.class);
    rlResetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvDisconet, "field 'tvDisconet' and method 'onViewClicked'");
    // Unlike the rows, tvDisconet is cast to TextView but still gets the same click routing.
    target.tvDisconet = Utils.castView(view, R.id.tvDisconet, "field 'tvDisconet'", TextView.class);
    tvDisconetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvAutoHr and swithButtonMsg are only read or updated by the activity, so they are bound
    // without a listener or a saved View.
    target.tvAutoHr = Utils.findRequiredViewAsType(source, R.id.tvAutoHr, "field 'tvAutoHr'", TextView.class);
    target.swithButtonMsg = Utils.findRequiredViewAsType(source, R.id.swith_button_msg, "field 'swithButtonMsg'", SwitchButton.class);
    view = Utils.findRequiredView(source, R.id.rlMsg, "field 'rlMsg' and method 'onViewClicked'");
    target.rlMsg = Utils.castView(view, R.id.rlMsg, "field 'rlMsg'", RelativeLayout.class);
    rlMsgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvBrightness = Utils.findRequiredViewAsType(source, R.id.tvBrightness, "field 'tvBrightness'", TextView.class);
    target.tvLongSit = Utils.findRequiredViewAsType(source, R.id.tvLongSit, "field 'tvLongSit'", TextView.class);
    target.tvNotDisturb = Utils.findRequiredViewAsType(source, R.id.tvNotDisturb, "field 'tvNotDisturb'", TextView.class);
    target.tvDangerHr = Utils.findRequiredViewAsType(source, R.id.tvDangerHr, "field 'tvDangerHr'", TextView.class);
    target.tvLanguage = Utils.findRequiredViewAsType(source, R.id.tvLanguage, "field 'tvLanguage'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BraceletManageActivity target = this.target;
    // target is null only after an earlier unbind, so calling unbind twice fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that any later unbind call hits the check above.
    this.target = null;

    target.rlAlarm = null;
    target.rlLongSit = null;
    target.rlNotDisturb = null;
    target.rlHeartRateAuto = null;
    target.rlHeartRateDanger = null;
    target.rlScreenWrist = null;
    target.rlScreenLight = null;
    target.rlLookfor = null;
    target.rlReset = null;
    target.tvDisconet = null;
    target.tvAutoHr = null;
    target.swithButtonMsg = null;
    target.rlMsg = null;
    target.tvBrightness = null;
    target.tvLongSit = null;
    target.tvNotDisturb = null;
    target.tvDangerHr = null;
    target.tvLanguage = null;

    // Each anonymous listener captures the activity, so removing it lets the views stop holding a
    // reference to the activity after unbinding.
    rlAlarmView.setOnClickListener(null);
    rlAlarmView = null;
    rlLongSitView.setOnClickListener(null);
    rlLongSitView = null;
    rlNotDisturbView.setOnClickListener(null);
    rlNotDisturbView = null;
    rlHeartRateAutoView.setOnClickListener(null);
    rlHeartRateAutoView = null;
    rlHeartRateDangerView.setOnClickListener(null);
    rlHeartRateDangerView = null;
    rlScreenWristView.setOnClickListener(null);
    rlScreenWristView = null;
    rlScreenLightView.setOnClickListener(null);
    rlScreenLightView = null;
    rlLookforView.setOnClickListener(null);
    rlLookforView = null;
    rlResetView.setOnClickListener(null);
    rlResetView = null;
    tvDisconetView.setOnClickListener(null);
    tvDisconetView = null;
    rlMsgView.setOnClickListener(null);
    rlMsgView = null;
  }
}
