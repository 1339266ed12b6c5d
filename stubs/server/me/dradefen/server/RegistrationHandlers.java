/*
 * Stand-in for the app's backend: hospital registration. The server ships a small set of regions,
 * hospitals, departments and day quotas of each department's doctors; a booking takes one place of
 * the day and is refused when the day is full. Two families of endpoints: "registration/..." (the
 * v2 booking, paid with AIDOC and the transaction password) and "registrate/..." (the older booking
 * with patients, search history, Alipay/WeChat pay and refunds; these answer their fields beside
 * code and msg, not under data).
 */
package me.dradefen.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import me.dradefen.server.BackendServer.ApiError;
import me.dradefen.server.BackendServer.Req;
import me.dradefen.server.BackendServer.User;

import static me.dradefen.server.BackendServer.money;
import static me.dradefen.server.BackendServer.obj;
import static me.dradefen.server.BackendServer.ok;
import static me.dradefen.server.BackendServer.okMsg;
import static me.dradefen.server.BackendServer.page;
import static me.dradefen.server.BackendServer.passwordHash;

class RegistrationHandlers {
    static final int CODE_NOT_ENOUGH = 1204;
    /** Places a department's doctors give each day. */
    static final int DAY_QUOTA = 2;
    static final BigDecimal PRICE = new BigDecimal("30");

    private final BackendServer s;
    /** province, city, city id */
    private static final Object[][] CITIES = {{"北京", "朝阳", 1003}, {"北京", "海淀", 1004}, {"上海", "浦东", 2001}};
    /** hospital id, name, city id, level, level text */
    private static final Object[][] HOSPITALS = {{101, "朝阳区人民医院", 1003, 3, "三级甲等"}, {102, "朝阳中医医院", 1003, 2, "二级甲等"},
            {201, "海淀医院", 1004, 3, "三级甲等"}, {301, "浦东人民医院", 2001, 3, "三级乙等"}};
    /** department id, top name, name */
    private static final Object[][] DEPTS = {{11, "内科", "心内科"}, {12, "内科", "消化内科"}, {21, "外科", "骨科"}, {31, "儿科", "小儿内科"}};

    /** "hospitalId/deptId/yyyy-MM-dd" -> places taken */
    private final Map<String, Integer> taken = new HashMap<>();
    private final Map<Integer, List<JsonObject>> patients = new HashMap<>();
    private final Map<Integer, List<String>> keywords = new HashMap<>();
    private final Map<Integer, List<JsonObject>> bills = new HashMap<>();
    private final Map<Integer, List<JsonObject>> reservations = new HashMap<>();
    private int nextId = 1;

    RegistrationHandlers(BackendServer server) {
        this.s = server;
    }

