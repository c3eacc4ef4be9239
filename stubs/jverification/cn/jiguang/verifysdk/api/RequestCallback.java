// Stand-in for JVerification (JiGuang one-tap sign-in), written for this app; not the real library.
package cn.jiguang.verifysdk.api;

/** Stand-in for JVerification's RequestCallback (cn.jiguang.verifysdk.api), not the real library. */
public interface RequestCallback<T> {
    void onResult(int code, T msg);
}
