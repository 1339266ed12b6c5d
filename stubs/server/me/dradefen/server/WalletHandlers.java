/*
 * Stand-in for the app's backend: the wallet's endpoints that AppHandlers leaves out (the NetEase
 * slider check before a withdrawal's sms), the first wallet's endpoints (balances and history,
 * transaction details, roll out, common addresses, paying) over the same coins, trades, freezes and
 * addresses, and the outside world's side of a recharge: a deposit that arrives on a user's
 * address from the chain.
 */
package me.dradefen.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import me.dradefen.server.BackendServer.ApiError;
import me.dradefen.server.BackendServer.Req;
import me.dradefen.server.BackendServer.User;

import static me.dradefen.server.BackendServer.answer;
import static me.dradefen.server.BackendServer.money;
import static me.dradefen.server.BackendServer.obj;
import static me.dradefen.server.BackendServer.ok;
import static me.dradefen.server.BackendServer.okMsg;
import static me.dradefen.server.BackendServer.passwordHash;

public class WalletHandlers {
    private final BackendServer s;
    private static int nextNo = 100001;

    WalletHandlers(BackendServer server) {
        this.s = server;
    }

    void register() {
        // NetEase's check of the slider is an outside step: a non-empty validate passes, and the drawing sms is sent.
        s.user("POST", "wallet/drawings/sliding_block_check", r -> {
            r.need("validate", "请先完成滑块验证");
            s.issueSmsCode(r.user.phone, "drawings");
            return answer(BackendServer.CODE_OK, "验证码已发送", obj("is_pass", true));
        });
        registerFirstWallet();
        registerRedPackets();
    }

    // ---------------------------------------------------------------- red packets

    private static final BigDecimal RED_CHARGE = new BigDecimal("0.01");
    private static final BigDecimal RED_DAY_MAX = new BigDecimal(1000);
    private static final BigDecimal RED_ONCE_MAX = new BigDecimal(200);
    /** From this total on, sending a packet needs an sms check. */
    private static final BigDecimal RED_SMS_FROM = new BigDecimal(100);
    private final java.util.Map<Integer, Integer> wrongPasswords = new java.util.HashMap<>();
    private final java.util.Map<Integer, String> smsKeys = new java.util.HashMap<>();

