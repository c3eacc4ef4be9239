// Stand-in for EasyPay (WeChat Pay / Alipay), written for this app; not the real library.
package com.xgr.wechatpay.wxpay;

import com.xgr.easypay.base.IPayStrategy;

/** Stand-in for EasyPay's WeChat Pay channel (com.xgr.wechatpay.wxpay), not the real library; EasyPay.pay answers for it. */
public final class WXPay implements IPayStrategy<WXPayInfoImpli> {
    private static final WXPay INSTANCE = new WXPay();

    private WXPay() {
    }

    public static WXPay getInstance() {
        return INSTANCE;
    }
}
