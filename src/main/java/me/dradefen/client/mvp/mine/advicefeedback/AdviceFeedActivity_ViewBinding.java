/*
 * Connects AdviceFeedActivity's annotated fields to views in a layout and routes clicks on five of
 * them to onViewClicked. The constructor looks up each view by id and casts it to the field's
 * type; unbind later nulls those fields and removes the listeners. The clickable views are kept in
 * their own fields because unbind needs them after the activity's fields are cleared.
 */
package me.dradefen.client.mvp.mine.advicefeedback;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import me.dradefen.client.R;

public class AdviceFeedActivity_ViewBinding implements Unbinder {
  private AdviceFeedActivity target;

  private View view2131296939;

  private View view2131296938;

  private View view2131296940;

  private View view2131296689;

  private View view2131297783;

  @UiThread
  public AdviceFeedActivity_ViewBinding(AdviceFeedActivity target) {
    // Without an explicit source, lookups search the activity window's decor view, so the layout
    // must already be set, as onCreate does with setContentView before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AdviceFeedActivity_ViewBinding(final AdviceFeedActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // text names the field in that error.
    target.ivAdviceGoods = Utils.findRequiredViewAsType(source, R.id.iv_advice_goods, "field 'ivAdviceGoods'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_feed_goods, "field 'llFeedGoods' and method 'onViewClicked'");
    target.llFeedGoods = Utils.castView(view, R.id.ll_feed_goods, "field 'llFeedGoods'", LinearLayout.class);
    view2131296939 = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, then passes the
    // clicked view to onViewClicked, which tells the rows apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivAdviceFaction = Utils.findRequiredViewAsType(source, R.id.iv_advice_faction, "field 'ivAdviceFaction'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_feed_faction, "field 'llFeedFaction' and method 'onViewClicked'");
    target.llFeedFaction = Utils.castView(view, R.id.ll_feed_faction, "field 'llFeedFaction'", LinearLayout.class);
    view2131296938 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivAdviceOther = Utils.findRequiredViewAsType(source, R.id.iv_advice_other, "field 'ivAdviceOther'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_feed_other, "field 'llFeedOther' and method 'onViewClicked'");
    target.llFeedOther = Utils.castView(view, R.id.ll_feed_other, "field 'llFeedOther'", LinearLayout.class);
    view2131296940 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The phone image has no separate lookup above: one findRequiredView call both fills its field
    // and gives the view for the listener.
    view = Utils.findRequiredView(source, R.id.iv_advice_phone, "field 'ivAdvicePhone' and method 'onViewClicked'");
    target.ivAdvicePhone = Utils.castView(view, R.id.iv_advice_phone, "field 'ivAdvicePhone'", ImageView.class);
    view2131296689 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_advice_feedback, "field 'tvAdviceFeedback' and method 'onViewClicked'");
    target.tvAdviceFeedback = Utils.castView(view, R.id.tv_advice_feedback, "field 'tvAdviceFeedback'", TextView.class);
    view2131297783 = view;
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
    AdviceFeedActivity target = this.target;
    // A second unbind call fails here, since the target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAdviceGoods = null;
    target.llFeedGoods = null;
    target.ivAdviceFaction = null;
    target.llFeedFaction = null;
    target.ivAdviceOther = null;
    target.llFeedOther = null;
    target.ivAdvicePhone = null;
    target.tvAdviceFeedback = null;

    // Listeners are removed through the saved views because the listener closures hold the
    // activity, which would otherwise stay reachable from the views.
    view2131296939.setOnClickListener(null);
    view2131296939 = null;
    view2131296938.setOnClickListener(null);
    view2131296938 = null;
    view2131296940.setOnClickListener(null);
    view2131296940 = null;
    view2131296689.setOnClickListener(null);
    view2131296689 = null;
    view2131297783.setOnClickListener(null);
    view2131297783 = null;
  }
}