    private void registerRedPackets() {
        s.user("GET", "redpackage/accountbalance", r -> {
            JsonObject out = ok();
            out.addProperty("sendAmount", money(redSentOn(r.user, BackendServer.today())));
            out.addProperty("charge", RED_CHARGE.toPlainString());
            out.addProperty("chargeLowest", "0.01");
            out.addProperty("accountMouth", money(RED_DAY_MAX));
            out.addProperty("accountNow", money(RED_ONCE_MAX));
            out.addProperty("balance", money(r.user.coin("AIDOC")));
            out.addProperty("remainAmount", money(r.user.coin("AIDOC")));
            return out;
        });
        s.user("GET", "redpackage/isSendSms", r -> {
            JsonObject out = ok();
            out.addProperty("flag", number(r.str("totalAmount", "0")).compareTo(RED_SMS_FROM) >= 0 ? "1" : "0");
            return out;
        });
        // The sms is sent once NetEase's slider passes (a non-empty captcha).
        s.user("POST", "redpackage/sendSms", r -> {
            r.need("captcha", "请先完成滑块验证");
            s.issueSmsCode(r.user.phone, "red packet");
            return okMsg("验证码已发送");
        });
        s.user("POST", "redpackage/getVerificationAndEncryption", r -> {
            s.useSmsCode(r.user.phone, r.str("verifyCode"));
            String key = s.randomCode("0123456789abcdef", 16);
            smsKeys.put(r.user.id, key);
            JsonObject out = ok();
            out.addProperty("key", key);
            return out;
        });
        s.user("POST", "wallet/getJudgmentPassword", r -> {
            JsonObject out = ok();
            int wrong = wrongPasswords.getOrDefault(r.user.id, 0);
            if (wrong >= 3) {
                out.addProperty("type", 2);
                out.addProperty("num", 0);
            } else if (r.user.payPasswordMd5 != null && r.user.payPasswordMd5.equals(passwordHash(r.str("tradePassWord", "")))) {
                wrongPasswords.remove(r.user.id);
                out.addProperty("type", 0);
                out.addProperty("num", 3);
            } else {
                wrongPasswords.put(r.user.id, wrong + 1);
                out.addProperty("type", 1);
                out.addProperty("num", 3 - wrong - 1);
            }
            return out;
        });
        s.user("POST", "redpackage/send", r -> {
            User u = r.user;
            BigDecimal total = number(r.need("totalAmount", "请输入红包金额"));
            int count = r.integer("totalNum", 0);
            if (total.signum() <= 0 || count < 1) {
                throw new ApiError("请输入正确的红包金额和个数");
            }
            if (total.compareTo(RED_ONCE_MAX) > 0 || redSentOn(u, BackendServer.today()).add(total).compareTo(RED_DAY_MAX) > 0) {
                throw new ApiError("超出红包发送额度");
            }
            if (wrongPasswords.getOrDefault(u.id, 0) >= 3) {
                throw new ApiError("交易密码错误次数过多，请重置密码");
            }
            if (u.payPasswordMd5 == null || !u.payPasswordMd5.equals(passwordHash(r.str("tradePassWord", "")))) {
                throw new ApiError("交易密码错误");
            }
            if (total.compareTo(RED_SMS_FROM) >= 0 && (r.str("key") == null || !r.str("key").equals(smsKeys.remove(u.id)))) {
                throw new ApiError("请先完成短信验证");
            }
            BigDecimal charge = total.multiply(RED_CHARGE).max(new BigDecimal("0.01")).setScale(3, java.math.RoundingMode.FLOOR);
            BigDecimal cost = total.add(charge);
            if (u.coin("AIDOC").compareTo(cost) < 0) {
                throw new ApiError("余额不足");
            }
            u.coins.put("AIDOC", u.coin("AIDOC").subtract(cost));
            long now = System.currentTimeMillis();
            u.trades.add(0, obj("business_no", "P" + now + (nextNo++), "business_type", "RedPacket", "business_type_show", "发红包",
                    "in", "0", "out", money(cost), "created_on", now, "coin", "AIDOC", "balance", money(u.coin("AIDOC")),
                    "opposite_address", "", "red_type", r.integer("type", 1), "charge", money(charge)));
            String id = "rp" + (nextNo++);
            u.redPackets.add(0, obj("id", id, "amount", money(total), "count", count, "type", r.integer("type", 1),
                    "comments", r.str("comments", ""), "sendDate", now, "phone", u.phone));
            JsonObject out = okMsg("红包已发出");
            out.addProperty("title", u.nickname + "给你发了一个红包");
            out.addProperty("content", r.str("comments", "恭喜发财，吉祥如意"));
            out.addProperty("thumbnail_url", "");
            out.addProperty("share_url", "https://h5.app-server.example/redpacket/" + id);
            return out;
        });
        // type 0: the packets received, 12: the packets sent
        s.user("GET", "redpackage/redpackagelist", r -> {
            List<JsonObject> rows = new ArrayList<>();
            BigDecimal sum = BigDecimal.ZERO;
            if (r.integer("type", 0) == 12) {
                for (JsonObject p : r.user.redPackets) {
                    rows.add(obj("amount", p.get("amount").getAsString(), "type", p.get("type").getAsInt(), "phone", r.user.phone,
                            "sendDate", p.get("sendDate").getAsLong(), "receiveDate", 0));
                    sum = sum.add(number(p.get("amount").getAsString()));
                }
            }
            int page = Math.max(1, r.integer("page", 1));
            int size = Math.max(1, r.integer("pageSize", 10));
            JsonArray list = new JsonArray();
            for (int i = (page - 1) * size; i < Math.min(rows.size(), page * size); i++) {
                list.add(rows.get(i));
            }
            JsonObject out = ok();
            out.add("resultSum", obj("sumAmount", money(sum), "count", rows.size()));
            out.add("resultRed", list);
            return out;
        });
    }

