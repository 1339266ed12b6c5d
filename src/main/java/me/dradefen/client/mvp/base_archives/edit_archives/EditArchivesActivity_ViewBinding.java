/*
 * Binds the edit-archive screen's views to the activity's fields and routes clicks on five of them
 * to the activity's single onViewClicked handler. The constructor finds each view by id under a
 * root view, casts it to the field's type, and keeps the clickable ones here so unbind can later
 * remove their listeners. unbind must run after binding and only once; it clears every field on
 * the activity and every listener, and a second call throws.
 */
package me.dradefen.client.mvp.base_archives.edit_archives;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import me.dradefen.client.R;

public class EditArchivesActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private EditArchivesActivity target;

  /**
   * This and the next four fields hold the same objects as the activity's clickable fields, kept
   * here so unbind can detach their listeners after the activity's fields are cleared.
   */
  private View view2131296737;

  private View view2131297961;

  private View view2131297256;

  private View view2131297254;

  private View view2131297255;

  @UiThread
  public EditArchivesActivity_ViewBinding(EditArchivesActivity target) {
    // Uses the window's decor view as the root, so every id is looked up across the activity's
    // whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditArchivesActivity_ViewBinding(final EditArchivesActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the quoted description when the id is missing, so a layout
    // lacking any of these views fails at bind time rather than later.
    view = Utils.findRequiredView(source, R.id.iv_edit_back, "field 'ivEditBack' and method 'onViewClicked'");
    // Clickable views are found once as a plain View and then cast, so the same object both fills
    // the field and receives the listener.
    target.ivEditBack = Utils.castView(view, R.id.iv_edit_back, "field 'ivEditBack'", ImageView.class);
    view2131296737 = view;
    // DebouncingOnClickListener ignores rapid repeat clicks; all five listeners call the same
    // onViewClicked, which has to tell them apart by the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are found and cast in one step and get no listener.
    target.tvEditTitle = Utils.findRequiredViewAsType(source, R.id.tv_edit_title, "field 'tvEditTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_edit_save, "field 'tvEditSave' and method 'onViewClicked'");
    target.tvEditSave = Utils.castView(view, R.id.tv_edit_save, "field 'tvEditSave'", TextView.class);
    view2131297961 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etEditName = Utils.findRequiredViewAsType(source, R.id.et_edit_name, "field 'etEditName'", EditText.class);
    target.tvEditSex = Utils.findRequiredViewAsType(source, R.id.tv_edit_sex, "field 'tvEditSex'", TextView.class);
    target.tvEditBithday = Utils.findRequiredViewAsType(source, R.id.tv_edit_bithday, "field 'tvEditBithday'", TextView.class);
    target.etEditHight = Utils.findRequiredViewAsType(source, R.id.et_edit_hight, "field 'etEditHight'", EditText.class);
    target.etEditWeight = Utils.findRequiredViewAsType(source, R.id.et_edit_weight, "field 'etEditWeight'", EditText.class);
    target.tvEditHistory = Utils.findRequiredViewAsType(source, R.id.tv_edit_history, "field 'tvEditHistory'", TextView.class);
    // Each of the ops, family, drug, food and habit groups binds a RecyclerView together with an
    // EditText.
    target.rvEditOps = Utils.findRequiredViewAsType(source, R.id.rv_edit_ops, "field 'rvEditOps'", RecyclerView.class);
    target.etEditOps = Utils.findRequiredViewAsType(source, R.id.et_edit_ops, "field 'etEditOps'", EditText.class);
    target.rvEditFamily = Utils.findRequiredViewAsType(source, R.id.rv_edit_family, "field 'rvEditFamily'", RecyclerView.class);
    target.etEditFamily = Utils.findRequiredViewAsType(source, R.id.et_edit_family, "field 'etEditFamily'", EditText.class);
    target.rvEditDrug = Utils.findRequiredViewAsType(source, R.id.rv_edit_drug, "field 'rvEditDrug'", RecyclerView.class);
    target.etEditDrug = Utils.findRequiredViewAsType(source, R.id.et_edit_drug, "field 'etEditDrug'", EditText.class);
    target.rvEditFood = Utils.findRequiredViewAsType(source, R.id.rv_edit_food, "field 'rvEditFood'", RecyclerView.class);
    target.etEditFood = Utils.findRequiredViewAsType(source, R.id.et_edit_food, "field 'etEditFood'", EditText.class);
    target.rvEditHabit = Utils.findRequiredViewAsType(source, R.id.rv_edit_habit, "field 'rvEditHabit'", RecyclerView.class);
    target.etEditHabit = Utils.findRequiredViewAsType(source, R.id.et_edit_habit, "field 'etEditHabit'", EditText.class);
    // The sex, birthday and history layouts use the same click handler as the back and save views.
    view = Utils.findRequiredView(source, R.id.rl_edit_sex, "field 'rlEditSex' and method 'onViewClicked'");
    target.rlEditSex = Utils.castView(view, R.id.rl_edit_sex, "field 'rlEditSex'", RelativeLayout.class);
    view2131297256 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_edit_birthday, "field 'rlEditBirthday' and method 'onViewClicked'");
    target.rlEditBirthday = Utils.castView(view, R.id.rl_edit_birthday, "field 'rlEditBirthday'", RelativeLayout.class);
    view2131297254 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_edit_history, "field 'rlEditHistory' and method 'onViewClicked'");
    target.rlEditHistory = Utils.castView(view, R.id.rl_edit_history, "field 'rlEditHistory'", RelativeLayout.class);
    view2131297255 = view;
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
    EditArchivesActivity target = this.target;
    // A second unbind throws here because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields drops the activity's references to the views so it no longer holds
    // them once unbound.
    target.ivEditBack = null;
    target.tvEditTitle = null;
    target.tvEditSave = null;
    target.etEditName = null;
    target.tvEditSex = null;
    target.tvEditBithday = null;
    target.etEditHight = null;
    target.etEditWeight = null;
    target.tvEditHistory = null;
    target.rvEditOps = null;
    target.etEditOps = null;
    target.rvEditFamily = null;
    target.etEditFamily = null;
    target.rvEditDrug = null;
    target.etEditDrug = null;
    target.rvEditFood = null;
    target.etEditFood = null;
    target.rvEditHabit = null;
    target.etEditHabit = null;
    target.rlEditSex = null;
    target.rlEditBirthday = null;
    target.rlEditHistory = null;

    // Each listener holds a reference to the activity, so it is removed before the stored view is
    // dropped.
    view2131296737.setOnClickListener(null);
    view2131296737 = null;
    view2131297961.setOnClickListener(null);
    view2131297961 = null;
    view2131297256.setOnClickListener(null);
    view2131297256 = null;
    view2131297254.setOnClickListener(null);
    view2131297254 = null;
    view2131297255.setOnClickListener(null);
    view2131297255 = null;
  }
}
