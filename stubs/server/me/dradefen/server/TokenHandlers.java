/*
 * Stand-in for the app's backend: the AIDX / AIDH token privileges (token_privilege/...), the
 * airport lounges and health-check hospitals they are booked at, and the user's appointments.
 * A booking is checked as a server would check it, recorded for the user, and uses one of the
 * privilege's times up; a booking whose id number fails the audit is recorded as refused.
 */
package me.dradefen.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import me.dradefen.server.BackendServer.ApiError;
import me.dradefen.server.BackendServer.Req;
import me.dradefen.server.BackendServer.User;

import static me.dradefen.server.BackendServer.obj;
import static me.dradefen.server.BackendServer.ok;
import static me.dradefen.server.BackendServer.okMsg;

class TokenHandlers {
    private static final long DAY_MS = 24 * 60 * 60 * 1000L;
    /** id, token type (0 AIDX, 1 AIDH), list (high/core), category (0 golf, 1 airport, 2 accident, 3 sickness, 4 health), name, times (-1 unlimited), days until it opens. */
    private static final Object[][] CATALOG = {
            {1, 0, "high", 1, "机场贵宾厅", 2, 0}, {2, 0, "high", 0, "高尔夫畅打", 1, 0}, {3, 0, "high", 4, "高端体检", 1, 0},
            {4, 0, "core", 2, "意外险", 1, 0}, {5, 0, "core", 3, "重疾险", 1, 0},
            {6, 1, "high", 1, "机场贵宾厅", -1, 0}, {7, 1, "high", 0, "高尔夫畅打", 1, 30},
            {8, 1, "core", 4, "基础体检", 1, 0}, {9, 1, "core", 2, "意外险", 1, 0}};
    /** city, lounges: id, name, address, opening hours, inside or outside security. */
    private static final Object[][] AIRPORTS = {
            {"北京", new Object[][]{{101, "首都机场T3国内贵宾厅", "T3航站楼C区三层", "06:00-22:00", "安检内"},
                    {102, "大兴机场贵宾厅", "航站楼四层东侧", "05:30-23:30", "安检外"}}},
            {"上海", new Object[][]{{201, "浦东机场T2贵宾厅", "T2航站楼出发层D82登机口旁", "06:30-21:30", "安检内"}}}};
    /** city, hospitals: id, name, address, day off, booking phone. */
    private static final Object[][] HOSPITALS = {
            {"北京", new Object[][]{{301, "健康体检中心(朝阳分院)", "朝阳区东三环中路8号", "周一", "010-85550101"}}},
            {"上海", new Object[][]{{401, "健康体检中心(徐汇分院)", "徐汇区漕溪北路18号", "周日", "021-64550202"},
                    {402, "健康体检中心(浦东分院)", "浦东新区张杨路99号", "周一", "021-58550303"}}}};

    private final BackendServer s;
    private int nextAuditId = 1;

    TokenHandlers(BackendServer server) {
        this.s = server;
        for (Object[] p : CATALOG) {
            s.files.put("privilege" + p[0] + ".png", BackendServer.Png.solid(120, 120, 0x569EF7 + (Integer) p[3] * 0x203000));
        }
    }

    void register() {
        s.user("POST", "token_privilege/list", r -> {
            int type = r.integer("token_type", 0);
            JsonArray high = new JsonArray();
            JsonArray core = new JsonArray();
            for (JsonObject p : privileges(r.user)) {
                if (p.get("token_type").getAsInt() == type) {
                    ("high".equals(p.get("list").getAsString()) ? high : core).add(shown(p));
                }
            }
            JsonObject data = new JsonObject();
            data.add("high_list", high);
            data.add("core_list", core);
            return ok(data);
        });
        s.user("POST", "token_privilege/detail", r -> ok(shown(privilege(r.user, r.integer("privilege_id", -1)))));
        s.user("GET", "common/token_privilege/airport_data", r -> ok(cities(AIRPORTS, "lobby_list",
                "id", "name", "address", "opening_hours", "in_or_out")));
        s.user("GET", "common/token_privilege/health_axam", r -> ok(cities(HOSPITALS, "hospital_list",
                "id", "name", "address", "day_off", "book_phone")));
        s.user("POST", "token_privilege/book", this::book);
        s.user("POST", "token_privilege/book/history_list", r -> {
            JsonArray list = new JsonArray();
            for (int i = r.user.bookings.size() - 1; i >= 0; i--) {
                JsonObject b = r.user.bookings.get(i);
                JsonObject p = privilege(r.user, b.get("privilege_id").getAsInt());
                list.add(obj("privilege_category", p.get("category").getAsInt(), "audit_id", b.get("audit_id").getAsInt(),
                        "privilege_id", p.get("privilege_id").getAsInt(), "desc_url", p.get("desc_url").getAsString(),
                        "privilege_name", p.get("privilege_name").getAsString(), "book_time", b.get("book_time").getAsLong(),
                        "status", b.get("status").getAsInt()));
            }
            JsonObject data = new JsonObject();
            data.add("list", list);
            return ok(data);
        });
        s.user("POST", "token_privilege/book/history_detail", r -> {
            int id = r.integer("audit_id", -1);
            for (JsonObject b : r.user.bookings) {
                if (b.get("audit_id").getAsInt() == id) {
                    JsonObject d = obj("status", b.get("status").getAsInt(), "remark", b.get("remark").getAsString(),
                            "name", b.get("name").getAsString(), "mobile", b.get("mobile").getAsString(),
                            "use_date", b.get("use_date").getAsLong());
                    d.add("airport_info", obj("id", b.get("lobby_id").getAsInt(), "name", b.get("lobby").getAsString()));
                    return ok(d);
                }
            }
            throw new ApiError("预约记录不存在");
        });
    }

