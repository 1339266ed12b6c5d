/*
 * Stand-in for the app's backend: what the mine tab's screens call (version list, help questions,
 * real-person check, mining setting, signature), answered from the BackendServer's in-memory state.
 */
package me.dradefen.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import me.dradefen.server.BackendServer.ApiError;
import me.dradefen.server.BackendServer.Req;

import static me.dradefen.server.BackendServer.day;
import static me.dradefen.server.BackendServer.obj;
import static me.dradefen.server.BackendServer.ok;
import static me.dradefen.server.BackendServer.okMsg;

class MineHandlers {
    private static final long DAY_MS = 24 * 60 * 60 * 1000L;
    private static final int CLOSE_MINING_POWER = 10;

    private final BackendServer s;
    /** Released versions, newest first; the newest is the one app/version offers. */
    private final List<JsonObject> versions = new ArrayList<>();
    private final List<JsonObject> questions = new ArrayList<>();

    MineHandlers(BackendServer server) {
        this.s = server;
        String[][] releases = {{AppHandlers.LATEST_VERSION, "新增我的页面令牌余额", "修复步数同步问题"},
                {"0.9.5", "新增实名认证"}, {"0.9.0", "首个版本"}};
        for (int i = 0; i < releases.length; i++) {
            versions.add(obj("version", releases[i][0], "created_on", day(s.startedAt - i * 30 * DAY_MS),
                    "update_log", Arrays.asList(releases[i]).subList(1, releases[i].length)));
        }
        String[][] qa = {{"如何获得AIDOC？", "qa/aidoc"}, {"步数为什么没有同步？", "qa/steps"}, {"如何绑定手环？", "qa/bracelet"}};
        for (String[] q : qa) {
            questions.add(obj("title", q[0], "url", "https://h5.app-server.example/" + q[1]));
        }
    }

    void register() {
        s.user("GET", "version/list", r -> {
            int page = Math.max(r.integer("p", 1), 1);
            int size = Math.max(r.integer("p_size", 10), 1);
            JsonArray list = new JsonArray();
            for (int i = (page - 1) * size; i < Math.min(versions.size(), page * size); i++) {
                list.add(versions.get(i));
            }
            JsonObject out = ok();
            out.add("list", list);
            return out;
        });
        s.open("GET", "qa/list", r -> {
            JsonArray list = new JsonArray();
            questions.forEach(list::add);
            return ok(list);
        });
        s.user("PUT", "account/signature", r -> {
            String signature = r.need("signature", "请输入签名");
            if (signature.length() > 30) {
                throw new ApiError("签名最多30个字");
            }
            r.user.signature = signature;
            return okMsg("修改成功");
        });
        s.user("POST", "mining/steal/close", r -> {
            if (r.user.stealClosedUntil > System.currentTimeMillis()) {
                throw new ApiError("采矿已关闭");
            }
            if (r.user.computePower < CLOSE_MINING_POWER) {
                throw new ApiError("算力不足，关闭采矿需消耗" + CLOSE_MINING_POWER + "算力");
            }
            r.user.computePower -= CLOSE_MINING_POWER;
            r.user.stealClosedUntil = System.currentTimeMillis() + DAY_MS;
            return okMsg("采矿已关闭");
        });
        s.user("GET", "id_number_auth/info", r -> {
            if (r.user.realAuth == null) {
                throw new ApiError("尚未提交实名认证");
            }
            return ok(r.user.realAuth);
        });
        // The review is an outside step: a submission that the checks below accepted passes ("3").
        s.user("GET", "id_number_auth/status", r -> ok(obj("is_submit", r.user.realAuth != null,
                "auth_status", r.user.realAuth != null ? "3" : "0")));
        s.user("POST", "id_number_auth/submit", r -> {
            if (r.user.realAuth != null) {
                throw new ApiError("已提交过实名认证，请重新提交");
            }
            r.user.realAuth = realAuth(r);
            return okMsg("提交成功，请等待审核");
        });
        s.user("POST", "id_number_auth/resubmit", r -> {
            if (r.user.realAuth == null) {
                throw new ApiError("尚未提交实名认证");
            }
            r.user.realAuth = realAuth(r);
            return okMsg("重新提交成功，请等待审核");
        });
    }

    private JsonObject realAuth(Req r) throws ApiError {
        String name = r.need("name", "请填写姓名");
        String idNumber = r.need("id_number", "请填写身份证号");
        if (!idNumber.matches("[0-9]{17}[0-9Xx]")) {
            throw new ApiError("身份证号格式不正确");
        }
        String sex = r.str("sex", "1");
        if (!sex.equals("1") && !sex.equals("2")) {
            throw new ApiError("性别不正确");
        }
        JsonObject auth = obj("name", name, "sex", sex, "id_number", idNumber, "status", 0,
                "submitted_on", System.currentTimeMillis());
        for (String key : new String[]{"foreground_img_url", "background_img_url", "hand_img_url"}) {
            String url = r.need(key, "请上传完整的身份证照片");
            String prefix = s.fileUrl("u" + r.user.id + "_");
            if (!url.startsWith(prefix) || !s.files.containsKey(url.substring(s.fileUrl("").length()))) {
                throw new ApiError("请上传完整的身份证照片");
            }
            auth.addProperty(key, url);
        }
        return auth;
    }
}
