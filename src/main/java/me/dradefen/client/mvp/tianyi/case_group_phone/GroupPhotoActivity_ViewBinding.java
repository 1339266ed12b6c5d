/*
 * Binds GroupPhotoActivity's three views. The constructor finds each required view by id in the
 * given root (the decor view when only the activity is passed), casts it and stores it in the
 * activity's field. It also routes clicks on the next button to onViewClicked. unbind clears those
 * fields and the listener, and throws if it is called a second time.
 */
package me.dradefen.client.mvp.tianyi.case_group_phone;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import me.dradefen.client.R;

public class GroupPhotoActivity_ViewBinding implements Unbinder {
  private GroupPhotoActivity target;

  private View tvCaseNextView;

  @UiThread
  public GroupPhotoActivity_ViewBinding(GroupPhotoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GroupPhotoActivity_ViewBinding(final GroupPhotoActivity target, View source) {
    this.target = target;

    View view;
    target.etReasonAdvice = Utils.findRequiredViewAsType(source, R.id.et_reason_advice, "field 'etReasonAdvice'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_case_next, "field 'tvCaseNext' and method 'onViewClicked'");
    target.tvCaseNext = Utils.castView(view, R.id.tv_case_next, "field 'tvCaseNext'", TextView.class);
    tvCaseNextView = view;
    // The debouncing listener ignores clicks that come in quick succession, so a double tap runs
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.rvGroupPhoto = Utils.findRequiredViewAsType(source, R.id.rv_group_photo, "field 'rvGroupPhoto'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupPhotoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled first, so a second unbind hits the check above and fails instead of
    // clearing again.
    this.target = null;

    target.etReasonAdvice = null;
    target.tvCaseNext = null;
    target.rvGroupPhoto = null;

    tvCaseNextView.setOnClickListener(null);
    tvCaseNextView = null;
  }
}
