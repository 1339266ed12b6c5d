/*
 * Stand-in for the app's backend: the account endpoints (sms codes, picture captcha, register,
 * password / sms / third-party login, passwords, bound phone, user info), answered from the
 * BackendServer's in-memory users.
 */
package me.dradefen.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import me.dradefen.server.BackendServer.ApiError;
import me.dradefen.server.BackendServer.Req;
import me.dradefen.server.BackendServer.User;

import static me.dradefen.server.BackendServer.CODE_NOT_BOUND;
import static me.dradefen.server.BackendServer.GSON;
import static me.dradefen.server.BackendServer.answer;
import static me.dradefen.server.BackendServer.money;
import static me.dradefen.server.BackendServer.obj;
import static me.dradefen.server.BackendServer.ok;
import static me.dradefen.server.BackendServer.okMsg;
import static me.dradefen.server.BackendServer.passwordHash;

class AccountHandlers {
    private final BackendServer s;

    AccountHandlers(BackendServer server) {
        this.s = server;
    }

    void register() {
        s.open("POST", "sms/register", this::smsRegister);
        s.open("POST", "sms/sms_login", this::smsLogin);
        s.open("POST", "sms/reset_pwd", this::smsResetPwd);
        s.open("POST", "sms/bind", this::smsBind);
        s.open("GET", "user/v2/get_auth_code", r -> ok(s.newCaptcha())).unsigned();

        s.open("POST", "user/register", this::registerWithSms);
        // RegisterHttpModel signs a RegisterReq filled from the RegisterReqV2 it sends.
        s.open("POST", "user/v2/register", this::registerV2).signedAs(AccountHandlers::registerReqSigned);
        s.open("POST", "user/login", this::loginV1);
        // LoginModel signs LoginReq(username, plain password, captcha): the plain password isn't sent.
        s.open("POST", "user/v2/login", this::loginV2).unbindable();
        s.open("POST", "user/login_with_sms", this::loginWithSms);
        s.open("POST", "account/registerOrLogin", this::registerOrLogin);
        s.open("POST", "user/login_with_3py", this::thirdPartyLogin);
        s.open("POST", "user/bind_with_3py", this::thirdPartyBind);
        s.open("POST", "user/reset_password", this::resetPassword);

        s.user("POST", "user/logout", r -> {
            s.usersByToken.remove(r.token);
            return okMsg("已退出登录");
        });
        s.user("POST", "user/modify_password", this::modifyPassword);
        s.user("POST", "user/init_password", this::initPassword);
        s.user("PUT", "account/reset_account", this::changePhone);
        s.user("GET", "user/user_info", r -> ok(userInfo(r.user)));
        s.user("GET", "account/current", r -> ok(userInfo(r.user)));
        s.user("POST", "user/modify_nickname", r -> {
            String nickname = r.need("nickname", "请输入昵称");
            if (nickname.length() > 16) {
                throw new ApiError("昵称最多16个字");
            }
            r.user.nickname = nickname;
            return okMsg("修改成功");
        });
        s.user("PUT", "account/nick", r -> {
            r.user.nickname = r.need("nick", "请输入昵称");
            return okMsg("修改成功");
        });
        s.user("POST", "user/modify_avatar", r -> {
            r.user.avatarUrl = r.need("avatar", "请先上传头像");
            return okMsg("修改成功");
        });
        s.user("PUT", "account/avatar", r -> {
            r.user.avatarUrl = r.need("avatar", "请先上传头像");
            return okMsg("修改成功");
        });
        s.user("POST", "common/lib/file/upload", this::upload);
        s.user("POST", "lib/file/upload", this::upload);
    }

    // ---------------------------------------------------------------- sms codes

    /** The phone of a request, read from its phone field alone. */
    static String phoneOf(Req r, String phoneKey) throws ApiError {
        String phone = digits(r.str(phoneKey));
        if (phone.isEmpty()) {
            throw new ApiError("请输入手机号");
        }
        if (phone.length() < 6 || phone.length() > 15) {
            throw new ApiError("手机号格式不正确");
        }
        return phone;
    }

    static String countryOf(Req r, String countryKey) {
        String code = digits(r.str(countryKey));
        return code.isEmpty() ? "86" : code;
    }

    private static String digits(String s) {
        return s == null ? "" : s.replace("+", "").replace(" ", "").replace("-", "").trim();
    }

    private JsonObject smsRegister(Req r) throws ApiError {
        String phone = phoneOf(r, "phone");
        if (s.userByPhone(phone) != null) {
            throw new ApiError("该手机号已注册，请直接登录");
        }
        s.issueSmsCode(phone, "register");
        return okMsg("验证码已发送");
    }

