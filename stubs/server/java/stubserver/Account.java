// Stand-in for the app's backend, not the real one: account, login and profile endpoints.
package stubserver;

import com.google.gson.JsonObject;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;

final class Account {
    private static final SecureRandom RANDOM = new SecureRandom();

    static void register(StubServer s) {
        Store st = s.store;
        s.on("User/PostSendVCode", Account::sendCode);
        s.on("User/PostEditMobile", Account::sendCode);
        s.on("User/PostSendVCodeCheckMobile", c -> {
            if (st.find("Mobile", c.s("phone")) != null) throw Call.fail("This phone number is already in use");
            return sendCode(c);
        });
        s.on("User/PostVCodeLogin", c -> {
            String phone = checkCode(c);
            Store.User u = st.find("Mobile", phone);
            if (u == null) {
                u = st.create();
                setMobile(u, phone, c.s("areacode"));
                u.info.addProperty("Name", "User" + phone.substring(Math.max(0, phone.length() - 4)));
            }
            return st.login(u);
        });
        s.on("User/PostPasswordLogin", c -> passwordLogin(st, st.find("Mobile", c.s("phone")), c));
        s.on("User/PostEmailLogin", c -> passwordLogin(st, st.find("Email", c.s("email")), c));
        s.on("User/PostLookAround", c -> {
            String device = c.need("equipmentId");
            Store.User u = null;
            for (Store.User x : st.users.values()) {
                if (x.info.get("IsVisitor").getAsBoolean() && device.equals(x.info.get("EquipmentId").getAsString())) u = x;
            }
            if (u == null) {
                u = st.create();
                u.info.addProperty("IsVisitor", true);
                u.info.addProperty("EquipmentId", device);
                u.info.addProperty("Name", "Visitor");
                u.info.addProperty("FirstLogin", false);
            }
            return st.login(u);
        });
        s.on("User/PostWechatOtherLogin", c -> {
            String openId = c.need("openId");
            Store.User u = st.find("OpenId", openId);
            if (u == null) {
                u = st.create();
                u.info.addProperty("OpenId", openId);
                u.info.addProperty("UnionId", c.s("unionId"));
                u.info.addProperty("BindWeChat", true);
                u.info.addProperty("Name", "WeChat user");
            }
            return st.login(u);
        });
        s.on("User/PostUser", c -> Store.info(c.user()));
        s.on("UserTools/PostUpdateUserName", c -> {
            Store.User u = c.user();
            if (c.s("type").equals("1")) {
                String name = c.need("name").trim();
                u.info.addProperty("Name", name);
                u.info.addProperty("NickName", name);
            }
            u.info.addProperty("FirstLogin", false);
            return Store.info(u);
        });
        s.on("User/PostForgetPassword", c -> {
            String phone = checkCode(c);
            Store.User u = st.find("Mobile", phone);
            if (u == null) throw Call.fail("This phone number is not registered");
            u.info.addProperty("PassWord", c.need("new_password").toLowerCase());
            return true;
        });
        s.on("User/PostUpdatePassword", c -> {
            c.user().info.addProperty("PassWord", c.need("password").toLowerCase());
            return "";
        });
        s.on("User/PostCheckMobile", c -> {
            Store.User u = c.user();
            if (!c.s("phone").equals(u.info.get("Mobile").getAsString())) throw Call.fail("This is not your bound phone number");
            checkCode(c);
            return true;
        });
        s.on("User/postSaveEditMobile", c -> bindMobile(st, c));
        s.on("User/PostFirstBindMobile", c -> bindMobile(st, c));
        s.on("User/PostUserBindEmail", c -> setEmail(st, c));
        s.on("User/PostSaveEditEmail", c -> setEmail(st, c));
        s.on("User/PostMobbindWechat", c -> {
            Store.User u = c.user();
            Store.User other = st.find("OpenId", c.need("openId"));
            if (other != null && other != u) throw Call.fail("This WeChat account is bound to another user");
            u.info.addProperty("OpenId", c.s("openId"));
            u.info.addProperty("UnionId", c.s("unionId"));
            u.info.addProperty("BindWeChat", true);
            return Store.info(u);
        });
        s.on("User/PostAppleUnBindWechat", c -> {
            Store.User u = c.user();
            if (!u.info.get("BindMobile").getAsBoolean()) throw Call.fail("Bind a phone number before unbinding WeChat");
            u.info.addProperty("OpenId", "");
            u.info.addProperty("UnionId", "");
            u.info.addProperty("BindWeChat", false);
            return Store.info(u);
        });
        s.on("User/PostUserCancellation", c -> {
            st.remove(c.user());
            // The app reads the answer as an object; an empty Data would not parse.
            return true;
        });
        s.on("User/PostSaveUser", c -> {
            Store.User u = c.user();
            JsonObject i = u.info;
            i.addProperty("Province", c.s("province"));
            i.addProperty("City", c.s("city"));
            i.addProperty("Area", c.s("area"));
            i.addProperty("Position", c.s("position"));
            if (!c.s("name").isEmpty()) {
                i.addProperty("Name", c.s("name"));
                i.addProperty("NickName", c.s("name"));
            }
            i.addProperty("WeiXin", c.s("weixin"));
            if (!c.s("icon_path").isEmpty()) i.addProperty("IconPath", s.picture(c.s("icon_path")));
            i.addProperty("Sex", c.i("sex", 0));
            i.addProperty("Birthday", c.s("birthday"));
            i.addProperty("LastModified", Store.now());
            return "";
        });
        s.on("SystemConfig/PostAllCountryCode", c -> s.data("countryCodes"));
        s.on("systemconfig/PostSystemConfig", c -> Call.page(Content.list(s.data("jobs")), 1, 1000, "Data"));
        s.on("Version/PostNewVersion", c -> {
            JsonObject v = s.data("version").getAsJsonObject();
            boolean newer = v.get("versionNumber").getAsInt() > c.i("versionnumber", 0);
            v.addProperty("isNeedUpdate", newer);
            if (!newer) v.addProperty("isForceUpdate", false);
            return v;
        });
        s.on("User/PostLoginInfo", c -> {
            Store.User u = c.user();
            JsonObject info = c.body.deepCopy();
            info.addProperty("Time", Store.now());
            u.list("loginInfo").add(0, info);
            return "";
        });
        s.on("OneLogin/PostCheckLoginToken", c -> {
            throw Call.fail("One-tap login is not available");
        });
    }

