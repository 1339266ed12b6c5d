/*
 * Stand-in for the app's backend: the user's health archive (base data, both the tag form and the
 * v1 form), the sports archive answered one question at a time, and the case pictures and their
 * groups, kept per user in the BackendServer's state.
 */
package me.dradefen.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import me.dradefen.server.BackendServer.ApiError;
import me.dradefen.server.BackendServer.Req;
import me.dradefen.server.BackendServer.User;

import static me.dradefen.server.BackendServer.obj;
import static me.dradefen.server.BackendServer.ok;
import static me.dradefen.server.BackendServer.okMsg;

class ArchivesHandlers {
    private static final String[] INT_FIELDS = {"sex", "height", "weight", "maritalSttus", "birthStatus"};
    private static final String[] TEXT_FIELDS = {"name", "birthday", "surgicalTrauma", "surgicalTraumaComment",
            "medicalHistory", "medicalHistoryComment", "drugAllergy", "drugAllergyComment", "otherAllergy",
            "otherAllergyComment", "personalHabits", "personalHabitsComment", "otherHabits"};
    /** path, request field, archive field, largest answer (0: free text) */
    private static final Object[][] SPORTS = {{"sportsState", "sportsState", "sportsState", 3},
            {"sportsGoal", "sportsGoal", "sportsGoal", 3}, {"sportsLiked", "sportsLiked", "sportsLiked", 0},
            {"sportsFieild", "sportsFieild", "sportsFieild", 0}, {"sportDay", "sportDay", "sportDay", 4},
            {"sportsHour", "sportsHour", "sportsHour", 4}, {"weightInfo", "weight", "weightInfo", 3},
            {"shape", "shape", "shape", 3}, {"wristLength", "wristLength", "wristLength", 3}};

    private final BackendServer s;
    private int nextCaseId = 1;

    ArchivesHandlers(BackendServer server) {
        this.s = server;
    }

    void register() {
        s.user("GET", "user/archives", r -> {
            JsonObject out = ok();
            for (String f : INT_FIELDS) {
                out.addProperty(f, r.user.archive.has(f) ? r.user.archive.get(f).getAsInt() : 0);
            }
            for (String f : TEXT_FIELDS) {
                out.add(f, r.user.archive.has(f) ? r.user.archive.get(f) : new JsonPrimitive(""));
            }
            return out;
        });
        s.user("PUT", "user/archives", this::saveArchive);
        s.user("PUT", "user/archives/v1", this::saveArchive);
        s.user("GET", "user/sports", r -> {
            JsonObject out = ok();
            for (Object[] q : SPORTS) {
                String f = (String) q[2];
                if ((Integer) q[3] > 0) {
                    out.addProperty(f, r.user.sports.has(f) ? r.user.sports.get(f).getAsInt() : 0);
                } else if (r.user.sports.has(f)) {
                    out.add(f, r.user.sports.get(f));
                }
            }
            return out;
        });
        for (Object[] q : SPORTS) {
            s.user("PUT", "user/" + q[0], r -> {
                int max = (Integer) q[3];
                if (max == 0) {
                    r.user.sports.addProperty((String) q[2], list(r.need((String) q[1], "请选择")));
                } else {
                    int v = r.integer((String) q[1], -1);
                    if (v < 1 || v > max) {
                        throw new ApiError("请选择");
                    }
                    r.user.sports.addProperty((String) q[2], v);
                }
                return okMsg("已保存");
            });
        }

        // case pictures and their groups
        s.user("POST", "lib/file/listFile", r -> {
            JsonArray urls = new JsonArray();
            for (String url : store(r, "userCaseUrl")) {
                urls.add(url);
            }
            JsonObject out = ok();
            out.add("userCaseUrl", urls);
            return out;
        });
        s.user("POST", "lib/file/uploads", r -> {
            Map<String, List<String>> byKey = new LinkedHashMap<>();
            for (BackendServer.Part p : r.parts) {
                if (p.filename != null && p.data.length > 0) {
                    byKey.computeIfAbsent(p.name, k -> new ArrayList<>());
                }
            }
            if (byKey.isEmpty()) {
                throw new ApiError("请选择要上传的图片");
            }
            JsonObject out = ok();
            for (String key : byKey.keySet()) {
                out.addProperty(key, String.join(",", store(r, key)));
            }
            return out;
        });
        s.user("POST", "user/updateUserCaseGrouping", r -> {
            String name = r.need("groupingName", "分组名字不能为空");
            int id = r.integer("userCaseId", 0);
            JsonObject group = id > 0 ? group(r.user, id) : null;
            if (group == null) {
                group = obj("userCaseId", nextCaseId++);
                r.user.caseGroups.add(group);
            }
            group.addProperty("groupingName", name);
            group.addProperty("pictureUrls", r.str("pictureUrls", ""));
            return ok(obj("userCaseId", group.get("userCaseId").getAsInt()));
        });
        s.user("DELETE", "user/deleteUserCaseGrouping", r -> {
            JsonObject group = group(r.user, r.integer("userCaseId", 0));
            if (group == null) {
                throw new ApiError("分组不存在");
            }
            r.user.caseGroups.remove(group);
            return okMsg("已删除");
        });
    }

