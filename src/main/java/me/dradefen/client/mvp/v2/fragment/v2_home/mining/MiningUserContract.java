/*
 * Defines the two sides of the mining screen: each Presenter query answers through the matching
 * View success callback, stealMine reports success or failure for one bubble, and onError carries
 * general failures.
 */
package me.dradefen.client.mvp.v2.fragment.v2_home.mining;

import me.dradefen.client.entity.bean.Water;
import me.dradefen.client.entity.resp.v2.AllowMiningListResp;
import me.dradefen.client.entity.resp.v2.ComeMiningMeListResp;
import me.dradefen.client.entity.resp.v2.MiningProfitListResp;

public interface MiningUserContract {

  interface View {
    void queryAllowMiningListSuccess(AllowMiningListResp resp);

    void queryComeMiningMeListSuccess(ComeMiningMeListResp resp);

    void queryProfitDataSuccess(MiningProfitListResp resp);

    void stealMineSuccess(Water water);

    void stealMineFailed(Water water, String msg);

    void onError(String msg);
  }

  interface Presenter {
    void queryAllowMiningList();

    void queryComeMiningMeList();

    void queryProfitData(String customerId);

    /**
     * The activity expects the same Water instance back in stealMineSuccess or stealMineFailed,
     * because it is the key into mClickedWaterViews.
     */
    void stealMine(Water water, String customerId, String profitId);

  }
}
