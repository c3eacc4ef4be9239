// Stand-in for ShareSDK / MobSDK, written for this app; not the real library.
package cn.sharesdk.wechat.friends;

import cn.sharesdk.framework.Platform;

/** Stand-in for ShareSDK's WeChat friends platform (cn.sharesdk.wechat.friends), not the real library. */
public class Wechat extends Platform {
    public static final String NAME = "Wechat";

    public Wechat() {
        super(NAME);
    }
}
