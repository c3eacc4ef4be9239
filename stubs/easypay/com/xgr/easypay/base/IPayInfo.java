// Stand-in for EasyPay (WeChat Pay / Alipay), written for this app; not the real library.
package com.xgr.easypay.base;

/** Stand-in for EasyPay's pay-info type (com.xgr.easypay.base), not the real library: the order a strategy pays. */
public interface IPayInfo {
}