    private JsonObject saveArchive(Req r) throws ApiError {
        JsonObject a = r.user.archive;
        JsonObject numbers = a.deepCopy();
        for (String f : INT_FIELDS) {
            String v = r.str(f);
            if (v != null && !v.trim().isEmpty()) {
                try {
                    numbers.addProperty(f, Integer.parseInt(v.trim()));
                } catch (NumberFormatException e) {
                    throw new ApiError("档案数据格式不正确");
                }
            }
        }
        int height = numbers.has("height") ? numbers.get("height").getAsInt() : 0;
        int weight = numbers.has("weight") ? numbers.get("weight").getAsInt() : 0;
        if (height < 0 || height > 250 || weight < 0 || weight > 300) {
            throw new ApiError("请填写正确的身高和体重");
        }
        for (String f : INT_FIELDS) {
            if (numbers.has(f)) {
                a.add(f, numbers.get(f));
            }
        }
        for (String f : TEXT_FIELDS) {
            String v = r.str(f);
            if (v != null) {
                a.addProperty(f, f.endsWith("Comment") || f.equals("name") || f.equals("birthday") ? v : list(v));
            }
        }
        r.user.archived = true;
        return okMsg("保存成功");
    }

    /** A JSON array of tags as the text the archive shows ("暂无" for none); other text as it is. */
    private static String list(String v) {
        String t = v.trim();
        if (!t.startsWith("[")) {
            return t;
        }
        List<String> items = new ArrayList<>();
        for (JsonElement e : JsonParser.parseString(t).getAsJsonArray()) {
            if (!e.getAsString().trim().isEmpty()) {
                items.add(e.getAsString().trim());
            }
        }
        return items.isEmpty() ? "暂无" : String.join("、", items);
    }

    private List<String> store(Req r, String key) throws ApiError {
        List<String> urls = new ArrayList<>();
        for (BackendServer.Part p : r.parts) {
            if (key.equals(p.name) && p.filename != null && p.data.length > 0) {
                String ext = p.filename.toLowerCase().endsWith(".png") ? ".png" : ".jpg";
                String name = "case" + r.user.id + "_" + s.randomCode("0123456789abcdef", 12) + ext;
                s.files.put(name, p.data);
                urls.add(s.fileUrl(name));
            }
        }
        if (urls.isEmpty()) {
            throw new ApiError("请选择要上传的图片");
        }
        return urls;
    }

    private static JsonObject group(User u, int id) {
        for (JsonObject g : u.caseGroups) {
            if (g.get("userCaseId").getAsInt() == id) {
                return g;
            }
        }
        return null;
    }
}
