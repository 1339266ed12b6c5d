/*
 * Connects the real-person screen's two edit texts, two radio buttons, three photo image views and
 * submit text to RealPersonActivity's @BindView fields. Clicks on the three image views and the
 * submit text go to its onViewClicked. That method tells the four apart by id: an image click
 * opens the album for that slot, and the submit click runs submit. Unbind nulls the eight fields
 * and removes the four listeners.
 */
package me.dradefen.client.mvp.v2.activity.v2_real_person;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import me.dradefen.client.R;

public class RealPersonActivity_ViewBinding implements Unbinder {
  private RealPersonActivity target;

  /**
   * The four view fields exist so unbind can detach the click listeners after the activity's
   * fields are nulled.
   */
  private View viewIv_real_front;

  private View viewIv_real_back;

  private View viewIv_real_hand;

  private View viewTv_real_submit;

  /**
   * Looks up under the decor view, so the activity's content view must already be set.
   */
  @UiThread
  public RealPersonActivity_ViewBinding(RealPersonActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RealPersonActivity_ViewBinding(final RealPersonActivity target, View source) {
    this.target = target;

    View view;
    // The text fields and radio buttons get no listeners. submit reads their text and the female
    // button's checked state at the time of the click.
    target.etRealName = Utils.findRequiredViewAsType(source, R.id.et_real_name, "field 'etRealName'", EditText.class);
    target.rbRealMale = Utils.findRequiredViewAsType(source, R.id.rb_real_male, "field 'rbRealMale'", RadioButton.class);
    target.rbRealFemale = Utils.findRequiredViewAsType(source, R.id.rb_real_female, "field 'rbRealFemale'", RadioButton.class);
    target.etRealIdNumber = Utils.findRequiredViewAsType(source, R.id.et_real_id_number, "field 'etRealIdNumber'", EditText.class);
    // A click on this image reaches onViewClicked and then pick(POSITION_FRONT), which opens the
    // album for slot 0.
    view = Utils.findRequiredView(source, R.id.iv_real_front, "field 'ivRealFront' and method 'onViewClicked'");
    target.ivRealFront = Utils.castView(view, R.id.iv_real_front, "field 'ivRealFront'", ImageView.class);
    viewIv_real_front = view;
    // Debounced: a second tap that arrives before the main thread re-enables clicks is ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_real_back, "field 'ivRealBack' and method 'onViewClicked'");
    target.ivRealBack = Utils.castView(view, R.id.iv_real_back, "field 'ivRealBack'", ImageView.class);
    viewIv_real_back = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_real_hand, "field 'ivRealHand' and method 'onViewClicked'");
    target.ivRealHand = Utils.castView(view, R.id.iv_real_hand, "field 'ivRealHand'", ImageView.class);
    viewIv_real_hand = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // A click on this text reaches onViewClicked and then submit, which validates the inputs
    // before showing loading.
    view = Utils.findRequiredView(source, R.id.tv_real_submit, "field 'tvRealSubmit' and method 'onViewClicked'");
    target.tvRealSubmit = Utils.castView(view, R.id.tv_real_submit, "field 'tvRealSubmit'", TextView.class);
    viewTv_real_submit = view;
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
    // Clearing target first makes a repeated unbind throw before any listener is touched.
    RealPersonActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etRealName = null;
    target.rbRealMale = null;
    target.rbRealFemale = null;
    target.etRealIdNumber = null;
    target.ivRealFront = null;
    target.ivRealBack = null;
    target.ivRealHand = null;
    target.tvRealSubmit = null;

    viewIv_real_front.setOnClickListener(null);
    viewIv_real_front = null;
    viewIv_real_back.setOnClickListener(null);
    viewIv_real_back = null;
    viewIv_real_hand.setOnClickListener(null);
    viewIv_real_hand = null;
    viewTv_real_submit.setOnClickListener(null);
    viewTv_real_submit = null;
  }
}
