// Stand-in for ShareSDK / MobSDK, written for this app; not the real library.
package cn.sharesdk.wechat.utils;

/**
 * Stand-in for ShareSDK's WechatClientNotExistException (cn.sharesdk.wechat.utils), not the real
 * library: the error for a missing WeChat app. The stand-in platforms never raise it.
 */
public class WechatClientNotExistException extends Exception {
}
