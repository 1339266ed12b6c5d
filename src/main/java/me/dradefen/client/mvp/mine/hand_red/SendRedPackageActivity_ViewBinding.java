/*
 * Binds the red-packet sending screen's views to its activity. The constructor looks up fifteen
 * text and edit views by id and stores each in an activity field. It then binds the bottom row,
 * whose click listener calls the activity's no-argument onViewClicked. Every lookup is required,
 * so a layout without one of these ids, or with a different view type, fails at bind time. unbind
 * reverses all of this exactly once: it clears the target, nulls all sixteen fields and detaches
 * the single listener.
 */
package me.dradefen.client.mvp.mine.hand_red;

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

public class SendRedPackageActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; unbind tests it to reject a second call.
   */
  private SendRedPackageActivity target;

  /**
   * Kept only so unbind can remove the click listener from the bottom row.
   */
  private View viewRlBottom;

  @UiThread
  public SendRedPackageActivity_ViewBinding(SendRedPackageActivity target) {
    // Searches from the window's decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SendRedPackageActivity_ViewBinding(final SendRedPackageActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType call throws with the quoted field name if the id is absent or
    // the view is not of the given class.
    target.tvRedAidoc = Utils.findRequiredViewAsType(source, R.id.tv_red_aidoc, "field 'tvRedAidoc'", TextView.class);
    target.etRedAidoc = Utils.findRequiredViewAsType(source, R.id.et_red_aidoc, "field 'etRedAidoc'", EditText.class);
    target.tvRedBalance = Utils.findRequiredViewAsType(source, R.id.tv_red_balance, "field 'tvRedBalance'", TextView.class);
    target.etRedNum = Utils.findRequiredViewAsType(source, R.id.et_red_num, "field 'etRedNum'", EditText.class);
    target.tvRedInfo = Utils.findRequiredViewAsType(source, R.id.tv_red_info, "field 'tvRedInfo'", TextView.class);
    target.etRedContent = Utils.findRequiredViewAsType(source, R.id.et_red_content, "field 'etRedContent'", EditText.class);
    target.tvRedAll = Utils.findRequiredViewAsType(source, R.id.tv_red_all, "field 'tvRedAll'", TextView.class);
    target.tvRedIn = Utils.findRequiredViewAsType(source, R.id.tv_red_in, "field 'tvRedIn'", TextView.class);
    target.tipMoneyRandom = Utils.findRequiredViewAsType(source, R.id.tipMoneyRandom, "field 'tipMoneyRandom'", TextView.class);
    target.tvRed1 = Utils.findRequiredViewAsType(source, R.id.tv_red_1, "field 'tvRed1'", TextView.class);
    target.tvRed2 = Utils.findRequiredViewAsType(source, R.id.tv_red_2, "field 'tvRed2'", TextView.class);
    target.tvRedAidocHint = Utils.findRequiredViewAsType(source, R.id.tv_red_aidoc_hint, "field 'tvRedAidocHint'", TextView.class);
    target.tvRedNumHint = Utils.findRequiredViewAsType(source, R.id.tv_red_num_hint, "field 'tvRedNumHint'", TextView.class);
    target.tvAmountType = Utils.findRequiredViewAsType(source, R.id.tv_amount_type, "field 'tvAmountType'", TextView.class);
    target.tvFee = Utils.findRequiredViewAsType(source, R.id.tvFee, "field 'tvFee'", TextView.class);
    // The bottom row is the only view here that gets a listener, so it is found and cast in two
    // steps and kept in viewRlBottom.
    view = Utils.findRequiredView(source, R.id.rlBottom, "field 'rlBottom' and method 'onViewClicked'");
    target.rlBottom = Utils.castView(view, R.id.rlBottom, "field 'rlBottom'", RelativeLayout.class);
    viewRlBottom = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is not passed, because the activity's handler takes no arguments and
        // only this row calls it.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SendRedPackageActivity target = this.target;
    // Calling unbind twice throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRedAidoc = null;
    target.etRedAidoc = null;
    target.tvRedBalance = null;
    target.etRedNum = null;
    target.tvRedInfo = null;
    target.etRedContent = null;
    target.tvRedAll = null;
    target.tvRedIn = null;
    target.tipMoneyRandom = null;
    target.tvRed1 = null;
    target.tvRed2 = null;
    target.tvRedAidocHint = null;
    target.tvRedNumHint = null;
    target.tvAmountType = null;
    target.tvFee = null;
    target.rlBottom = null;

    // Detaching the listener drops the anonymous class's reference to the activity.
    viewRlBottom.setOnClickListener(null);
    viewRlBottom = null;
  }
}
