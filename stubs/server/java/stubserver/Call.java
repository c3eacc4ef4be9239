// Stand-in for the app's backend, not the real one: one API call (body, caller) and answer helpers.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;

final class Call {
    final StubServer server;
    final JsonObject body;
    private final String token;

    Call(StubServer server, JsonObject body, String token) {
        this.server = server;
        this.body = body;
        this.token = token;
    }

    /** A body value as text ("" if absent); numbers and booleans as their text. */
    String s(String key) {
        JsonElement e = body.get(key);
        if (e == null || e.isJsonNull()) return "";
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    /** A body value as a number (sent as number or text), or def. */
    int i(String key, int def) {
        String v = s(key).trim();
        if (v.isEmpty()) return def;
        try {
            return (int) Double.parseDouble(v);
        } catch (NumberFormatException e) {
            return def;
        }
    }

    double d(String key) {
        try {
            return Double.parseDouble(s(key).trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** A required body value. */
    String need(String key) {
        String v = s(key);
        if (v.isEmpty()) throw fail("Missing parameter: " + key);
        return v;
    }

    JsonArray arr(String key) {
        JsonElement e = body.get(key);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    /** The user of the accessToken header; a missing or unknown token logs the app out (Status 201). */
    Store.User user() {
        Store.User u = token == null || token.isEmpty() ? null : server.store.tokens.get(token);
        if (u == null) throw new StubServer.Fail(201, "Please log in again");
        return u;
    }

    static StubServer.Fail fail(String message) {
        return new StubServer.Fail(1, message);
    }

    /** Copies the named body values (as text) into a new object under the same keys. */
    JsonObject pick(String... keys) {
        JsonObject o = new JsonObject();
        for (String k : keys) o.addProperty(k, s(k));
        return o;
    }

    /** A page {Count,PageIndex,PageSize,PageCount,<listKey>} of items; pages count from 1. */
    static JsonObject page(List<? extends JsonElement> items, int index, int size, String listKey) {
        if (index < 1) index = 1;
        if (size < 1) size = 10;
        JsonObject p = new JsonObject();
        p.addProperty("Count", items.size());
        p.addProperty("PageIndex", index);
        p.addProperty("PageSize", size);
        p.addProperty("PageCount", (items.size() + size - 1) / size);
        int from = Math.min(items.size(), (index - 1) * size);
        p.add(listKey, Store.array(items.subList(from, Math.min(items.size(), from + size))));
        return p;
    }

    /** A page using the body's index and size keys (whichever spelling the endpoint uses). */
    JsonObject page(List<? extends JsonElement> items, String listKey) {
        int index = i("pageindex", i("pageIndex", i("page_index", 1)));
        int size = i("pagesize", i("pageSize", 10));
        return page(items, index, size, listKey);
    }

    JsonObject page(List<? extends JsonElement> items) {
        return page(items, "Data");
    }
}