    void register() {
        // ---- v2 booking
        s.user("GET", "registration/city_query", r -> {
            JsonArray out = new JsonArray();
            Map<String, JsonArray> byProvince = new java.util.LinkedHashMap<>();
            for (Object[] c : CITIES) {
                byProvince.computeIfAbsent((String) c[0], k -> new JsonArray()).add(obj("area", c[1], "area_id", c[2]));
            }
            byProvince.forEach((p, cities) -> out.add(obj("provinceName", p, "cityList", cities)));
            return ok(out);
        });
        s.user("POST", "registration/hospital_query", r -> {
            int city = r.integer("city_id", -1);
            JsonArray out = new JsonArray();
            for (Object[] h : HOSPITALS) {
                if (h[2].equals(city)) {
                    out.add(obj("hospital_id", String.valueOf(h[0]), "hospital_name", h[1]));
                }
            }
            return ok(out);
        });
        s.user("POST", "registration/department_query", r -> {
            hospital(r.need("hospital_id", "请选择医院"));
            return ok(departments(false));
        });
        s.user("POST", "registration/get_bill", this::bill);
        s.user("POST", "registration/order_list", r -> ok(page(bills(r.user), r.integer("page", 1), r.integer("size", 10))));
        s.user("POST", "registration/order_detail", r -> ok(bill(r.user, r.need("id", "订单不存在"))));
        s.user("POST", "registration/pay", this::payBill);

        // ---- older booking (answers beside code/msg)
        s.user("GET", "registrate/hospitalQuery", r -> top("hospitalList", hospitals(r.integer("cityId", -1), false)));
        s.user("GET", "registrate/hospitalHotQuery", r -> top("hospitalList", hospitals(r.integer("cityId", -1), true)));
        s.user("GET", "registrate/departmentQuery", r -> {
            hospital(r.need("hospitalId", "请选择医院"));
            return top("departList", departments(true));
        });
        s.user("GET", "registrate/queryHealthPatient", r -> top("healthPatientList", list(patients(r.user))));
        s.user("GET", "registrate/identify", r -> top("flag", idCardValid(r.str("cardNo", "")) && r.str("name", "").matches("[\\u4e00-\\u9fa5·]{2,15}")));
        s.user("POST", "registrate/editHealthPatient", this::editPatient);
        s.user("GET", "registrate/selectHospitalByKeyWord", this::search);
        s.user("GET", "registrate/selectKeyWordHistory", r -> {
            JsonArray out = new JsonArray();
            for (String k : keywords(r.user)) {
                out.add(obj("searchComments", k));
            }
            return top("keyWordList", out);
        });
        s.user("GET", "registrate/deleteKeyWord", r -> {
            String k = r.str("keyWord");
            boolean deleted = k == null ? !keywords(r.user).isEmpty() : keywords(r.user).contains(k);
            if (k == null) {
                keywords(r.user).clear();
            } else {
                keywords(r.user).remove(k);
            }
            return top("delete", deleted);
        });
        s.user("POST", "registrate/registrateConfirm", this::reserve);
        s.user("GET", "registrate/registrateDetail", r -> top("reservateDetail", reservation(r.user, r.integer("detailId", -1))));
        s.user("GET", "registrate/registrateQuery", r -> top("reservateDetailList", list(reservations(r.user))));
        s.user("POST", "registrate/prePay", r -> {
            JsonObject d = reservation(r.user, r.integer("orderNo", -1));
            if (d.get("status").getAsInt() != 2) {
                throw new ApiError("订单不是待支付状态");
            }
            String nonce = s.randomCode("abcdefghijklmnopqrstuvwxyz0123456789", 16);
            JsonObject o = top("preStr", "app_id=stand-in&out_trade_no=R" + d.get("id").getAsInt() + "&total_amount=" + PRICE,
                    "appid", "wx-stand-in", "partnerid", "1900000000", "prepayid", "wx" + nonce, "packages", "Sign=WXPay",
                    "noncestr", nonce, "timestamp", String.valueOf(System.currentTimeMillis() / 1000), "sign", nonce.toUpperCase(Locale.ROOT));
            o.addProperty("payType", r.str("payType", "1"));
            return o;
        });
        s.user("POST", "registrate/refundPay", r -> {
            JsonObject d = reservation(r.user, r.integer("orderNo", -1));
            String reason = r.need("reason", "请选择原因");
            int st = d.get("status").getAsInt();
            if (st != 1 && st != 2 && st != 3) {
                throw new ApiError("该订单不能取消");
            }
            release(d.get("hospitalId").getAsString(), d.get("deptId").getAsString(), d.get("day").getAsString());
            d.addProperty("status", 6);
            d.addProperty("refundReason", reason);
            return top();
        });
        s.user("POST", "registrate/evaluate", r -> {
            JsonObject d = reservation(r.user, r.integer("detailId", -1));
            int st = d.get("status").getAsInt();
            if (st != 3 && st != 4) {
                throw new ApiError("预约成功后才能评价");
            }
            int star = r.integer("starLevel", 0);
            if (star < 1 || star > 5) {
                throw new ApiError("请选择评分");
            }
            d.addProperty("starLevel", star);
            d.addProperty("status", 4);
            return top("evaluate", true);
        });
    }

    // ---------------------------------------------------------------- v2 bills

