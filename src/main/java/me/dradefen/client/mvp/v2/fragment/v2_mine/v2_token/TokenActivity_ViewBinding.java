/*
 * Binds TokenActivity's two lists, its title and its toolbar to the activity's fields. It routes
 * clicks on the back view and the appointment-record view to the activity's onClick, which tells
 * them apart by view id. unbind nulls the fields and detaches both listeners, and it throws if
 * called a second time.
 */
package me.dradefen.client.mvp.v2.fragment.v2_mine.v2_token;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import me.dradefen.client.R;

public class TokenActivity_ViewBinding implements Unbinder {
  private TokenActivity target;

  /**
   * The two clickable views are held here because the activity has no fields for them, and unbind
   * needs them to remove the listeners.
   */
  private View ivBackView;

  private View tvAppointmentRecordView;

  @UiThread
  public TokenActivity_ViewBinding(TokenActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TokenActivity_ViewBinding(final TokenActivity target, View source) {
    this.target = target;

    View view;
    target.rvHigh = Utils.findRequiredViewAsType(source, R.id.rv_high, "field 'rvHigh'", RecyclerView.class);
    target.rvCore = Utils.findRequiredViewAsType(source, R.id.rv_core, "field 'rvCore'", RecyclerView.class);
    target.tvBarTitle = Utils.findRequiredViewAsType(source, R.id.tv_barTitle, "field 'tvBarTitle'", TextView.class);
    // Bound as a plain View because the activity only passes it to the status bar setup.
    target.toolbar = Utils.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through so onClick can switch on its id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_appointmentRecord, "method 'onClick'");
    tvAppointmentRecordView = view;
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
    TokenActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvHigh = null;
    target.rvCore = null;
    target.tvBarTitle = null;
    target.toolbar = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvAppointmentRecordView.setOnClickListener(null);
    tvAppointmentRecordView = null;
  }
}
