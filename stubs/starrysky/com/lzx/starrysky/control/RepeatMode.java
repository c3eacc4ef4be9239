// Stand-in for StarrySky (com.lzx.starrysky), written for this app; not the real library.
package com.lzx.starrysky.control;

/**
 * Stand-in for StarrySky's RepeatMode (com.lzx.starrysky), not the real library: the mode last
 * set with setRepeatMode (100 list, 200 one song, 300 random) and whether it loops.
 */
public class RepeatMode {
    private final int repeatMode;
    private final boolean loop;

    public RepeatMode(int repeatMode, boolean loop) {
        this.repeatMode = repeatMode;
        this.loop = loop;
    }

    public int getRepeatMode() {
        return repeatMode;
    }

    public boolean isLoop() {
        return loop;
    }
}
