// Stand-in for EasyPay (WeChat Pay / Alipay), written for this app; not the real library.
package com.xgr.alipay.alipay;

import com.xgr.easypay.base.IPayInfo;

/** Stand-in for EasyPay's Alipay order (com.xgr.alipay.alipay), not the real library. */
public class AlipayInfoImpli implements IPayInfo {
    private String orderInfo;

    public String getOrderInfo() {
        return orderInfo;
    }

    public void setOrderInfo(String orderInfo) {
        this.orderInfo = orderInfo;
    }
}