    private JsonObject smsLogin(Req r) throws ApiError {
        String phone = phoneOf(r, "phone");
        s.issueSmsCode(phone, "login");
        JsonObject out = okMsg("验证码已发送");
        out.addProperty("phone", phone);
        out.addProperty("country_code", countryOf(r, "country_code"));
        return out;
    }

    private JsonObject smsResetPwd(Req r) throws ApiError {
        String phone = phoneOf(r, "phone");
        if (s.userByPhone(phone) == null) {
            throw new ApiError("该手机号尚未注册");
        }
        s.issueSmsCode(phone, "reset password");
        return okMsg("验证码已发送");
    }

    private JsonObject smsBind(Req r) throws ApiError {
        String phone = phoneOf(r, "phone");
        s.issueSmsCode(phone, "bind");
        return okMsg("验证码已发送");
    }

    // ---------------------------------------------------------------- register and login

    private JsonObject registerWithSms(Req r) throws ApiError {
        String phone = phoneOf(r, "phone");
        if (s.userByPhone(phone) != null) {
            throw new ApiError("该手机号已注册，请直接登录");
        }
        String password = r.need("password", "请输入密码");
        checkPasswordRule(password);
        s.useSmsCode(phone, r.str("phone_verify"));
        User u = s.newUser(phone);
        u.countryCode = countryOf(r, "country_code");
        u.passwordMd5 = passwordHash(password);
        return answer(BackendServer.CODE_OK, "注册成功", loginData(u, s.issueToken(u)));
    }

    private JsonObject registerV2(Req r) throws ApiError {
        String phone = phoneOf(r, "phone");
        String password = r.need("password", "请输入密码");
        checkPasswordRule(password);
        String loginAccount = r.str("login_account", null);
        String inviteCode = r.str("invite_code", null);
        String sid = r.str("sid", null);
        if (sid != null) {
            s.useCaptcha(sid, r.str("phone_verify"));
        } else {
            s.useSmsCode(phone, r.str("phone_verify"));
        }
        if (s.userByPhone(phone) != null) {
            throw new ApiError("该手机号已注册，请直接登录");
        }
        if (loginAccount != null && s.userByAccount(loginAccount) != null) {
            throw new ApiError("该登录账号已被使用");
        }
        User inviter = null;
        if (inviteCode != null) {
            inviter = s.userByInviteCode(inviteCode);
            if (inviter == null) {
                throw new ApiError("邀请码不存在");
            }
        }
        User u = s.newUser(phone);
        u.passwordMd5 = passwordHash(password);
        u.loginAccount = loginAccount;
        u.realName = r.str("real_name", null);
        if (u.realName != null) {
            u.nickname = u.realName;
        }
        if (inviter != null) {
            AppHandlers.recordInvitation(s, inviter, u);
        }
        return answer(BackendServer.CODE_OK, "注册成功", loginData(u, s.issueToken(u)));
    }

    /** RegisterHttpModel: RegisterReq(realName, phone, code, pwd, loginAccount, inviteCode), as Gson writes it. */
    static List<String> registerReqSigned(Req r) {
        JsonObject o = new JsonObject();
        String[][] map = {{"country_code", "real_name"}, {"phone", "phone"}, {"phone_verify", "phone_verify"},
                {"password", "password"}, {"country_arr", "login_account"}, {"channel", "invite_code"}};
        for (String[] pair : map) {
            if (r.json().has(pair[1]) && !r.json().get(pair[1]).isJsonNull()) {
                o.add(pair[0], r.json().get(pair[1]));
            }
        }
        return Collections.singletonList(GSON.toJson(o));
    }

    private static void checkPasswordRule(String password) throws ApiError {
        if (!password.matches("[0-9a-fA-F]{32}") && (password.length() < 6 || password.length() > 20)) {
            throw new ApiError("密码长度为6-20位");
        }
    }

    private JsonObject loginV2(Req r) throws ApiError {
        String account = r.need("username", "请输入账号");
        String password = r.need("password", "请输入密码");
        s.useCaptcha(r.str("sid"), r.str("captcha"));
        User u = s.userByAccount(digitsOrSame(account));
        return passwordLogin(u, password);
    }

    private static String digitsOrSame(String account) {
        String d = digits(account);
        return d.matches("[0-9]{6,15}") ? d : account.trim();
    }

    private JsonObject passwordLogin(User u, String password) throws ApiError {
        if (u == null) {
            throw new ApiError("该账号尚未注册");
        }
        if (u.passwordMd5 == null) {
            throw new ApiError("该账号尚未设置密码，请使用短信验证码登录");
        }
        if (!u.passwordMd5.equals(passwordHash(password))) {
            throw new ApiError("密码错误");
        }
        return answer(BackendServer.CODE_OK, "登录成功", loginData(u, s.issueToken(u)));
    }

