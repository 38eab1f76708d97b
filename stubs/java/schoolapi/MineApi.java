/*
 * Stand-in for the school's API server, for runs and tests (not the real server):
 * the mine section's paths (my courses, study record, course catalog, favourites, addresses),
 * answered per signed-in user from /schoolapi/mine.json.
 */
package schoolapi;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import schoolapi.SchoolApiServer.Refused;
import schoolapi.SchoolApiServer.Request;

final class MineApi {
    private MineApi() {
    }

    static void register(SchoolApiServer s) {
        JsonObject seed = s.seed("mine.json").getAsJsonObject();
        JsonObject users = seed.getAsJsonObject("users");
        JsonArray catalogs = seed.getAsJsonArray("catalogs");

        s.route("/appsystem/getMyCourseList", req -> list(users, req, "courses"));
        s.route("/appsystem/getMyFavoriteList", req -> list(users, req, "favorites"));
        s.route("/appsystem/getShippingAddressList", req -> list(users, req, "addresses"));

        // data {isFlag, userRecord{recordId, subjectId}}; isFlag 0 when the user has no record
        s.route("/appsystem/getUserRecord", req -> {
            JsonObject course = course(users, req);
            for (JsonElement r : list(users, req, "records")) {
                if (same(r.getAsJsonObject(), course)) {
                    JsonObject data = r.getAsJsonObject().deepCopy();
                    data.remove("mcId");
                    data.remove("coId");
                    return data;
                }
            }
            JsonObject none = new JsonObject();
            none.addProperty("isFlag", 0);
            return none;
        });

        // the course's subjects, each with its lessons (platVoList)
        s.route("/appsystem/getSubjectListByCoursepacket", req -> {
            JsonObject course = course(users, req);
            for (JsonElement c : catalogs) {
                if (same(c.getAsJsonObject(), course)) {
                    return c.getAsJsonObject().get("subjects");
                }
            }
            return new JsonArray();
        });
    }

    /** The signed-in user's list named key; empty for a user without seed data. */
    private static JsonArray list(JsonObject users, Request req, String key) {
        JsonObject u = users.getAsJsonObject(String.valueOf(req.uId()));
        return u == null || !u.has(key) ? new JsonArray() : u.getAsJsonArray(key);
    }

    /** The user's course named by the body's mcId and coId. */
    private static JsonObject course(JsonObject users, Request req) throws Refused {
        for (JsonElement c : list(users, req, "courses")) {
            JsonObject o = c.getAsJsonObject();
            if (o.get("mcId").getAsInt() == req.num("mcId", -1) && o.get("coId").getAsInt() == req.num("coId", -1)) {
                return o;
            }
        }
        throw new Refused("课程不存在");
    }

    private static boolean same(JsonObject a, JsonObject b) {
        return a.get("mcId").getAsInt() == b.get("mcId").getAsInt() && a.get("coId").getAsInt() == b.get("coId").getAsInt();
    }
}
