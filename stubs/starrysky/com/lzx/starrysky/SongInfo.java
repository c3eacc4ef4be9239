// Stand-in for StarrySky (com.lzx.starrysky), written for this app; not the real library.
package com.lzx.starrysky;

/**
 * Stand-in for StarrySky's SongInfo (com.lzx.starrysky), not the real library: a
 * com.fenvalia.audio.SongInfo with a duration, so the app's own player can play it as it is.
 */
public class SongInfo extends com.fenvalia.audio.SongInfo {
    private long duration;

    public SongInfo() {
    }

    public SongInfo(String songId, String songUrl) {
        super(songId, songUrl);
    }

    public SongInfo(String songId, String songUrl, String songName, String artist, String songCover, long duration) {
        super(songId, songUrl, songName, artist, songCover);
        this.duration = duration;
    }

    /** Length in milliseconds as the caller gave it. */
    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }
}
