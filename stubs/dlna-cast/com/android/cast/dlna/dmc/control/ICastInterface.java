// Stand-in for the DLNA cast library (com.android.cast.dlna), written for this app; not the real library.
package com.android.cast.dlna.dmc.control;

/** Stand-in for the DLNA cast library's ICastInterface (com.android.cast.dlna.dmc.control), not the real library. */
public interface ICastInterface {

    interface CastEventListener {
        void onSuccess(String result);

        void onFailed(String errMsg);
    }
}
