/*
 * Connects the invite card screen's QR image, URL and code texts, share-image container and three
 * clickable views to the activity's fields. The URL-copy and code-copy controls are checked as
 * ImageView and the invite control as Button. All three send their clicks to the activity's single
 * onViewClicked. References to the three clickable views are kept here so unbind can detach their
 * listeners after it clears the activity's fields.
 */
package me.dradefen.client.mvp.v2.activity.v2_invite_card;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import me.dradefen.client.R;

public class InviteCardActivity_ViewBinding implements Unbinder {
  private InviteCardActivity target;

  /**
   * These three fields exist only so unbind can remove the listeners without looking the views up
   * again.
   */
  private View viewBtn_invite_url_copy;

  private View viewBtn_invite_code_copy;

  private View viewBtn_invite;

  /**
   * Uses the decor view as the lookup root, so the layout must already be inflated.
   */
  @UiThread
  public InviteCardActivity_ViewBinding(InviteCardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InviteCardActivity_ViewBinding(final InviteCardActivity target, View source) {
    this.target = target;

    View view;
    // Each plain field is bound with one typed lookup. A missing id, or a view of another class,
    // throws IllegalStateException naming the field.
    target.ivQrcode = Utils.findRequiredViewAsType(source, R.id.iv_qrcode, "field 'ivQrcode'", ImageView.class);
    target.tvInviteUrl = Utils.findRequiredViewAsType(source, R.id.tv_invite_url, "field 'tvInviteUrl'", TextView.class);
    target.tvInviteCode = Utils.findRequiredViewAsType(source, R.id.tv_invite_code, "field 'tvInviteCode'", TextView.class);
    target.llShareImg = Utils.findRequiredViewAsType(source, R.id.ll_share_img, "field 'llShareImg'", LinearLayout.class);
    // A clickable view is first found as a plain View and then cast. The same reference then fills
    // the activity field, is kept here, and receives the listener.
    view = Utils.findRequiredView(source, R.id.btn_invite_url_copy, "field 'btnInviteUrlCopy' and method 'onViewClicked'");
    target.btnInviteUrlCopy = Utils.castView(view, R.id.btn_invite_url_copy, "field 'btnInviteUrlCopy'", ImageView.class);
    viewBtn_invite_url_copy = view;
    // Clicks are debounced, so a rapid repeat tap on a copy or invite control can be dropped
    // before it reaches onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_invite_code_copy, "field 'btnInviteCodeCopy' and method 'onViewClicked'");
    target.btnInviteCodeCopy = Utils.castView(view, R.id.btn_invite_code_copy, "field 'btnInviteCodeCopy'", ImageView.class);
    viewBtn_invite_code_copy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_invite, "field 'btnInvite' and method 'onViewClicked'");
    target.btnInvite = Utils.castView(view, R.id.btn_invite, "field 'btnInvite'", Button.class);
    viewBtn_invite = view;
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
    // Nulling target first makes a second unbind throw before any field is touched.
    InviteCardActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivQrcode = null;
    target.tvInviteUrl = null;
    target.tvInviteCode = null;
    target.llShareImg = null;
    target.btnInviteUrlCopy = null;
    target.btnInviteCodeCopy = null;
    target.btnInvite = null;

    viewBtn_invite_url_copy.setOnClickListener(null);
    viewBtn_invite_url_copy = null;
    viewBtn_invite_code_copy.setOnClickListener(null);
    viewBtn_invite_code_copy = null;
    viewBtn_invite.setOnClickListener(null);
    viewBtn_invite = null;
  }
}
