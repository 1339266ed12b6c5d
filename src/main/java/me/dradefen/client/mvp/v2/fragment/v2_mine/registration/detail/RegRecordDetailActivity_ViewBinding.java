/*
 * Wires the views of RegRecordDetailActivity's detail layout into that activity's fields and
 * connects clicks on tv_pay to its onViewClicked method. All binding happens once, in the
 * constructor, by looking up each id under a root view. unbind reverses this by nulling every
 * field it set and detaching the pay listener, and it can succeed only once.
 */
package me.dradefen.client.mvp.v2.fragment.v2_mine.registration.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import me.dradefen.client.R;

public class RegRecordDetailActivity_ViewBinding implements Unbinder {
  /**
   * Held only between construction and unbind; null marks the bindings as cleared, and unbind
   * checks it to refuse a second call.
   */
  private RegRecordDetailActivity target;

  /**
   * Kept separately from target.tvPay so unbind can still remove the click listener after the
   * activity's field has been set to null.
   */
  private View tvPayView;

  @UiThread
  public RegRecordDetailActivity_ViewBinding(RegRecordDetailActivity target) {
    // Uses the window's decor view as the root, so every id below must exist in the activity's
    // content once setContentView has run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegRecordDetailActivity_ViewBinding(final RegRecordDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view is not of the given class, and the
    // quoted text names the field in that error. A layout change that drops an id therefore fails
    // here rather than on first use.
    target.tvTopTip = Utils.findRequiredViewAsType(source, R.id.tv_topTip, "field 'tvTopTip'", TextView.class);
    target.tvStatusCancel = Utils.findRequiredViewAsType(source, R.id.tv_status_cancel, "field 'tvStatusCancel'", TextView.class);
    target.tvStatusAlreadyAppoint = Utils.findRequiredViewAsType(source, R.id.tv_status_already_appoint, "field 'tvStatusAlreadyAppoint'", TextView.class);
    target.llStatusWaitPay = Utils.findRequiredViewAsType(source, R.id.ll_status_wait_pay, "field 'llStatusWaitPay'", LinearLayout.class);
    target.llStatusAppointing = Utils.findRequiredViewAsType(source, R.id.ll_status_appointing, "field 'llStatusAppointing'", LinearLayout.class);
    target.llStatusClose = Utils.findRequiredViewAsType(source, R.id.ll_status_close, "field 'llStatusClose'", LinearLayout.class);
    target.tvAppointCode = Utils.findRequiredViewAsType(source, R.id.tv_appoint_code, "field 'tvAppointCode'", TextView.class);
    target.tvRealDate = Utils.findRequiredViewAsType(source, R.id.tv_real_date, "field 'tvRealDate'", TextView.class);
    target.tvGetCodeAddress = Utils.findRequiredViewAsType(source, R.id.tv_get_code_address, "field 'tvGetCodeAddress'", TextView.class);
    target.tvNote = Utils.findRequiredViewAsType(source, R.id.tv_note, "field 'tvNote'", TextView.class);
    target.tvAppointHospitalInfo = Utils.findRequiredViewAsType(source, R.id.tv_appoint_hospital_info, "field 'tvAppointHospitalInfo'", TextView.class);
    target.tvAppointDate = Utils.findRequiredViewAsType(source, R.id.tv_appoint_date, "field 'tvAppointDate'", TextView.class);
    target.tvUserInfo = Utils.findRequiredViewAsType(source, R.id.tv_user_info, "field 'tvUserInfo'", TextView.class);
    target.tvIdCard = Utils.findRequiredViewAsType(source, R.id.tv_idCard, "field 'tvIdCard'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvCreateDate = Utils.findRequiredViewAsType(source, R.id.tv_create_date, "field 'tvCreateDate'", TextView.class);
    // tv_pay is fetched as a plain View first because the same instance is used three times: it is
    // cast into the field, kept for unbind, and given the click listener.
    view = Utils.findRequiredView(source, R.id.tv_pay, "field 'tvPay' and method 'onViewClicked'");
    target.tvPay = Utils.castView(view, R.id.tv_pay, "field 'tvPay'", TextView.class);
    tvPayView = view;
    // The debouncing listener drops repeat clicks that arrive while a previous one is still being
    // handled, which limits duplicate onViewClicked calls from quick taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.fl_aidoc = Utils.findRequiredViewAsType(source, R.id.fl_aidoc, "field 'fl_aidoc'", FrameLayout.class);
    target.ll_appoint_info = Utils.findRequiredViewAsType(source, R.id.ll_appoint_info, "field 'll_appoint_info'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RegRecordDetailActivity target = this.target;
    // Clearing target before the clean-up means a second unbind finds null and throws instead of
    // running the clean-up twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTopTip = null;
    target.tvStatusCancel = null;
    target.tvStatusAlreadyAppoint = null;
    target.llStatusWaitPay = null;
    target.llStatusAppointing = null;
    target.llStatusClose = null;
    target.tvAppointCode = null;
    target.tvRealDate = null;
    target.tvGetCodeAddress = null;
    target.tvNote = null;
    target.tvAppointHospitalInfo = null;
    target.tvAppointDate = null;
    target.tvUserInfo = null;
    target.tvIdCard = null;
    target.tvPrice = null;
    target.tvCreateDate = null;
    target.tvPay = null;
    target.fl_aidoc = null;
    target.ll_appoint_info = null;

    // The listener captured target, so removing it stops a late click from reaching the unbound
    // activity.
    tvPayView.setOnClickListener(null);
    tvPayView = null;
  }
}
