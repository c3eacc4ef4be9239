// Stand-in for EasyPay (WeChat Pay / Alipay), written for this app; not the real library.
package com.xgr.alipay.alipay;

import com.xgr.easypay.base.IPayStrategy;

/** Stand-in for EasyPay's Alipay channel (com.xgr.alipay.alipay), not the real library; EasyPay.pay answers for it. */
public class AliPay implements IPayStrategy<AlipayInfoImpli> {
}