    private JsonObject book(Req r) throws ApiError {
        User u = r.user;
        JsonObject p = privilege(u, r.integer("privilege_id", -1));
        int category = p.get("category").getAsInt();
        if (r.integer("category", -1) != category) {
            throw new ApiError("权益类型不符");
        }
        int status = status(p);
        int left = p.get("available_time").getAsInt();
        if (status == 1) {
            throw new ApiError("该权益暂未开放");
        }
        if (status != 0 || left == 0) {
            throw new ApiError("该权益已用完");
        }
        String name = r.need("user_name", "请填写使用人姓名");
        String mobile = r.need("mobile", "请填写手机号码");
        if (!mobile.matches("1\\d{10}")) {
            throw new ApiError("手机号码格式不正确");
        }
        long useDate = Long.parseLong(r.str("use_date", "0"));
        if (category != 2 && category != 3 && useDate < System.currentTimeMillis() - DAY_MS) {
            throw new ApiError("请选择今天以后的日期");
        }
        String lobby = "";
        if (category == 1) {
            lobby = place(AIRPORTS, r.integer("airport_lobby_id", -1), "请选择机场贵宾厅");
        }
        String remark = "";
        if (category >= 2) {
            if (category == 4) {
                place(HOSPITALS, r.integer("hospital_id", -1), "请选择体检分院");
            }
            String idNumber = r.need("id_number", "请填写身份证号码");
            r.need("foreground_img_url", "请上传身份证正面照");
            r.need("background_img_url", "请上传身份证背面照");
            if (!idNumber.matches("\\d{17}[\\dXx]")) {
                remark = "身份证号码有误，请核对后重新预约";
            }
        }
        int auditStatus = remark.isEmpty() ? 0 : 2;
        u.bookings.add(obj("audit_id", nextAuditId++, "privilege_id", p.get("privilege_id").getAsInt(), "status", auditStatus,
                "remark", remark, "name", name, "mobile", mobile, "use_date", useDate, "lobby", lobby, "lobby_id", r.integer("airport_lobby_id", -1),
                "book_time", System.currentTimeMillis()));
        if (auditStatus == 0 && left > 0) {
            p.addProperty("available_time", left - 1);
        }
        return okMsg(auditStatus == 0 ? "预约已提交" : "预约未通过审核");
    }

    private synchronized java.util.List<JsonObject> privileges(User u) {
        if (u.privileges.isEmpty()) {
            for (Object[] c : CATALOG) {
                u.privileges.add(obj("privilege_id", c[0], "token_type", c[1], "list", c[2], "category", c[3],
                        "privilege_name", c[4], "available_time", c[5], "desc_url", s.fileUrl("privilege" + c[0] + ".png"),
                        "opens_at", u.createdOn + (Integer) c[6] * DAY_MS));
            }
        }
        return u.privileges;
    }

    private JsonObject privilege(User u, int id) throws ApiError {
        for (JsonObject p : privileges(u)) {
            if (p.get("privilege_id").getAsInt() == id) {
                return p;
            }
        }
        throw new ApiError("权益不存在");
    }

    /** 0 open, 1 not open yet, 2 issued (an insurance whose times are used up). */
    private static int status(JsonObject p) {
        if (p.get("opens_at").getAsLong() > System.currentTimeMillis()) {
            return 1;
        }
        int category = p.get("category").getAsInt();
        return (category == 2 || category == 3) && p.get("available_time").getAsInt() == 0 ? 2 : 0;
    }

    private static JsonObject shown(JsonObject p) {
        return obj("privilege_id", p.get("privilege_id").getAsInt(), "category", p.get("category").getAsInt(),
                "status", status(p), "privilege_name", p.get("privilege_name").getAsString(),
                "desc_url", p.get("desc_url").getAsString(), "available_time", p.get("available_time").getAsInt());
    }

    private static JsonObject cities(Object[][] table, String listName, String... fields) {
        JsonArray cities = new JsonArray();
        for (Object[] city : table) {
            JsonArray places = new JsonArray();
            for (Object[] place : (Object[][]) city[1]) {
                JsonObject o = new JsonObject();
                for (int i = 0; i < fields.length; i++) {
                    o.add(fields[i], BackendServer.GSON.toJsonTree(place[i]));
                }
                places.add(o);
            }
            JsonObject c = obj("city_name", city[0]);
            c.add(listName, places);
            cities.add(c);
        }
        JsonObject data = new JsonObject();
        data.add("city_list", cities);
        return data;
    }

    private static String place(Object[][] table, int id, String missing) throws ApiError {
        for (Object[] city : table) {
            for (Object[] place : (Object[][]) city[1]) {
                if ((Integer) place[0] == id) {
                    return (String) place[1];
                }
            }
        }
        throw new ApiError(missing);
    }
}