    /**
     * LoginReq{country_code, phone, phone_verify}: the screens fill it as (account, password, area
     * code) or (country code, phone, sms code); the account is the field that names a user.
     */
    private JsonObject loginV1(Req r) throws ApiError {
        String first = r.str("country_code", "");
        String second = r.str("phone", "");
        String verify = r.str("phone_verify", "");
        User u = s.userByAccount(digitsOrSame(second));
        String secret = verify;
        if (u == null) {
            u = s.userByAccount(digitsOrSame(first));
            secret = second;
        }
        if (u == null) {
            throw new ApiError("该账号尚未注册");
        }
        BackendServer.SmsCode code = s.smsCodes.get(u.phone);
        if (code != null && code.code.equals(verify)) {
            s.useSmsCode(u.phone, verify);
            return answer(BackendServer.CODE_OK, "登录成功", loginData(u, s.issueToken(u)));
        }
        return passwordLogin(u, secret);
    }

    private JsonObject loginWithSms(Req r) throws ApiError {
        String phone = phoneOf(r, "phone");
        User u = s.userByPhone(phone);
        if (u == null) {
            throw new ApiError("该手机号尚未注册");
        }
        s.useSmsCode(phone, r.str("phone_verify"));
        return answer(BackendServer.CODE_OK, "登录成功", loginData(u, s.issueToken(u)));
    }

    /** Sms login that registers a new phone (with an optional invitation code). */
    private JsonObject registerOrLogin(Req r) throws ApiError {
        String phone = phoneOf(r, "phone");
        String invitation = r.str("invitation_code", null);
        User inviter = null;
        if (s.userByPhone(phone) == null && invitation != null) {
            inviter = s.userByInviteCode(invitation);
            if (inviter == null) {
                throw new ApiError("邀请码不存在");
            }
        }
        s.useSmsCode(phone, r.str("phone_verify"));
        User u = s.userByPhone(phone);
        if (u == null) {
            u = s.newUser(phone);
            u.countryCode = countryOf(r, "country_code");
            if (inviter != null) {
                AppHandlers.recordInvitation(s, inviter, u);
            }
        }
        return answer(BackendServer.CODE_OK, "登录成功", loginData(u, s.issueToken(u)));
    }

    private static String thirdPartyId(Req r) throws ApiError {
        for (String key : new String[]{"unionid", "openid", "uid"}) {
            String v = r.str(key, null);
            if (v != null) {
                return v;
            }
        }
        throw new ApiError("第三方授权信息缺失");
    }

    private JsonObject thirdPartyLogin(Req r) throws ApiError {
        String id = thirdPartyId(r);
        for (User u : s.usersById.values()) {
            if (id.equals(u.thirdPartyId)) {
                return answer(BackendServer.CODE_OK, "登录成功", loginData(u, s.issueToken(u)));
            }
        }
        return answer(CODE_NOT_BOUND, "该账号尚未绑定手机号，请先绑定", null);
    }

    private JsonObject thirdPartyBind(Req r) throws ApiError {
        String id = thirdPartyId(r);
        String phone = phoneOf(r, "mobile");
        for (User other : s.usersById.values()) {
            if (id.equals(other.thirdPartyId) && !phone.equals(other.phone)) {
                throw new ApiError("该第三方账号已绑定其他手机号");
            }
        }
        User u = s.userByPhone(phone);
        if (u != null && u.thirdPartyId != null && !u.thirdPartyId.equals(id)) {
            throw new ApiError("该手机号已绑定其他第三方账号");
        }
        s.useSmsCode(phone, r.str("verifiCode"));
        if (u == null) {
            u = s.newUser(phone);
            u.countryCode = countryOf(r, "countryCode");
            String name = r.str("screen_name", r.str("name", null));
            if (name != null) {
                u.nickname = name;
            }
            u.avatarUrl = r.str("iconurl", r.str("profile_image_url", ""));
        }
        u.thirdPartyId = id;
        return answer(BackendServer.CODE_OK, "绑定成功", loginData(u, s.issueToken(u)));
    }

    // ---------------------------------------------------------------- passwords and phone

    /** Both ResetPwdReq shapes share the path: {phone, password, verify_code | phone_verify}. */
    private JsonObject resetPassword(Req r) throws ApiError {
        String phone = phoneOf(r, "phone");
        String password = r.need("password", "请输入新密码");
        checkPasswordRule(password);
        User u = s.userByPhone(phone);
        if (u == null) {
            throw new ApiError("该手机号尚未注册");
        }
        s.useSmsCode(phone, r.str("verify_code", r.str("phone_verify")));
        u.passwordMd5 = passwordHash(password);
        for (String token : new ArrayList<>(s.usersByToken.keySet())) {
            if (s.usersByToken.get(token) == u) {
                s.usersByToken.remove(token);
            }
        }
        return okMsg("密码重置成功，请重新登录");
    }

