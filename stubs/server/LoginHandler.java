/*
 * Stand-in for the shop's backend server: login, merchant registration, captcha image, SMS codes,
 * password reset and change, and the app version. The SMS gateway is a plain stand-in: the code it
 * would send is kept and printed to the server's log.
 */
package server;

import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

final class LoginHandler {

    private static final String[] MENUS = {"商品管理", "商品进货", "库存管理", "往来账款", "商品销售", "门店调拨", "数据统计", "系统设置"};
    private final SecureRandom random = new SecureRandom();

    LoginHandler(StubServer s) {
        s.route("/loginV2", r -> login(r, r.s("bossMobile")));
        s.route("/login", r -> login(r, null));
        s.route("/merchant/register", this::register);
        s.route("/merchant/getImgCode", this::captcha);
        s.route("/merchant/sendCode", this::sendCode);
        s.route("/merchant/isMobile", r -> r.db.bossByMobile(r.s("mobile")) != null);
        s.route("/merchant/sendCodeManMachineVerify", this::sendResetCode);
        s.route("/getPassword", this::resetPassword);
        s.route("/updatePassword", this::changePassword);
        s.route("/app/getLastestVersion", this::version);
    }

    /**
     * Boss (userType 1): the login name is the boss mobile. Staff (userType 3): the staff user name
     * under the boss of bossMobile (the demo login sends no boss mobile: any boss's staff).
     */
    private Object login(Req r, String bossMobile) {
        int userType = (int) r.ql("userType");
        String userName = r.s("userName").trim();
        String password = r.s("password");
        Db.Emp found = null;
        if (userType == 1) {
            found = r.db.bossByMobile(userName);
        } else {
            Db.Emp boss = bossMobile == null ? null : r.db.bossByMobile(bossMobile.trim());
            if (bossMobile != null && boss == null) {
                throw new StubServer.Fail("老板账号不存在");
            }
            for (Db.Emp e : r.db.emps.values()) {
                if (e.empType == 3 && e.userName.equals(userName) && (boss == null || e.bossId == boss.bossId)) {
                    found = e;
                    break;
                }
            }
        }
        if (found == null || !found.password.equalsIgnoreCase(password)) {
            throw new StubServer.Fail("账号或密码错误");
        }
        if (found.enable != 0) {
            throw new StubServer.Fail("账号已停用");
        }
        String token = UUID.randomUUID().toString().replace("-", "");
        r.db.sessions.put(token, found.empId);
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("token", token);
        info.put("merchantId", found.merchantId);
        info.put("empId", found.empId);
        info.put("empName", found.empName);
        info.put("userName", found.userName);
        info.put("mobile", found.mobile);
        info.put("storeName", r.db.storeName(found.merchantId));
        info.put("userType", found.empType == 3 ? 3 : 1);
        info.put("isParent", found.empType == 3 ? 0 : 1);
        info.put("shareCustomer", 1);
        info.put("shareProduct", r.db.shareProduct.getOrDefault(found.bossId, 1));
        info.put("shareProvider", 1);
        info.put("classVOS", new ArrayList<>());
        info.put("commonPerms", found.commonPerms);
        List<Map<String, Object>> menus = new ArrayList<>();
        for (int i = 0; i < MENUS.length; i++) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("menuId", i + 1);
            m.put("menuName", MENUS[i]);
            m.put("menuCode", "menu_" + (i + 1));
            m.put("menuType", 1);
            m.put("parentId", 0);
            m.put("orderNum", i + 1);
            m.put("isCommon", 0);
            JsonObject perms = found.perms.getOrDefault(i + 1L, new JsonObject());
            m.put("isDelete", perms.has("isDelete") ? perms.get("isDelete").getAsInt() : 0);
            m.put("perms", perms);
            menus.add(m);
        }
        info.put("menuList", menus);
        StubServer.LOG.info("login " + found.userName + " token " + token);
        return info;
    }

    /** Creates a boss account and its first store, once randomCode is the SMS code sent to the mobile. */
    private Object register(Req r) {
        JsonObject b = r.body();
        String mobile = Req.str(b, "contactMobile").trim();
        if (mobile.isEmpty() || Req.str(b, "password").isEmpty() || Req.str(b, "merchantName").trim().isEmpty()) {
            throw new StubServer.Fail("请填写完整的注册信息");
        }
        if (r.db.bossByMobile(mobile) != null) {
            throw new StubServer.Fail("该手机号已注册");
        }
        String code = Req.str(b, "randomCode").trim();
        if (code.isEmpty() || !code.equals(r.db.smsCodes.get(mobile))) {
            throw new StubServer.Fail("短信验证码错误");
        }
        r.db.smsCodes.remove(mobile);
        String contact = Req.str(b, "contactName").trim();
        Db.Emp boss = r.db.addBoss(mobile, Req.str(b, "password"), contact.isEmpty() ? mobile : contact,
                Req.str(b, "merchantName").trim(), Req.str(b, "address"));
        return String.valueOf(boss.merchantId);
    }

    /** A new four-character captcha for the mobile, as a PNG. */
    private Object captcha(Req r) {
        String chars = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";
        StringBuilder code = new StringBuilder();
        for (int i = 0; i < 4; i++) {
            code.append(chars.charAt(random.nextInt(chars.length())));
        }
        r.db.captchas.put(r.s("mobile"), code.toString());
        StubServer.LOG.info("captcha for " + r.s("mobile") + ": " + code);
        return StubServer.png(code.toString(), 160, 60);
    }

    /** The registration SMS, sent once the captcha typed matches the one shown for this mobile. */
    private Object sendCode(Req r) {
        String mobile = r.s("mobile");
        String shown = r.db.captchas.get(mobile);
        if (shown == null || !shown.equalsIgnoreCase(r.s("imgCode").trim())) {
            throw new StubServer.Fail("图形验证码错误");
        }
        r.db.captchas.remove(mobile);
        if (r.db.bossByMobile(mobile) != null) {
            throw new StubServer.Fail("该手机号已注册");
        }
        sms(r, mobile);
        return null;
    }

    /** The password-reset SMS, after the human check (its fields are taken as given). */
    private Object sendResetCode(Req r) {
        String mobile = r.s("mobile");
        if (r.db.bossByMobile(mobile) == null) {
            throw new StubServer.Fail("该手机号未注册");
        }
        sms(r, mobile);
        return null;
    }

    private void sms(Req r, String mobile) {
        String code = String.format("%06d", random.nextInt(1000000));
        r.db.smsCodes.put(mobile, code);
        StubServer.LOG.info("SMS to " + mobile + ": verification code " + code);
    }

    private Object resetPassword(Req r) {
        JsonObject b = r.body();
        String mobile = Req.str(b, "mobile");
        Db.Emp boss = r.db.bossByMobile(mobile);
        if (boss == null) {
            throw new StubServer.Fail("该手机号未注册");
        }
        String code = r.db.smsCodes.get(mobile);
        if (code == null || !code.equals(Req.str(b, "checkCode").trim())) {
            throw new StubServer.Fail("验证码错误");
        }
        if (Req.str(b, "password").isEmpty()) {
            throw new StubServer.Fail("请输入新密码");
        }
        r.db.smsCodes.remove(mobile);
        boss.password = Req.str(b, "password");
        return null;
    }

    private Object changePassword(Req r) {
        JsonObject b = r.body();
        Db.Emp emp = r.emp();
        if (!emp.password.equalsIgnoreCase(Req.str(b, "oldPassWord"))) {
            throw new StubServer.Fail("原密码错误");
        }
        if (Req.str(b, "newPassWord").isEmpty()) {
            throw new StubServer.Fail("请输入新密码");
        }
        emp.password = Req.str(b, "newPassWord");
        return null;
    }

    private Object version(Req r) {
        Map<String, Object> v = new LinkedHashMap<>();
        v.put("appType", r.ql("appType"));
        v.put("versionId", "1");
        v.put("versionName", "2.5.0");
        v.put("versionNum", r.db.versionNum);
        v.put("minVersionNum", r.db.minVersionNum);
        v.put("forceUpdate", r.db.forceUpdate);
        v.put("remindInterval", 1);
        v.put("updatePath", "");
        v.put("fileMd5", "");
        v.put("versionDesc", r.db.versionNum > Db.VERSION_NUM ? "修复了若干问题" : "当前已是最新版本");
        return v;
    }
}
