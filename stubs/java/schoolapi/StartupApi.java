// Stand-in for the school's API server, for runs and tests (not the real server): the paths of the
// startup screens (franchise, SMS codes, sign-in, registration, password reset, sign-out, course flag).
package schoolapi;

import com.google.gson.JsonObject;

import schoolapi.SchoolApiServer.Refused;
import schoolapi.SchoolApiServer.Request;

final class StartupApi {
    private static final String LOGIN = "login", REGISTER = "register", RESET = "reset";

    static void register(SchoolApiServer s) {
        // data {jmId, jmName}; the id is the last path segment
        s.routePrefix("/uncheck/jmApp/", req -> {
            for (JsonObject f : s.franchises.values()) {
                if (req.path.equals("/uncheck/jmApp/" + f.get("jmId").getAsInt())) {
                    return f;
                }
            }
            throw new Refused("机构不存在");
        });

        s.route("/uncheck/sendCodeOfLoginNew", req -> sendCode(s, req, LOGIN));
        s.route("/uncheck/registerSendCodeJm", req -> sendCode(s, req, REGISTER));
        s.route("/uncheck/sendCodeUpdatePassJm", req -> sendCode(s, req, RESET));

        s.route("/uncheck/codeLogin", req -> {
            String phone = phone(req);
            s.useCode(LOGIN, phone, req.str("verifyCode"));
            return s.signIn(user(s, phone, true));
        });

        // uUsername is the user name or the phone
        s.route("/uncheck/studentLogin", req -> {
            String name = req.str("uUsername");
            String password = req.str("uPassword");
            if (name.isEmpty() || password.isEmpty()) {
                throw new Refused("请输入用户名和密码");
            }
            for (JsonObject u : s.users.values()) {
                boolean named = name.equals(u.get("uUsername").getAsString()) || name.equals(u.get("uPhone").getAsString());
                if (named && password.equals(u.get("uPassword").getAsString())) {
                    return s.signIn(u);
                }
            }
            throw new Refused("用户名或密码错误");
        });

        // new user named by the phone; an unknown uJmId falls back to the first franchise
        s.route("/uncheck/addJmUser", req -> {
            String phone = phone(req);
            user(s, phone, false);
            String password = need(req, "uPassword", "请输入密码");
            s.useCode(REGISTER, phone, req.str("verifyCode"));
            s.addUser(phone, phone, password, jmId(s, req.num("uJmId", 0)), "");
            return null;
        });

        s.route("/uncheck/forgetPassword", req -> {
            String phone = phone(req);
            JsonObject u = user(s, phone, true);
            String password = need(req, "uPassword", "请输入新密码");
            s.useCode(RESET, phone, req.str("verifyCode"));
            u.addProperty("uPassword", password);
            return null;
        });

        s.route("/uncheck/appTripleLogin", req -> {
            JsonObject b = binding(s, req.str("openid"), req.num("platformtype", -1));
            if (b == null || req.str("openid").isEmpty()) {
                throw new Refused("该账号未绑定手机号");
            }
            return s.signIn(s.users.get(b.get("uId").getAsInt()));
        });

        // A new phone uses the code from registerSendCodeJm, a registered phone the one from
        // sendCodeOfLoginNew. A new user gets nickname as uUsername, no password, headimgurl as head
        // image. The identity is (re)bound to the phone, then signed in.
        s.route("/uncheck/appTripleRegister", req -> {
            String phone = phone(req);
            String openid = need(req, "openid", "第三方账号信息缺失");
            int platform = req.num("platformtype", -1);
            JsonObject u = user(s, phone, null);
            s.useCode(u == null ? REGISTER : LOGIN, phone, req.str("verifyCode"));
            if (u == null) {
                String nick = req.str("nickname");
                u = s.addUser(phone, nick.isEmpty() ? phone : nick, "", jmId(s, 0), req.str("headimgurl"));
            }
            s.bindings.remove(binding(s, openid, platform));
            JsonObject b = new JsonObject();
            b.addProperty("openid", openid);
            b.addProperty("platformtype", platform);
            b.add("uId", u.get("uId"));
            s.bindings.add(b);
            return s.signIn(u);
        });

        s.route("/jmappsystem/studentLoginOutJm", req -> {
            s.endToken(req.header("token"));
            return null;
        });

        s.route("/appsystem/getClassFlag", req -> {
            JsonObject data = new JsonObject();
            data.add("isFlag", req.user().get("isFlag"));
            return data;
        });
    }

    // checks phone and captcha (uGraduate), then whether the phone is registered
    private static Object sendCode(SchoolApiServer s, Request req, String purpose) throws Refused {
        String phone = phone(req);
        need(req, "uGraduate", "请输入图形验证码");
        user(s, phone, !purpose.equals(REGISTER));
        s.issueCode(purpose, phone);
        return null;
    }

    private static String phone(Request req) throws Refused {
        String phone = req.str("uPhone");
        if (!phone.matches("1\\d{10}")) {
            throw new Refused("手机号格式不正确");
        }
        return phone;
    }

    private static String need(Request req, String key, String refusal) throws Refused {
        String value = req.str(key);
        if (value.isEmpty()) {
            throw new Refused(refusal);
        }
        return value;
    }

    // The user of this phone or null; refused when registered is given and does not hold.
    private static JsonObject user(SchoolApiServer s, String phone, Boolean registered) throws Refused {
        JsonObject user = null;
        for (JsonObject u : s.users.values()) {
            if (u.get("uPhone").getAsString().equals(phone)) {
                user = u;
            }
        }
        if (registered != null && registered != (user != null)) {
            throw new Refused(registered ? "该手机号未注册" : "该手机号已注册");
        }
        return user;
    }

    private static int jmId(SchoolApiServer s, int jmId) {
        return s.franchises.containsKey(jmId) ? jmId : s.franchises.keySet().iterator().next();
    }

    private static JsonObject binding(SchoolApiServer s, String openid, int platform) {
        for (JsonObject b : s.bindings) {
            if (b.get("openid").getAsString().equals(openid) && b.get("platformtype").getAsInt() == platform) {
                return b;
            }
        }
        return null;
    }
}
