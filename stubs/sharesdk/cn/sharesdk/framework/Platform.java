// Stand-in for ShareSDK / MobSDK, written for this app; not the real library.
package cn.sharesdk.framework;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.UUID;

/**
 * Stand-in for ShareSDK's Platform (cn.sharesdk.framework), not the real library. There is no
 * WeChat here: authorize() and share() answer the listener as the service does when the user
 * agrees, on the main thread after the call returns. authorize() signs in one fixed stand-in
 * WeChat account (openid/unionid below) with a fresh token each time.
 */
public class Platform {
    public static final int SHARE_WEBPAGE = 4;
    public static final int SHARE_IMAGE = 2;
    public static final int ACTION_AUTHORIZING = 1;
    public static final int ACTION_SHARE = 9;

    static final String STAND_IN_OPENID = "standin-wechat-openid";
    static final String STAND_IN_UNIONID = "standin-wechat-unionid";

    private final String name;
    private final PlatformDb db = new PlatformDb();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private PlatformActionListener platformActionListener;

    protected Platform(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public PlatformDb getDb() {
        return db;
    }

    public PlatformActionListener getPlatformActionListener() {
        return platformActionListener;
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.platformActionListener = listener;
    }

    public void authorize() {
        long now = System.currentTimeMillis();
        db.put("userID", STAND_IN_OPENID);
        db.put("openid", STAND_IN_OPENID);
        db.put("unionid", STAND_IN_UNIONID);
        db.put("token", UUID.randomUUID().toString());
        db.put("refresh_token", UUID.randomUUID().toString());
        db.put("expiresIn", 7200);
        db.put("expiresTime", now + 7200 * 1000L);
        db.put("nickname", "WeChat user");
        db.put("icon", "");
        db.put("gender", "2");
        db.put("city", "");
        db.put("province", "");
        db.put("country", "");
        complete(ACTION_AUTHORIZING);
    }

    public void share(ShareParams params) {
        complete(ACTION_SHARE);
    }

    private void complete(int action) {
        PlatformActionListener listener = platformActionListener;
        if (listener != null) {
            mainHandler.post(() -> listener.onComplete(this, action, new HashMap<>()));
        }
    }

    /**
     * What to share: a web page (url, title, text, imageUrl) or an image (imagePath).
     */
    public static class ShareParams {
        private int shareType;
        private String imagePath;
        private String imageUrl;
        private String url;
        private String title;
        private String text;

        public int getShareType() {
            return shareType;
        }

        public void setShareType(int shareType) {
            this.shareType = shareType;
        }

        public String getImagePath() {
            return imagePath;
        }

        public void setImagePath(String imagePath) {
            this.imagePath = imagePath;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }
    }
}
