/*
 * Connects CasePhotoActivity's annotated fields to views found in a layout root and sends taps on
 * the delete icon to onViewClicked through a debouncing click listener. The one-argument
 * constructor searches the activity window's decor view, while the other takes any root. unbind
 * nulls every bound field and detaches the click listener so the activity no longer refers to
 * those views; it may run only once.
 */
package me.dradefen.client.mvp.tianyi.case_photo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import me.dradefen.client.R;

public class CasePhotoActivity_ViewBinding implements Unbinder {
  private CasePhotoActivity target;

  /**
   * Kept so unbind can remove the delete icon's click listener.
   */
  private View view2131296791;

  @UiThread
  public CasePhotoActivity_ViewBinding(CasePhotoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CasePhotoActivity_ViewBinding(final CasePhotoActivity target, View source) {
    this.target = target;

    View view;
    target.tvPhotoName = Utils.findRequiredViewAsType(source, R.id.tv_photo_name, "field 'tvPhotoName'", TextView.class);
    target.tvPhotoPage = Utils.findRequiredViewAsType(source, R.id.tv_photo_page, "field 'tvPhotoPage'", TextView.class);
    // A single lookup supplies both the ivPhotoDelete field and the view that gets the click
    // listener.
    view = Utils.findRequiredView(source, R.id.iv_photo_delete, "field 'ivPhotoDelete' and method 'onViewClicked'");
    target.ivPhotoDelete = Utils.castView(view, R.id.iv_photo_delete, "field 'ivPhotoDelete'", ImageView.class);
    view2131296791 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.rlPhoto1 = Utils.findRequiredViewAsType(source, R.id.rl_photo_1, "field 'rlPhoto1'", RelativeLayout.class);
    target.vpPhoto = Utils.findRequiredViewAsType(source, R.id.vp_photo, "field 'vpPhoto'", ViewPager.class);
    target.rvCasePhoto = Utils.findRequiredViewAsType(source, R.id.rv_case_photo, "field 'rvCasePhoto'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CasePhotoActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPhotoName = null;
    target.tvPhotoPage = null;
    target.ivPhotoDelete = null;
    target.rlPhoto1 = null;
    target.vpPhoto = null;
    target.rvCasePhoto = null;

    view2131296791.setOnClickListener(null);
    view2131296791 = null;
  }
}
