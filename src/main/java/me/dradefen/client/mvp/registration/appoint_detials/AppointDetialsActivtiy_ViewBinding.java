/*
 * Connects the appointment-details layout to AppointDetialsActivtiy: the constructor looks up
 * twenty-four views by resource id and stores them in the activity's fields. Thirteen of those
 * views also get a click listener that forwards to the activity's one onViewClicked handler. The
 * thirteen clickable views are held here as well, so unbind can detach their listeners after the
 * activity's fields are cleared. Construct the binding once with the layout already set, then call
 * unbind once. A missing id or a mismatched view type fails during construction, and a second
 * unbind throws.
 */
package me.dradefen.client.mvp.registration.appoint_detials;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import me.dradefen.client.R;

public class AppointDetialsActivtiy_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind treats null here as the sign that the bindings
   * are already gone.
   */
  private AppointDetialsActivtiy target;

  /**
   * One field per view that receives a listener; these are kept apart from the activity's fields
   * so the listeners can still be removed after those fields are nulled.
   */
  private View etAppointNameView;
  private View rlAppointNameView;
  private View etAppointHospitalView;
  private View rlAppointHospitalView;
  private View etAppointOfficeView;
  private View rlAppointOfficeView;
  private View etAppointBackupView;
  private View rlAppointBackupView;
  private View tvAppointStartTView;
  private View tvAppointStartEView;
  private View ivAppointMoneyView;
  private View ivAppointAidocView;
  private View tvAppointConfirmView;

  @UiThread
  public AppointDetialsActivtiy_ViewBinding(AppointDetialsActivtiy target) {
    // Views are looked up under the window's decor view, so the activity's layout must already be
    // attached to its window before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AppointDetialsActivtiy_ViewBinding(final AppointDetialsActivtiy target, View source) {
    // target is final in this constructor because each anonymous listener below captures it, and
    // those listeners keep the activity reachable until unbind removes them.
    this.target = target;

    // Plain fields are fetched and cast in one step; a wrong view type in the layout throws here,
    // with the field name in the message.
    target.tvCase5 = Utils.findRequiredViewAsType(source, R.id.tv_case_5, "field 'tvCase5'", TextView.class);
    target.ivCaseType = Utils.findRequiredViewAsType(source, R.id.iv_case_type, "field 'ivCaseType'", ImageView.class);
    // Clickable views are fetched as a plain View and then cast for the field, so the same
    // instance is stored both in the activity and in this binding.
    View view = Utils.findRequiredView(source, R.id.et_appoint_name, "field 'etAppointName' and method 'onViewClicked'");
    target.etAppointName = Utils.castView(view, R.id.et_appoint_name, "field 'etAppointName'", EditText.class);
    etAppointNameView = view;
    // The debouncing listener filters quick repeat taps. Each click hands the tapped view to
    // onViewClicked, which receives clicks from all thirteen sources and can tell them apart
    // through the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The name, hospital, office and backup blocks each bind both an edit field and its
    // surrounding container, and both report to the same handler.
    view = Utils.findRequiredView(source, R.id.rl_appoint_name, "field 'rlAppointName' and method 'onViewClicked'");
    target.rlAppointName = Utils.castView(view, R.id.rl_appoint_name, "field 'rlAppointName'", RelativeLayout.class);
    rlAppointNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The description field and the RecyclerView are stored without any listener.
    target.etAppointDescribe = Utils.findRequiredViewAsType(source, R.id.et_appoint_describe, "field 'etAppointDescribe'", EditText.class);
    target.rvAppointPhone = Utils.findRequiredViewAsType(source, R.id.rv_appoint_phone, "field 'rvAppointPhone'", RecyclerView.class);
    target.tvAppoint1 = Utils.findRequiredViewAsType(source, R.id.tv_appoint_1, "field 'tvAppoint1'", TextView.class);
    // The hospital, office and backup blocks each bind in the same order: a label, an image, then
    // the clickable field and the clickable container.
    target.ivAppointHospital = Utils.findRequiredViewAsType(source, R.id.iv_appoint_hospital, "field 'ivAppointHospital'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.et_appoint_hospital, "field 'etAppointHospital' and method 'onViewClicked'");
    target.etAppointHospital = Utils.castView(view, R.id.et_appoint_hospital, "field 'etAppointHospital'", EditText.class);
    etAppointHospitalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_appoint_hospital, "field 'rlAppointHospital' and method 'onViewClicked'");
    target.rlAppointHospital = Utils.castView(view, R.id.rl_appoint_hospital, "field 'rlAppointHospital'", RelativeLayout.class);
    rlAppointHospitalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvAppoint2 = Utils.findRequiredViewAsType(source, R.id.tv_appoint_2, "field 'tvAppoint2'", TextView.class);
    target.ivAppointOffice = Utils.findRequiredViewAsType(source, R.id.iv_appoint_office, "field 'ivAppointOffice'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.et_appoint_office, "field 'etAppointOffice' and method 'onViewClicked'");
    target.etAppointOffice = Utils.castView(view, R.id.et_appoint_office, "field 'etAppointOffice'", EditText.class);
    etAppointOfficeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_appoint_office, "field 'rlAppointOffice' and method 'onViewClicked'");
    target.rlAppointOffice = Utils.castView(view, R.id.rl_appoint_office, "field 'rlAppointOffice'", RelativeLayout.class);
    rlAppointOfficeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvAppoint3 = Utils.findRequiredViewAsType(source, R.id.tv_appoint_3, "field 'tvAppoint3'", TextView.class);
    target.ivAppointBackup = Utils.findRequiredViewAsType(source, R.id.iv_appoint_backup, "field 'ivAppointBackup'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.et_appoint_backup, "field 'etAppointBackup' and method 'onViewClicked'");
    target.etAppointBackup = Utils.castView(view, R.id.et_appoint_backup, "field 'etAppointBackup'", EditText.class);
    etAppointBackupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_appoint_backup, "field 'rlAppointBackup' and method 'onViewClicked'");
    target.rlAppointBackup = Utils.castView(view, R.id.rl_appoint_backup, "field 'rlAppointBackup'", RelativeLayout.class);
    rlAppointBackupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvAppointStartT and tvAppointStartE are text views that are bound as clickable, unlike the
    // plain labels above.
    view = Utils.findRequiredView(source, R.id.tv_appoint_startT, "field 'tvAppointStartT' and method 'onViewClicked'");
    target.tvAppointStartT = Utils.castView(view, R.id.tv_appoint_startT, "field 'tvAppointStartT'", TextView.class);
    tvAppointStartTView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_appoint_startE, "field 'tvAppointStartE' and method 'onViewClicked'");
    target.tvAppointStartE = Utils.castView(view, R.id.tv_appoint_startE, "field 'tvAppointStartE'", TextView.class);
    tvAppointStartEView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ivAppointMoney and ivAppointAidoc are image views that also forward their clicks to
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.iv_appoint_money, "field 'ivAppointMoney' and method 'onViewClicked'");
    target.ivAppointMoney = Utils.castView(view, R.id.iv_appoint_money, "field 'ivAppointMoney'", ImageView.class);
    ivAppointMoneyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_appoint_aidoc, "field 'ivAppointAidoc' and method 'onViewClicked'");
    target.ivAppointAidoc = Utils.castView(view, R.id.iv_appoint_aidoc, "field 'ivAppointAidoc'", ImageView.class);
    ivAppointAidocView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvAppointPay gets no listener here, while tvAppointConfirm just below is clickable.
    target.tvAppointPay = Utils.findRequiredViewAsType(source, R.id.tv_appoint_pay, "field 'tvAppointPay'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_appoint_confirm, "field 'tvAppointConfirm' and method 'onViewClicked'");
    target.tvAppointConfirm = Utils.castView(view, R.id.tv_appoint_confirm, "field 'tvAppointConfirm'", TextView.class);
    tvAppointConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Unbinding runs in three steps: release the target, null the activity's fields, then detach the
   * stored listener views and drop them.
   */
  @Override
  @CallSuper
  public void unbind() {
    // The target is read into a local before this.target is cleared, so the field-nulling below
    // still has the activity to work on.
    AppointDetialsActivtiy target = this.target;
    // A second unbind throws IllegalStateException, because target is null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All twenty-four activity fields are nulled, so code in the activity that touches them after
    // unbind sees null.
    target.tvCase5 = null;
    target.ivCaseType = null;
    target.etAppointName = null;
    target.rlAppointName = null;
    target.etAppointDescribe = null;
    target.rvAppointPhone = null;
    target.tvAppoint1 = null;
    target.ivAppointHospital = null;
    target.etAppointHospital = null;
    target.rlAppointHospital = null;
    target.tvAppoint2 = null;
    target.ivAppointOffice = null;
    target.etAppointOffice = null;
    target.rlAppointOffice = null;
    target.tvAppoint3 = null;
    target.ivAppointBackup = null;
    target.etAppointBackup = null;
    target.rlAppointBackup = null;
    target.tvAppointStartT = null;
    target.tvAppointStartE = null;
    target.ivAppointMoney = null;
    target.ivAppointAidoc = null;
    target.tvAppointPay = null;
    target.tvAppointConfirm = null;

    // Removing each listener releases the captured target held by that anonymous listener; the
    // stored view is then dropped from this binding.
    etAppointNameView.setOnClickListener(null);
    etAppointNameView = null;
    rlAppointNameView.setOnClickListener(null);
    rlAppointNameView = null;
    etAppointHospitalView.setOnClickListener(null);
    etAppointHospitalView = null;
    rlAppointHospitalView.setOnClickListener(null);
    rlAppointHospitalView = null;
    etAppointOfficeView.setOnClickListener(null);
    etAppointOfficeView = null;
    rlAppointOfficeView.setOnClickListener(null);
    rlAppointOfficeView = null;
    etAppointBackupView.setOnClickListener(null);
    etAppointBackupView = null;
    rlAppointBackupView.setOnClickListener(null);
    rlAppointBackupView = null;
    tvAppointStartTView.setOnClickListener(null);
    tvAppointStartTView = null;
    tvAppointStartEView.setOnClickListener(null);
    tvAppointStartEView = null;
    ivAppointMoneyView.setOnClickListener(null);
    ivAppointMoneyView = null;
    ivAppointAidocView.setOnClickListener(null);
    ivAppointAidocView = null;
    // After these two lines the binding holds no reference to the activity or to any of its views.
    tvAppointConfirmView.setOnClickListener(null);
    tvAppointConfirmView = null;
  }
}
