/*
 * Binds the help-and-feedback screen's list and six clickable rows into the activity's fields, and
 * sends every row's click to the activity's single onViewClicked, which has to tell the rows apart
 * by view id. The constructor looks each view up once under a root view and keeps the six
 * clickable ones in its own fields. Later, unbind nulls the activity's fields and then uses those
 * kept references to detach the listeners. The activity's layout must be in place before binding,
 * and unbind may run only once.
 */
package me.dradefen.client.mvp.v2.activity.v2_helper_feedback;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import me.dradefen.client.R;

public class HelperAndFeedBackActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; setting it to null there marks the binding as cleared, and a second unbind
   * then throws.
   */
  private HelperAndFeedBackActivity target;

  /**
   * The six view fields keep the clickable rows so unbind can remove their listeners after the
   * activity's own references have already been nulled.
   */
  private View viewRl_feedback_help;

  private View viewRl_feedback_info;

  private View viewRl_feedback_phone;

  private View viewRl_feedback_ali;

  private View viewRl_step_help;

  private View viewRl_bracelet_help;

  /**
   * Searches the window's decor view, so the activity's content view must already be set or the
   * first required lookup throws.
   */
  @UiThread
  public HelperAndFeedBackActivity_ViewBinding(HelperAndFeedBackActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HelperAndFeedBackActivity_ViewBinding(final HelperAndFeedBackActivity target, View source) {
    this.target = target;

    View view;
    // If the id is absent from the layout, or the view there has another class, this throws
    // IllegalStateException naming the field. A layout change therefore fails at bind time instead
    // of leaving a null to surface later.
    target.lv_qa = Utils.findRequiredViewAsType(source, R.id.lv_qa, "field 'lv_qa'", RecyclerView.class);
    // The message names both the field and the method, so a missing row id reports both of its
    // uses.
    view = Utils.findRequiredView(source, R.id.rl_feedback_help, "field 'rlFeedbackHelp' and method 'onViewClicked'");
    target.rlFeedbackHelp = Utils.castView(view, R.id.rl_feedback_help, "field 'rlFeedbackHelp'", RelativeLayout.class);
    viewRl_feedback_help = view;
    // All six rows use the same forwarding listener. DebouncingOnClickListener ignores a further
    // click on any debounced view until the main thread has re-enabled clicks after the previous
    // one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_step_help, "field 'rlStepHelp' and method 'onViewClicked'");
    target.rlStepHelp = Utils.castView(view, R.id.rl_step_help, "field 'rlStepHelp'", RelativeLayout.class);
    viewRl_step_help = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_feedback_info, "field 'rlFeedbackInfo' and method 'onViewClicked'");
    target.rlFeedbackInfo = Utils.castView(view, R.id.rl_feedback_info, "field 'rlFeedbackInfo'", RelativeLayout.class);
    viewRl_feedback_info = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_feedback_phone, "field 'rlFeedbackPhone' and method 'onViewClicked'");
    target.rlFeedbackPhone = Utils.castView(view, R.id.rl_feedback_phone, "field 'rlFeedbackPhone'", RelativeLayout.class);
    viewRl_feedback_phone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_feedback_ali, "field 'rlFeedbackAli' and method 'onViewClicked'");
    target.rlFeedbackAli = Utils.castView(view, R.id.rl_feedback_ali, "field 'rlFeedbackAli'", RelativeLayout.class);
    viewRl_feedback_ali = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_bracelet_help, "field 'rl_bracelet_help' and method 'onViewClicked'");
    target.rl_bracelet_help = Utils.castView(view, R.id.rl_bracelet_help, "field 'rl_bracelet_help'", RelativeLayout.class);
    viewRl_bracelet_help = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Reads target and clears it before anything else, so a repeated call throws "Bindings already
   * cleared." before it touches any view.
   */
  @Override
  @CallSuper
  public void unbind() {
    HelperAndFeedBackActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lv_qa = null;
    target.rlFeedbackHelp = null;
    target.rlStepHelp = null;
    target.rlFeedbackInfo = null;
    target.rlFeedbackPhone = null;
    target.rlFeedbackAli = null;
    target.rl_bracelet_help = null;

    // Removing each listener stops the row from calling back into the activity after unbind; the
    // kept reference is then dropped.
    viewRl_feedback_help.setOnClickListener(null);
    viewRl_feedback_help = null;
    viewRl_feedback_info.setOnClickListener(null);
    viewRl_feedback_info = null;
    viewRl_feedback_phone.setOnClickListener(null);
    viewRl_feedback_phone = null;
    viewRl_feedback_ali.setOnClickListener(null);
    viewRl_feedback_ali = null;
    viewRl_step_help.setOnClickListener(null);
    viewRl_step_help = null;
    viewRl_bracelet_help.setOnClickListener(null);
    viewRl_bracelet_help = null;
  }
}
