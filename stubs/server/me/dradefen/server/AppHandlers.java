/*
 * Stand-in for the app's backend: what the main screen and its tabs call (version, steps, mining,
 * tasks, banners, notices, products, wallet summary, mine tab), then wallet, invite / lottery and
 * product exchange, answered from the BackendServer's in-memory state.
 */
package me.dradefen.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import me.dradefen.server.BackendServer.ApiError;
import me.dradefen.server.BackendServer.Req;
import me.dradefen.server.BackendServer.User;

import static me.dradefen.server.BackendServer.day;
import static me.dradefen.server.BackendServer.money;
import static me.dradefen.server.BackendServer.obj;
import static me.dradefen.server.BackendServer.ok;
import static me.dradefen.server.BackendServer.okMsg;
import static me.dradefen.server.BackendServer.page;
import static me.dradefen.server.BackendServer.passwordHash;
import static me.dradefen.server.BackendServer.today;

class AppHandlers {
    private static final long DAY_MS = 24 * 60 * 60 * 1000L;
    private static final long MINING_PERIOD_MS = 2 * 60 * 60 * 1000L;
    /** The newest app version the server offers; the app's own is 1.0.0. */
    static final String LATEST_VERSION = "1.0.0";

    private final BackendServer s;
    private final List<JsonObject> products = new ArrayList<>();
    private final List<JsonObject> banners = new ArrayList<>();
    private final List<JsonObject> tasks = new ArrayList<>();
    private final List<JsonObject> prizes = new ArrayList<>();
    private final List<JsonObject> prizeMessages = new ArrayList<>();
    private int nextOrderNo = 1;
    private int nextRecordNo = 1;

    AppHandlers(BackendServer server) {
        this.s = server;
        // ProductDetailActivity shows fixed rules for ids 1 (临时算力), 2 (防护罩) and 3 (抵扣券): no other product takes them
        String[][] goods = {{"7", "智能运动手环", "120", "3"}, {"8", "体脂秤", "260", "1"},
                {"9", "运动水杯", "30", "5"}, {"4", "瑜伽垫", "45", "2"}, {"5", "跳绳", "15", "5"},
                {"6", "体检套餐", "800", "1"}, {"2", "防护罩", "50", "5"}};
        for (String[] g : goods) {
            products.add(obj("id", g[0], "name", g[1], "price_aidoc", g[2], "max_buy", g[3],
                    "stock", 20, "desc", g[1] + "，使用 AIDOC 兑换，包邮到家"));
            s.files.put("goods" + g[0] + ".png", BackendServer.Png.solid(200, 200, 0x40A070 + Integer.parseInt(g[0]) * 0x101010));
        }
        String[][] bannerDefs = {{"0", "每日步数挑战", "https://h5.app-server.example/steps"},
                {"1", "邀请好友瓜分 AIDOC", "https://h5.app-server.example/invite?from=banner"}};
        for (int i = 0; i < bannerDefs.length; i++) {
            banners.add(obj("type", Integer.parseInt(bannerDefs[i][0]), "name", "banner" + (i + 1) + ".png",
                    "title", bannerDefs[i][1], "go_url", bannerDefs[i][2]));
            s.files.put("banner" + (i + 1) + ".png", BackendServer.Png.solid(320, 120, i == 0 ? 0x569EF7 : 0xF2C04C));
        }
        // id, type (0 novice, 1 daily, 2 advanced), name, description, compute reward
        Object[][] taskDefs = {{202, "0", "设置头像与昵称", "完善个人资料", 5}, {203, "0", "设置登录密码", "保障账号安全", 5},
                {3, "1", "每日步数达标", "今日步数达到目标步数", 2}, {204, "1", "每日走满3000步", "今日步数达到3000步", 1},
                {201, "2", "邀请好友", "每邀请一位好友注册", 10}};
        for (Object[] t : taskDefs) {
            tasks.add(obj("id", t[0], "type", t[1], "name", t[2], "description", t[3], "num", t[4], "image", ""));
        }
        // location 1-8: the cell of the draw board (the app stops on location - 1)
        Object[][] prizeDefs = {{"1", "10 AIDOC", 1}, {"2", "谢谢参与", 2}, {"3", "运动水杯", 3}, {"4", "2 AIDOC", 4},
                {"5", "谢谢参与", 5}, {"6", "跳绳", 6}, {"7", "1 AIDOC", 7}, {"8", "谢谢参与", 8}};
        for (Object[] p : prizeDefs) {
            prizes.add(obj("id", p[0], "name", p[1], "image", "", "location", p[2]));
        }
    }

