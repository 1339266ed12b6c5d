/*
 * Implements ButterKnife's Unbinder for ShareDataActivity. The constructor finds each annotated id
 * under the source view and writes it into the activity's fields. It attaches debouncing click
 * listeners to btn_share and iv_share_back that call onViewClicked. Those two views are kept so
 * unbind can remove their listeners. unbind clears every field and throws if it is called twice.
 */
package me.dradefen.client.mvp.share;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import me.dradefen.client.R;

public class ShareDataActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value marks bindings already cleared.
   */
  private ShareDataActivity target;

  /**
   * Holds the btn_share view, and the next field holds iv_share_back, so unbind can detach their
   * click listeners.
   */
  private View view2131296380;

  private View view2131296814;

  @UiThread
  public ShareDataActivity_ViewBinding(ShareDataActivity target) {
    // With only the activity given, the decor view is used as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShareDataActivity_ViewBinding(final ShareDataActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup is required: a missing id fails, and the string names the field for the error
    // message.
    target.tvPop2 = Utils.findRequiredViewAsType(source, R.id.tv_pop_2, "field 'tvPop2'", TextView.class);
    target.tvPopNum = Utils.findRequiredViewAsType(source, R.id.tv_pop_num, "field 'tvPopNum'", TextView.class);
    target.tvPopAidoc = Utils.findRequiredViewAsType(source, R.id.tv_pop_aidoc, "field 'tvPopAidoc'", TextView.class);
    target.tvPopStep = Utils.findRequiredViewAsType(source, R.id.tv_pop_step, "field 'tvPopStep'", TextView.class);
    target.tvPopEmergy = Utils.findRequiredViewAsType(source, R.id.tv_pop_emergy, "field 'tvPopEmergy'", TextView.class);
    target.tvPopKm = Utils.findRequiredViewAsType(source, R.id.tv_pop_km, "field 'tvPopKm'", TextView.class);
    target.rlPopShare = Utils.findRequiredViewAsType(source, R.id.rl_pop_share, "field 'rlPopShare'", RelativeLayout.class);
    // A view that is both a field and a click target is looked up once, then cast for the field
    // and kept raw for its listener.
    view = Utils.findRequiredView(source, R.id.btn_share, "field 'btnShare' and method 'onViewClicked'");
    target.btnShare = Utils.castView(view, R.id.btn_share, "field 'btnShare'", Button.class);
    view2131296380 = view;
    // DebouncingOnClickListener ignores rapid repeat taps before forwarding to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share_back, "field 'ivShareBack' and method 'onViewClicked'");
    target.ivShareBack = Utils.castView(view, R.id.iv_share_back, "field 'ivShareBack'", ImageView.class);
    view2131296814 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPop3 = Utils.findRequiredViewAsType(source, R.id.tv_pop_3, "field 'tvPop3'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShareDataActivity target = this.target;
    // A second unbind throws rather than clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPop2 = null;
    target.tvPopNum = null;
    target.tvPopAidoc = null;
    target.tvPopStep = null;
    target.tvPopEmergy = null;
    target.tvPopKm = null;
    target.rlPopShare = null;
    target.btnShare = null;
    target.ivShareBack = null;
    target.tvPop3 = null;

    // Removing the listeners drops their references to the activity along with the field values.
    view2131296380.setOnClickListener(null);
    view2131296380 = null;
    view2131296814.setOnClickListener(null);
    view2131296814 = null;
  }
}
