/*
 * Binds sixteen views from a RollDetialsActivity layout into the activity's fields when
 * constructed, and clears them again in unbind. The one-argument constructor passes the window's
 * decor view as the search root to the two-argument constructor, which does all the lookups. A
 * binding can be cleared only once: the stored target shows whether the bindings are still live.
 */
package me.dradefen.client.mvp.wallet.roll_detials;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import me.dradefen.client.R;

public class RollDetialsActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind, which sets it to null so that a second unbind can be
   * detected.
   */
  private RollDetialsActivity target;

  @UiThread
  public RollDetialsActivity_ViewBinding(RollDetialsActivity target) {
    // The decor view is searched for every id below, so the activity's layout must already be set
    // before this constructor runs, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RollDetialsActivity_ViewBinding(RollDetialsActivity target, View source) {
    this.target = target;

    // Each call finds the view by id under source and casts it to the given class; the quoted
    // field name appears in the exception thrown when the view is missing.
    target.tvDetailsAddr = Utils.findRequiredViewAsType(source, R.id.tv_details_addr, "field 'tvDetailsAddr'", TextView.class);
    target.tvDeitalsStatus = Utils.findRequiredViewAsType(source, R.id.tv_deitals_status, "field 'tvDeitalsStatus'", TextView.class);
    target.tvDetialsCost = Utils.findRequiredViewAsType(source, R.id.tv_detials_cost, "field 'tvDetialsCost'", TextView.class);
    target.tvDetialsId = Utils.findRequiredViewAsType(source, R.id.tv_detials_id, "field 'tvDetialsId'", TextView.class);
    target.tvDetialsTime = Utils.findRequiredViewAsType(source, R.id.tv_detials_time, "field 'tvDetialsTime'", TextView.class);
    target.tvRollType = Utils.findRequiredViewAsType(source, R.id.tv_roll_type, "field 'tvRollType'", TextView.class);
    target.tvHisRecordAidoc = Utils.findRequiredViewAsType(source, R.id.tv_hisRecord_Aidoc, "field 'tvHisRecordAidoc'", TextView.class);
    target.tvDetials1 = Utils.findRequiredViewAsType(source, R.id.tv_detials_1, "field 'tvDetials1'", TextView.class);
    target.tvRollTypeName = Utils.findRequiredViewAsType(source, R.id.tv_roll_typeName, "field 'tvRollTypeName'", TextView.class);
    target.tvRollAddrName = Utils.findRequiredViewAsType(source, R.id.tv_roll_addrName, "field 'tvRollAddrName'", TextView.class);
    target.tvRollStatusName = Utils.findRequiredViewAsType(source, R.id.tv_roll_statusName, "field 'tvRollStatusName'", TextView.class);
    target.tvRollCoseNameid = Utils.findRequiredViewAsType(source, R.id.tv_roll_coseNameid, "field 'tvRollCoseNameid'", TextView.class);
    target.tvRollId = Utils.findRequiredViewAsType(source, R.id.tv_roll_id, "field 'tvRollId'", TextView.class);
    target.tvRollTimeName = Utils.findRequiredViewAsType(source, R.id.tv_roll_timeName, "field 'tvRollTimeName'", TextView.class);
    // These two are bound as LinearLayout, so the layout must declare them as LinearLayout or a
    // subclass, or the cast fails.
    target.llRollAll = Utils.findRequiredViewAsType(source, R.id.ll_roll_all, "field 'llRollAll'", LinearLayout.class);
    target.llDetailCose = Utils.findRequiredViewAsType(source, R.id.llDetailCose, "field 'llDetailCose'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RollDetialsActivity target = this.target;
    // A second unbind reaches this line with a null target and throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the activity's references to the views, so the views can be
    // collected even if the activity object outlives its layout.
    target.tvDetailsAddr = null;
    target.tvDeitalsStatus = null;
    target.tvDetialsCost = null;
    target.tvDetialsId = null;
    target.tvDetialsTime = null;
    target.tvRollType = null;
    target.tvHisRecordAidoc = null;
    target.tvDetials1 = null;
    target.tvRollTypeName = null;
    target.tvRollAddrName = null;
    target.tvRollStatusName = null;
    target.tvRollCoseNameid = null;
    target.tvRollId = null;
    target.tvRollTimeName = null;
    target.llRollAll = null;
    target.llDetailCose = null;
  }
}
