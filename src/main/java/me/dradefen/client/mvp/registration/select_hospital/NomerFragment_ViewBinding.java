/*
 * Binds a NomerFragment to its hospital list views. Three text views and a RecyclerView go into
 * the fragment's fields, and taps on the text views are debounced and handed to onViewClicked with
 * the tapped view. The binding keeps its own reference to each clickable view so unbind can strip
 * the listeners after clearing the fragment's fields. A second unbind throws.
 */
package me.dradefen.client.mvp.registration.select_hospital;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import me.dradefen.client.R;

public class NomerFragment_ViewBinding implements Unbinder {
  private NomerFragment target;

  /**
   * One of three view references kept solely for removing listeners in unbind.
   */
  private View viewTv_hospital_default;

  private View viewTv_hospital_distance;

  private View viewTv_hospital_hot;

  @UiThread
  public NomerFragment_ViewBinding(final NomerFragment target, View source) {
    this.target = target;

    View view;
    // Lookup and cast are split so that the untyped view can be kept for unbind while the fragment
    // field gets the TextView.
    view = Utils.findRequiredView(source, R.id.tv_hospital_default, "field 'tvHospitalDefault' and method 'onViewClicked'");
    target.tvHospitalDefault = Utils.castView(view, R.id.tv_hospital_default, "field 'tvHospitalDefault'", TextView.class);
    viewTv_hospital_default = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The handler receives the tapped view because three views share it.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_hospital_distance, "field 'tvHospitalDistance' and method 'onViewClicked'");
    target.tvHospitalDistance = Utils.castView(view, R.id.tv_hospital_distance, "field 'tvHospitalDistance'", TextView.class);
    viewTv_hospital_distance = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_hospital_hot, "field 'tvHospitalHot' and method 'onViewClicked'");
    target.tvHospitalHot = Utils.castView(view, R.id.tv_hospital_hot, "field 'tvHospitalHot'", TextView.class);
    viewTv_hospital_hot = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Unlike the three text views, the list only needs its field filled.
    target.rvHospital = Utils.findRequiredViewAsType(source, R.id.rv_hospital, "field 'rvHospital'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NomerFragment target = this.target;
    // The check runs before anything is cleared, so a repeated call fails without side effects.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHospitalDefault = null;
    target.tvHospitalDistance = null;
    target.tvHospitalHot = null;
    target.rvHospital = null;

    // With the listeners gone, the views no longer reference the fragment through this binding.
    viewTv_hospital_default.setOnClickListener(null);
    viewTv_hospital_default = null;
    viewTv_hospital_distance.setOnClickListener(null);
    viewTv_hospital_distance = null;
    viewTv_hospital_hot.setOnClickListener(null);
    viewTv_hospital_hot = null;
  }
}
