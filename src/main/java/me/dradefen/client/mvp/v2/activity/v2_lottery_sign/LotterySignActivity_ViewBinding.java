/*
 * Binds the lottery sign-in screen: a LuckDrawView, a record list, an empty-state layout, a count
 * text, a MarqueeTextView for tips, and three clickable views, namely the record text, the rule
 * text and a back image. All three clicks go to the activity's onViewClicked. The binding keeps
 * its own references to those three so unbind can remove their listeners after nulling the
 * activity's fields.
 */
package me.dradefen.client.mvp.v2.activity.v2_lottery_sign;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import me.dradefen.client.R;
import me.dradefen.client.ui.custom.MarqueeTextView;
import me.dradefen.client.ui.custom.lottery.LuckDrawView;

public class LotterySignActivity_ViewBinding implements Unbinder {
  private LotterySignActivity target;

  /**
   * Clickable views are kept here so their listeners can be removed on unbind.
   */
  private View viewIvBack;

  private View viewTv_lottery_rule;

  private View viewTv_lottery_record;

  /**
   * Searches the decor view, so the activity's layout must be set first.
   */
  @UiThread
  public LotterySignActivity_ViewBinding(LotterySignActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LotterySignActivity_ViewBinding(final LotterySignActivity target, View source) {
    this.target = target;

    View view;
    // The typed lookup checks the class, so the element with this id must be a LuckDrawView or a
    // subclass, or binding throws.
    target.lotterViewGroup = Utils.findRequiredViewAsType(source, R.id.lotterViewGroup, "field 'lotterViewGroup'", LuckDrawView.class);
    target.rvLotteryRecord = Utils.findRequiredViewAsType(source, R.id.rv_lottery_record, "field 'rvLotteryRecord'", RecyclerView.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
    target.tv_lottery_count = Utils.findRequiredViewAsType(source, R.id.tv_lottery_count, "field 'tv_lottery_count'", TextView.class);
    // Same check for the tip text: it must be a MarqueeTextView, not a plain TextView.
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tvTips, "field 'tvTips'", MarqueeTextView.class);
    // Each clickable view is stored in its field before its listener is set. That pairs with the
    // removal in unbind.
    view = Utils.findRequiredView(source, R.id.tv_lottery_record, "field 'tvLotteryRecord' and method 'onViewClicked'");
    target.tvLotteryRecord = Utils.castView(view, R.id.tv_lottery_record, "field 'tvLotteryRecord'", TextView.class);
    viewTv_lottery_record = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_lottery_rule, "field 'tvLotteryRule' and method 'onViewClicked'");
    target.tvLotteryRule = Utils.castView(view, R.id.tv_lottery_rule, "field 'tvLotteryRule'", TextView.class);
    viewTv_lottery_rule = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back image uses the same onViewClicked as the two texts, so going back is decided by the
    // activity's id check.
    view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The first unbind nulls target; a repeated call throws here.
    LotterySignActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lotterViewGroup = null;
    target.rvLotteryRecord = null;
    target.llNoData = null;
    target.tv_lottery_count = null;
    target.tvTips = null;
    target.tvLotteryRecord = null;
    target.tvLotteryRule = null;
    target.ivBack = null;

    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewTv_lottery_rule.setOnClickListener(null);
    viewTv_lottery_rule = null;
    viewTv_lottery_record.setOnClickListener(null);
    viewTv_lottery_record = null;
  }
}
