/*
 * Binds SettingActivity's layout views to the activity's fields through ButterKnife and sends
 * clicks on four of them to the activity's single onViewClicked method. unbind undoes both steps.
 * Every lookup is required, so the constructor fails when an id is absent from the searched
 * hierarchy. Each clickable view is also kept in a private field here, so unbind can detach its
 * listener even when the activity has no field for it.
 */
package me.dradefen.client.mvp.v2.activity.v2_setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import me.dradefen.client.R;

public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  /**
   * Kept only so unbind can remove this view's listener. The four view fields cover all four views
   * that get a listener.
   */
  private View viewRl_mining_setting;

  private View viewRl_modify_pwd;

  private View viewRl_wechat_bind;

  private View viewTv_account_exit;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    // Searches from the window's decor view, so it has to run after setContentView; otherwise the
    // required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.rl_mining_setting, "field 'rlMiningSetting' and method 'onViewClicked'");
    target.rlMiningSetting = Utils.castView(view, R.id.rl_mining_setting, "field 'rlMiningSetting'", RelativeLayout.class);
    viewRl_mining_setting = view;
    // The debouncing listener drops a click that arrives before the previous click's handling has
    // been re-enabled on the main thread, so one double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener calls the same method with the clicked view, so onViewClicked has to tell
        // the rows apart by view id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_wechat_bind, "field 'rlWechatBind' and method 'onViewClicked'");
    target.rlWechatBind = Utils.castView(view, R.id.rl_wechat_bind, "field 'rlWechatBind'", RelativeLayout.class);
    viewRl_wechat_bind = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvWechatBindStatus = Utils.findRequiredViewAsType(source, R.id.tv_wechat_bind_status, "field 'tvWechatBindStatus'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_account_exit, "field 'tvAccountExit' and method 'onViewClicked'");
    target.tvAccountExit = Utils.castView(view, R.id.tv_account_exit, "field 'tvAccountExit'", TextView.class);
    viewTv_account_exit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPhoneNum = Utils.findRequiredViewAsType(source, R.id.tv_phone_num, "field 'tvPhoneNum'", TextView.class);
    target.rlCurrentAccount = Utils.findRequiredViewAsType(source, R.id.rl_current_account, "field 'rlCurrentAccount'", RelativeLayout.class);
    // Bound for its click only: the activity has no field for this row, so viewRl_modify_pwd is
    // the sole reference unbind uses.
    view = Utils.findRequiredView(source, R.id.rl_modify_pwd, "method 'onViewClicked'");
    viewRl_modify_pwd = view;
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
    SettingActivity target = this.target;
    // A second unbind throws here instead of failing later on the already-nulled view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlMiningSetting = null;
    target.rlWechatBind = null;
    target.tvWechatBindStatus = null;
    target.tvAccountExit = null;
    target.tvPhoneNum = null;
    target.rlCurrentAccount = null;

    // The anonymous listeners capture the activity, so removing them stops the views from keeping
    // it reachable after unbinding.
    viewRl_mining_setting.setOnClickListener(null);
    viewRl_mining_setting = null;
    viewRl_modify_pwd.setOnClickListener(null);
    viewRl_modify_pwd = null;
    viewRl_wechat_bind.setOnClickListener(null);
    viewRl_wechat_bind = null;
    viewTv_account_exit.setOnClickListener(null);
    viewTv_account_exit = null;
  }
}
