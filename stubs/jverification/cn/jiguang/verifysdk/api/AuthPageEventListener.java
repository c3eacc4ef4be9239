// Stand-in for JVerification (JiGuang one-tap sign-in), written for this app; not the real library.
package cn.jiguang.verifysdk.api;

/** Stand-in for JVerification's AuthPageEventListener (cn.jiguang.verifysdk.api), not the real library. */
public abstract class AuthPageEventListener {
    public abstract void onEvent(int cmd, String msg);
}
