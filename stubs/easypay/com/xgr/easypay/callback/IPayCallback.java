// Stand-in for EasyPay (WeChat Pay / Alipay), written for this app; not the real library.
package com.xgr.easypay.callback;

/** Stand-in for EasyPay's IPayCallback (com.xgr.easypay.callback), not the real library. */
public interface IPayCallback {
    void success();

    void failed(int code, String msg);

    void cancel();
}
