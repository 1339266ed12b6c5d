/*
 * Connects MineFragment's six view fields and twelve click targets to the inflated layout, and
 * undoes both on unbind. Each clickable view is found by id, cast into its field when it has one,
 * and kept in a field of this class. Each one gets a debouncing listener that passes the tapped
 * view to onViewClicked, which branches on its id. unbind clears the fragment's fields and then
 * detaches every stored listener, so the views no longer reach the fragment. There is only a
 * constructor that takes an explicit root, and MineFragment passes the view it inflates.
 */
package me.dradefen.client.mvp.v2.fragment.v2_mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import me.dradefen.client.R;

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Set from construction until unbind. unbind uses its null value to detect a repeat call.
   */
  private MineFragment target;

  /**
   * Kept only so that unbind can remove this view's click listener. The eleven fields below do the
   * same for the other click targets.
   */
  private View viewIv_mine_avatar;

  private View viewTv_mine_nickname;

  private View viewRl_mine_wallet;

  private View viewRl_mine_aidx;

  private View viewRl_mine_aidh;

  private View viewRl_mine_exchange;

  private View viewRl_mine_registration;

  private View viewRl_mine_invite;

  private View viewRl_mine_real_person;

  private View viewRl_mine_feedback;

  private View viewRl_mine_setting;

  private View viewRl_mine_version;

  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    View view;
    // The avatar is both a field and a click target, so a single untyped lookup is cast for the
    // field and then reused for the listener. The description string is used in the error thrown
    // when the id is missing.
    view = Utils.findRequiredView(source, R.id.iv_mine_avatar, "field 'ivMineAvatar' and method 'onViewClicked'");
    target.ivMineAvatar = Utils.castView(view, R.id.iv_mine_avatar, "field 'ivMineAvatar'", ImageView.class);
    viewIv_mine_avatar = view;
    // ButterKnife's debouncing listener ignores a further click until the main thread has handled
    // the current one. It then passes the tapped view to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mine_nickname, "field 'tvMineNickname' and method 'onViewClicked'");
    target.tvMineNickname = Utils.castView(view, R.id.tv_mine_nickname, "field 'tvMineNickname'", TextView.class);
    viewTv_mine_nickname = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These four views take no clicks, so each is found and typed in one call and not kept here.
    target.tvMinePhone = Utils.findRequiredViewAsType(source, R.id.tv_mine_phone, "field 'tvMinePhone'", TextView.class);
    target.tvMineBalance = Utils.findRequiredViewAsType(source, R.id.tv_mine_balance, "field 'tvMineBalance'", TextView.class);
    target.tvMineAidx = Utils.findRequiredViewAsType(source, R.id.tv_mine_aidx, "field 'tvMineAidx'", TextView.class);
    target.tvMineAidh = Utils.findRequiredViewAsType(source, R.id.tv_mine_aidh, "field 'tvMineAidh'", TextView.class);
    // The row containers are only click targets. No fragment field receives them, and the
    // description string names only the method.
    view = Utils.findRequiredView(source, R.id.rl_mine_wallet, "method 'onViewClicked'");
    viewRl_mine_wallet = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_mine_aidx, "method 'onViewClicked'");
    viewRl_mine_aidx = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_mine_aidh, "method 'onViewClicked'");
    viewRl_mine_aidh = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_mine_exchange, "method 'onViewClicked'");
    viewRl_mine_exchange = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_mine_registration, "method 'onViewClicked'");
    viewRl_mine_registration = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_mine_invite, "method 'onViewClicked'");
    viewRl_mine_invite = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_mine_real_person, "method 'onViewClicked'");
    viewRl_mine_real_person = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_mine_feedback, "method 'onViewClicked'");
    viewRl_mine_feedback = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_mine_setting, "method 'onViewClicked'");
    viewRl_mine_setting = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_mine_version, "method 'onViewClicked'");
    viewRl_mine_version = view;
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
    MineFragment target = this.target;
    // target is cleared before the fields, so a second unbind always reaches this throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these lets the fragment's callbacks detect a destroyed view through their null
    // checks.
    target.ivMineAvatar = null;
    target.tvMineNickname = null;
    target.tvMinePhone = null;
    target.tvMineBalance = null;
    target.tvMineAidx = null;
    target.tvMineAidh = null;

    // Removing each listener releases the anonymous listener, which holds the fragment through the
    // final target parameter.
    viewIv_mine_avatar.setOnClickListener(null);
    viewIv_mine_avatar = null;
    viewTv_mine_nickname.setOnClickListener(null);
    viewTv_mine_nickname = null;
    viewRl_mine_wallet.setOnClickListener(null);
    viewRl_mine_wallet = null;
    viewRl_mine_aidx.setOnClickListener(null);
    viewRl_mine_aidx = null;
    viewRl_mine_aidh.setOnClickListener(null);
    viewRl_mine_aidh = null;
    viewRl_mine_exchange.setOnClickListener(null);
    viewRl_mine_exchange = null;
    viewRl_mine_registration.setOnClickListener(null);
    viewRl_mine_registration = null;
    viewRl_mine_invite.setOnClickListener(null);
    viewRl_mine_invite = null;
    viewRl_mine_real_person.setOnClickListener(null);
    viewRl_mine_real_person = null;
    viewRl_mine_feedback.setOnClickListener(null);
    viewRl_mine_feedback = null;
    viewRl_mine_setting.setOnClickListener(null);
    viewRl_mine_setting = null;
    viewRl_mine_version.setOnClickListener(null);
    viewRl_mine_version = null;
  }
}
