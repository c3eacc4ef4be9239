// Stand-in for the app's backend, not the real one: what the app sent, kept in memory.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

final class Store {

    /** A user: the UserInfo fields as the app reads them, plus everything the user saved. */
    static final class User {
        final JsonObject info = new JsonObject();
        final Map<String, List<JsonObject>> lists = new ConcurrentHashMap<>();
        final JsonObject settings = new JsonObject();

        String id() {
            return info.get("Id").getAsString();
        }

        /** The user's saved records of one kind, newest first. */
        List<JsonObject> list(String kind) {
            return lists.computeIfAbsent(kind, k -> new ArrayList<>());
        }

        /** The record of this kind whose field idField is id, or null. */
        JsonObject find(String kind, String idField, String id) {
            for (JsonObject o : list(kind)) {
                if (o.has(idField) && o.get(idField).getAsString().equals(id)) return o;
            }
            return null;
        }

        JsonObject get(String kind, String idField, String id) {
            JsonObject o = find(kind, idField, id);
            if (o == null) throw new StubServer.Fail(1, "Record not found");
            return o;
        }

        boolean remove(String kind, String idField, String id) {
            return list(kind).removeIf(o -> o.has(idField) && o.get(idField).getAsString().equals(id));
        }

        /** Updates the record with that id, or adds a new one first in the list (under that id, or a fresh one if it is empty or "0"). */
        JsonObject save(String kind, String idField, String id, JsonObject fields) {
            boolean fresh = id == null || id.isEmpty() || id.equals("0");
            JsonObject o = fresh ? null : find(kind, idField, id);
            if (o == null) {
                o = new JsonObject();
                o.addProperty(idField, fresh ? newId() : id);
                list(kind).add(0, o);
            }
            for (Map.Entry<String, JsonElement> e : fields.entrySet()) o.add(e.getKey(), e.getValue());
            return o;
        }
    }

    final Map<String, User> users = new ConcurrentHashMap<>();
    final Map<String, User> tokens = new ConcurrentHashMap<>();

    static String newId() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    static String today() {
        return now().substring(0, 10);
    }

    /** The user whose UserInfo field has this value, or null. */
    User find(String field, String value) {
        if (value == null || value.isEmpty()) return null;
        for (User u : users.values()) {
            JsonElement e = u.info.get(field);
            if (e != null && !e.isJsonNull() && e.getAsString().equalsIgnoreCase(value)) return u;
        }
        return null;
    }

    User create() {
        User u = new User();
        String id = newId();
        JsonObject i = u.info;
        i.addProperty("Id", id);
        i.addProperty("LoginId", id);
        i.addProperty("AccessToken", "");
        i.addProperty("Account", "");
        i.addProperty("Name", "");
        i.addProperty("NickName", "");
        i.addProperty("UserName", "");
        i.addProperty("IconPath", "");
        i.addProperty("AvatarUrl", "");
        i.addProperty("Mobile", "");
        i.addProperty("Email", "");
        i.addProperty("AreaCode", "");
        i.addProperty("PassWord", "");
        i.addProperty("OpenId", "");
        i.addProperty("UnionId", "");
        i.addProperty("EquipmentId", "");
        i.addProperty("Sex", 0);
        i.addProperty("Birthday", "");
        i.addProperty("Province", "");
        i.addProperty("City", "");
        i.addProperty("Area", "");
        i.addProperty("Position", "");
        i.addProperty("WeiXin", "");
        i.addProperty("CreatedDate", now());
        i.addProperty("LastLoginDate", now());
        i.addProperty("LastModified", now());
        i.addProperty("IsActive", true);
        i.addProperty("IsVIP", false);
        i.addProperty("IsSuperVIP", false);
        i.addProperty("VIPEndDateStr", "");
        i.addProperty("SuperVIPEndDateStr", "");
        i.addProperty("IsVisitor", false);
        i.addProperty("IsBinded", false);
        i.addProperty("BindWeChat", false);
        i.addProperty("BindMobile", false);
        i.addProperty("FirstLogin", true);
        i.addProperty("MessageSign", true);
        i.addProperty("IsHavePassword", false);
        i.addProperty("CanBuyVip", true);
        i.addProperty("CanBuySuperVip", true);
        i.addProperty("GiftCardAgent", 0);
        users.put(id, u);
        return u;
    }

    /** Gives the user a fresh token and returns the UserInfo to send back. */
    JsonObject login(User u) {
        String token = newId();
        tokens.put(token, u);
        u.info.addProperty("AccessToken", token);
        u.info.addProperty("LastLoginDate", now());
        return info(u);
    }

    /** The UserInfo as sent: the stored one without the password. */
    static JsonObject info(User u) {
        JsonObject o = u.info.deepCopy();
        o.addProperty("IsHavePassword", !o.get("PassWord").getAsString().isEmpty());
        o.addProperty("PassWord", "");
        // UserType as the Me tab reads it: 1 never VIP, 2 VIP now, 3 VIP expired.
        o.addProperty("UserType", o.get("IsVIP").getAsBoolean() ? 2 : o.get("VIPEndDateStr").getAsString().isEmpty() ? 1 : 3);
        return o;
    }

    void remove(User u) {
        users.remove(u.id());
        tokens.values().removeIf(x -> x == u);
    }

    static JsonArray array(List<? extends JsonElement> items) {
        JsonArray a = new JsonArray();
        for (JsonElement e : items) a.add(e);
        return a;
    }
}
