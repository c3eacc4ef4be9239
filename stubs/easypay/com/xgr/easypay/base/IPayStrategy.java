// Stand-in for EasyPay (WeChat Pay / Alipay), written for this app; not the real library.
package com.xgr.easypay.base;

/** Stand-in for EasyPay's pay-strategy type (com.xgr.easypay.base), not the real library: a payment channel such as WeChat Pay or Alipay. */
public interface IPayStrategy<T extends IPayInfo> {
}