    /** Sends (keeps) a fresh 6-digit code for the phone, checking the request's signature; answers true (callers read it as String or Any). */
    private static Object sendCode(Call c) {
        String phone = c.need("phone");
        String sign = md5(phone + c.s("areacode") + "YOUR_SIGN_SALT" + c.s("randomnum"));
        if (!sign.equalsIgnoreCase(c.s("encryption"))) throw Call.fail("Invalid request signature");
        String code = String.format("%06d", RANDOM.nextInt(1_000_000));
        StubServer.CODES.put(phone, code);
        System.out.println("[stub server] SMS to " + c.s("areacode") + " " + phone + ": your code is " + code);
        return true;
    }

    /** Checks (and uses up) the code sent to the body's phone; returns the phone. */
    private static String checkCode(Call c) {
        String phone = c.need("phone");
        String code = StubServer.CODES.get(phone);
        if (code == null || !code.equals(c.s("v_code").trim())) throw Call.fail("Wrong verification code");
        StubServer.CODES.remove(phone);
        return phone;
    }

    private static Object passwordLogin(Store st, Store.User u, Call c) {
        String pw = c.need("password").toLowerCase();
        if (u == null || !pw.equals(u.info.get("PassWord").getAsString())) throw Call.fail("Wrong account or password");
        return st.login(u);
    }

    private static void setMobile(Store.User u, String phone, String areaCode) {
        u.info.addProperty("Mobile", phone);
        u.info.addProperty("Account", phone);
        u.info.addProperty("AreaCode", areaCode);
        u.info.addProperty("BindMobile", true);
        u.info.addProperty("IsBinded", true);
    }

    /** Binds the checked phone to the caller; a WeChat account whose phone already has an account joins it. */
    private static Object bindMobile(Store st, Call c) {
        Store.User u = c.user();
        String phone = checkCode(c);
        Store.User owner = st.find("Mobile", phone);
        if (owner != null && owner != u) {
            if (!u.info.get("BindWeChat").getAsBoolean() || owner.info.get("BindWeChat").getAsBoolean()) {
                throw Call.fail("This phone number is already in use");
            }
            owner.info.addProperty("OpenId", u.info.get("OpenId").getAsString());
            owner.info.addProperty("UnionId", u.info.get("UnionId").getAsString());
            owner.info.addProperty("BindWeChat", true);
            st.remove(u);
            return st.login(owner);
        }
        setMobile(u, phone, c.s("areacode"));
        return Store.info(u);
    }

    private static Object setEmail(Store st, Call c) {
        Store.User u = c.user();
        String email = c.need("email").trim();
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw Call.fail("Invalid e-mail address");
        Store.User other = st.find("Email", email);
        if (other != null && other != u) throw Call.fail("This e-mail address is already in use");
        u.info.addProperty("Email", email);
        return Store.info(u);
    }

    static String md5(String text) {
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, d));
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
