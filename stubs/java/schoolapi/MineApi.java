/*
 * Stand-in for the school's API server, for runs and tests (not the real server): the mine
 * section's paths, answered per signed-in user (uId) from /schoolapi/mine.json.
 */
package schoolapi;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Collections;

import schoolapi.SchoolApiServer.Refused;
import schoolapi.SchoolApiServer.Request;

final class MineApi {
    static void register(SchoolApiServer s) {
        JsonObject users = s.seed("mine.json").getAsJsonObject();
        s.route("/appsystem/getMyCourseList", req -> list(users, req, "courses"));
        s.route("/appsystem/getMyFavoriteList", req -> list(users, req, "favorites"));
        s.route("/appsystem/getShippingAddressList", req -> list(users, req, "addresses"));
        s.route("/appsystem/getUserRecord", req -> {
            JsonObject course = course(users, req);
            return course.has("record") ? course.get("record") : Collections.singletonMap("isFlag", 0);
        });
        s.route("/appsystem/getSubjectListByCoursepacket", req -> course(users, req).get("subjects"));
    }

    static JsonArray list(JsonObject users, Request req, String key) {
        JsonObject u = users.getAsJsonObject(String.valueOf(req.uId()));
        return u == null || !u.has(key) ? new JsonArray() : u.getAsJsonArray(key);
    }

    private static JsonObject course(JsonObject users, Request req) throws Refused {
        for (JsonElement c : list(users, req, "courses")) {
            JsonObject o = c.getAsJsonObject();
            if (o.get("mcId").getAsInt() == req.num("mcId", -1) && o.get("coId").getAsInt() == req.num("coId", -1)) {
                return o;
            }
        }
        throw new Refused("课程不存在");
    }
}
