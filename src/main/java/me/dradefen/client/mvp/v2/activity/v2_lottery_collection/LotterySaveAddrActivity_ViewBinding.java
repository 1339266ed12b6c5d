/*
 * Binds the address-entry screen to the activity: three edit texts for name, mobile and street, a
 * clickable area text, an OK text and a success panel. Only the area text and the OK text get
 * listeners, and both call the same onViewClicked. Unbind clears the six activity fields, then
 * detaches the two listeners through the references kept here.
 */
package me.dradefen.client.mvp.v2.activity.v2_lottery_collection;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import me.dradefen.client.R;

public class LotterySaveAddrActivity_ViewBinding implements Unbinder {
  private LotterySaveAddrActivity target;

  /**
   * Kept only for removing the area text's listener on unbind; viewTv_ok below serves the same
   * purpose for the OK text.
   */
  private View viewTv_receive_area;

  private View viewTv_ok;

  /**
   * The decor view is the lookup root, so setContentView must have run first.
   */
  @UiThread
  public LotterySaveAddrActivity_ViewBinding(LotterySaveAddrActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LotterySaveAddrActivity_ViewBinding(final LotterySaveAddrActivity target, View source) {
    this.target = target;

    View view;
    target.etReceiveName = Utils.findRequiredViewAsType(source, R.id.et_receive_name, "field 'etReceiveName'", EditText.class);
    target.etReceiveMobile = Utils.findRequiredViewAsType(source, R.id.et_receive_mobile, "field 'etReceiveMobile'", EditText.class);
    target.etReceiveStreet = Utils.findRequiredViewAsType(source, R.id.et_receive_street, "field 'etReceiveStreet'", EditText.class);
    // The area text is cast to TextView but made clickable. onViewClicked receives it alongside
    // the OK text and must branch on the view id.
    view = Utils.findRequiredView(source, R.id.tv_receive_area, "field 'tvReceiveArea' and method 'onViewClicked'");
    target.tvReceiveArea = Utils.castView(view, R.id.tv_receive_area, "field 'tvReceiveArea'", TextView.class);
    viewTv_receive_area = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ok, "field 'tvOk' and method 'onViewClicked'");
    target.tvOk = Utils.castView(view, R.id.tv_ok, "field 'tvOk'", TextView.class);
    viewTv_ok = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The success panel gets no listener, so unbind only nulls its field.
    target.rlSaveSuccess = Utils.findRequiredViewAsType(source, R.id.rl_save_success, "field 'rlSaveSuccess'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The first unbind clears target here; any later call throws.
    LotterySaveAddrActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etReceiveName = null;
    target.etReceiveMobile = null;
    target.etReceiveStreet = null;
    target.tvReceiveArea = null;
    target.tvOk = null;
    target.rlSaveSuccess = null;

    viewTv_receive_area.setOnClickListener(null);
    viewTv_receive_area = null;
    viewTv_ok.setOnClickListener(null);
    viewTv_ok = null;
  }
}
