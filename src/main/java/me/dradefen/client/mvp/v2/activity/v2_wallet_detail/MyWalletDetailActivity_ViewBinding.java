/*
 * Looks up nine views of MyWalletDetailActivity's layout and stores them in the activity's fields.
 * Clicks on the eye icon and on the withdraw and recharge rows go to the activity's single
 * onViewClicked, which receives the clicked view. unbind nulls all nine fields and removes the
 * three listeners, and it may run only once per binder.
 */
package me.dradefen.client.mvp.v2.activity.v2_wallet_detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.layout.QMUIRelativeLayout;
import me.dradefen.client.R;

public class MyWalletDetailActivity_ViewBinding implements Unbinder {
  private MyWalletDetailActivity target;

  /**
   * Kept so unbind can detach listeners without reading the activity's fields, which it nulls
   * first.
   */
  private View viewRl_coin_recharge;

  private View viewRl_coin_withdraw;

  private View viewIv_eye;

  @UiThread
  public MyWalletDetailActivity_ViewBinding(MyWalletDetailActivity target) {
    // Uses the decor view as the lookup root, so binding must follow setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyWalletDetailActivity_ViewBinding(final MyWalletDetailActivity target, View source) {
    this.target = target;

    // Reused for each clickable lookup, so the same found view can be cast into the activity field
    // and also given a listener.
    View view;
    // rl_top must be a QMUIRelativeLayout; a plain RelativeLayout at that id fails the cast.
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", QMUIRelativeLayout.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
    target.tvFreeze = Utils.findRequiredViewAsType(source, R.id.tv_freeze, "field 'tvFreeze'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_eye, "field 'ivEye' and method 'onViewClicked'");
    target.ivEye = Utils.castView(view, R.id.iv_eye, "field 'ivEye'", ImageView.class);
    viewIv_eye = view;
    // Debounced, so a repeat tap arriving before the last click's handling is re-enabled is
    // dropped rather than run again.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_coin_withdraw, "field 'rlCoinWithdraw' and method 'onViewClicked'");
    target.rlCoinWithdraw = Utils.castView(view, R.id.rl_coin_withdraw, "field 'rlCoinWithdraw'", RelativeLayout.class);
    viewRl_coin_withdraw = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_coin_recharge, "field 'rlCoinRecharge' and method 'onViewClicked'");
    target.rlCoinRecharge = Utils.castView(view, R.id.rl_coin_recharge, "field 'rlCoinRecharge'", RelativeLayout.class);
    viewRl_coin_recharge = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRvMyWallet = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRvMyWallet'", RecyclerView.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyWalletDetailActivity target = this.target;
    // A repeated unbind throws here, because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlTop = null;
    target.tvAmount = null;
    target.tvFreeze = null;
    target.ivEye = null;
    target.tvBalance = null;
    target.rlCoinWithdraw = null;
    target.rlCoinRecharge = null;
    target.mRvMyWallet = null;
    target.swipeRefresh = null;

    // The listeners capture the activity, so clearing them keeps the views from holding it after
    // unbind.
    viewRl_coin_recharge.setOnClickListener(null);
    viewRl_coin_recharge = null;
    viewRl_coin_withdraw.setOnClickListener(null);
    viewRl_coin_withdraw = null;
    viewIv_eye.setOnClickListener(null);
    viewIv_eye = null;
  }
}
