/*
 * Connects an AirportInfoActivity to its layout. The constructor looks up seven views by id and
 * stores them in the activity's fields. It routes clicks on the date row, the VIP room row and the
 * yes view to the activity's single onClick(View), which tells them apart by id. unbind() reverses
 * all of this and must run exactly once, after a successful construction.
 */
package me.dradefen.client.mvp.v2.fragment.v2_mine.v2_token.appointment_info.airport;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import me.dradefen.client.R;

public class AirportInfoActivity_ViewBinding implements Unbinder {
  private AirportInfoActivity target;

  /**
   * Click views are kept here only so unbind() can detach their listeners; the activity has no
   * fields for them.
   */
  private View viewLl_date;

  private View viewLl_vipRoom;

  private View viewTv_yes;

  /**
   * Searches the window's decor view, so ids are found anywhere in the activity window;
   * setContentView must already have run or the required lookups fail.
   */
  @UiThread
  public AirportInfoActivity_ViewBinding(AirportInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AirportInfoActivity_ViewBinding(final AirportInfoActivity target, View source) {
    this.target = target;

    View view;

    // Each required lookup throws, naming the quoted field, when the id is absent under source or
    // the view is not of the requested type, so a layout change surfaces here at bind time.
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.btnCommit = Utils.findRequiredViewAsType(source, R.id.btn_commit, "field 'btnCommit'", TextView.class);
    target.llSuccess = Utils.findRequiredViewAsType(source, R.id.ll_success, "field 'llSuccess'", LinearLayout.class);
    target.tvCause = Utils.findRequiredViewAsType(source, R.id.tv_cause, "field 'tvCause'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvVipRoom = Utils.findRequiredViewAsType(source, R.id.tv_vipRoom, "field 'tvVipRoom'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_date, "method 'onClick'");
    viewLl_date = view;
    // The debouncing wrapper ignores further clicks until the current one has been handled, and
    // passes the clicked view on so onClick can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_vipRoom, "method 'onClick'");
    viewLl_vipRoom = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_yes, "method 'onClick'");
    viewTv_yes = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AirportInfoActivity target = this.target;
    // target is nulled before the clean-up, so a second unbind() throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etName = null;
    target.etPhone = null;
    target.btnCommit = null;
    target.llSuccess = null;
    target.tvCause = null;
    target.tvDate = null;
    target.tvVipRoom = null;

    // Removing listeners drops the anonymous classes that capture target, so views outliving the
    // binding no longer reach the activity.
    viewLl_date.setOnClickListener(null);
    viewLl_date = null;
    viewLl_vipRoom.setOnClickListener(null);
    viewLl_vipRoom = null;
    viewTv_yes.setOnClickListener(null);
    viewTv_yes = null;
  }
}
