/*
 * Wires HealthInfoActivity's twelve view fields and five click targets from the layout. Both
 * ID-card images are stored in fields and are also clickable, so each is found once with
 * findRequiredView and then cast. The branch row, date row and yes view are kept only for their
 * listeners. Every listener calls the same onClick(View), which dispatches on id. unbind() clears
 * the fields and listeners and must be called once.
 */
package me.dradefen.client.mvp.v2.fragment.v2_mine.v2_token.appointment_info.health;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import me.dradefen.client.R;

public class HealthInfoActivity_ViewBinding implements Unbinder {
  private HealthInfoActivity target;

  /**
   * Click targets are kept so unbind() can remove their listeners.
   */
  private View viewLl_hospital;

  private View viewLl_date;

  private View viewIv_id_front;

  private View viewIv_id_back;

  private View viewTv_yes;

  @UiThread
  public HealthInfoActivity_ViewBinding(HealthInfoActivity target) {
    // A decor-view root means setContentView must come first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HealthInfoActivity_ViewBinding(final HealthInfoActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws with the quoted field description if the id is missing or the view type
    // differs.
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.rbMale = Utils.findRequiredViewAsType(source, R.id.rb_male, "field 'rbMale'", RadioButton.class);
    target.rbFemale = Utils.findRequiredViewAsType(source, R.id.rb_female, "field 'rbFemale'", RadioButton.class);
    target.etIdCard = Utils.findRequiredViewAsType(source, R.id.et_id_card, "field 'etIdCard'", EditText.class);
    // One lookup serves both the field and the listener; castView then checks the view against
    // ImageView and throws with the field name on mismatch.
    view = Utils.findRequiredView(source, R.id.iv_id_front, "field 'ivIdFront' and method 'onClick'");
    target.ivIdFront = Utils.castView(view, R.id.iv_id_front, "field 'ivIdFront'", ImageView.class);
    viewIv_id_front = view;
    // Debouncing ignores more clicks until this one is handled, and the clicked view is passed on
    // so onClick can tell front from back.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_id_back, "field 'ivIdBack' and method 'onClick'");
    target.ivIdBack = Utils.castView(view, R.id.iv_id_back, "field 'ivIdBack'", ImageView.class);
    viewIv_id_back = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvHospital = Utils.findRequiredViewAsType(source, R.id.tv_hospital, "field 'tvHospital'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    // btnCommit gets no listener here; HealthInfoActivity attaches its own throttled RxView
    // listener to it.
    target.btnCommit = Utils.findRequiredViewAsType(source, R.id.btn_commit, "field 'btnCommit'", TextView.class);
    target.llSuccess = Utils.findRequiredViewAsType(source, R.id.ll_success, "field 'llSuccess'", LinearLayout.class);
    target.tvCause = Utils.findRequiredViewAsType(source, R.id.tv_cause, "field 'tvCause'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_hospital, "method 'onClick'");
    viewLl_hospital = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_date, "method 'onClick'");
    viewLl_date = view;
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
    HealthInfoActivity target = this.target;
    // Nulling target before the clean-up makes a second unbind() throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etName = null;
    target.etPhone = null;
    target.rbMale = null;
    target.rbFemale = null;
    target.etIdCard = null;
    target.ivIdFront = null;
    target.ivIdBack = null;
    target.tvHospital = null;
    target.tvDate = null;
    target.btnCommit = null;
    target.llSuccess = null;
    target.tvCause = null;

    // Listeners are removed so that views which outlive this binding stop referencing the activity
    // through the anonymous classes.
    viewLl_hospital.setOnClickListener(null);
    viewLl_hospital = null;
    viewLl_date.setOnClickListener(null);
    viewLl_date = null;
    viewIv_id_front.setOnClickListener(null);
    viewIv_id_front = null;
    viewIv_id_back.setOnClickListener(null);
    viewIv_id_back = null;
    viewTv_yes.setOnClickListener(null);
    viewTv_yes = null;
  }
}
