// Stand-in for the school's API server, for runs and tests (not the real server): the main page's
// paths, under /uncheck/, answered from /schoolapi/main.json.
package schoolapi;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import schoolapi.SchoolApiServer.Refused;

public final class MainApi {
    private static volatile boolean mainPageDown;

    // While down, the main page is refused (the appointment platforms still answer).
    public static void setMainPageDown(boolean down) {
        mainPageDown = down;
    }

    static void register(SchoolApiServer s) {
        JsonObject seed = s.seed("main.json").getAsJsonObject();
        s.route("/uncheck/getMainPage", req -> {
            if (mainPageDown) {
                throw new Refused("服务器繁忙，请稍后重试");
            }
            return seed.get("mainPage");
        });
        JsonObject platforms = seed.getAsJsonObject("platformsByDate");
        s.route("/uncheck/getAppointmentPlatformList", req -> {
            JsonObject data = new JsonObject();
            data.add("platformList", platforms.has(req.str("date")) ? platforms.get(req.str("date")) : new JsonArray());
            return data;
        });
    }
}
