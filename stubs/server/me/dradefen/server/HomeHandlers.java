/*
 * Stand-in for the app's backend: mining at other users' (MiningUserActivity): who can be mined,
 * who came mining at the user's, another user's profits and taking a share of one, answered from
 * the BackendServer's in-memory state.
 */
package me.dradefen.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import me.dradefen.server.BackendServer.ApiError;
import me.dradefen.server.BackendServer.Req;
import me.dradefen.server.BackendServer.User;

import static me.dradefen.server.BackendServer.day;
import static me.dradefen.server.BackendServer.money;
import static me.dradefen.server.BackendServer.obj;
import static me.dradefen.server.BackendServer.ok;
import static me.dradefen.server.BackendServer.okMsg;
import static me.dradefen.server.BackendServer.page;
import static me.dradefen.server.BackendServer.today;

class HomeHandlers {
    /** Mining at others' is allowed this many times a day; each time takes this share of one profit. */
    private static final int STEALS_PER_DAY = 5;
    private static final BigDecimal STEAL_SHARE = new BigDecimal("0.1");
    private static final long WEEK_MS = 7 * 24 * 60 * 60 * 1000L;

    private final BackendServer s;

    HomeHandlers(BackendServer server) {
        this.s = server;
    }

    void register() {
        s.user("POST", "mining/recommended", r -> {
            List<User> owners = new ArrayList<>();
            for (User u : s.usersById.values()) {
                AppHandlers.miningData(s, u);
                if (u != r.user && !takeable(u, r.user).isEmpty()) {
                    owners.add(u);
                }
            }
            owners.sort((a, b) -> b.computePower - a.computePower);
            JsonArray list = new JsonArray();
            for (User u : owners.subList(0, Math.min(10, owners.size()))) {
                list.add(obj("avatar_url", u.avatarUrl, "owner_id", String.valueOf(u.id), "nickname", u.nickname,
                        "total_compute", String.valueOf(u.computePower)));
            }
            JsonObject o = obj("steal_power", STEALS_PER_DAY - stealsToday(r.user));
            o.add("mining_steal_infos", list);
            return ok(o);
        });
        s.user("POST", "mining/thief_list", r -> {
            Map<Integer, Integer> counts = new LinkedHashMap<>();
            long since = System.currentTimeMillis() - WEEK_MS;
            for (int i = r.user.thefts.size() - 1; i >= 0; i--) {
                JsonObject t = r.user.thefts.get(i);
                if (t.get("time").getAsLong() >= since) {
                    counts.merge(t.get("thief_id").getAsInt(), 1, Integer::sum);
                }
            }
            List<JsonObject> rows = new ArrayList<>();
            for (Map.Entry<Integer, Integer> e : counts.entrySet()) {
                User thief = s.usersById.get(e.getKey());
                rows.add(obj("thief_id", String.valueOf(thief.id), "thief_name", thief.nickname, "avatar_url", thief.avatarUrl,
                        "thief_compute", String.valueOf(thief.computePower), "stealing_num", e.getValue()));
            }
            return ok(page(rows, r.integer("page", 1), r.integer("size", 10)));
        });
        s.user("POST", "mining/other_profit_data", r -> {
            User owner = owner(r);
            JsonObject data = AppHandlers.miningData(s, owner);
            JsonArray profits = new JsonArray();
            takeable(owner, r.user).forEach(profits::add);
            data.add("profits", profits);
            data.addProperty("total_compute", owner.computePower);
            data.addProperty("server_date", System.currentTimeMillis());
            data.addProperty("defeat_percent", Double.parseDouble(data.get("defeat_percent").getAsString()));
            JsonObject o = obj("thief_compute", r.user.computePower, "thief_avatar_url", r.user.avatarUrl,
                    "owner_avatar_url", owner.avatarUrl);
            o.add("owner_compute_profit", data);
            return ok(o);
        });
        s.user("POST", "mining/stealing", r -> {
            User owner = owner(r);
            String id = r.need("profit_id", "请选择要采的矿");
            if (stealsToday(r.user) >= STEALS_PER_DAY) {
                throw new ApiError("今日采矿能量已用完");
            }
            for (JsonObject w : takeable(owner, r.user)) {
                if (id.equals(w.get("profit_id").getAsString())) {
                    BigDecimal value = new BigDecimal(w.get("profit_value").getAsString());
                    BigDecimal share = value.multiply(STEAL_SHARE).setScale(4, RoundingMode.DOWN);
                    if (share.signum() <= 0) {
                        throw new ApiError("这颗矿太小了，采不到");
                    }
                    w.addProperty("profit_value", money(value.subtract(share)));
                    JsonArray by = w.has("taken_by") ? w.getAsJsonArray("taken_by") : new JsonArray();
                    by.add(r.user.id);
                    w.add("taken_by", by);
                    owner.thefts.add(obj("thief_id", r.user.id, "profit_id", id, "value", money(share),
                            "time", System.currentTimeMillis()));
                    r.user.coins.put("AIDOC", r.user.coin("AIDOC").add(share));
                    r.user.incomeByDay.merge(today(), share, BigDecimal::add);
                    r.user.trades.add(0, obj("business_no", "S" + System.currentTimeMillis() + r.user.id, "business_type", "mining",
                            "business_type_show", "采矿收益", "in", money(share), "out", "0", "created_on", System.currentTimeMillis(),
                            "coin", "AIDOC", "balance", money(r.user.coin("AIDOC")), "opposite_address", ""));
                    return okMsg("采到 " + money(share) + " AIDOC");
                }
            }
            throw new ApiError("该矿已被收取或已采过");
        });
    }

    private User owner(Req r) throws ApiError {
        String id = r.need("owner_id", "请选择要采矿的用户");
        User owner;
        try {
            owner = s.usersById.get(Integer.parseInt(id));
        } catch (NumberFormatException e) {
            owner = null;
        }
        if (owner == null) {
            throw new ApiError("用户不存在");
        }
        if (owner == r.user) {
            throw new ApiError("不能采自己的矿");
        }
        return owner;
    }

    /** The owner's profits that the thief has not taken a share of yet; none while the owner's mining is closed or shielded. */
    private static List<JsonObject> takeable(User owner, User thief) {
        List<JsonObject> out = new ArrayList<>();
        long now = System.currentTimeMillis();
        if (owner.stealClosedUntil > now || owner.shieldUntil > now) {
            return out;
        }
        for (JsonObject w : owner.waters) {
            boolean taken = false;
            if (w.has("taken_by")) {
                for (JsonElement e : w.getAsJsonArray("taken_by")) {
                    taken |= e.getAsInt() == thief.id;
                }
            }
            if (!taken) {
                out.add(w);
            }
        }
        return out;
    }

    private int stealsToday(User thief) {
        int n = 0;
        for (User u : s.usersById.values()) {
            for (JsonObject t : u.thefts) {
                n += t.get("thief_id").getAsInt() == thief.id && day(t.get("time").getAsLong()).equals(today()) ? 1 : 0;
            }
        }
        return n;
    }
}