    void register() {
        // version
        s.open("GET", "version/get_latest_ver", r -> ok(obj("version", LATEST_VERSION,
                "down_url", s.getBaseUrl() + "files/app-" + LATEST_VERSION + ".apk",
                "update_log", isNewer(LATEST_VERSION, r.str("current_version", "0")) ? "新版本可用" : "已是最新版本",
                "is_must", 0, "pgyer_url", "")));
        s.open("GET", "app/version", r -> {
            JsonObject out = okMsg(isNewer(LATEST_VERSION, r.str("version", "0")) ? "有新版本" : "已是最新版本");
            out.addProperty("version", LATEST_VERSION);
            out.addProperty("downUrl", s.getBaseUrl() + "files/app-" + LATEST_VERSION + ".apk");
            out.addProperty("info", "版本 " + LATEST_VERSION);
            out.addProperty("isMust", 0);
            return out;
        });

        // main screen
        s.user("POST", "device/phone/upload_info", r -> {
            r.user.phoneInfo = r.json();
            return okMsg("已记录");
        });
        s.user("PUT", "user/stepsNum", r -> addSteps(r.user, r.integer("step", -1), 0));
        s.user("POST", "step/add", r -> addSteps(r.user, r.integer("step_num", -1), r.integer("step_type", 0)));
        s.user("GET", "step/detail", r -> ok(obj("app_step_num", stepsOf(r.user.appSteps, today()),
                "tianyi_bracelet_step_num", stepsOf(r.user.braceletSteps, today()), "step_target", r.user.stepTarget)));
        s.user("GET", "step/info_data", this::stepInfo);
        s.user("POST", "step/ranking", this::stepRanking);
        s.user("POST", "step/recent", this::stepRecent);
        s.user("GET", "user/getSteps", r -> {
            JsonObject out = ok();
            JsonArray list = new JsonArray();
            for (JsonObject day : recentDays(r.user)) {
                list.add(obj("steps", day.get("day_step").getAsInt()));
            }
            out.add("list", list);
            return out;
        });
        s.user("GET", "user/target", r -> ok(obj("target", r.user.stepTarget, "step_target", r.user.stepTarget)));
        s.user("POST", "user_data/set_target", r -> {
            int target = r.integer("step_target", -1);
            if (target < 1000 || target > 100000) {
                throw new ApiError("目标步数应在1000-100000之间");
            }
            r.user.stepTarget = target;
            return okMsg("目标已设置");
        });
        s.user("GET", "manager/aidoc/formula", r -> ok(obj("type", r.integer("type", 0),
                "formula", "AIDOC = 算力 × 0.01 + 步数 ÷ 10000 × 0.1", "compute_power", r.user.computePower)));
        s.user("GET", "user/isArchived", r -> ok(obj("is_archived", r.user.archived)));

        // home tab
        s.user("POST", "wallet/avatar_and_balance", r -> ok(obj("avatar_url", r.user.avatarUrl,
                "balance", money(r.user.coin("AIDOC")))));
        s.open("POST", "notice/valid_notice", r -> ok(obj("content", "欢迎使用！今日已有 " + activeToday()
                + " 位用户同步步数，共 " + s.usersById.size() + " 位注册用户。")));
        s.user("GET", "mining/compute_profit_data", r -> ok(miningData(s, r.user)));
        s.user("POST", "mining/collect", this::collect);
        s.user("POST", "mining/steal/info", r -> ok(obj("open_steal_millis", Math.max(0, r.user.stealClosedUntil - System.currentTimeMillis()))));
        s.user("POST", "mining/history", r -> {
            List<JsonObject> records = new ArrayList<>(r.user.powerLog);
            Collections.reverse(records);
            int initial = r.user.computePower;
            for (JsonObject p : r.user.powerLog) {
                initial -= p.get("compute").getAsInt();
            }
            records.add(obj("compute_type", 0, "compute", String.valueOf(initial), "valid_time", r.user.createdOn));
            return ok(page(records, r.integer("page", 1), r.integer("size", 10)));
        });
        s.open("POST", "shop/goods/list", r -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject g : products) {
                rows.add(productView(g));
            }
            return ok(page(rows, r.integer("page_index", r.integer("page", 1)), r.integer("page_size", r.integer("size", 10))));
        });
        s.open("POST", "shop/goods/detail", r -> {
            JsonObject out = productView(product(r.need("goods_id", "商品不存在")));
            out.addProperty("id", Integer.parseInt(out.get("id").getAsString()));
            return ok(out);
        });
        s.user("POST", "activity/dividends/recent_info", this::dividendsRecent);
        s.open("GET", "banner/get_app_banners", r -> {
            JsonArray list = new JsonArray();
            for (JsonObject b : banners) {
                list.add(obj("type", b.get("type").getAsInt(), "file_key", s.fileUrl(b.get("name").getAsString()),
                        "go_url", b.get("go_url").getAsString(), "title", b.get("title").getAsString()));
            }
            return ok(list);
        });
        s.user("GET", "tasks", r -> ok(page(tasksOf(r.user), r.integer("page", 1), r.integer("size", 10))));
        s.user("POST", "tasks/get_task_compute/{id}", this::taskReward);
        s.open("GET", "kfz/link", r -> {
            JsonArray list = new JsonArray();
            list.add(obj("url", "https://kfz.app-server.example/sports", "name", "运动康复"));
            list.add(obj("url", "https://kfz.app-server.example/diet", "name", "营养膳食"));
            return ok(obj("list", list));
        });
        s.user("GET", "activity/hot_list", r -> {
            JsonArray list = new JsonArray();
            list.add(obj("id", 1, "activity_type", 1, "go_url", "https://h5.app-server.example/invite",
                    "title", "邀请好友瓜分 AIDOC", "cover_image_url", s.fileUrl("banner2.png"),
                    "start_date", s.startedAt - DAY_MS, "end_date", s.startedAt + 30 * DAY_MS, "status", 1));
            return ok(obj("list", list));
        });

        // sports tab (SportsInnerFragment) and wallet summaries
        s.user("GET", "wallet/yesterday_income", r -> {
            BigDecimal income = r.user.incomeByDay.get(day(System.currentTimeMillis() - DAY_MS));
            return ok(obj("balance", money(r.user.coin("AIDOC")), "income", money(income == null ? BigDecimal.ZERO : income)));
        });
        s.user("GET", "wallet/summary", r -> ok(obj("balance", money(r.user.coin("AIDOC")),
                "freeze", money(frozen(r.user)))));

        // discover / mine tab
        s.open("GET", "find/item_list", r -> {
            JsonArray list = new JsonArray();
            list.add(obj("title", "有赞商城", "img", s.fileUrl("banner1.png"), "go_url", ShopHandlers.YOUZAN_HOME));
            list.add(obj("title", "步数挑战", "img", s.fileUrl("banner2.png"), "go_url", "challenge"));
            return ok(list);
        });
        s.open("GET", "archives/list", r -> {
            List<JsonObject> news = new ArrayList<>();
            for (int i = 1; i <= 12; i++) {
                news.add(obj("id", i, "title", "健康资讯第" + i + "期", "cover", s.fileUrl("banner1.png"),
                        "updated_on", s.startedAt - i * DAY_MS, "watch_num", 10 * i));
            }
            return ok(page(news, r.integer("page", 1), r.integer("size", 10)));
        }).unsigned();
        s.user("GET", "abroad_hospital/url", r -> ok(new JsonPrimitive("https://h5.app-server.example/abroad-hospital/" + r.user.id)));
        s.user("GET", "wallet/pay_password/is_set", r -> ok(obj("is_set", r.user.payPasswordMd5 != null)));
        s.user("POST", "wallet/pay_password/init", r -> {
            String pwd = r.need("tradePassWord", "请输入支付密码");
            if (!pwd.matches("[0-9a-fA-F]{32}") && !pwd.matches("[0-9]{6}")) {
                throw new ApiError("支付密码为6位数字");
            }
            if (r.user.payPasswordMd5 != null) {
                throw new ApiError("支付密码已设置");
            }
            r.user.payPasswordMd5 = passwordHash(pwd);
            return okMsg("支付密码设置成功");
        });
        s.user("GET", "wallet/inquirePaymen", r -> {
            JsonObject out = ok();
            out.addProperty("accountType", r.user.payPasswordMd5 == null ? "0" : "1");
            return out;
        });
        s.user("POST", "wallet/paymentMyWallet", r -> {
            String pwd = r.need("tradePassWord", "请输入支付密码");
            if (!pwd.matches("[0-9a-fA-F]{32}") && !pwd.matches("[0-9]{6}")) {
                throw new ApiError("支付密码为6位数字");
            }
            r.user.payPasswordMd5 = passwordHash(pwd);
            return okMsg("支付密码设置成功");
        });
        s.user("GET", "account_token/info", r -> ok(obj("aidx_amount", money(r.user.coin("AIDX")),
                "aidh_amount", money(r.user.coin("AIDH")))));
        s.user("GET", "account_token/active", r -> ok(obj("active", r.user.coin("AIDX").signum() > 0 || r.user.coin("AIDH").signum() > 0)));
        s.user("POST", "account/token/token_info", r -> {
            JsonObject out = ok();
            out.addProperty("aidh_amount", money(r.user.coin("AIDH")));
            out.addProperty("aidx_amount", money(r.user.coin("AIDX")));
            return out;
        });
        s.user("GET", "invitation/getUrlInvication", r -> ok(obj("url", inviteUrl(r.user), "code", r.user.inviteCode)));
        s.user("GET", "rp_certification/get_token", r -> ok(new JsonPrimitive("rp-" + r.user.id + "-" + s.randomCode("0123456789abcdef", 8))));
        s.user("POST", "rp_certification/get_materials", r -> okMsg("已提交"));

        registerWallet();
        registerInvite();
        registerExchange();
    }

    // ---------------------------------------------------------------- steps

    private JsonObject addSteps(User u, int steps, int type) throws ApiError {
        if (steps < 0 || steps > 200000) {
            throw new ApiError("步数异常");
        }
        java.util.Map<String, Integer> days = type == 1 ? u.braceletSteps : u.appSteps;
        String day = today();
        days.put(day, Math.max(stepsOf(days, day), steps));
        return okMsg("同步成功");
    }

    private static int stepsOf(java.util.Map<String, Integer> days, String day) {
        Integer v = days.get(day);
        return v == null ? 0 : v;
    }

    private List<User> rankingToday() {
        List<User> users = new ArrayList<>(s.usersById.values());
        final String day = today();
        users.sort(Comparator.comparingInt((User u) -> u.stepsOn(day)).reversed().thenComparingInt(u -> u.id));
        return users;
    }

    private int activeToday() {
        int n = 0;
        for (User u : s.usersById.values()) {
            n += u.stepsOn(today()) > 0 ? 1 : 0;
        }
        return n;
    }

    private JsonObject stepInfo(Req r) {
        int total = 0;
        int days = 0;
        for (String day : allDays(r.user)) {
            int steps = r.user.stepsOn(day);
            total += steps;
            days += steps > 0 ? 1 : 0;
        }
        return ok(obj("ranking_position", rankingToday().indexOf(r.user) + 1, "step_day", days,
                "self_total_step", total, "self_step", r.user.stepsOn(today())));
    }

    private JsonObject stepRanking(Req r) {
        List<JsonObject> rows = new ArrayList<>();
        for (User u : rankingToday()) {
            rows.add(obj("avatar_url", u.avatarUrl, "nickname", u.nickname, "step_num", u.stepsOn(today())));
        }
        return ok(page(rows, r.integer("page", 1), r.integer("size", 10)));
    }

    private JsonObject stepRecent(Req r) {
        return ok(page(recentDays(r.user), r.integer("page", 1), r.integer("size", 10)));
    }

    private static List<String> allDays(User u) {
        List<String> days = new ArrayList<>(u.appSteps.keySet());
        for (String d : u.braceletSteps.keySet()) {
            if (!days.contains(d)) {
                days.add(d);
            }
        }
        return days;
    }

    /** The user's days with steps, newest first: {day_date, day_step, actual_in}. */
    private static List<JsonObject> recentDays(User u) {
        List<String> days = allDays(u);
        Collections.sort(days, Collections.reverseOrder());
        List<JsonObject> rows = new ArrayList<>();
        for (String d : days) {
            BigDecimal income = u.incomeByDay.get(d);
            long millis;
            try {
                millis = new java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.ROOT).parse(d).getTime();
            } catch (java.text.ParseException e) {
                millis = 0;
            }
            rows.add(obj("day_date", millis, "day_step", u.stepsOn(d),
                    "actual_in", money(income == null ? BigDecimal.ZERO : income)));
        }
        return rows;
    }

    // ---------------------------------------------------------------- mining and tasks

    /** A profit drop of the given value that the user can collect for a day. */
    static void addDrop(User u, String value, long now) {
        u.waters.add(obj("profit_id", "p" + u.id + "-" + now + "-" + u.waters.size(), "profit_type", "AIDOC",
                "profit_value", value, "valid_date", now + DAY_MS));
    }

    /** MiningResp.DataBean: a new profit drop every two hours, from compute power and today's steps. */
    static JsonObject miningData(BackendServer s, User u) {
        long now = System.currentTimeMillis();
        u.waters.removeIf(w -> w.get("valid_date").getAsLong() < now);
        if (now >= u.nextMiningAt) {
            BigDecimal value = new BigDecimal(u.computePower).multiply(new BigDecimal("0.01"))
                    .add(new BigDecimal(u.stepsOn(today())).divide(new BigDecimal(100000), 4, java.math.RoundingMode.DOWN));
            addDrop(u, money(value), now);
            u.nextMiningAt = now + MINING_PERIOD_MS;
        }
        int lower = 0;
        for (User other : s.usersById.values()) {
            lower += other.computePower < u.computePower ? 1 : 0;
        }
        int others = Math.max(1, s.usersById.size() - 1);
        JsonArray profits = new JsonArray();
        for (JsonObject w : u.waters) {
            profits.add(w);
        }
        JsonObject o = obj("next_date", u.nextMiningAt, "collectable_millis", Math.max(0, u.shieldUntil - now),
                "open_steal_millis", Math.max(0, u.stealClosedUntil - now),
                "total_compute", String.valueOf(u.computePower),
                "defeat_percent", String.valueOf(s.usersById.size() <= 1 ? 1 : lower * 100 / others / 100.0),
                "server_date", String.valueOf(now));
        o.add("profits", profits);
        return o;
    }

    private JsonObject collect(Req r) throws ApiError {
        String id = r.need("profit_id", "请选择要收取的矿");
        for (JsonObject w : r.user.waters) {
            if (id.equals(w.get("profit_id").getAsString())) {
                r.user.waters.remove(w);
                BigDecimal value = new BigDecimal(w.get("profit_value").getAsString());
                credit(r.user, "AIDOC", value, "mining", "挖矿收益");
                return okMsg("已收取 " + money(value) + " AIDOC");
            }
        }
        throw new ApiError("该矿已被收取或已过期");
    }

    /** TaskResp list with each task's state for the user: 0 to do, 1 done (reward waiting), 2 rewarded. */
    private List<JsonObject> tasksOf(User u) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject t : tasks) {
            JsonObject row = t.deepCopy();
            row.addProperty("task_state", taskState(u, t.get("id").getAsInt()));
            rows.add(row);
        }
        return rows;
    }

    private String taskState(User u, int id) {
        String stored = u.taskStates.get(taskKey(id));
        if ("2".equals(stored)) {
            return "2";
        }
        boolean done;
        switch (id) {
            case 202:
                done = !u.avatarUrl.isEmpty() && !u.nickname.startsWith("用户");
                break;
            case 203:
                done = u.passwordMd5 != null;
                break;
            case 3:
                done = u.stepsOn(today()) >= u.stepTarget;
                break;
            case 204:
                done = u.stepsOn(today()) >= 3000;
                break;
            default:
                done = invitedToday(u) > 0;
                break;
        }
        return done ? "1" : "0";
    }

    /** Novice tasks are rewarded once, daily and invite tasks once a day. */
    private static String taskKey(int id) {
        return id == 202 || id == 203 ? String.valueOf(id) : id + "@" + today();
    }

    private int invitedToday(User u) {
        int n = 0;
        for (JsonObject inv : s.invitations) {
            if (inv.get("inviter_id").getAsInt() == u.id && day(inv.get("invi_date").getAsLong()).equals(today())) {
                n++;
            }
        }
        return n;
    }

    private JsonObject taskReward(Req r) throws ApiError {
        int id;
        try {
            id = Integer.parseInt(r.pathParams.get("id"));
        } catch (NumberFormatException e) {
            throw new ApiError("任务不存在");
        }
        JsonObject task = null;
        for (JsonObject t : tasks) {
            task = t.get("id").getAsInt() == id ? t : task;
        }
        if (task == null) {
            throw new ApiError("任务不存在");
        }
        String state = taskState(r.user, id);
        if ("2".equals(state)) {
            throw new ApiError("奖励已领取");
        }
        if (!"1".equals(state)) {
            throw new ApiError("任务尚未完成");
        }
        r.user.taskStates.put(taskKey(id), "2");
        addPower(r.user, 12, task.get("num").getAsInt());
        return okMsg("领取成功，算力 +" + task.get("num").getAsInt());
    }

    /** Adds to the user's compute power and keeps the record (PowerRecordResp: compute_type, compute, valid_time). */
    static void addPower(User u, int type, int compute) {
        u.computePower += compute;
        u.powerLog.add(obj("compute_type", type, "compute", String.valueOf(compute), "valid_time", System.currentTimeMillis()));
    }

    // ---------------------------------------------------------------- invite and dividends

    static void recordInvitation(BackendServer s, User inviter, User invited) {
        invited.invitedBy = inviter.id;
        addPower(inviter, 12, 10);
        s.invitations.add(obj("inviter_id", inviter.id, "invited_id", invited.id, "inviter_name", inviter.nickname,
                "invited_name", invited.nickname, "invi_date", System.currentTimeMillis(), "reward", "10"));
    }

    private String inviteUrl(User u) {
        return "https://h5.app-server.example/register?invite_code=" + u.inviteCode;
    }

    private JsonObject dividendsRecent(Req r) {
        long start = s.startedAt - DAY_MS;
        long end = s.startedAt + 30 * DAY_MS;
        long now = System.currentTimeMillis();
        int own = 0;
        JsonArray recent = new JsonArray();
        for (int i = s.invitations.size() - 1; i >= 0; i--) {
            JsonObject inv = s.invitations.get(i);
            own += inv.get("inviter_id").getAsInt() == r.user.id ? 1 : 0;
            if (recent.size() < 10) {
                recent.add(obj("inviter_name", inv.get("inviter_name").getAsString(),
                        "invited_name", inv.get("invited_name").getAsString(), "invi_date", inv.get("invi_date").getAsLong()));
            }
        }
        JsonObject o = obj("id", 1, "status", now < start ? 0 : now < end ? 1 : 2, "title", "邀请好友瓜分 AIDOC",
                "reward", "10000", "start_date", start, "end_date", end, "server_date", now,
                "total_ticket_num", s.invitations.size(), "own_ticket_num", own);
        o.add("recent_invi", recent);
        return ok(o);
    }

    private void registerInvite() {
        s.open("GET", "invitation/get_invitation_code", r -> {
            if (r.user == null) {
                throw new ApiError(BackendServer.CODE_TOKEN_INVALID, "登录已失效，请重新登录");
            }
            // the code this user was invited with (at registration or bound later); empty when none
            User inviter = r.user.invitedBy == null ? null : s.usersById.get(r.user.invitedBy);
            return ok(new JsonPrimitive(inviter == null ? "" : inviter.inviteCode));
        }).unsigned();
        s.user("POST", "invitation/set_invitation", r -> {
            User inviter = s.userByInviteCode(r.need("code", "请输入邀请码"));
            if (inviter == null) {
                throw new ApiError("邀请码不存在");
            }
            if (inviter == r.user) {
                throw new ApiError("不能填写自己的邀请码");
            }
            if (r.user.invitedBy != null) {
                throw new ApiError("已绑定过邀请码");
            }
            recordInvitation(s, inviter, r.user);
            return okMsg("绑定成功");
        });
        s.user("GET", "activity/dividends/invitation_card", r -> ok(obj("url", inviteUrl(r.user), "code", r.user.inviteCode)));
        s.open("POST", "activity/dividends/detail", r -> {
            if (r.user == null) {
                throw new ApiError(BackendServer.CODE_TOKEN_INVALID, "登录已失效，请重新登录");
            }
            List<JsonObject> rows = new ArrayList<>();
            BigDecimal reward = BigDecimal.ZERO;
            for (JsonObject inv : s.invitations) {
                if (inv.get("inviter_id").getAsInt() == r.user.id) {
                    rows.add(obj("nickname", inv.get("invited_name").getAsString(),
                            "regist_date", inv.get("invi_date").getAsLong(), "reward", inv.get("reward").getAsString()));
                    reward = reward.add(new BigDecimal(inv.get("reward").getAsString()));
                }
            }
            JsonObject o = obj("total_invite", rows.size(), "total_invite_reward", money(reward));
            o.add("user_list", page(rows, r.integer("page_index", r.integer("page", 1)),
                    r.integer("page_size", r.integer("size", 10))));
            return ok(o);
        }).unsigned();
        s.user("POST", "activity/share_success", r -> {
            signIn(r.user);
            r.user.lotteryChances++;
            return okMsg("分享成功，获得一次抽奖机会");
        });

        s.user("GET", "prize/lottery_info", r -> {
            JsonArray list = new JsonArray();
            prizes.forEach(list::add);
            JsonArray messages = new JsonArray();
            for (int i = prizeMessages.size() - 1; i >= 0 && messages.size() < 10; i--) {
                messages.add(prizeMessages.get(i));
            }
            signIn(r.user);
            JsonObject o = obj("lottery_cost", 5.0, "available_lottery_num", r.user.lotteryChances);
            o.add("prize_list", list);
            o.add("prize_message_list", messages);
            return ok(o);
        });
        s.user("POST", "prize/buy_lottery_num", r -> {
            signIn(r.user);
            debit(r.user, "AIDOC", new BigDecimal(5), "lottery", "购买抽奖次数");
            r.user.lotteryChances++;
            return ok(obj("type", "buy", "name", "抽奖次数 +1", "location", -1));
        });
        s.user("POST", "prize/lottery", r -> {
            signIn(r.user);
            if (r.user.lotteryChances <= 0) {
                throw new ApiError("今日已签到抽奖，明天再来");
            }
            r.user.lotteryChances--;
            JsonObject prize = prizes.get(s.random.nextInt(prizes.size()));
            String name = prize.get("name").getAsString();
            // LotteryResp.type: "0" goods (claimed with an address), "1" coins (credited), "3" nothing
            String type = name.endsWith("AIDOC") ? "1" : name.equals("谢谢参与") ? "3" : "0";
            String now = String.valueOf(System.currentTimeMillis());
            String recordId = "L" + (nextRecordNo++);
            if (type.equals("1")) {
                credit(r.user, "AIDOC", new BigDecimal(name.split(" ")[0]), "lottery", "抽奖奖励");
            }
            if (!type.equals("3")) {
                // prize_type 0: goods sent to an address; receive_state 0 to claim, 2 received, 3 not yet sent
                r.user.prizes.add(obj("id", recordId, "name", name, "description", "抽奖获得 " + name,
                        "prize_type", type.equals("0") ? 0 : 1, "receive_state", type.equals("0") ? "0" : "2",
                        "created_on", now, "updated_on", now));
                prizeMessages.add(obj("nick_name", r.user.nickname, "prize_name", name, "timestamp", System.currentTimeMillis()));
            }
            return ok(obj("prize_record_id", recordId, "type", type, "name", name, "image", "",
                    "description", type.equals("3") ? "再接再厉" : "恭喜获得 " + name, "location", prize.get("location").getAsInt()));
        });
        s.user("GET", "prize/lottery_log", r -> {
            List<JsonObject> rows = new ArrayList<>(r.user.prizes);
            Collections.reverse(rows);
            return ok(page(rows, r.integer("page", 1), r.integer("size", 10)));
        });
        s.user("PUT", "prize/save_address/{id}", r -> {
            for (JsonObject p : r.user.prizes) {
                if (p.get("id").getAsString().equals(r.pathParams.get("id"))) {
                    if (p.get("prize_type").getAsInt() != 0) {
                        throw new ApiError("该奖品无需填写地址");
                    }
                    p.addProperty("receive_name", r.need("receive_name", "请输入收货人"));
                    r.need("receive_mobile", "请输入收货人手机号");
                    r.need("receive_street", "请输入详细地址");
                    p.addProperty("receive_detail_addr", r.need("receive_detail_addr", "请输入详细地址"));
                    if (!p.get("receive_state").getAsString().equals("0")) {
                        throw new ApiError("该奖品已领取");
                    }
                    p.addProperty("receive_state", "3");
                    p.addProperty("updated_on", String.valueOf(System.currentTimeMillis()));
                    return okMsg("地址已保存");
                }
            }
            throw new ApiError("奖品记录不存在");
        });
    }

    /** The day's sign-in: the first lottery call of a day gives the one free draw of that day. */
    private static void signIn(User u) {
        if (!today().equals(u.lotteryDay)) {
            u.lotteryDay = today();
            u.lotteryChances = 1;
        }
    }

    // ---------------------------------------------------------------- wallet

    static BigDecimal frozen(User u) {
        BigDecimal sum = BigDecimal.ZERO;
        for (JsonObject f : u.freezes) {
            sum = sum.add(new BigDecimal(f.get("amount").getAsString()));
        }
        return sum;
    }

    private void credit(User u, String coin, BigDecimal amount, String type, String show) {
        u.coins.put(coin, u.coin(coin).add(amount));
        if (coin.equals("AIDOC")) {
            u.incomeByDay.merge(today(), amount, BigDecimal::add);
        }
        trade(u, coin, type, show, amount, BigDecimal.ZERO, null);
    }

    private void debit(User u, String coin, BigDecimal amount, String type, String show) throws ApiError {
        if (u.coin(coin).compareTo(amount) < 0) {
            throw new ApiError(coin + " 余额不足");
        }
        u.coins.put(coin, u.coin(coin).subtract(amount));
        trade(u, coin, type, show, BigDecimal.ZERO, amount, null);
    }

    private JsonObject trade(User u, String coin, String type, String show, BigDecimal in, BigDecimal out, String address) {
        JsonObject t = obj("business_no", "T" + System.currentTimeMillis() + (nextRecordNo++), "business_type", type,
                "business_type_show", show, "in", money(in), "out", money(out), "created_on", System.currentTimeMillis(),
                "coin", coin, "balance", money(u.coin(coin)), "opposite_address", address == null ? "" : address);
        u.trades.add(0, t);
        return t;
    }

    private void checkPayPassword(User u, String sent) throws ApiError {
        if (u.payPasswordMd5 == null) {
            throw new ApiError("请先设置支付密码");
        }
        if (sent == null || !u.payPasswordMd5.equals(passwordHash(sent))) {
            throw new ApiError("支付密码错误");
        }
    }

    private void registerWallet() {
        s.user("POST", "wallet/coin_list", r -> {
            List<JsonObject> rows = new ArrayList<>();
            for (String coin : r.user.coins.keySet()) {
                rows.add(obj("coin_id", coin, "amount", money(r.user.coin(coin))));
            }
            return ok(page(rows, r.integer("page", 1), r.integer("size", 10)));
        });
        s.user("POST", "wallet/trade_list", r -> {
            String type = r.str("business_type", null);
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject t : r.user.trades) {
                if (type == null || type.equals(t.get("business_type").getAsString())) {
                    rows.add(t);
                }
            }
            return ok(page(rows, r.integer("page_index", 1), r.integer("page_size", 10)));
        });
        s.user("POST", "wallet/trade_detail", r -> {
            String no = r.need("business_no", "记录不存在");
            for (JsonObject t : r.user.trades) {
                if (no.equals(t.get("business_no").getAsString())) {
                    boolean in = new BigDecimal(t.get("in").getAsString()).signum() > 0;
                    return ok(obj("amount", in ? t.get("in").getAsString() : t.get("out").getAsString(),
                            "opposite_address", t.get("opposite_address").getAsString(), "balance", t.get("balance").getAsString(),
                            "created_on", t.get("created_on").getAsLong(), "business_no", no,
                            "remark", t.get("business_type_show").getAsString(), "in_or_out", in ? 1 : 2,
                            "status", "Drawings".equals(t.get("business_type").getAsString()) ? 0 : 1, "result", 1,
                            "actual_in", t.get("in").getAsString(), "type", t.has("red_type") ? t.get("red_type").getAsInt() : 0,
                            "service_charge", t.has("charge") ? t.get("charge").getAsString() : "0"));
                }
            }
            throw new ApiError("记录不存在");
        });
        s.user("POST", "wallet/freeze/list", r -> ok(page(r.user.freezes, r.integer("page", 1), r.integer("size", 10))));
        s.user("GET", "wallet/recharge_address", r -> ok(obj("eth_address", ethAddress(r.user))));
        s.user("GET", "wallet/drawings/rules", r -> ok(obj("max_limit_of_day", "1000", "max_limit_of_month", "10000",
                "balance", money(r.user.coin("AIDOC")), "balance_of_day", money(new BigDecimal(1000).subtract(WalletHandlers.drawn(r.user, today()))),
                "balance_of_month", money(new BigDecimal(10000).subtract(WalletHandlers.drawn(r.user, today().substring(0, 7)))),
                "service_charge", "1", "min_limit_of_time", "10")));
        s.user("GET", "wallet/drawings_address/list", r -> {
            JsonArray list = new JsonArray();
            r.user.drawAddresses.forEach(list::add);
            return ok(list);
        });
        s.user("POST", "wallet/drawings_address/add", r -> {
            r.user.drawAddresses.add(obj("id", nextRecordNo++, "eth_name", r.need("name", "请输入地址备注"),
                    "eth_address", checkEthAddress(r.need("address", "请输入提币地址"))));
            return okMsg("添加成功");
        });
        s.user("POST", "wallet/drawings_address/update", r -> {
            JsonObject a = drawAddress(r.user, r.need("id", "地址不存在"));
            a.addProperty("eth_name", r.need("name", "请输入地址备注"));
            a.addProperty("eth_address", checkEthAddress(r.need("address", "请输入提币地址")));
            return okMsg("修改成功");
        });
        s.user("POST", "wallet/drawings_address/delete", r -> {
            r.user.drawAddresses.remove(drawAddress(r.user, r.need("id", "地址不存在")));
            return okMsg("删除成功");
        });
        // The drawing screens sign the slider's validate string, which the request doesn't carry.
        s.user("GET", "wallet/drawings/send_sms", r -> {
            s.issueSmsCode(r.user.phone, "drawings");
            return okMsg("验证码已发送");
        }).unbindable();
        s.user("GET", "wallet/pay_password/send_reset_sms", r -> {
            s.issueSmsCode(r.user.phone, "pay password reset");
            return okMsg("验证码已发送");
        }).unbindable();
        s.user("POST", "wallet/pay_password/reset", r -> {
            String pwd = r.need("password", "请输入新的支付密码");
            // the wallet's own screens reset it for the signed-in user with no code; a code sent is checked
            if (r.str("verification_code") != null) {
                s.useSmsCode(r.user.phone, r.str("verification_code"));
            }
            r.user.payPasswordMd5 = passwordHash(pwd);
            return okMsg("支付密码已重置");
        });
        s.user("POST", "wallet/drawings", r -> {
            String address = checkEthAddress(r.need("opposite_address", "请输入提币地址"));
            BigDecimal amount;
            try {
                amount = new BigDecimal(r.need("amount", "请输入提币数量"));
            } catch (NumberFormatException e) {
                throw new ApiError("提币数量格式不正确");
            }
            if (amount.compareTo(BigDecimal.TEN) < 0) {
                throw new ApiError("单笔最少提币 10 AIDOC");
            }
            if (WalletHandlers.drawn(r.user, today()).add(amount).compareTo(new BigDecimal(1000)) > 0) {
                throw new ApiError("超出今日提币额度");
            }
            checkPayPassword(r.user, r.str("pay_password"));
            BigDecimal total = amount.add(BigDecimal.ONE);
            if (r.user.coin("AIDOC").compareTo(total) < 0) {
                throw new ApiError("AIDOC 余额不足（含手续费 1 AIDOC）");
            }
            s.useSmsCode(r.user.phone, r.str("verification_code"));
            // held frozen until the drawing is sent out
            r.user.coins.put("AIDOC", r.user.coin("AIDOC").subtract(total));
            r.user.freezes.add(0, obj("amount", money(total), "freeze_type", "提币冻结", "created_on", System.currentTimeMillis()));
            trade(r.user, "AIDOC", "Drawings", "提币", BigDecimal.ZERO, total, address).addProperty("charge", "1");
            return okMsg("提币申请已提交");
        });
    }

    private static String checkEthAddress(String address) throws ApiError {
        if (!address.matches("0x[0-9a-fA-F]{40}")) {
            throw new ApiError("提币地址格式不正确");
        }
        return address;
    }

    private static JsonObject drawAddress(User u, String id) throws ApiError {
        for (JsonObject a : u.drawAddresses) {
            if (a.get("id").getAsString().equals(id)) {
                return a;
            }
        }
        throw new ApiError("地址不存在");
    }

    static String ethAddress(User u) {
        return "0x" + BackendServer.md5Hex("recharge-" + u.id) + BackendServer.md5Hex("addr-" + u.id).substring(0, 8);
    }

    // ---------------------------------------------------------------- products and exchange

    private JsonObject product(String id) throws ApiError {
        for (JsonObject g : products) {
            if (g.get("id").getAsString().equals(id)) {
                return g;
            }
        }
        throw new ApiError("商品不存在");
    }

    private JsonObject productView(JsonObject g) {
        JsonObject out = g.deepCopy();
        out.addProperty("icon_url", s.fileUrl("goods" + g.get("id").getAsString() + ".png"));
        out.addProperty("pic_url", s.fileUrl("goods" + g.get("id").getAsString() + ".png"));
        return out;
    }

    private void registerExchange() {
        s.user("POST", "shop/order/place_order", r -> {
            JsonObject g = product(r.need("goods_id", "商品不存在"));
            String name = r.need("consignee_name", "请输入收货人");
            String mobile = r.need("consignee_mobile", "请输入收货人手机号");
            String address = r.need("consignee_address", "请输入收货地址");
            int amount = r.integer("amount", 1);
            if (amount < 1) {
                throw new ApiError("兑换数量不正确");
            }
            if (g.get("stock").getAsInt() < amount) {
                throw new ApiError("商品已兑完");
            }
            int bought = amount;
            for (JsonObject o : r.user.orders) {
                bought += o.get("goods_id").getAsString().equals(g.get("id").getAsString()) && o.get("status").getAsInt() != 1 ? o.get("buy_amount").getAsInt() : 0;
            }
            if (bought > Integer.parseInt(g.get("max_buy").getAsString())) {
                throw new ApiError("已达到该商品的限购数量");
            }
            String orderNo = "E" + System.currentTimeMillis() + (nextOrderNo++);
            JsonObject order = obj("order_no", orderNo, "goods_id", g.get("id").getAsString(), "status", 0,
                    "consignee_name", name, "consignee_mobile", mobile, "consignee_address", address,
                    "icon_url", s.fileUrl("goods" + g.get("id").getAsString() + ".png"), "goods_name", g.get("name").getAsString(), "goods_price", g.get("price_aidoc").getAsString(),
                    "max_buy", Integer.parseInt(g.get("max_buy").getAsString()), "buy_amount", amount,
                    "pay_aidoc", money(new BigDecimal(g.get("price_aidoc").getAsString()).multiply(new BigDecimal(amount))), "epc_code", "", "epc_is_used", 0,
                    "created_on", System.currentTimeMillis(), "cancel_time", 0, "pay_time", 0, "deliver_time", 0);
            if (r.str("pay_password") != null) {
                pay(r.user, order, r.str("pay_password"));
            }
            r.user.orders.add(0, order);
            g.addProperty("stock", g.get("stock").getAsInt() - amount);
            return okMsg(r.str("pay_password") != null ? "兑换成功" : "下单成功，请尽快支付");
        });
        s.user("POST", "shop/order/list", r -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject o : r.user.orders) {
                rows.add(obj("order_no", o.get("order_no").getAsString(), "goods_name", o.get("goods_name").getAsString(),
                        "pay_aidoc", o.get("pay_aidoc").getAsString(), "buy_amount", o.get("buy_amount").getAsInt(),
                        "icon_url", o.get("icon_url").getAsString(), "status", o.get("status").getAsInt()));
            }
            return ok(page(rows, r.integer("page_index", r.integer("page", 1)), r.integer("page_size", r.integer("size", 10))));
        });
        s.user("POST", "shop/order/detail", r -> ok(order(r.user, r.need("order_no", "订单不存在"))));
        s.user("POST", "shop/order/pay", r -> {
            pay(r.user, order(r.user, r.need("order_no", "订单不存在")), r.str("pay_password"));
            return okMsg("支付成功");
        });
    }

    private static JsonObject order(User u, String orderNo) throws ApiError {
        for (JsonObject o : u.orders) {
            if (o.get("order_no").getAsString().equals(orderNo)) {
                return o;
            }
        }
        throw new ApiError("订单不存在");
    }

    private void pay(User u, JsonObject order, String payPassword) throws ApiError {
        if (order.get("status").getAsInt() != 0) {
            throw new ApiError("订单已支付");
        }
        checkPayPassword(u, payPassword);
        debit(u, "AIDOC", new BigDecimal(order.get("pay_aidoc").getAsString()), "exchange", "兑换 " + order.get("goods_name").getAsString());
        order.addProperty("status", 2);
        order.addProperty("pay_time", System.currentTimeMillis());
        order.addProperty("epc_code", s.randomCode("ABCDEFGHJKLMNPQRSTUVWXYZ23456789", 10));
        if ("防护罩".equals(order.get("goods_name").getAsString())) {
            u.shieldUntil = System.currentTimeMillis() + DAY_MS;
        }
    }

    private static boolean isNewer(String latest, String current) {
        String[] a = latest.split("\\.");
        String[] b = current.split("\\.");
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            int x = i < a.length ? parse(a[i]) : 0;
            int y = i < b.length ? parse(b[i]) : 0;
            if (x != y) {
                return x > y;
            }
        }
        return false;
    }

    private static int parse(String s) {
        try {
            return Integer.parseInt(s.replaceAll("[^0-9]", ""));
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
