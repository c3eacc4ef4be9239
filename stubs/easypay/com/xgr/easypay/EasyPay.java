// Stand-in for EasyPay (WeChat Pay / Alipay), written for this app; not the real library.
package com.xgr.easypay;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.xgr.easypay.base.IPayInfo;
import com.xgr.easypay.base.IPayStrategy;
import com.xgr.easypay.callback.IPayCallback;

/**
 * Stand-in for EasyPay (com.xgr.easypay), not the real library. Billing is not rebuilt: no payment
 * app is reached and every payment answers UNPAID, through callback.failed on the main thread after
 * the call returns. Only a test may make it answer paid, by setting answerPaid from a test in this
 * package (src/test/java/com/xgr/easypay); the field is package-private so the app cannot.
 */
public final class EasyPay {
    public static final int CODE_NOT_PAID = -2;

    static boolean answerPaid = false;

    private EasyPay() {
    }

    public static <T extends IPayInfo> void pay(IPayStrategy<T> strategy, Activity activity, T payInfo, IPayCallback callback) {
        boolean paid = answerPaid;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (paid) {
                callback.success();
            } else {
                callback.failed(CODE_NOT_PAID, "payment is not available in this build");
            }
        });
    }
}
