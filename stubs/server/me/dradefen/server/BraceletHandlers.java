/*
 * Stand-in for the app's backend: the bracelet (smart device) endpoints: whether a bracelet is bound
 * (activated) for a user, binding and unbinding it, the day reports the bracelet screen uploads and
 * reads back, and the bracelet firmware version on offer and its file, answered from the
 * BackendServer's state.
 */
package me.dradefen.server;

import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.Map;

import me.dradefen.server.BackendServer.ApiError;
import me.dradefen.server.BackendServer.User;

import static me.dradefen.server.BackendServer.obj;
import static me.dradefen.server.BackendServer.ok;
import static me.dradefen.server.BackendServer.okMsg;

class BraceletHandlers {
    /** The newest bracelet firmware the server offers. */
    static final int FIRMWARE_CODE = 2;

    private final BackendServer s;

    BraceletHandlers(BackendServer server) {
        this.s = server;
    }

    void register() {
        s.files.put("bracelet-" + FIRMWARE_CODE + ".bin", ("手环固件 1." + FIRMWARE_CODE + ".0").getBytes(StandardCharsets.UTF_8));
        s.user("POST", "smart_device/is_active", r -> ok(obj("is_active",
                r.user.bracelets.containsKey(r.str("device_uuid", "")))));
        s.user("POST", "smart_device/bind", r -> {
            String uuid = r.str("device_uuid", "");
            String code = r.str("activation_code", "");
            if (uuid.isEmpty()) {
                throw new ApiError("设备标识不能为空");
            }
            if (!code.isEmpty() && !code.matches("[0-9A-Za-z]{19}")) {
                throw new ApiError("激活码不正确");
            }
            for (User other : s.usersById.values()) {
                if (other != r.user && other.bracelets.containsKey(uuid)) {
                    throw new ApiError("该手环已被其他账号绑定");
                }
            }
            r.user.bracelets.put(uuid, r.str("device_name", ""));
            return okMsg("绑定成功");
        });
        s.user("POST", "smart_device/unbind", r -> unbind(r.user, r.str("device_uuid", "")));
        s.user("POST", "mjk/device/unbind", r -> unbind(r.user, r.str("device_uuid", r.str("mac", ""))));
        s.user("POST", "smart_device/bracelet/report_data", r -> {
            JsonObject report = r.json();
            String date = report.has("date") ? report.get("date").getAsString() : BackendServer.today();
            r.user.braceletReports.put(date, report);
            if (report.has("step_number")) {
                Map<String, Integer> days = r.user.braceletSteps;
                days.put(date, Math.max(days.getOrDefault(date, 0), report.get("step_number").getAsInt()));
            }
            return ok(obj("is_active", !r.user.bracelets.isEmpty()));
        });
        s.user("POST", "smart_device/bracelet/query_data", r -> {
            JsonObject report = r.user.braceletReports.get(r.str("date", BackendServer.today()));
            if (report == null) {
                throw new ApiError("当日没有手环数据");
            }
            return ok(report);
        });
        s.user("GET", "bracelet/version", r -> {
            JsonObject out = ok();
            out.addProperty("current_version_code", FIRMWARE_CODE);
            out.addProperty("current_version_name", "1." + FIRMWARE_CODE + ".0");
            out.addProperty("download_url", s.getBaseUrl() + "files/bracelet-" + FIRMWARE_CODE + ".bin");
            out.addProperty("force_update", false);
            out.addProperty("update_log", "手环固件 1." + FIRMWARE_CODE + ".0");
            return out;
        });
    }

    private static JsonObject unbind(User u, String uuid) throws ApiError {
        if (uuid.isEmpty() ? u.bracelets.isEmpty() : !u.bracelets.containsKey(uuid)) {
            throw new ApiError("未绑定该设备");
        }
        if (uuid.isEmpty()) {
            u.bracelets.clear();
        } else {
            u.bracelets.remove(uuid);
        }
        return okMsg("解绑成功");
    }
}
