/*
 * Binds the activity's amount row and its ten ViewStubs by resource ID, and clears them again. The
 * one-argument constructor looks the views up under the window's decor view, which is how
 * ButterKnife.bind on the activity reaches it; the two-argument form takes any root view. unbind
 * nulls the same fields and works once.
 */
package me.dradefen.client.mvp.v2.activity.v2_wallet_trade_detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import me.dradefen.client.R;

public class TradeDetailActivity_ViewBinding implements Unbinder {
  private TradeDetailActivity target;

  @UiThread
  public TradeDetailActivity_ViewBinding(TradeDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TradeDetailActivity_ViewBinding(TradeDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field when an ID is missing from the
    // layout or has another view type, so every ID here must exist in the content view.
    target.tvHisRecordAidoc = Utils.findRequiredViewAsType(source, R.id.tv_hisRecord_Aidoc, "field 'tvHisRecordAidoc'", TextView.class);
    target.vsActivity = Utils.findRequiredViewAsType(source, R.id.vs_activity, "field 'vsActivity'", ViewStub.class);
    target.vsBindDevice = Utils.findRequiredViewAsType(source, R.id.vs_bind_device, "field 'vsBindDevice'", ViewStub.class);
    target.vsDeductCoin = Utils.findRequiredViewAsType(source, R.id.vs_deduct_coin, "field 'vsDeductCoin'", ViewStub.class);
    target.vsDrawings = Utils.findRequiredViewAsType(source, R.id.vs_drawings, "field 'vsDrawings'", ViewStub.class);
    target.vsInvitation = Utils.findRequiredViewAsType(source, R.id.vs_invitation, "field 'vsInvitation'", ViewStub.class);
    target.vsMining = Utils.findRequiredViewAsType(source, R.id.vs_mining, "field 'vsMining'", ViewStub.class);
    target.vsRecharge = Utils.findRequiredViewAsType(source, R.id.vs_recharge, "field 'vsRecharge'", ViewStub.class);
    target.vsRedPacket = Utils.findRequiredViewAsType(source, R.id.vs_red_packet, "field 'vsRedPacket'", ViewStub.class);
    target.vsReward = Utils.findRequiredViewAsType(source, R.id.vs_reward, "field 'vsReward'", ViewStub.class);
    target.vsShopping = Utils.findRequiredViewAsType(source, R.id.vs_shopping, "field 'vsShopping'", ViewStub.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TradeDetailActivity target = this.target;
    // A second unbind throws, because target is cleared before the fields are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments the activity's view fields read as null.
    target.tvHisRecordAidoc = null;
    target.vsActivity = null;
    target.vsBindDevice = null;
    target.vsDeductCoin = null;
    target.vsDrawings = null;
    target.vsInvitation = null;
    target.vsMining = null;
    target.vsRecharge = null;
    target.vsRedPacket = null;
    target.vsReward = null;
    target.vsShopping = null;
  }
}
