// Stand-in for StarrySky (com.lzx.starrysky), written for this app; not the real library.
package com.lzx.starrysky;

import com.lzx.starrysky.control.PlayerControl;
import com.lzx.starrysky.intercept.StarrySkyInterceptor;

/**
 * Stand-in for StarrySky's entry point (com.lzx.starrysky), not the real library. with() is the
 * course player; it plays through com.fenvalia.audio's engine on an instance of its own, so a
 * course and AudioPlayer.with()'s sounds can play at once. AudioPlayer.init(context) must have run.
 */
public final class StarrySky {
    private static final PlayerControl CONTROL = new PlayerControl();

    private StarrySky() {
    }

    public static PlayerControl with() {
        return CONTROL;
    }

    public static void addInterceptor(StarrySkyInterceptor interceptor) {
        CONTROL.addInterceptor(interceptor);
    }

    public static void openNotification() {
        CONTROL.openNotification();
    }

    public static void closeNotification() {
        CONTROL.closeNotification();
    }
}
