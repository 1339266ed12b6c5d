/*
 * Stand-in for the app's backend: an HTTP server on 127.0.0.1 (OkHttp's MockWebServer with a
 * Dispatcher) that routes the app's ApiService calls by method and path to handlers, checks
 * X-Signature and X-Token as the real server would, and answers JSON {code, msg, data} computed
 * from the request and the state it keeps in memory.
 */
package me.dradefen.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.math.BigDecimal;
import java.net.InetAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

import javax.crypto.Cipher;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

public class BackendServer {
    public static final int CODE_OK = 1;
    public static final int CODE_TOKEN_INVALID = 1111;
    public static final int CODE_FAILED = 1001;
    public static final int CODE_SIGNATURE = 1003;
    public static final int CODE_NOT_BOUND = 1115;

    /** The signature's X-Timestamp must lie this far back from the time the request arrives, at most. */
    private static final long SIGN_WINDOW_PAST_MS = 5 * 60 * 1000L;
    private static final long SIGN_WINDOW_FUTURE_MS = 10 * 1000L;
    private static final byte[] SHA256_DIGEST_INFO = {0x30, 0x31, 0x30, 0x0d, 0x06, 0x09, 0x60, (byte) 0x86, 0x48,
            0x01, 0x65, 0x03, 0x04, 0x02, 0x01, 0x05, 0x00, 0x04, 0x20};

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private final MockWebServer web = new MockWebServer();
    private final List<Route> routes = new ArrayList<>();
    final SecureRandom random = new SecureRandom();
    final long startedAt = System.currentTimeMillis();
    private PublicKey signatureKey;
    private String baseUrl;

    // ---- state, guarded by this ----
    final Map<Integer, User> usersById = new LinkedHashMap<>();
    final Map<String, User> usersByToken = new HashMap<>();
    final Map<String, SmsCode> smsCodes = new HashMap<>();
    final Map<String, String> captchas = new LinkedHashMap<>();
    final Map<String, byte[]> files = new HashMap<>();
    final List<JsonObject> invitations = new ArrayList<>();
    private int nextUserId = 10001;
    private String lastCaptchaCode;

    public BackendServer() {
        new AccountHandlers(this).register();
        new AppHandlers(this).register();
        new HomeHandlers(this).register();
        new ShopHandlers(this).register();
        new BraceletHandlers(this).register();
        new TokenHandlers(this).register();
        new ArchivesHandlers(this).register();
        new MineHandlers(this).register();
        new RegistrationHandlers(this).register();
        new WalletHandlers(this).register();
    }

