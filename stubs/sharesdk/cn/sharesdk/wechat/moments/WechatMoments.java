// Stand-in for ShareSDK / MobSDK, written for this app; not the real library.
package cn.sharesdk.wechat.moments;

import cn.sharesdk.framework.Platform;

/** Stand-in for ShareSDK's WeChat Moments platform (cn.sharesdk.wechat.moments), not the real library. */
public class WechatMoments extends Platform {
    public static final String NAME = "WechatMoments";

    public WechatMoments() {
        super(NAME);
    }
}