    private JsonObject bill(Req r) throws ApiError {
        Object[] h = hospital(r.need("hospital_id", "请先选择医院和科室"));
        Object[] d = dept(r.need("department_id", "请先选择医院和科室"));
        String day = r.need("visiting_date", "请选择就诊日期");
        long visit = dayMillis(day);
        take(String.valueOf(h[0]), String.valueOf(d[0]), day);
        JsonObject p = patientOf(r.user);
        Object[] c = city((Integer) h[2]);
        long now = System.currentTimeMillis();
        JsonObject b = obj("id", String.valueOf(nextId++), "status", 0, "appointment_no", "",
                "actual_visiting_time", visit + 9 * 3600_000L, "visit_address", h[1] + " 门诊楼一层挂号窗口",
                "remark", "请携带身份证就诊", "province", c[0], "city", c[1], "hospital", h[1], "dept", d[1] + "" + d[2],
                "visiting_time_begin", visit, "visiting_time_end", visit + 86_399_000L,
                "patient_name", p.get("name").getAsString(), "patient_phone", p.get("mobile").getAsString(),
                "patient_id_no", p.get("idCardNo").getAsString(), "actual_need_pay", money(PRICE),
                "created_on", now, "updated_on", now, "hospitalId", String.valueOf(h[0]), "deptId", String.valueOf(d[0]), "day", day);
        bills(r.user).add(0, b);
        return ok(obj("id", b.get("id").getAsString()));
    }

    private JsonObject payBill(Req r) throws ApiError {
        JsonObject b = bill(r.user, r.need("order_id", "订单不存在"));
        if (b.get("status").getAsInt() != 0) {
            throw new ApiError("订单已支付");
        }
        BigDecimal need = new BigDecimal(b.get("actual_need_pay").getAsString());
        String expect = r.str("expect_pay");
        if (expect == null || new BigDecimal(expect).compareTo(need) != 0) {
            throw new ApiError("订单金额已变化，请刷新");
        }
        if (r.user.payPasswordMd5 == null) {
            throw new ApiError("请先设置支付密码");
        }
        String sent = r.str("pay_password");
        if (sent == null || !r.user.payPasswordMd5.equals(passwordHash(sent))) {
            throw new ApiError("支付密码错误");
        }
        if (r.user.coin("AIDOC").compareTo(need) < 0) {
            return BackendServer.answer(CODE_NOT_ENOUGH, "AIDOC 余额不足", null);
        }
        r.user.coins.put("AIDOC", r.user.coin("AIDOC").subtract(need));
        r.user.trades.add(0, obj("business_no", "T" + System.currentTimeMillis() + b.get("id").getAsString(),
                "business_type", "registration", "business_type_show", "挂号 " + b.get("hospital").getAsString(),
                "in", money(BigDecimal.ZERO), "out", money(need), "created_on", System.currentTimeMillis(),
                "coin", "AIDOC", "balance", money(r.user.coin("AIDOC")), "opposite_address", ""));
        b.addProperty("status", 4);
        b.addProperty("appointment_no", "GH" + s.randomCode("0123456789", 8));
        b.addProperty("updated_on", System.currentTimeMillis());
        return okMsg("支付成功");
    }

    private JsonObject bill(User u, String id) throws ApiError {
        for (JsonObject b : bills(u)) {
            if (b.get("id").getAsString().equals(id)) {
                return b;
            }
        }
        throw new ApiError("订单不存在");
    }

    // ---------------------------------------------------------------- older booking

    private JsonObject editPatient(Req r) throws ApiError {
        String name = r.need("name", "请输入姓名");
        String card = r.need("idCardNo", "请输入身份证号码").toUpperCase(Locale.ROOT);
        String mobile = r.need("mobile", "请输入手机号码");
        if (!name.matches("[\\u4e00-\\u9fa5·]{2,15}")) {
            throw new ApiError("请输入正确的姓名");
        }
        if (!idCardValid(card)) {
            throw new ApiError("姓名与身份证不符");
        }
        if (!mobile.matches("1\\d{10}")) {
            throw new ApiError("请输入正确的手机号码");
        }
        JsonObject found = null;
        for (JsonObject p : patients(r.user)) {
            if (p.get("idCardNo").getAsString().equals(card)) {
                found = p;
            }
        }
        boolean add = !"2".equals(r.str("type"));
        if (add && found != null) {
            throw new ApiError("该就诊人已添加");
        }
        if (!add && found == null) {
            throw new ApiError("就诊人不存在");
        }
        if (add) {
            found = obj("id", nextId++);
            patients(r.user).add(found);
        }
        // the app sends 1 for 男 and 2 for 女; the list answers the index into {男, 女}
        found.addProperty("name", name);
        found.addProperty("sex", r.integer("sex", 1) == 2 ? 1 : 0);
        found.addProperty("age", r.integer("age", 0));
        found.addProperty("idCardNo", card);
        found.addProperty("mobile", mobile);
        found.addProperty("address", r.str("address", ""));
        return top();
    }

