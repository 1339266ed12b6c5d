/*
 * Binds PayAidocActivity's inputs, lists and two clickable TextViews, and sends clicks on those
 * two views to onViewClicked. Lookups and listeners are set up in the constructor. The clickable
 * views are also kept in this object so unbind can remove their listeners before dropping every
 * reference.
 */
package me.dradefen.client.mvp.wallet.pay_aidoc;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import me.dradefen.client.R;

public class PayAidocActivity_ViewBinding implements Unbinder {
  private PayAidocActivity target;

  private View tvPayCodeView;

  private View tvPayClickView;

  @UiThread
  public PayAidocActivity_ViewBinding(PayAidocActivity target) {
    // With no explicit root, lookups search the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayAidocActivity_ViewBinding(final PayAidocActivity target, View source) {
    this.target = target;

    // Required lookups fail at once if the layout lacks the id or holds a view of a different
    // type.
    target.etPayAddr = Utils.findRequiredViewAsType(source, R.id.et_pay_addr, "field 'etPayAddr'", EditText.class);
    target.etPayPhone = Utils.findRequiredViewAsType(source, R.id.et_pay_phone, "field 'etPayPhone'", EditText.class);
    target.etPayCode = Utils.findRequiredViewAsType(source, R.id.et_pay_code, "field 'etPayCode'", EditText.class);
    View view;
    // The generic findRequiredView is used here because this view needs both a typed field and a
    // click listener. castView then checks its type.
    view = Utils.findRequiredView(source, R.id.tv_pay_getCode, "field 'tvPayCode' and method 'onViewClicked'");
    target.tvPayCode = Utils.castView(view, R.id.tv_pay_getCode, "field 'tvPayCode'", TextView.class);
    // This extra reference exists only so unbind can detach the listener after the activity's
    // field has been nulled.
    tvPayCodeView = view;
    // DebouncingOnClickListener drops rapid repeat taps, so a double tap does not send two
    // requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etPayNum = Utils.findRequiredViewAsType(source, R.id.et_pay_num, "field 'etPayNum'", EditText.class);
    target.rvPayAddr = Utils.findRequiredViewAsType(source, R.id.rv_pay_addr, "field 'rvPayAddr'", RecyclerView.class);
    target.rvPayHistory = Utils.findRequiredViewAsType(source, R.id.rv_pay_history, "field 'rvPayHistory'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_pay_click, "field 'tvPayClick' and method 'onViewClicked'");
    target.tvPayClick = Utils.castView(view, R.id.tv_pay_click, "field 'tvPayClick'", TextView.class);
    tvPayClickView = view;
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
    PayAidocActivity target = this.target;
    // A second unbind call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPayAddr = null;
    target.etPayPhone = null;
    target.etPayCode = null;
    target.tvPayCode = null;
    target.etPayNum = null;
    target.rvPayAddr = null;
    target.rvPayHistory = null;
    target.tvPayClick = null;

    // Listeners are removed so the views no longer reach back into the activity through these
    // anonymous classes.
    tvPayCodeView.setOnClickListener(null);
    tvPayCodeView = null;
    tvPayClickView.setOnClickListener(null);
    tvPayClickView = null;
  }
}
