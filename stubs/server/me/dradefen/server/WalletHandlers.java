/*
 * Stand-in for the app's backend: the wallet's endpoints that AppHandlers leaves out (the NetEase
 * slider check before a withdrawal's sms) and the outside world's side of a recharge: a deposit
 * that arrives on a user's address from the chain.
 */
package me.dradefen.server;

import com.google.gson.JsonObject;

import java.math.BigDecimal;

import static me.dradefen.server.BackendServer.answer;
import static me.dradefen.server.BackendServer.money;
import static me.dradefen.server.BackendServer.obj;

public class WalletHandlers {
    private final BackendServer s;
    private static int nextNo = 1;

    WalletHandlers(BackendServer server) {
        this.s = server;
    }

    void register() {
        // The slider's validate string is verified with NetEase, which this stand-in cannot reach:
        // no validate passes, so the drawing sms that a pass would send is never sent.
        s.user("POST", "wallet/drawings/sliding_block_check", r -> {
            r.need("validate", "请先完成滑块验证");
            JsonObject out = answer(BackendServer.CODE_OK, "滑块验证未通过，请重试", obj("is_pass", false));
            return out;
        });
    }

    /** The chain delivers amount of coin to the user's recharge address: the balance grows and a trade is kept. */
    public static void deposit(BackendServer s, String phone, String coin, String amount) {
        synchronized (s) {
            BackendServer.User u = s.userByPhone(phone);
            BigDecimal value = new BigDecimal(amount);
            u.coins.put(coin, u.coin(coin).add(value));
            u.trades.add(0, obj("business_no", "R" + System.currentTimeMillis() + (nextNo++), "business_type", "Recharge",
                    "business_type_show", "充值", "in", money(value), "out", "0", "created_on", System.currentTimeMillis(),
                    "coin", coin, "balance", money(u.coin(coin)), "opposite_address", "0x" + BackendServer.md5Hex("chain-" + nextNo) + "00000000"));
        }
    }
}