    /** Starts on a free loopback port and returns the base URL for Retrofit (ends with "/"). */
    public String start() throws IOException {
        signatureKey = loadPublicKey();
        web.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return handle(request);
            }
        });
        web.start(InetAddress.getByName("127.0.0.1"), 0);
        baseUrl = "http://127.0.0.1:" + web.getPort() + "/";
        log("listening on " + baseUrl);
        return baseUrl;
    }

    public void shutdown() throws IOException {
        web.shutdown();
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    /** The last sms code issued for the phone (also printed to stdout), or null. */
    public synchronized String lastSmsCode(String phone) {
        SmsCode code = smsCodes.get(phone);
        return code == null ? null : code.code;
    }

    /** The invite code of the user with this phone (also printed to stdout when the user is made), or null. */
    public synchronized String inviteCode(String phone) {
        User u = userByPhone(phone);
        return u == null ? null : u.inviteCode;
    }

    /** The code drawn in the picture of the given captcha id (also printed to stdout), or null. */
    public synchronized String captchaCode(String sid) {
        return captchas.get(sid);
    }

    /** For tests: a registered user with this phone and password, and a fresh token for it. */
    public synchronized String signUp(String phone, String password) {
        User u = userByPhone(phone);
        if (u == null) {
            u = newUser(phone);
        }
        u.passwordMd5 = md5Hex(password);
        return issueToken(u);
    }

    /** For tests and the start: signUp, and the answer that the login screen gets for that user (user/v2/login). */
    public synchronized String signIn(String phone, String password) {
        String token = signUp(phone, password);
        return answer(CODE_OK, "登录成功", AccountHandlers.loginData(userByPhone(phone), token)).toString();
    }

    /** For tests: coins the user earned elsewhere and the pay password set in the wallet. */
    public synchronized void fund(String phone, String coin, String amount, String payPassword) {
        User u = userByPhone(phone);
        u.coins.put(coin, u.coin(coin).add(new BigDecimal(amount)));
        u.payPasswordMd5 = payPassword == null ? null : passwordHash(payPassword);
    }

    /** For tests: compute power the user gained elsewhere (tasks, invitations). */
    public synchronized void addComputePower(String phone, int power) {
        userByPhone(phone).computePower += power;
    }

    /** For tests: a profit drop the user left uncollected, as each two hours of mining brings one. */
    public synchronized void addDrop(String phone, String value) {
        AppHandlers.addDrop(userByPhone(phone), value, System.currentTimeMillis());
    }

    public synchronized String lastCaptchaCode() {
        return lastCaptchaCode;
    }

    /** For tests: the steps the phone counted for a user on a day (yyyy-MM-dd), as an upload leaves them. */
    public synchronized void recordAppSteps(String phone, String day, int steps) {
        userByPhone(phone).appSteps.put(day, steps);
    }

    /** The steps the server holds for a user on a day (yyyy-MM-dd), and the user's step target. */
    public synchronized int stepsOn(String phone, String day) {
        return userByPhone(phone).stepsOn(day);
    }

    public synchronized java.util.Set<String> bracelets(String phone) {
        return new java.util.HashSet<>(userByPhone(phone).bracelets.keySet());
    }

    /** For tests: a bracelet the user bound earlier. */
    public synchronized void bindBracelet(String phone, String mac, String name) {
        userByPhone(phone).bracelets.put(mac, name);
    }

    public synchronized int stepTarget(String phone) {
        return userByPhone(phone).stepTarget;
    }

    // ---------------------------------------------------------------- routing

    interface Handler {
        JsonObject handle(Req r) throws ApiError;
    }

    /** A handler's refusal: answered as {code, msg}. */
    static class ApiError extends Exception {
        private static final long serialVersionUID = 1L;
        final int code;

        ApiError(int code, String msg) {
            super(msg);
            this.code = code;
        }

        ApiError(String msg) {
            this(CODE_FAILED, msg);
        }
    }

    interface ContentRebuilder {
        List<String> rebuild(Req r);
    }

    static final class Route {
        final String method;
        final String[] segments;
        final boolean auth;
        final Handler handler;
        boolean unsigned;
        boolean unbindable;
        ContentRebuilder rebuilder;

        Route(String method, String path, boolean auth, Handler handler) {
            this.method = method;
            this.segments = trimSlashes(path).split("/", -1);
            this.auth = auth;
            this.handler = handler;
        }

        Map<String, String> match(String method, String[] path) {
            if (!this.method.equals(method) || path.length != segments.length) {
                return null;
            }
            Map<String, String> params = new HashMap<>();
            for (int i = 0; i < segments.length; i++) {
                String s = segments[i];
                if (s.startsWith("{") && s.endsWith("}")) {
                    params.put(s.substring(1, s.length() - 1), path[i]);
                } else if (!s.equals(path[i])) {
                    return null;
                }
            }
            return params;
        }

        /** The app calls this endpoint with an empty header map (no X-Signature). */
        Route unsigned() {
            unsigned = true;
            return this;
        }

        /** The app signs content that the request doesn't carry: only the signer can be checked. */
        Route unbindable() {
            unbindable = true;
            return this;
        }

        /** The app signs another object than the body: rebuild the signed JSON from the body. */
        Route signedAs(ContentRebuilder rebuilder) {
            this.rebuilder = rebuilder;
            return this;
        }
    }

    /** Public endpoint (no login needed). */
    Route open(String method, String path, Handler handler) {
        Route route = new Route(method, path, false, handler);
        routes.add(route);
        return route;
    }

    /** Endpoint for a logged-in user (X-Token). */
    Route user(String method, String path, Handler handler) {
        Route route = new Route(method, path, true, handler);
        routes.add(route);
        return route;
    }

    /** One request, parsed. */
    static final class Req {
        String method;
        String path;
        final Map<String, String> query = new HashMap<>();
        Map<String, String> pathParams = new HashMap<>();
        final Map<String, String> form = new HashMap<>();
        final List<Part> parts = new ArrayList<>();
        String rawBody = "";
        JsonElement body;
        String token;
        User user;

        JsonObject json() {
            return body != null && body.isJsonObject() ? body.getAsJsonObject() : new JsonObject();
        }

        /** A request value by name: JSON body, then form or multipart field, query, path. */
        String str(String name) {
            JsonElement e = json().get(name);
            if (e != null && !e.isJsonNull()) {
                return e.isJsonPrimitive() ? e.getAsString() : e.toString();
            }
            if (form.containsKey(name)) {
                return form.get(name);
            }
            for (Part p : parts) {
                if (name.equals(p.name) && p.filename == null) {
                    return new String(p.data, StandardCharsets.UTF_8);
                }
            }
            if (query.containsKey(name)) {
                return query.get(name);
            }
            return pathParams.get(name);
        }

        String str(String name, String fallback) {
            String v = str(name);
            return v == null || v.trim().isEmpty() ? fallback : v.trim();
        }

        int integer(String name, int fallback) {
            String v = str(name);
            try {
                return v == null || v.trim().isEmpty() ? fallback : (int) Double.parseDouble(v.trim());
            } catch (NumberFormatException e) {
                return fallback;
            }
        }

        /** A required text field: refused with the message when missing. */
        String need(String name, String message) throws ApiError {
            String v = str(name);
            if (v == null || v.trim().isEmpty()) {
                throw new ApiError(message);
            }
            return v.trim();
        }

        Part file() {
            for (Part p : parts) {
                if (p.filename != null) {
                    return p;
                }
            }
            return null;
        }
    }

    static final class Part {
        String name;
        String filename;
        String contentType;
        byte[] data;
    }

    private MockResponse handle(RecordedRequest request) {
        String method = request.getMethod();
        HttpUrl url = request.getRequestUrl();
        String path = trimSlashes(url == null ? "" : url.encodedPath());
        try {
            if (method.equals("GET") && path.startsWith("files/")) {
                return serveFile(path.substring("files/".length()));
            }
            Req r = new Req();
            r.method = method;
            r.path = path;
            if (url != null) {
                for (String name : url.queryParameterNames()) {
                    r.query.put(name, url.queryParameter(name));
                }
            }
            Route route = null;
            String[] segments = path.split("/", -1);
            for (Route candidate : routes) {
                Map<String, String> params = candidate.match(method, segments);
                if (params != null) {
                    route = candidate;
                    r.pathParams = params;
                    break;
                }
            }
            if (route == null) {
                log(method + " /" + path + " -> 404 (no handler)");
                return json(404, answer(404, "接口不存在: " + method + " /" + path, null));
            }
            parseBody(request, r);

            String signature = request.getHeader("X-Signature");
            String refusal = checkSignature(route, r, signature);
            if (refusal != null) {
                log(method + " /" + path + " -> " + CODE_SIGNATURE + " " + refusal);
                return json(200, answer(CODE_SIGNATURE, refusal, null));
            }
            r.token = request.getHeader("X-Token");
            synchronized (this) {
                r.user = r.token == null ? null : usersByToken.get(r.token);
                if (route.auth && r.user == null) {
                    log(method + " /" + path + " -> 1111 unknown token");
                    return json(200, answer(CODE_TOKEN_INVALID, "登录已失效，请重新登录", null));
                }
                JsonObject out;
                try {
                    out = route.handler.handle(r);
                } catch (ApiError e) {
                    out = answer(e.code, e.getMessage(), null);
                }
                log(method + " /" + path + " -> " + out.get("code") + " " + out.get("msg").getAsString());
                return json(200, out);
            }
        } catch (Exception e) {
            log(method + " /" + path + " -> 500 " + e);
            e.printStackTrace();
            return json(500, answer(500, "服务器内部错误", null));
        }
    }

    private void parseBody(RecordedRequest request, Req r) {
        byte[] bytes = request.getBody().readByteArray();
        String contentType = request.getHeader("Content-Type");
        contentType = contentType == null ? "" : contentType;
        if (contentType.startsWith("multipart/")) {
            parseMultipart(bytes, contentType, r);
            return;
        }
        r.rawBody = new String(bytes, StandardCharsets.UTF_8);
        if (contentType.startsWith("application/x-www-form-urlencoded")) {
            for (String pair : r.rawBody.split("&")) {
                if (pair.isEmpty()) {
                    continue;
                }
                int eq = pair.indexOf('=');
                try {
                    String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
                    String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
                    r.form.put(k, v);
                } catch (Exception ignored) {
                    // a malformed pair is left out
                }
            }
        } else if (!r.rawBody.trim().isEmpty()) {
            try {
                r.body = JsonParser.parseString(r.rawBody);
            } catch (Exception e) {
                r.body = null;
            }
        }
    }

    private static void parseMultipart(byte[] bytes, String contentType, Req r) {
        int at = contentType.indexOf("boundary=");
        if (at < 0) {
            return;
        }
        String boundary = contentType.substring(at + "boundary=".length()).replace("\"", "").split(";")[0].trim();
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(bytes, delimiter, 0);
        while (pos >= 0) {
            int start = pos + delimiter.length;
            if (start + 1 < bytes.length && bytes[start] == '-' && bytes[start + 1] == '-') {
                break;
            }
            start += 2;
            int next = indexOf(bytes, delimiter, start);
            if (next < 0) {
                break;
            }
            int headerEnd = indexOf(bytes, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headerEnd < 0 || headerEnd > next) {
                break;
            }
            String headers = new String(bytes, start, headerEnd - start, StandardCharsets.UTF_8);
            Part part = new Part();
            for (String line : headers.split("\r\n")) {
                String lower = line.toLowerCase(Locale.ROOT);
                if (lower.startsWith("content-disposition:")) {
                    part.name = headerParam(line, "name");
                    part.filename = headerParam(line, "filename");
                } else if (lower.startsWith("content-type:")) {
                    part.contentType = line.substring(line.indexOf(':') + 1).trim();
                }
            }
            int dataEnd = next - 2;
            part.data = Arrays.copyOfRange(bytes, headerEnd + 4, Math.max(headerEnd + 4, dataEnd));
            r.parts.add(part);
            pos = next;
        }
    }

    private static String headerParam(String line, String name) {
        for (String piece : line.split(";")) {
            String p = piece.trim();
            if (p.startsWith(name + "=")) {
                return p.substring(name.length() + 1).replace("\"", "");
            }
        }
        return null;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    private MockResponse serveFile(String name) {
        byte[] data;
        synchronized (this) {
            data = files.get(name);
        }
        log("GET /files/" + name + " -> " + (data == null ? 404 : 200));
        if (data == null) {
            return new MockResponse().setResponseCode(404);
        }
        String type = name.endsWith(".png") ? "image/png" : name.endsWith(".bin") ? "application/octet-stream" : "image/jpeg";
        return new MockResponse().setResponseCode(200).setHeader("Content-Type", type)
                .setBody(new Buffer().write(data));
    }

    private static MockResponse json(int status, JsonObject body) {
        return new MockResponse().setResponseCode(status)
                .setHeader("Content-Type", "application/json; charset=utf-8")
                .setBody(GSON.toJson(body));
    }

    // ---------------------------------------------------------------- answers

    static JsonObject answer(int code, String msg, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        o.add("data", data == null ? JsonNull.INSTANCE : data);
        return o;
    }

    static JsonObject ok(JsonElement data) {
        return answer(CODE_OK, "success", data);
    }

    static JsonObject ok() {
        return answer(CODE_OK, "success", null);
    }

    static JsonObject okMsg(String msg) {
        return answer(CODE_OK, msg, null);
    }

    static JsonObject obj(Object... keyValues) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < keyValues.length; i += 2) {
            o.add((String) keyValues[i], GSON.toJsonTree(keyValues[i + 1]));
        }
        return o;
    }

    static JsonObject page(JsonArray list, boolean lastPage) {
        JsonObject o = new JsonObject();
        o.addProperty("last_page", lastPage);
        o.add("list", list);
        return o;
    }

    /** One page of the items (page counts from 1). */
    static JsonObject page(List<JsonObject> items, int page, int size) {
        page = Math.max(page, 1);
        size = size <= 0 ? 10 : size;
        JsonArray list = new JsonArray();
        int from = (page - 1) * size;
        for (int i = from; i < Math.min(items.size(), from + size); i++) {
            list.add(items.get(i));
        }
        return page(list, from + size >= items.size());
    }

    static String trimSlashes(String path) {
        String p = path;
        while (p.startsWith("/")) {
            p = p.substring(1);
        }
        while (p.endsWith("/")) {
            p = p.substring(0, p.length() - 1);
        }
        return p;
    }

    static String money(BigDecimal value) {
        BigDecimal v = value.setScale(4, java.math.RoundingMode.DOWN).stripTrailingZeros();
        return v.signum() == 0 ? "0" : v.toPlainString();
    }

    static String today() {
        return day(System.currentTimeMillis());
    }

    static String day(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(new Date(millis));
    }

    static void log(String line) {
        System.out.println("[backend] " + line);
    }

    // ---------------------------------------------------------------- state

    static final class User {
        int id;
        String phone;
        String countryCode = "86";
        String loginAccount;
        String realName;
        String passwordMd5;
        String payPasswordMd5;
        String nickname;
        String avatarUrl = "";
        String inviteCode;
        Integer invitedBy;
        String thirdPartyId;
        long createdOn = System.currentTimeMillis();
        int stepTarget = 8000;
        int computePower = 10;
        boolean archived;
        JsonObject phoneInfo;
        final Map<String, BigDecimal> coins = new LinkedHashMap<>();
        final Map<String, Integer> appSteps = new LinkedHashMap<>();
        final Map<String, Integer> braceletSteps = new LinkedHashMap<>();
        /** bound bracelets: device uuid (mac) to name; the bracelet's day reports by date */
        final Map<String, String> bracelets = new LinkedHashMap<>();
        final Map<String, JsonObject> braceletReports = new HashMap<>();
        final Map<String, BigDecimal> incomeByDay = new HashMap<>();
        final List<JsonObject> waters = new ArrayList<>();
        long nextMiningAt;
        final Map<String, String> taskStates = new HashMap<>();
        final List<JsonObject> trades = new ArrayList<>();
        final List<JsonObject> freezes = new ArrayList<>();
        final List<JsonObject> orders = new ArrayList<>();
        final List<JsonObject> drawAddresses = new ArrayList<>();
        final List<JsonObject> prizes = new ArrayList<>();
        final List<JsonObject> redPackets = new ArrayList<>();
        int lotteryChances = 1;
        String lotteryDay;
        final List<JsonObject> powerLog = new ArrayList<>();
        final List<JsonObject> thefts = new ArrayList<>();
        final List<JsonObject> privileges = new ArrayList<>();
        final List<JsonObject> bookings = new ArrayList<>();
        final JsonObject archive = new JsonObject();
        final JsonObject sports = new JsonObject();
        final List<JsonObject> caseGroups = new ArrayList<>();
        String signature;
        JsonObject realAuth;
        long stealClosedUntil;
        /** Until when the shield (the 防护罩 product, 24 hours) keeps others from the user's drops. */
        long shieldUntil;

        BigDecimal coin(String name) {
            BigDecimal v = coins.get(name);
            return v == null ? BigDecimal.ZERO : v;
        }

        int stepsOn(String day) {
            Integer app = appSteps.get(day);
            Integer bracelet = braceletSteps.get(day);
            return Math.max(app == null ? 0 : app, bracelet == null ? 0 : bracelet);
        }
    }

    static final class SmsCode {
        final String code;
        final long expiresAt;

        SmsCode(String code, long expiresAt) {
            this.code = code;
            this.expiresAt = expiresAt;
        }
    }

    synchronized User newUser(String phone) {
        User u = new User();
        u.id = nextUserId++;
        u.phone = phone;
        u.nickname = phone == null || phone.length() < 4 ? "用户" + u.id : "用户" + phone.substring(phone.length() - 4);
        do {
            u.inviteCode = randomCode("ABCDEFGHJKLMNPQRSTUVWXYZ23456789", 6);
        } while (userByInviteCode(u.inviteCode) != null);
        System.out.println("[backend] invite code for " + phone + ": " + u.inviteCode);
        u.coins.put("AIDOC", BigDecimal.ZERO);
        u.coins.put("AIDX", BigDecimal.ZERO);
        u.coins.put("AIDH", BigDecimal.ZERO);
        usersById.put(u.id, u);
        return u;
    }

    User userByPhone(String phone) {
        for (User u : usersById.values()) {
            if (phone != null && phone.equals(u.phone)) {
                return u;
            }
        }
        return null;
    }

    User userByAccount(String account) {
        User u = userByPhone(account);
        if (u != null) {
            return u;
        }
        for (User other : usersById.values()) {
            if (account != null && account.equals(other.loginAccount)) {
                return other;
            }
        }
        return null;
    }

    User userByInviteCode(String code) {
        for (User u : usersById.values()) {
            if (code != null && code.equalsIgnoreCase(u.inviteCode)) {
                return u;
            }
        }
        return null;
    }

    String issueToken(User u) {
        String token = randomCode("0123456789abcdef", 32);
        usersByToken.put(token, u);
        return token;
    }

    String randomCode(String alphabet, int length) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < length; i++) {
            sb.append(alphabet.charAt(random.nextInt(alphabet.length())));
        }
        return sb.toString();
    }

    /** Issues a fresh 6-digit code for the phone; it replaces any earlier one and is printed. */
    String issueSmsCode(String phone, String purpose) {
        String code = randomCode("0123456789", 6);
        smsCodes.put(phone, new SmsCode(code, System.currentTimeMillis() + 10 * 60 * 1000L));
        System.out.println("[backend] sms code for " + phone + " (" + purpose + "): " + code);
        return code;
    }

    /** Accepts only the last code issued for that phone, once. */
    void useSmsCode(String phone, String code) throws ApiError {
        SmsCode issued = smsCodes.get(phone);
        if (code == null || code.trim().isEmpty()) {
            throw new ApiError("请输入短信验证码");
        }
        if (issued == null) {
            throw new ApiError("请先获取短信验证码");
        }
        if (issued.expiresAt < System.currentTimeMillis()) {
            smsCodes.remove(phone);
            throw new ApiError("短信验证码已过期，请重新获取");
        }
        if (!issued.code.equals(code.trim())) {
            throw new ApiError("短信验证码错误");
        }
        smsCodes.remove(phone);
    }

    /** A new picture captcha: {sid, img (Base64 PNG)}; its code is printed. */
    JsonObject newCaptcha() {
        String sid = randomCode("0123456789abcdef", 16);
        String code = randomCode("0123456789", 4);
        captchas.put(sid, code);
        lastCaptchaCode = code;
        System.out.println("[backend] captcha " + sid + ": " + code);
        return obj("sid", sid, "img", Base64.getEncoder().encodeToString(Png.digits(code, random)));
    }

    /** Checks a picture captcha; each one can be tried once. */
    void useCaptcha(String sid, String code) throws ApiError {
        if (sid == null || sid.trim().isEmpty() || !captchas.containsKey(sid.trim())) {
            throw new ApiError("图形验证码已失效，请刷新");
        }
        String expected = captchas.remove(sid.trim());
        if (code == null || !expected.equals(code.trim())) {
            throw new ApiError("图形验证码错误");
        }
    }

    String fileUrl(String name) {
        return baseUrl + "files/" + name;
    }

    // ---------------------------------------------------------------- X-Signature

    /**
     * SignatureUtil signs "X-Signature-Type=RSA2&X-Timestamp=<millis>&X-Version=1.0&bizContent=<json>"
     * (keys sorted) with SHA256withRSA and sends only the URL-encoded Base64 signature: the millis
     * are not sent (the X-Timestamp header is another clock reading). So the server recovers the
     * signed digest with the public key and looks for the signing time in a window before the
     * request's arrival, for each content the request can have been signed with: its JSON body as
     * Gson writes it, "" (no object), "{}" and what the route rebuilds.
     * Returns null when the signature holds, else the refusal.
     */
    private String checkSignature(Route route, Req r, String header) {
        if (header == null || header.isEmpty()) {
            return route.unsigned ? null : "缺少签名";
        }
        byte[] digest;
        byte[] signature;
        try {
            signature = Base64.getMimeDecoder().decode(URLDecoder.decode(header, "UTF-8"));
            Cipher rsa = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            rsa.init(Cipher.DECRYPT_MODE, signatureKey);
            byte[] info = rsa.doFinal(signature);
            if (info.length != SHA256_DIGEST_INFO.length + 32
                    || !Arrays.equals(Arrays.copyOf(info, SHA256_DIGEST_INFO.length), SHA256_DIGEST_INFO)) {
                return "签名校验失败";
            }
            digest = Arrays.copyOfRange(info, SHA256_DIGEST_INFO.length, info.length);
        } catch (Exception e) {
            return "签名校验失败";
        }
        List<String> contents = new ArrayList<>();
        if (r.body != null) {
            contents.add(GSON.toJson(r.body));
            JsonElement withoutNulls = withoutNulls(r.body);
            if (!contents.contains(GSON.toJson(withoutNulls))) {
                contents.add(GSON.toJson(withoutNulls));
            }
        }
        contents.add("");
        contents.add("{}");
        if (route.rebuilder != null) {
            contents.addAll(route.rebuilder.rebuild(r));
        }
        String signed = findSignedContent(digest, contents);
        if (signed != null) {
            try {
                Signature verifier = Signature.getInstance("SHA256withRSA");
                verifier.initVerify(signatureKey);
                verifier.update(signed.getBytes(StandardCharsets.UTF_8));
                return verifier.verify(signature) ? null : "签名校验失败";
            } catch (Exception e) {
                return "签名校验失败";
            }
        }
        if (route.unbindable) {
            return null;
        }
        return "签名校验失败";
    }

    private static String findSignedContent(byte[] digest, List<String> contents) {
        try {
            MessageDigest prefix = MessageDigest.getInstance("SHA-256");
            prefix.update("X-Signature-Type=RSA2&X-Timestamp=".getBytes(StandardCharsets.UTF_8));
            byte[][] suffixes = new byte[contents.size()][];
            for (int i = 0; i < suffixes.length; i++) {
                suffixes[i] = ("&X-Version=1.0&bizContent=" + contents.get(i)).getBytes(StandardCharsets.UTF_8);
            }
            long now = System.currentTimeMillis();
            for (long t = now + SIGN_WINDOW_FUTURE_MS; t >= now - SIGN_WINDOW_PAST_MS; t--) {
                byte[] time = Long.toString(t).getBytes(StandardCharsets.US_ASCII);
                for (int i = 0; i < suffixes.length; i++) {
                    MessageDigest md = (MessageDigest) prefix.clone();
                    md.update(time);
                    if (MessageDigest.isEqual(md.digest(suffixes[i]), digest)) {
                        return "X-Signature-Type=RSA2&X-Timestamp=" + t + "&X-Version=1.0&bizContent=" + contents.get(i);
                    }
                }
            }
        } catch (Exception e) {
            return null;
        }
        return null;
    }

    private static JsonElement withoutNulls(JsonElement e) {
        if (e.isJsonObject()) {
            JsonObject copy = new JsonObject();
            for (Map.Entry<String, JsonElement> entry : e.getAsJsonObject().entrySet()) {
                if (!entry.getValue().isJsonNull()) {
                    copy.add(entry.getKey(), withoutNulls(entry.getValue()));
                }
            }
            return copy;
        }
        if (e.isJsonArray()) {
            JsonArray copy = new JsonArray();
            for (JsonElement item : e.getAsJsonArray()) {
                copy.add(withoutNulls(item));
            }
            return copy;
        }
        return e;
    }

    /** The public half of the app's signing key: stubs/server/signature_public_key.txt (X.509, Base64). */
    private static PublicKey loadPublicKey() throws IOException {
        String configured = System.getProperty("backend.signature.key");
        File file = configured != null ? new File(configured) : null;
        File dir = new File(System.getProperty("user.dir")).getAbsoluteFile();
        while (file == null && dir != null) {
            File candidate = new File(dir, "stubs/server/signature_public_key.txt");
            if (candidate.isFile()) {
                file = candidate;
            }
            dir = dir.getParentFile();
        }
        if (file == null || !file.isFile()) {
            throw new IOException("signature public key not found (stubs/server/signature_public_key.txt)");
        }
        StringBuilder b64 = new StringBuilder();
        for (String line : new String(Files.readAllBytes(file.toPath()), StandardCharsets.US_ASCII).split("\n")) {
            if (!line.startsWith("-----")) {
                b64.append(line.trim());
            }
        }
        try {
            byte[] der = Base64.getMimeDecoder().decode(b64.toString());
            return KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(der));
        } catch (Exception e) {
            throw new IOException("bad signature public key in " + file, e);
        }
    }

    static String md5Hex(String text) {
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : d) {
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Passwords are kept as the MD5 hex that the login screen sends; a plain one is hashed first. */
    static String passwordHash(String sent) {
        if (sent == null) {
            return null;
        }
        return sent.matches("[0-9a-fA-F]{32}") ? sent.toLowerCase(Locale.ROOT) : md5Hex(sent);
    }

    // ---------------------------------------------------------------- pictures

    /** Small PNG writer for the captcha and the generated pictures (no fonts needed). */
    static final class Png {
        private static final String[] GLYPHS = {
                "01110100011001110101110011000101110", "00100011000010000100001000010001110",
                "01110100010000100010001000100011111", "11111000100010000010000011000101110",
                "00010001100101010010111110001000010", "11111100001111000001000011000101110",
                "00110010001000011110100011000101110", "11111000010001000100010000100001000",
                "01110100011000101110100011000101110", "01110100011000101111000010001001100"};

        static byte[] digits(String code, SecureRandom random) {
            int scale = 4;
            int w = code.length() * 6 * scale + 2 * scale;
            int h = 9 * scale;
            int[] rgb = new int[w * h];
            for (int i = 0; i < rgb.length; i++) {
                rgb[i] = 0xF0F0F0 - (random.nextInt(24) * 0x010101);
            }
            for (int c = 0; c < code.length(); c++) {
                String glyph = GLYPHS[code.charAt(c) - '0'];
                int color = 0x203060 + random.nextInt(0x60) * 0x10000;
                int ox = scale + c * 6 * scale;
                int oy = scale + random.nextInt(scale);
                for (int gy = 0; gy < 7; gy++) {
                    for (int gx = 0; gx < 5; gx++) {
                        if (glyph.charAt(gy * 5 + gx) == '1') {
                            for (int dy = 0; dy < scale; dy++) {
                                for (int dx = 0; dx < scale; dx++) {
                                    int y = Math.min(h - 1, oy + gy * scale + dy);
                                    rgb[y * w + ox + gx * scale + dx] = color;
                                }
                            }
                        }
                    }
                }
            }
            return encode(w, h, rgb);
        }

        static byte[] solid(int w, int h, int color) {
            int[] rgb = new int[w * h];
            for (int y = 0; y < h; y++) {
                for (int x = 0; x < w; x++) {
                    rgb[y * w + x] = ((x / 16 + y / 16) % 2 == 0) ? color : (color & 0xFEFEFE) >> 1;
                }
            }
            return encode(w, h, rgb);
        }

        static byte[] encode(int w, int h, int[] rgb) {
            try {
                ByteArrayOutputStream raw = new ByteArrayOutputStream();
                for (int y = 0; y < h; y++) {
                    raw.write(0);
                    for (int x = 0; x < w; x++) {
                        int p = rgb[y * w + x];
                        raw.write(p >> 16 & 0xff);
                        raw.write(p >> 8 & 0xff);
                        raw.write(p & 0xff);
                    }
                }
                Deflater deflater = new Deflater();
                deflater.setInput(raw.toByteArray());
                deflater.finish();
                ByteArrayOutputStream packed = new ByteArrayOutputStream();
                byte[] buf = new byte[8192];
                while (!deflater.finished()) {
                    packed.write(buf, 0, deflater.deflate(buf));
                }
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
                ByteArrayOutputStream ihdr = new ByteArrayOutputStream();
                writeInt(ihdr, w);
                writeInt(ihdr, h);
                ihdr.write(new byte[]{8, 2, 0, 0, 0});
                chunk(out, "IHDR", ihdr.toByteArray());
                chunk(out, "IDAT", packed.toByteArray());
                chunk(out, "IEND", new byte[0]);
                return out.toByteArray();
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }

        private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
            writeInt(out, data.length);
            byte[] t = type.getBytes(StandardCharsets.US_ASCII);
            out.write(t);
            out.write(data);
            CRC32 crc = new CRC32();
            crc.update(t);
            crc.update(data);
            writeInt(out, (int) crc.getValue());
        }

        private static void writeInt(ByteArrayOutputStream out, int v) {
            out.write(v >>> 24);
            out.write(v >>> 16 & 0xff);
            out.write(v >>> 8 & 0xff);
            out.write(v & 0xff);
        }
    }
}
