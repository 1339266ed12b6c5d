package me.dradefen.client.mvp.v2.fragment.v2_mine.v2_token.appointment_info.airport;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import me.dradefen.client.R;

public class AirportInfoActivity_ViewBinding implements Unbinder {
  private AirportInfoActivity target;

  @UiThread
  public AirportInfoActivity_ViewBinding(AirportInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AirportInfoActivity_ViewBinding(AirportInfoActivity target, View source) {
    this.target = target;

    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.btnCommit = Utils.findRequiredViewAsType(source, R.id.btn_commit, "field 'btnCommit'", TextView.class);
    target.llSuccess = Utils.findRequiredViewAsType(source, R.id.ll_success, "field 'llSuccess'", LinearLayout.class);
    target.tvCause = Utils.findRequiredViewAsType(source, R.id.tv_cause, "field 'tvCause'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvVipRoom = Utils.findRequiredViewAsType(source, R.id.tv_vipRoom, "field 'tvVipRoom'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AirportInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etName = null;
    target.etPhone = null;
    target.btnCommit = null;
    target.llSuccess = null;
    target.tvCause = null;
    target.tvDate = null;
    target.tvVipRoom = null;
  }
}
