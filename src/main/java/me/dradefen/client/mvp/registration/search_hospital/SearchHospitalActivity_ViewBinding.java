/*
 * Assigns SearchHospitalActivity's view fields by looking up each id in the layout, and sends
 * clicks on the three clickable views to onViewClicked. The clickable views are kept in fields so
 * unbind can later detach their listeners. unbind nulls every field it set and drops the activity
 * reference, so a second call throws.
 */
package me.dradefen.client.mvp.registration.search_hospital;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import me.dradefen.client.R;

public class SearchHospitalActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in. It is set to null by unbind, and that is how a
   * repeated unbind is detected.
   */
  private SearchHospitalActivity target;

  /**
   * The view bound for iv_select_seach, kept only so unbind can remove its click listener.
   */
  private View view2131296812;

  /**
   * The view bound for tv_search_clear, kept for unbind.
   */
  private View view2131298255;

  /**
   * The view bound for iv_search_delete, kept for unbind.
   */
  private View view2131296809;

  @UiThread
  public SearchHospitalActivity_ViewBinding(SearchHospitalActivity target) {
    // Uses the window's decor view as the root, so ids are looked up across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchHospitalActivity_ViewBinding(final SearchHospitalActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup fails if the id is missing, and the description string names the field and
    // method in that error. castView then checks the type.
    view = Utils.findRequiredView(source, R.id.iv_select_seach, "field 'ivSelectSeach' and method 'onViewClicked'");
    target.ivSelectSeach = Utils.castView(view, R.id.iv_select_seach, "field 'ivSelectSeach'", ImageView.class);
    view2131296812 = view;
    // ButterKnife's debouncing listener ignores a click that repeats too quickly after the
    // previous one, then forwards the view so onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.etSelectSearch = Utils.findRequiredViewAsType(source, R.id.et_select_search, "field 'etSelectSearch'", EditText.class);
    target.llSelectSearch = Utils.findRequiredViewAsType(source, R.id.ll_select_search, "field 'llSelectSearch'", LinearLayout.class);
    target.rlSelect1 = Utils.findRequiredViewAsType(source, R.id.rl_select_1, "field 'rlSelect1'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_search_clear, "field 'tvSearchClear' and method 'onViewClicked'");
    target.tvSearchClear = Utils.castView(view, R.id.tv_search_clear, "field 'tvSearchClear'", TextView.class);
    view2131298255 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.rvSearch = Utils.findRequiredViewAsType(source, R.id.rv_search, "field 'rvSearch'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_search_delete, "field 'ivSearchDelete' and method 'onViewClicked'");
    target.ivSearchDelete = Utils.castView(view, R.id.iv_search_delete, "field 'ivSearchDelete'", ImageView.class);
    view2131296809 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.rlSearchHistoty = Utils.findRequiredViewAsType(source, R.id.rl_search_histoty, "field 'rlSearchHistoty'", RelativeLayout.class);
    target.tvSearchNo = Utils.findRequiredViewAsType(source, R.id.tv_search_no, "field 'tvSearchNo'", TextView.class);
    target.rvSearchHospital = Utils.findRequiredViewAsType(source, R.id.rv_search_hospital, "field 'rvSearchHospital'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchHospitalActivity target = this.target;
    // Guards against a second unbind after the fields have already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivSelectSeach = null;
    target.etSelectSearch = null;
    target.llSelectSearch = null;
    target.rlSelect1 = null;
    target.tvSearchClear = null;
    target.rvSearch = null;
    target.ivSearchDelete = null;
    target.rlSearchHistoty = null;
    target.tvSearchNo = null;
    target.rvSearchHospital = null;

    // Removing the listeners stops the views from keeping a reference to the activity through the
    // anonymous classes.
    view2131296812.setOnClickListener(null);
    view2131296812 = null;
    view2131298255.setOnClickListener(null);
    view2131298255 = null;
    view2131296809.setOnClickListener(null);
    view2131296809 = null;
  }
}
