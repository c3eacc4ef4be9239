// Stand-in for JVerification (JiGuang one-tap sign-in), written for this app; not the real library.
package cn.jiguang.verifysdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for JVerification (cn.jiguang.verifysdk.api), not the real library. Carrier one-tap
 * sign-in needs the carrier's network service, which this build has not: init succeeds, but
 * checkVerifyEnable is false and pre-login and login answer with a failure code (never 6000, the
 * success code the app waits for), so the app stays with its other sign-in ways.
 */
public final class JVerificationInterface {
    public static final int CODE_INIT_SUCCESS = 8000;
    public static final int CODE_UNAVAILABLE = 2016;
    private static final String UNAVAILABLE = "carrier one-tap sign-in is not available in this build";
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private JVerificationInterface() {
    }

    public static void init(Context context, RequestCallback<String> callback) {
        MAIN.post(() -> callback.onResult(CODE_INIT_SUCCESS, "init success"));
    }

    public static void setDebugMode(boolean debug) {
    }

    public static void clearPreLoginCache() {
    }

    public static void preLogin(Context context, int timeout, PreLoginListener listener) {
        MAIN.post(() -> listener.onResult(CODE_UNAVAILABLE, UNAVAILABLE));
    }

    public static boolean checkVerifyEnable(Context context) {
        return false;
    }

    public static void setCustomUIWithConfig(JVerifyUIConfig config) {
    }

    public static void loginAuth(Context context, LoginSettings settings, VerifyListener listener) {
        MAIN.post(() -> listener.onResult(CODE_UNAVAILABLE, UNAVAILABLE, ""));
    }

    public static void dismissLoginAuthActivity() {
    }
}