    private JsonObject search(Req r) throws ApiError {
        String k = r.need("keyWord", "请输入医院名称");
        List<String> history = keywords(r.user);
        history.remove(k);
        history.add(0, k);
        JsonArray out = new JsonArray();
        for (Object[] h : HOSPITALS) {
            if (((String) h[1]).contains(k)) {
                Object[] c = city((Integer) h[2]);
                out.add(obj("hospitalId", h[0], "hospitalName", h[1], "level", h[3], "cityId", h[2], "cityName", c[1],
                        "provinceId", provinceId((String) c[0]), "provinceName", c[0]));
            }
        }
        return top("healthPatientList", out);
    }

    private JsonObject reserve(Req r) throws ApiError {
        int personId = r.integer("personId", -1);
        JsonObject person = null;
        for (JsonObject p : patients(r.user)) {
            if (p.get("id").getAsInt() == personId) {
                person = p;
            }
        }
        if (person == null) {
            throw new ApiError("请选择就诊人");
        }
        Object[] h = hospital(r.need("hospitalId", "请选择医院"));
        Object[] d = dept(r.need("deptId", "请选择科室"));
        String alt = r.str("alternativeHospitalId", "");
        String altName = alt.isEmpty() ? "" : (String) hospital(alt)[1];
        long start = dayMillis(r.need("timeStart", "请选择就诊时间段"));
        long end = dayMillis(r.need("timeEnd", "请选择就诊时间段"));
        if (start > end) {
            throw new ApiError("开始时间不能晚于结束时间");
        }
        String day = null;
        for (long t = start; t <= end && day == null; t += 86_400_000L) {
            String dd = fmt().format(t);
            if (left(String.valueOf(h[0]), String.valueOf(d[0]), dd) > 0) {
                day = dd;
            }
        }
        if (day == null) {
            throw new ApiError("所选时段号源已满");
        }
        take(String.valueOf(h[0]), String.valueOf(d[0]), day);
        JsonObject o = obj("id", nextId++, "patientName", person.get("name").getAsString(),
                "patientDesc", r.str("patientDesc", ""), "timeStart", start, "timeEnd", end, "hospitalName", h[1],
                "alternativeHospitalName", altName, "deptName", d[2],
                "createdOn", new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(System.currentTimeMillis()),
                "status", 2, "starLevel", 0, "hospitalId", String.valueOf(h[0]), "deptId", String.valueOf(d[0]), "day", day);
        reservations(r.user).add(0, o);
        return top("reservateDetailId", o.get("id").getAsInt());
    }

    private JsonObject reservation(User u, int id) throws ApiError {
        for (JsonObject o : reservations(u)) {
            if (o.get("id").getAsInt() == id) {
                return o;
            }
        }
        throw new ApiError("订单不存在");
    }

    // ---------------------------------------------------------------- data and places

    private JsonArray hospitals(int cityId, boolean hot) {
        List<JsonObject> out = new ArrayList<>();
        for (Object[] h : HOSPITALS) {
            if (h[2].equals(cityId)) {
                Object[] c = city(cityId);
                out.add(obj("hospitalId", String.valueOf(h[0]), "hospitalName", h[1], "level", h[3], "levelDesc", h[4],
                        "imageUrl", "", "allocatedQuantity", booked(String.valueOf(h[0])), "cityId", cityId, "cityName", c[1],
                        "provinceId", provinceId((String) c[0]), "provinceName", c[0]));
            }
        }
        if (hot) {
            out.sort((a, b) -> b.get("allocatedQuantity").getAsInt() - a.get("allocatedQuantity").getAsInt());
        }
        return list(out);
    }

    private JsonArray departments(boolean withIds) {
        Map<String, JsonArray> byTop = new java.util.LinkedHashMap<>();
        for (Object[] d : DEPTS) {
            byTop.computeIfAbsent((String) d[1], k -> new JsonArray())
                    .add(withIds ? obj("deptId", d[0], "name", d[2]) : obj("name", d[2]));
        }
        JsonArray out = new JsonArray();
        byTop.forEach((top, list) -> out.add(obj("topName", top, "departList", list)));
        return out;
    }

