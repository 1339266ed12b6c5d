/*
 * Finds the hospital-selection screen's views under a root view, stores them in the activity's
 * fields, and sends clicks on four of them to the activity's onViewClicked(View). The constructor
 * does all binding at once, and unbind undoes it. unbind works once per instance: a second call
 * throws. The private View fields keep the four clickable views so unbind can still detach their
 * listeners after the activity's own fields are nulled.
 */
package me.dradefen.client.mvp.registration.select_hospital;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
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

public class SelectHospitalActivity_ViewBinding implements Unbinder {
  private SelectHospitalActivity target;

  /**
   * Kept only so unbind can remove this view's click listener after target.rlRankFriend has been
   * cleared.
   */
  private View rlRankFriendView;

  private View rlRankAllView;

  private View etSelectSearchView;

  private View llSelectSearchView;

  @UiThread
  public SelectHospitalActivity_ViewBinding(SelectHospitalActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectHospitalActivity_ViewBinding(final SelectHospitalActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is of another type; the quoted
    // text names the field in that error.
    target.tvRankFriend = Utils.findRequiredViewAsType(source, R.id.tv_rank_friend, "field 'tvRankFriend'", TextView.class);
    target.ivRankFriend = Utils.findRequiredViewAsType(source, R.id.iv_rank_friend, "field 'ivRankFriend'", ImageView.class);
    // The lookup and the cast are separate because the same view is both stored as a field and
    // given a click listener.
    view = Utils.findRequiredView(source, R.id.rl_rank_friend, "field 'rlRankFriend' and method 'onViewClicked'");
    target.rlRankFriend = Utils.castView(view, R.id.rl_rank_friend, "field 'rlRankFriend'", RelativeLayout.class);
    rlRankFriendView = view;
    // ButterKnife's debouncing listener ignores further clicks until the main thread's next loop
    // pass, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four listeners call the same method, so the clicked view is passed on for
        // onViewClicked to tell the sources apart by id.
        target.onViewClicked(p0);
      }
    });
    target.tvRankAll = Utils.findRequiredViewAsType(source, R.id.tv_rank_all, "field 'tvRankAll'", TextView.class);
    target.ivRankAll = Utils.findRequiredViewAsType(source, R.id.iv_rank_all, "field 'ivRankAll'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_rank_all, "field 'rlRankAll' and method 'onViewClicked'");
    target.rlRankAll = Utils.castView(view, R.id.rl_rank_all, "field 'rlRankAll'", RelativeLayout.class);
    rlRankAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivSelectSeach = Utils.findRequiredViewAsType(source, R.id.iv_select_seach, "field 'ivSelectSeach'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.et_select_search, "field 'etSelectSearch' and method 'onViewClicked'");
    target.etSelectSearch = Utils.castView(view, R.id.et_select_search, "field 'etSelectSearch'", EditText.class);
    etSelectSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_select_search, "field 'llSelectSearch' and method 'onViewClicked'");
    target.llSelectSearch = Utils.castView(view, R.id.ll_select_search, "field 'llSelectSearch'", LinearLayout.class);
    llSelectSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound as a field only; it gets no click listener, so unbind has no listener to remove for
    // it.
    target.rlSelect1 = Utils.findRequiredViewAsType(source, R.id.rl_select_1, "field 'rlSelect1'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectHospitalActivity target = this.target;
    // Clearing target first makes any later unbind call fail here instead of touching nulled
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRankFriend = null;
    target.ivRankFriend = null;
    target.rlRankFriend = null;
    target.tvRankAll = null;
    target.ivRankAll = null;
    target.rlRankAll = null;
    target.ivSelectSeach = null;
    target.etSelectSearch = null;
    target.llSelectSearch = null;
    target.rlSelect1 = null;

    // Listeners are detached through the retained views because the activity fields holding the
    // same views were nulled above.
    rlRankFriendView.setOnClickListener(null);
    rlRankFriendView = null;
    rlRankAllView.setOnClickListener(null);
    rlRankAllView = null;
    etSelectSearchView.setOnClickListener(null);
    etSelectSearchView = null;
    llSelectSearchView.setOnClickListener(null);
    llSelectSearchView = null;
  }
}
