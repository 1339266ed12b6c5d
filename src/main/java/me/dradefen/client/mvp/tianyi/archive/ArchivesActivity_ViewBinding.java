/*
 * Assigns ArchivesActivity's annotated view fields from views looked up by id, and clears them
 * again on unbind. ButterKnife.bind in the activity creates this object, and the constructor fills
 * every field in one pass; unbind nulls the same fields and drops the activity reference. Bind and
 * unbind must each be called once, in that order. Field names and types here must match the
 * activity's @BindView declarations, because the fields are assigned directly.
 */
package me.dradefen.client.mvp.tianyi.archive;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import me.dradefen.client.R;

public class ArchivesActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are bound. It becomes null after unbind, which is how a second
   * unbind call is detected.
   */
  private ArchivesActivity target;

  /**
   * Searches from the window's decor view, so any view in the activity's window can be found; the
   * content view must already be set, or the required lookups fail.
   */
  @UiThread
  public ArchivesActivity_ViewBinding(ArchivesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup finds the view by id under source and casts it to the given class. The
   * quoted field description goes into the exception that is thrown when the id is missing or the
   * view has another type.
   */
  @UiThread
  public ArchivesActivity_ViewBinding(ArchivesActivity target, View source) {
    this.target = target;

    target.tvUserInfo = Utils.findRequiredViewAsType(source, R.id.tvUserInfo, "field 'tvUserInfo'", TextView.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tvSex, "field 'tvSex'", TextView.class);
    target.tvBirthday = Utils.findRequiredViewAsType(source, R.id.tvBirthday, "field 'tvBirthday'", TextView.class);
    target.tvHeight = Utils.findRequiredViewAsType(source, R.id.tvHeight, "field 'tvHeight'", TextView.class);
    target.tvWeight = Utils.findRequiredViewAsType(source, R.id.tvWeight, "field 'tvWeight'", TextView.class);
    target.tvMaritalStatus = Utils.findRequiredViewAsType(source, R.id.tvMaritalStatus, "field 'tvMaritalStatus'", TextView.class);
    target.tvSurgicalTrauma = Utils.findRequiredViewAsType(source, R.id.tvSurgicalTrauma, "field 'tvSurgicalTrauma'", TextView.class);
    target.tvMedicalHistory = Utils.findRequiredViewAsType(source, R.id.tvMedicalHistory, "field 'tvMedicalHistory'", TextView.class);
    target.tvDrugAllergy = Utils.findRequiredViewAsType(source, R.id.tvDrugAllergy, "field 'tvDrugAllergy'", TextView.class);
    target.tvPersonalHabits = Utils.findRequiredViewAsType(source, R.id.tvPersonalHabits, "field 'tvPersonalHabits'", TextView.class);
    target.tvBaseInfo = Utils.findRequiredViewAsType(source, R.id.tvBaseInfo, "field 'tvBaseInfo'", TextView.class);
    target.tvSportsPropose = Utils.findRequiredViewAsType(source, R.id.tvSportsPropose, "field 'tvSportsPropose'", TextView.class);
    target.tvCaseCenter = Utils.findRequiredViewAsType(source, R.id.tvCaseCenter, "field 'tvCaseCenter'", TextView.class);
    // The three line views are bound as plain View, so no type cast is checked for them.
    target.lineLeft = Utils.findRequiredView(source, R.id.lineLeft, "field 'lineLeft'");
    target.lineCenter = Utils.findRequiredView(source, R.id.lineCenter, "field 'lineCenter'");
    target.lineRight = Utils.findRequiredView(source, R.id.lineRight, "field 'lineRight'");
    target.rlBaseInfo = Utils.findRequiredViewAsType(source, R.id.rlBaseInfo, "field 'rlBaseInfo'", RelativeLayout.class);
    target.rlSportsInfo = Utils.findRequiredViewAsType(source, R.id.rlSportsInfo, "field 'rlSportsInfo'", RelativeLayout.class);
    target.rlCaseCenter = Utils.findRequiredViewAsType(source, R.id.rlCaseCenter, "field 'rlCaseCenter'", RelativeLayout.class);
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.ivArrow, "field 'ivArrow'", ImageView.class);
    target.tvSportsState = Utils.findRequiredViewAsType(source, R.id.tvSportsState, "field 'tvSportsState'", TextView.class);
    target.tvSportsGoal = Utils.findRequiredViewAsType(source, R.id.tvSportsGoal, "field 'tvSportsGoal'", TextView.class);
    target.tvSportsLiked = Utils.findRequiredViewAsType(source, R.id.tvSportsLiked, "field 'tvSportsLiked'", TextView.class);
    target.tvSportsFieild = Utils.findRequiredViewAsType(source, R.id.tvSportsFieild, "field 'tvSportsFieild'", TextView.class);
    target.tvSportDay = Utils.findRequiredViewAsType(source, R.id.tvSportDay, "field 'tvSportDay'", TextView.class);
    target.tvSportsHour = Utils.findRequiredViewAsType(source, R.id.tvSportsHour, "field 'tvSportsHour'", TextView.class);
    target.tvWeightInfo = Utils.findRequiredViewAsType(source, R.id.tvWeightInfo, "field 'tvWeightInfo'", TextView.class);
    target.tvShape = Utils.findRequiredViewAsType(source, R.id.tvShape, "field 'tvShape'", TextView.class);
    target.tvWristLength = Utils.findRequiredViewAsType(source, R.id.tvWristLength, "field 'tvWristLength'", TextView.class);
    target.tvOtherAllergy = Utils.findRequiredViewAsType(source, R.id.tvOtherAllergy, "field 'tvOtherAllergy'", TextView.class);
  }

  /**
   * Fails with IllegalStateException if called again after a completed unbind. Otherwise it drops
   * the target reference and nulls every field the constructor set, so the activity no longer
   * holds its views.
   */
  @Override
  @CallSuper
  public void unbind() {
    ArchivesActivity target = this.target;
    // Checking the saved local copy, rather than reading the field again, keeps the guard and the
    // clearing below working on the same activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvUserInfo = null;
    target.tvSex = null;
    target.tvBirthday = null;
    target.tvHeight = null;
    target.tvWeight = null;
    target.tvMaritalStatus = null;
    target.tvSurgicalTrauma = null;
    target.tvMedicalHistory = null;
    target.tvDrugAllergy = null;
    target.tvPersonalHabits = null;
    target.tvBaseInfo = null;
    target.tvSportsPropose = null;
    target.tvCaseCenter = null;
    target.lineLeft = null;
    target.lineCenter = null;
    target.lineRight = null;
    target.rlBaseInfo = null;
    target.rlSportsInfo = null;
    target.rlCaseCenter = null;
    target.ivArrow = null;
    target.tvSportsState = null;
    target.tvSportsGoal = null;
    target.tvSportsLiked = null;
    target.tvSportsFieild = null;
    target.tvSportDay = null;
    target.tvSportsHour = null;
    target.tvWeightInfo = null;
    target.tvShape = null;
    target.tvWristLength = null;
    target.tvOtherAllergy = null;
  }
}
