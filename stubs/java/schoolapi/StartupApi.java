/*
 * Stand-in for the school's API server, for runs and tests (not the real server):
 * the paths of the startup screens (franchise, SMS codes, sign-in, registration, password reset,
 * third-party sign-in, sign-out, course flag).
 */
package schoolapi;

import com.google.gson.JsonObject;

import schoolapi.SchoolApiServer.Refused;
import schoolapi.SchoolApiServer.Request;

final class StartupApi {
    private static final String LOGIN = "login", REGISTER = "register", RESET = "reset";

    private StartupApi() {
    }

    static void register(SchoolApiServer s) {
        // data {jmId, jmName}; the id is the last path segment
        s.routePrefix("/uncheck/jmApp/", req -> {
            JsonObject f;
            try {
                f = s.franchises.get(Integer.parseInt(req.path.substring("/uncheck/jmApp/".length())));
            } catch (NumberFormatException e) {
                f = null;
            }
            if (f == null) {
                throw new Refused("机构不存在");
            }
            return f;
        });

        s.route("/uncheck/sendCodeOfLoginNew", req -> sendCode(s, req, LOGIN));
        s.route("/uncheck/registerSendCodeJm", req -> sendCode(s, req, REGISTER));
        s.route("/uncheck/sendCodeUpdatePassJm", req -> sendCode(s, req, RESET));

        s.route("/uncheck/codeLogin", req -> {
            String phone = phone(req);
            s.useCode(LOGIN, phone, req.str("verifyCode"));
            JsonObject u = s.userByPhone(phone);
            if (u == null) {
                throw new Refused("该手机号未注册");
            }
            return s.signIn(u);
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
            if (s.userByPhone(phone) != null) {
                throw new Refused("该手机号已注册");
            }
            String password = req.str("uPassword");
            if (password.isEmpty()) {
                throw new Refused("请输入密码");
            }
            s.useCode(REGISTER, phone, req.str("verifyCode"));
            s.addUser(phone, phone, password, jmId(s, req.num("uJmId", 0)), "");
            return null;
        });

        s.route("/uncheck/forgetPassword", req -> {
            String phone = phone(req);
            JsonObject u = s.userByPhone(phone);
            if (u == null) {
                throw new Refused("该手机号未注册");
            }
            String password = req.str("uPassword");
            if (password.isEmpty()) {
                throw new Refused("请输入新密码");
            }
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

        // Code rule: a new phone uses the code from /uncheck/registerSendCodeJm, a registered phone
        // the code from /uncheck/sendCodeOfLoginNew. A new user gets nickname as uUsername, no
        // password, headimgurl as head image. The identity is (re)bound to the phone, then signed in.
        s.route("/uncheck/appTripleRegister", req -> {
            String phone = phone(req);
            String openid = req.str("openid");
            int platform = req.num("platformtype", -1);
            if (openid.isEmpty()) {
                throw new Refused("第三方账号信息缺失");
            }
            JsonObject u = s.userByPhone(phone);
            s.useCode(u == null ? REGISTER : LOGIN, phone, req.str("verifyCode"));
            if (u == null) {
                String nick = req.str("nickname");
                u = s.addUser(phone, nick.isEmpty() ? phone : nick, "", jmId(s, 0), req.str("headimgurl"));
            }
            s.bindings.remove(binding(s, openid, platform));
            JsonObject b = new JsonObject();
            b.addProperty("openid", openid);
            b.addProperty("platformtype", platform);
            b.addProperty("uId", u.get("uId").getAsInt());
            s.bindings.add(b);
            return s.signIn(u);
        });

        s.route("/jmappsystem/studentLoginOutJm", req -> {
            s.endToken(req.header("token"));
            return null;
        });

        s.route("/appsystem/getClassFlag", req -> {
            JsonObject data = new JsonObject();
            data.addProperty("isFlag", req.user().has("isFlag") ? req.user().get("isFlag").getAsInt() : 0);
            return data;
        });
    }

    /** Send-code paths: checks phone and captcha (uGraduate), then whether the phone is registered. */
    private static Object sendCode(SchoolApiServer s, Request req, String purpose) throws Refused {
        String phone = phone(req);
        if (req.str("uGraduate").isEmpty()) {
            throw new Refused("请输入图形验证码");
        }
        boolean registered = s.userByPhone(phone) != null;
        if (purpose.equals(REGISTER) && registered) {
            throw new Refused("该手机号已注册");
        }
        if (!purpose.equals(REGISTER) && !registered) {
            throw new Refused("该手机号未注册");
        }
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
