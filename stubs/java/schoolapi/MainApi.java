/*
 * Stand-in for the school's API server, for runs and tests (not the real server):
 * the main page's paths (banner, recommended courses, lives, free open classes, exam targets,
 * appointment dates and each date's platforms), answered from /schoolapi/main.json. All are under
 * /uncheck/: the main page is shown signed out too.
 */
package schoolapi;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import schoolapi.SchoolApiServer.Refused;

public final class MainApi {
    private static volatile boolean mainPageDown;

    private MainApi() {
    }

    /**
     * While down, every main-page list is refused (the appointment platforms still answer); for
     * trying the main page's error layout and retry.
     */
    public static void setMainPageDown(boolean down) {
        mainPageDown = down;
    }

    static void register(SchoolApiServer s) {
        JsonObject seed = s.seed("main.json").getAsJsonObject();
        mainPage(s, "/uncheck/getBannerList", seed.get("banners"));
        mainPage(s, "/uncheck/getRecommendCourseList", seed.get("courses"));
        mainPage(s, "/uncheck/getLiveList", seed.get("lives"));
        // subjects, each with its lessons (platVoList), as in a course catalog
        mainPage(s, "/uncheck/getFreeOpenClassList", seed.get("freeOpenClasses"));
        mainPage(s, "/uncheck/getExamTargetList", seed.get("examTargets"));
        // data {dateList:[{date, week}]}
        mainPage(s, "/uncheck/getAppointmentDateList", seed.get("appointmentDates"));

        // data {platformList:[...]} for body {date}; a date without platforms has an empty list
        JsonObject platforms = seed.getAsJsonObject("appointmentPlatforms");
        s.route("/uncheck/getAppointmentPlatformList", req -> {
            String date = req.str("date");
            if (date.isEmpty()) {
                throw new Refused("请选择预约日期");
            }
            JsonObject data = new JsonObject();
            data.add("platformList", platforms.has(date) ? platforms.get(date) : new JsonArray());
            return data;
        });
    }

    private static void mainPage(SchoolApiServer s, String path, Object data) {
        s.route(path, req -> {
            if (mainPageDown) {
                throw new Refused("服务器繁忙，请稍后重试");
            }
            return data;
        });
    }
}
