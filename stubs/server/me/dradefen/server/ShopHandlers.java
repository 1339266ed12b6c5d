/*
 * Stand-in for the app's backend: what the shop and web screens call (the Youzan shop's login
 * token, the mall's address, a news article's content), answered from the BackendServer's
 * in-memory state.
 */
package me.dradefen.server;

import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;

import me.dradefen.server.BackendServer.ApiError;
import me.dradefen.server.BackendServer.User;

import static me.dradefen.server.BackendServer.obj;
import static me.dradefen.server.BackendServer.ok;

class ShopHandlers {
    /** The shop's home page, which YouzanActivity and the discover list point to. */
    static final String YOUZAN_HOME = "https://h5.youzan.com/v2/showcase/homepage?kdt_id=40991083";

    private final BackendServer s;
    /** The shop's login token of each user, by user id: made at the first login, kept after. */
    private final Map<Integer, String> youzanTokens = new HashMap<>();

    ShopHandlers(BackendServer server) {
        this.s = server;
    }

    void register() {
        s.user("GET", "youzan/login", r -> ok(obj("data", youzanToken(r.user))));
        s.user("GET", "mall", r -> {
            JsonObject out = ok(null);
            out.addProperty("url", YOUZAN_HOME + "&open_user_id=" + r.user.id + "&token=" + youzanToken(r.user));
            return out;
        });
        s.open("GET", "archives/{archive_id}", r -> {
            int id = r.integer("archive_id", 0);
            if (id < 1 || id > 12) {
                throw new ApiError("资讯不存在");
            }
            JsonObject out = ok(null);
            out.addProperty("content", "<html><head><title>健康资讯第" + id + "期</title></head><body><h1>健康资讯第"
                    + id + "期</h1></body></html>");
            return out;
        });
    }

    private String youzanToken(User u) {
        return youzanTokens.computeIfAbsent(u.id, id -> "yz-" + id + "-" + s.randomCode("0123456789abcdef", 16));
    }
}