    private static BigDecimal redSentOn(User u, String day) throws ApiError {
        BigDecimal sum = BigDecimal.ZERO;
        for (JsonObject p : u.redPackets) {
            if (BackendServer.day(p.get("sendDate").getAsLong()).equals(day)) {
                sum = sum.add(number(p.get("amount").getAsString()));
            }
        }
        return sum;
    }

    private static BigDecimal number(String text) throws ApiError {
        try {
            return new BigDecimal(text.trim());
        } catch (NumberFormatException e) {
            throw new ApiError("金额格式不正确");
        }
    }

    // ---------------------------------------------------------------- the first wallet

    private void registerFirstWallet() {
        // Code 1: the user has no real-person certification yet, so the screens fetch a token next.
        s.user("GET", "rp_certification/is_real_person_certification", r -> okMsg("需要实人认证"));
        s.user("POST", "wallet/get_my_wallet", this::myWallet);
        s.user("GET", "wallet/getRechargeAddress", r -> {
            JsonObject out = ok();
            out.addProperty("data", AppHandlers.ethAddress(r.user));
            return out;
        });
        s.user("POST", "wallet/getHistoricalRecord", r -> {
            boolean in = r.integer("type", 0) == 0;
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject t : r.user.trades) {
                if (isIn(t) == in) {
                    rows.add(obj("id", tid(t), "eth", t.get("opposite_address").getAsString(), "mobile", r.user.phone,
                            "rewardAmount", amount(t), "withdrawAmount", amount(t), "month", t.get("created_on").getAsLong(),
                            "mark", t.get("business_type_show").getAsString(), "oddStatus", "2", "tranNo", t.get("business_no").getAsString(),
                            "fees", "0", "operationType", t.get("business_type").getAsString(), "orderNo", t.get("business_no").getAsString(),
                            "transDir", in ? 0 : 1));
                }
            }
            return flatPage(r, rows, "withdrawMyWalletVos");
        });
        s.user("POST", "wallet/get_transaction_detail", r -> {
            JsonObject t = trade(r.user, r.integer("id", -1));
            boolean in = isIn(t);
            return ok(obj("type", in ? 31 : 32, "typeName", t.get("business_type_show").getAsString(), "status", 0,
                    "address", t.get("opposite_address").getAsString(), "txId", t.get("business_no").getAsString(),
                    "tradingStatus", "Drawings".equals(t.get("business_type").getAsString()) ? "1" : "2",
                    "charge", "Drawings".equals(t.get("business_type").getAsString()) ? "1" : "0",
                    "mark", t.get("business_type_show").getAsString(), "aidoc", (in ? "+" : "-") + amount(t),
                    "takeTime", t.get("created_on").getAsLong(), "sendTime", t.get("created_on").getAsLong()));
        });
        s.user("GET", "wallet/restrictMyWallet", r -> {
            JsonObject out = ok();
            out.addProperty("is_restrict_enable", false);
            out.addProperty("balance", money(r.user.coin("AIDOC")));
            out.addProperty("dailyMyWallet", money(new BigDecimal(1000).subtract(drawn(r.user, BackendServer.today()))));
            out.addProperty("monthlyMyWallet", money(new BigDecimal(10000).subtract(drawn(r.user, BackendServer.today().substring(0, 7)))));
            JsonArray sets = new JsonArray();
            String[][] values = {{"6", "1000"}, {"7", "10000"}, {"8", "1"}, {"9", "10"}};
            for (String[] v : values) {
                sets.add(obj("setType", v[0], "setValue", v[1]));
            }
            out.add("aidocSetVos", sets);
            return out;
        });
        // roll out (RechargeReq: accountPassword) and paying (WalletPayReq: an sms code)
        s.user("POST", "wallet/withdrawMyWallet", this::withdraw);
        // type 0: the common addresses, else all; ethType 1 marks one that can still be made common
        s.user("POST", "wallet/getCommonAddress", r -> {
            boolean common = r.integer("type", 0) == 0;
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject a : r.user.drawAddresses) {
                boolean isCommon = a.has("common") && a.get("common").getAsBoolean();
                if (!common || isCommon) {
                    rows.add(obj("id", a.get("id").getAsInt(), "ethName", a.get("eth_name").getAsString(),
                            "ethAddress", a.get("eth_address").getAsString(), "ethType", isCommon ? 0 : 1));
                }
            }
            return flatPage(r, rows, "commonAddress");
        });
        s.user("POST", "wallet/insertCommonAddress", r -> {
            String mode = r.str("modeType", "0");
            if (mode.equals("0")) {
                r.user.drawAddresses.add(obj("id", nextNo++, "eth_name", r.need("ethName", "请输入地址名称"),
                        "eth_address", address(r.need("ethAddress", "请输入地址"))));
                return okMsg("添加成功");
            }
            JsonObject a = address(r.user, r.integer("id", -1));
            if (mode.equals("2")) {
                a.addProperty("common", true);
                return okMsg("已设为常用地址");
            }
            a.addProperty("eth_name", r.need("ethName", "请输入地址名称"));
            a.addProperty("eth_address", address(r.need("ethAddress", "请输入地址")));
            return okMsg("修改成功");
        });
        s.user("POST", "wallet/deleteCommonAddress", r -> {
            r.user.drawAddresses.remove(address(r.user, r.integer("id", -1)));
            return okMsg("删除成功");
        });
    }

    private JsonObject myWallet(Req r) throws ApiError {
        User u = r.user;
        String month = null;
        try {
            month = BackendServer.day(Long.parseLong(r.str("month", ""))).substring(0, 7);
        } catch (NumberFormatException e) {
            month = null;
        }
        int type = r.integer("bussType", 0);
        String[] labels = {"", "充值", "提币", "奖励", "抵扣", "红包", "兑换", "挖矿", "邀请", "活动", "绑定"};
        List<JsonObject> rows = new ArrayList<>();
        if ("1".equals(r.str("status"))) {
            for (JsonObject f : u.freezes) {
                rows.add(obj("transactionId", 0, "money", "-" + f.get("amount").getAsString(), "mark", f.get("freeze_type").getAsString(),
                        "description", f.get("freeze_type").getAsString(), "time", f.get("created_on").getAsLong(), "typeCode", 32));
            }
        } else {
            for (JsonObject t : u.trades) {
                boolean inMonth = month == null || BackendServer.day(t.get("created_on").getAsLong()).startsWith(month);
                boolean ofType = type <= 0 || type >= labels.length || t.get("business_type_show").getAsString().contains(labels[type]);
                if (inMonth && ofType) {
                    rows.add(obj("transactionId", tid(t), "money", (isIn(t) ? "+" : "-") + amount(t),
                            "mark", t.get("business_type_show").getAsString(), "description", t.get("business_type_show").getAsString(),
                            "time", t.get("created_on").getAsLong(), "typeCode", isIn(t) ? 31 : 32));
                }
            }
        }
        int page = Math.max(1, r.integer("page", 1));
        int size = Math.max(1, r.integer("size", 10));
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(rows.size(), page * size); i++) {
            list.add(rows.get(i));
        }
        BigDecimal frozen = AppHandlers.frozen(u);
        JsonObject out = ok();
        out.addProperty("balance", money(u.coin("AIDOC").add(frozen)));
        out.addProperty("freezeAmount", money(frozen));
        out.addProperty("valid_balance", money(u.coin("AIDOC")));
        out.add("detail_list", obj("page", page, "pages", Math.max(1, (rows.size() + size - 1) / size), "list", list));
        return out;
    }

    private JsonObject withdraw(Req r) throws ApiError {
        User u = r.user;
        String eth = address(r.need("eth", "请输入地址"));
        String num = r.str("coinNum", r.str("rewardAmount"));
        BigDecimal amount;
        try {
            amount = new BigDecimal(num == null ? "" : num.trim());
        } catch (NumberFormatException e) {
            throw new ApiError("请输入正确的数量");
        }
        if (amount.compareTo(BigDecimal.TEN) < 0) {
            throw new ApiError("提币不能低于10最小限度");
        }
        if (r.str("accountPassword") != null) {
            if (u.payPasswordMd5 == null) {
                throw new ApiError("请先设置交易密码");
            }
            if (!u.payPasswordMd5.equals(passwordHash(r.str("accountPassword")))) {
                throw new ApiError("交易密码错误");
            }
        } else {
            s.useSmsCode(u.phone, r.str("code"));
        }
        BigDecimal total = amount.add(BigDecimal.ONE);
        if (u.coin("AIDOC").compareTo(total) < 0) {
            throw new ApiError("超出余额范围，请重新填写");
        }
        u.coins.put("AIDOC", u.coin("AIDOC").subtract(total));
        long now = System.currentTimeMillis();
        u.freezes.add(0, obj("amount", money(total), "freeze_type", "提币冻结", "created_on", now));
        JsonObject t = obj("business_no", "W" + now + (nextNo++), "business_type", "Drawings", "business_type_show", "提币",
                "in", "0", "out", money(total), "created_on", now, "coin", "AIDOC", "balance", money(u.coin("AIDOC")),
                "opposite_address", eth, "charge", "1");
        u.trades.add(0, t);
        JsonObject out = okMsg("提币申请已提交，等待审核");
        out.addProperty("id", tid(t));
        out.addProperty("rewardAmount", money(amount));
        out.addProperty("eth", eth);
        out.addProperty("transDir", 1);
        out.addProperty("oddStatus", "1");
        out.addProperty("fees", "1");
        out.addProperty("orderNo", t.get("business_no").getAsString());
        out.addProperty("mark", "提币");
        out.addProperty("month", now);
        out.addProperty("mobile", u.phone);
        return out;
    }

    private static JsonObject flatPage(Req r, List<JsonObject> rows, String name) {
        int page = Math.max(1, r.integer("page", 1));
        int size = Math.max(1, r.integer("size", 10));
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(rows.size(), page * size); i++) {
            list.add(rows.get(i));
        }
        JsonObject out = ok();
        out.addProperty("page", page);
        out.addProperty("size", size);
        out.addProperty("count", Math.max(1, (rows.size() + size - 1) / size));
        out.add(name, list);
        return out;
    }

    private static boolean isIn(JsonObject t) {
        return new BigDecimal(t.get("in").getAsString()).signum() > 0;
    }

    private static String amount(JsonObject t) {
        return isIn(t) ? t.get("in").getAsString() : t.get("out").getAsString();
    }

    /** A trade's number for the first wallet's screens, given the first time it is shown. */
    private static int tid(JsonObject t) {
        if (!t.has("tid")) {
            t.addProperty("tid", nextNo++);
        }
        return t.get("tid").getAsInt();
    }

    private static JsonObject trade(User u, int id) throws ApiError {
        for (JsonObject t : u.trades) {
            if (t.has("tid") && t.get("tid").getAsInt() == id) {
                return t;
            }
        }
        throw new ApiError("记录不存在");
    }

    /** What the user withdrew on the days that start with dayPrefix. */
    static BigDecimal drawn(User u, String dayPrefix) {
        BigDecimal sum = BigDecimal.ZERO;
        for (JsonObject t : u.trades) {
            if ("Drawings".equals(t.get("business_type").getAsString())
                    && BackendServer.day(t.get("created_on").getAsLong()).startsWith(dayPrefix)) {
                sum = sum.add(new BigDecimal(t.get("out").getAsString()));
            }
        }
        return sum;
    }

    private static String address(String address) throws ApiError {
        if (!address.matches("0x[0-9a-fA-F]{40}")) {
            throw new ApiError("地址格式不正确");
        }
        return address;
    }

    private static JsonObject address(User u, int id) throws ApiError {
        for (JsonObject a : u.drawAddresses) {
            if (a.get("id").getAsInt() == id) {
                return a;
            }
        }
        throw new ApiError("地址不存在");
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
