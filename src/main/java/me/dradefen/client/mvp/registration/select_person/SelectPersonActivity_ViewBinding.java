/*
 * Finds the patient-list screen's four views under a root view and stores them in the activity,
 * sending clicks on the bottom button to the no-argument onViewClicked. unbind clears the fields
 * and the listener, and it throws if it is called a second time.
 */
package me.dradefen.client.mvp.registration.select_person;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import me.dradefen.client.R;

public class SelectPersonActivity_ViewBinding implements Unbinder {
  private SelectPersonActivity target;

  /**
   * Retained so unbind can detach the listener after target.tvSelectNext is nulled.
   */
  private View tvSelectNextView;

  @UiThread
  public SelectPersonActivity_ViewBinding(SelectPersonActivity target) {
    // The decor view serves as root, so setContentView must have run before this constructor.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectPersonActivity_ViewBinding(final SelectPersonActivity target, View source) {
    this.target = target;

    View view;
    target.tvSelectNo = Utils.findRequiredViewAsType(source, R.id.tv_select_no, "field 'tvSelectNo'", TextView.class);
    target.rvSelectPerson = Utils.findRequiredViewAsType(source, R.id.rv_select_person, "field 'rvSelectPerson'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_select_next, "field 'tvSelectNext' and method 'onViewClicked'");
    target.tvSelectNext = Utils.castView(view, R.id.tv_select_next, "field 'tvSelectNext'", TextView.class);
    tvSelectNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is not passed because the target method takes no arguments.
        target.onViewClicked();
      }
    });
    target.swfSelect = Utils.findRequiredViewAsType(source, R.id.swf_select, "field 'swfSelect'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectPersonActivity target = this.target;
    // A second unbind fails here because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSelectNo = null;
    target.rvSelectPerson = null;
    target.tvSelectNext = null;
    target.swfSelect = null;

    tvSelectNextView.setOnClickListener(null);
    tvSelectNextView = null;
  }
}