    private JsonObject modifyPassword(Req r) throws ApiError {
        String old = r.need("old_password", "请输入原密码");
        String fresh = r.need("new_password", "请输入新密码");
        checkPasswordRule(fresh);
        if (r.user.passwordMd5 == null) {
            throw new ApiError("尚未设置密码，请先设置密码");
        }
        if (!r.user.passwordMd5.equals(passwordHash(old))) {
            throw new ApiError("原密码错误");
        }
        if (r.user.passwordMd5.equals(passwordHash(fresh))) {
            throw new ApiError("新密码不能与原密码相同");
        }
        r.user.passwordMd5 = passwordHash(fresh);
        return okMsg("密码修改成功");
    }

    private JsonObject initPassword(Req r) throws ApiError {
        String password = r.need("password", "请输入密码");
        checkPasswordRule(password);
        if (r.user.passwordMd5 != null) {
            throw new ApiError("已设置过密码，请使用修改密码");
        }
        r.user.passwordMd5 = passwordHash(password);
        return okMsg("密码设置成功");
    }

    /** ResetPhoneReq{phone (the new one), old_phone_verify, new_phone_verify}. */
    private JsonObject changePhone(Req r) throws ApiError {
        String phone = phoneOf(r, "phone");
        String oldCode = r.need("old_phone_verify", "请输入原手机号的验证码");
        String newCode = r.need("new_phone_verify", "请输入新手机号的验证码");
        if (phone.equals(r.user.phone)) {
            throw new ApiError("新手机号不能与原手机号相同");
        }
        if (s.userByPhone(phone) != null) {
            throw new ApiError("该手机号已被其他账号绑定");
        }
        BackendServer.SmsCode oldIssued = s.smsCodes.get(r.user.phone);
        if (oldIssued == null || !oldIssued.code.equals(oldCode)) {
            throw new ApiError("原手机号验证码错误");
        }
        s.useSmsCode(phone, newCode);
        s.smsCodes.remove(r.user.phone);
        r.user.phone = phone;
        return okMsg("手机号修改成功");
    }

    private JsonObject upload(Req r) throws ApiError {
        BackendServer.Part file = r.file();
        if (file == null || file.data.length == 0) {
            throw new ApiError("请选择要上传的图片");
        }
        String ext = file.filename != null && file.filename.toLowerCase().endsWith(".png") ? ".png" : ".jpg";
        String name = "u" + r.user.id + "_" + s.randomCode("0123456789abcdef", 12) + ext;
        s.files.put(name, file.data);
        return ok(obj("url", s.fileUrl(name)));
    }

    // ---------------------------------------------------------------- shapes

    /** UserResp.DataBean. */
    static JsonObject loginData(User u, String token) {
        JsonObject o = new JsonObject();
        o.addProperty("user_id", String.valueOf(u.id));
        o.addProperty("token", token);
        o.addProperty("username", u.loginAccount != null ? u.loginAccount : u.phone);
        o.addProperty("nickname", u.nickname);
        o.addProperty("avatar_url", u.avatarUrl);
        o.addProperty("mobile", u.phone);
        o.addProperty("bind_wechat", u.thirdPartyId != null);
        o.addProperty("has_password", u.passwordMd5 != null);
        return o;
    }

    /** user/user_info: the profile, its invite code and its wallet and step summary. */
    static JsonObject userInfo(User u) {
        JsonObject o = loginData(u, null);
        o.remove("token");
        o.addProperty("phone", u.phone);
        o.addProperty("country_code", u.countryCode);
        o.addProperty("login_account", u.loginAccount);
        o.addProperty("real_name", u.realName);
        o.addProperty("invite_code", u.inviteCode);
        o.addProperty("balance", money(u.coin("AIDOC")));
        o.addProperty("compute_power", u.computePower);
        o.addProperty("step_target", u.stepTarget);
        o.addProperty("today_step", u.stepsOn(BackendServer.today()));
        o.addProperty("pay_password_set", u.payPasswordMd5 != null);
        o.addProperty("created_on", u.createdOn);
        JsonArray coins = new JsonArray();
        for (String coin : u.coins.keySet()) {
            coins.add(obj("coin_id", coin, "amount", money(u.coin(coin))));
        }
        o.add("coins", coins);
        return o;
    }
}