    /** By id, or by name (the v2 booking sends the names it shows). */
    private static Object[] hospital(String key) throws ApiError {
        for (Object[] h : HOSPITALS) {
            if (String.valueOf(h[0]).equals(key) || h[1].equals(key)) {
                return h;
            }
        }
        throw new ApiError("医院不存在");
    }

    /** By id, or by the top name followed by the name ("内科心内科"). */
    private static Object[] dept(String key) throws ApiError {
        for (Object[] d : DEPTS) {
            if (String.valueOf(d[0]).equals(key) || (d[1] + "" + d[2]).equals(key)) {
                return d;
            }
        }
        throw new ApiError("科室不存在");
    }

    private static Object[] city(int id) {
        for (Object[] c : CITIES) {
            if (c[2].equals(id)) {
                return c;
            }
        }
        return new Object[]{"", "", id};
    }

    private static int provinceId(String province) {
        return "北京".equals(province) ? 1 : 2;
    }

    private synchronized int left(String hospitalId, String deptId, String day) {
        return DAY_QUOTA - taken.getOrDefault(hospitalId + "/" + deptId + "/" + day, 0);
    }

    private synchronized void take(String hospitalId, String deptId, String day) throws ApiError {
        if (left(hospitalId, deptId, day) <= 0) {
            throw new ApiError(day + " 号源已满，请选择其他日期");
        }
        taken.merge(hospitalId + "/" + deptId + "/" + day, 1, Integer::sum);
    }

    private synchronized void release(String hospitalId, String deptId, String day) {
        taken.merge(hospitalId + "/" + deptId + "/" + day, -1, Integer::sum);
    }

    private synchronized int booked(String hospitalId) {
        int n = 0;
        for (Map.Entry<String, Integer> e : taken.entrySet()) {
            if (e.getKey().startsWith(hospitalId + "/")) {
                n += e.getValue();
            }
        }
        return n;
    }

    /** The v2 booking names no patient: the first one the user added, else the user himself. */
    private JsonObject patientOf(User u) {
        List<JsonObject> ps = patients(u);
        if (!ps.isEmpty()) {
            return ps.get(0);
        }
        String name = u.realName != null ? u.realName : u.nickname != null ? u.nickname : u.phone;
        return obj("name", name, "mobile", u.phone, "idCardNo", "");
    }

    private static long dayMillis(String day) throws ApiError {
        try {
            return fmt().parse(day.length() > 10 ? day.substring(0, 10) : day).getTime();
        } catch (ParseException e) {
            throw new ApiError("日期格式不正确");
        }
    }

    private static SimpleDateFormat fmt() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
    }

    /** ISO 7799 check of an 18-digit ID number, with a real birth date. */
    static boolean idCardValid(String card) {
        if (card == null || !card.matches("\\d{17}[\\dXx]")) {
            return false;
        }
        SimpleDateFormat f = new SimpleDateFormat("yyyyMMdd", Locale.CHINA);
        f.setLenient(false);
        try {
            if (f.parse(card.substring(6, 14)).after(Calendar.getInstance().getTime())) {
                return false;
            }
        } catch (ParseException e) {
            return false;
        }
        int[] w = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (card.charAt(i) - '0') * w[i];
        }
        return "10X98765432".charAt(sum % 11) == Character.toUpperCase(card.charAt(17));
    }

    private synchronized List<JsonObject> patients(User u) {
        return patients.computeIfAbsent(u.id, k -> new ArrayList<>());
    }

    private synchronized List<String> keywords(User u) {
        return keywords.computeIfAbsent(u.id, k -> new ArrayList<>());
    }

    private synchronized List<JsonObject> bills(User u) {
        return bills.computeIfAbsent(u.id, k -> new ArrayList<>());
    }

    private synchronized List<JsonObject> reservations(User u) {
        return reservations.computeIfAbsent(u.id, k -> new ArrayList<>());
    }

    private static JsonArray list(List<JsonObject> items) {
        JsonArray a = new JsonArray();
        items.forEach(a::add);
        return a;
    }

    /** {code: 1, msg, key: value, ...}: the older endpoints' form. */
    private static JsonObject top(Object... keyValues) {
        JsonObject o = obj(keyValues);
        JsonObject out = obj("code", BackendServer.CODE_OK, "msg", "success");
        for (Map.Entry<String, JsonElement> e : o.entrySet()) {
            out.add(e.getKey(), e.getValue());
        }
        return out;
    }
}
