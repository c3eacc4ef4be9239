// Stand-in for ShareSDK / MobSDK, written for this app; not the real library.
package cn.sharesdk.framework;

import org.json.JSONObject;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for ShareSDK's PlatformDb (cn.sharesdk.framework), not the real library: the account
 * data an authorisation left behind, exported as one JSON object.
 */
public class PlatformDb {
    private final Map<String, Object> data = new LinkedHashMap<>();

    void put(String key, Object value) {
        data.put(key, value);
    }

    public String exportData() {
        return new JSONObject(data).toString();
    }
}
