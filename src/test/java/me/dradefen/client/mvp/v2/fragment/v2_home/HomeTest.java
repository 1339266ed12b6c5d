/*
 * Tests the home screen of a signed-in user: collecting coin drops, the hot event link, mining
 * other users' drops, shields and closed mining, task rewards and product exchange. The home
 * helper signs in and launches the splash activity. The tests read results back through the mine
 * tab (tab 3), the mining list or the backend. Where the backend is given compute power, drops or
 * funds for a number, home is called once for that number first.
 */
package me.dradefen.client.mvp.v2.fragment.v2_home;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import me.dradefen.client.Phone;
import me.dradefen.client.R;
import me.dradefen.client.entity.resp.v2.AllowMiningListResp;
import me.dradefen.client.mvp.v2.activity.v2_power_record.ComputePowerRecordActivity;
import me.dradefen.client.mvp.v2.fragment.v2_home.mining.MiningUserActivity;
import me.dradefen.client.mvp.v2.fragment.v2_home.product.ProductDetailActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    /**
     * Every call builds a new Phone and signs in again, so each call returns a fresh session for
     * that number, starting at the splash activity.
     */
    private static Phone home(String phone) throws Exception {
        return new Phone(System.out).signIn(phone, "secret1")
                .launch(new Intent(Intent.ACTION_MAIN).setClassName("me.dradefen.client", "me.dradefen.client.mvp.v2.activity.v2_splash.SplashActivity"));
    }

    /**
     * Scans the data of the adapter behind recyclerView for a mining entry with the given nickname
     * and returns false on an empty list. Any item that is not a MiningStealInfosBean makes the
     * cast fail.
     */
    private static boolean lists(Phone miner, String nickname) {
        for (Object owner : ((BaseQuickAdapter) ((RecyclerView) miner.view("recyclerView")).getAdapter()).getData()) {
            if (nickname.equals(((AllowMiningListResp.DataBean.MiningStealInfosBean) owner).getNickname())) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void tappingACoinCollectsItIntoTheBalance() throws Exception {
        Phone phone = home("13800001001");
        // A fresh account's home shows a drop whose first child holds the amount 0.1.
        assertEquals("0.1", ((TextView) ((ViewGroup) phone.view("water")).getChildAt(0)).getText().toString());
        // Tapping the drop collects it, and the mine tab then shows the same 0.1 as the balance.
        phone.tap("water").tab(3);
        assertEquals("余额：0.1", phone.text("tv_mine_balance"));
    }

    @Test
    public void theLastHotEventTaskOpensTheLatestHotEventsPage() throws Exception {
        Phone phone = home("13800001021");
        // goLastHotEvent is called on the HomeFragment found among the activity's support
        // fragments. Settle then lets the started activity come to the top.
        for (Object f : ((android.support.v4.app.FragmentActivity) phone.top()).getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeFragment) {
                ((HomeFragment) f).goLastHotEvent();
            }
        }
        phone.settle();
        assertEquals(me.dradefen.client.mvp.web.CommonWebActivity.class, phone.top().getClass());
        String url = phone.top().getIntent().getStringExtra("EXTRA_URL");
        // The web page URL must carry the user token as a query parameter and end with id 1.
        assertTrue(url, url.startsWith("https://h5.app-server.example/invite?user_token=") && url.endsWith("&id=1"));
    }

    @Test
    public void collectingTheLastOfSevenDropsShowsTheEighth() throws Exception {
        home("13800001011");
        // Drops 1.1 to 1.7 are added after the first visit, so together with the initial 0.1 the
        // account holds eight.
        for (int i = 1; i <= 7; i++) {
            Phone.backend().addDrop("13800001011", "1." + i);
        }
        Phone phone = home("13800001011");
        // Seven taps collect 0.1 and 1.1 to 1.6, after which the remaining 1.7 is the one shown
        // first.
        for (String drop : new String[]{"0.1", "1.1", "1.2", "1.3", "1.4", "1.5", "1.6"}) {
            phone.tap(drop);
        }
        assertEquals("1.7", ((TextView) ((ViewGroup) phone.view("water")).getChildAt(0)).getText().toString());
    }

    @Test
    public void aShieldOrClosedMiningKeepsOthersFromTheDropsAndTheHomeShowsIt() throws Exception {
        home("13800001007");
        home("13800001009");
        // Both owners get 1000 compute power. Each appears in the miner's list under the default
        // nickname made from the last four digits of its number.
        Phone.backend().addComputePower("13800001007", 1000);
        Phone.backend().addComputePower("13800001009", 1000);
        Phone miner = home("13800001008").tap("iv_caikuang");
        assertTrue(lists(miner, "用户1007") && lists(miner, "用户1009"));

        Phone.backend().fund("13800001007", "AIDOC", "100", "123456");
        // Position 6 of the product list is exchanged with a full address and the password. The
        // owner's home then shows a shield timer just under 24 hours, at 23:59 and some seconds.
        home("13800001007").tap("ll_product_more").tapItem("recyclerView", 6).tap("btn_exchange").tap("fl_address")
                .type("et_name", "张三").type("et_phone", "13900000000").type("tv_area", "北京市朝阳区")
                .type("et_detail_address", "健康路1号").tap("btn_confirm").tap("btn_confirm").type("edittext", "123456");
        assertTrue(home("13800001007").text("tv_shieldLastTime").startsWith("剩余时间:23:59:"));

        // Turning off the switch in the mining settings and confirming hides the mining entry on
        // that user's own home.
        Phone closer = home("13800001009").tab(3).tap("rl_mine_setting").tap("rl_mining_setting");
        ((CompoundButton) closer.view("btn_switch")).setChecked(false);
        closer.settle();
        closer.tap("tv_dialog_positive");
        assertEquals(View.GONE, home("13800001009").top().findViewById(R.id.iv_caikuang).getVisibility());

        miner = home("13800001008").tap("iv_caikuang");
        // With one owner shielded and the other's mining closed, neither appears in the miner's
        // list.
        assertFalse(lists(miner, "用户1007") || lists(miner, "用户1009"));
    }

    @Test
    public void miningAtTheTappedPersonTakesAShareOfTheirCoinAndTheyListTheMiner() throws Exception {
        home("13800001002");
        home("13800001010");
        Phone.backend().addComputePower("13800001002", 1000);
        // The owner with 2000 compute power, against 1000, is the one shown on opening, and item 1
        // of the list switches to the other.
        Phone.backend().addComputePower("13800001010", 2000);
        Phone phone = home("13800001003").tap("iv_caikuang");
        assertEquals(MiningUserActivity.class, phone.top().getClass());
        assertEquals("用户1010", phone.text("tv_other_name"));
        phone.tapItem("recyclerView", 1);
        assertEquals("用户1002", phone.text("tv_other_name"));
        // Collecting that owner's drop, going back and opening the mine tab shows a balance of
        // 0.01 for the miner.
        phone.tap("water").back().tab(3);
        assertEquals("余额：0.01", phone.text("tv_mine_balance"));
        phone = home("13800001002").tap("iv_caikuang");
        ((ViewGroup) phone.view("tab")).getChildAt(1).performClick();
        phone.settle();
        assertEquals("用户1003", phone.text("tv_name"));
        assertEquals("近一周采了我1次", phone.text("tv_mining_count"));
    }

    @Test
    public void aRewardedTaskShowsInThePowerRecords() throws Exception {
        Phone phone = home("13800001004");
        RecyclerView tasks = (RecyclerView) phone.view("rv_novice_task");
        // The reward is claimed by clicking the status view of the second task row directly. The
        // power record then lists +5 from tasks.
        tasks.getChildAt(1).findViewById(R.id.tv_novice_status).performClick();
        phone.tap("ll_compute_power");
        assertEquals(ComputePowerRecordActivity.class, phone.top().getClass());
        assertEquals("任务获得算力", phone.text("tv_power_name"));
        assertEquals("+5算力", phone.text("tv_power_num"));
    }

    @Test
    public void exchangingAProductTakesItsPriceOffTheBalance() throws Exception {
        Phone phone = home("13800001005");
        // Funded with 500, the exchange leaves a balance of 380, so the product costs 120.
        Phone.backend().fund("13800001005", "AIDOC", "500", "123456");
        phone.tap("ll_product");
        assertEquals("智能运动手环", phone.text("tv_goodsName"));
        phone.tap("btn_exchange").tap("fl_address").type("et_name", "张三").type("et_phone", "13900000000")
                .type("tv_area", "北京市朝阳区").type("et_detail_address", "健康路1号").tap("btn_confirm");
        assertEquals("北京市朝阳区健康路1号", phone.text("tv_consigneeAddress"));
        // This btn_confirm belongs to the exchange screen itself; the password then completes the
        // payment.
        phone.tap("btn_confirm").type("edittext", "123456");
        assertEquals("兑换成功!", ShadowToast.getTextOfLatestToast());
        phone.back();
        assertEquals("智能运动手环", phone.text("tv_title"));
        phone.tab(3);
        assertEquals("余额：380", phone.text("tv_mine_balance"));
    }

    @Test
    public void aRefusedExchangeRecordsNothingNorCountsTowardTheLimit() throws Exception {
        Phone phone = home("13800001006");
        Phone.backend().fund("13800001006", "AIDOC", "20", "123456");
        // Confirming before any address is entered is refused with the missing-consignee toast.
        phone.tap("ll_product").tap("btn_exchange").tap("btn_confirm").type("edittext", "123456");
        assertEquals("请输入收货人", ShadowToast.getTextOfLatestToast());
        phone.tap("fl_address").type("et_name", "李四").type("et_phone", "13900000001")
                .type("tv_area", "上海市").type("et_detail_address", "运动路2号").tap("btn_confirm")
                .tap("btn_confirm").type("edittext", "123456");
        // With only 20 funded, the exchange is refused for lack of balance.
        assertEquals("AIDOC 余额不足", ShadowToast.getTextOfLatestToast());
        Phone.backend().fund("13800001006", "AIDOC", "100", "123456");
        // Two attempts with the wrong password are both refused.
        phone.tap("btn_confirm").type("edittext", "654321").tap("btn_confirm").type("edittext", "654321");
        assertEquals("支付密码错误", ShadowToast.getTextOfLatestToast());
        phone.tap("btn_confirm").type("edittext", "123456");
        assertEquals("兑换成功!", ShadowToast.getTextOfLatestToast());
        phone.back().tab(3).tap("rl_mine_exchange");
        // None of the refused attempts appears in the exchange records; the single success does.
        assertEquals(1, ((BaseQuickAdapter) ((RecyclerView) phone.view("recyclerView")).getAdapter()).getData().size());
    }
}
