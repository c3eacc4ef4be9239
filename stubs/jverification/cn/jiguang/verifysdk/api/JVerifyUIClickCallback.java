// Stand-in for JVerification (JiGuang one-tap sign-in), written for this app; not the real library.
package cn.jiguang.verifysdk.api;

import android.content.Context;
import android.view.View;

/** Stand-in for JVerification's JVerifyUIClickCallback (cn.jiguang.verifysdk.api), not the real library. */
public interface JVerifyUIClickCallback {
    void onClicked(Context context, View view);
}
