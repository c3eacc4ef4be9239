package com.fenvalia.audio;

/**
 * One playable item: songId identifies it in the play list, songUrl is what the player opens
 * (a web address, a file path, a content/file Uri or file:///android_asset/...). Interceptors may
 * replace songUrl before it plays. objectValue carries the caller's own item along.
 * Written in Java so that callers can use both objectValue = x and setObjectValue(x).
 */
public class SongInfo {
    private String songId = "";
    private String songUrl = "";
    private String songName = "";
    private String artist = "";
    private String songCover = "";
    private Object objectValue;

    public SongInfo() {
    }

    public SongInfo(String songId, String songUrl) {
        this.songId = songId;
        this.songUrl = songUrl;
    }

    public SongInfo(String songId, String songUrl, String songName, String artist) {
        this(songId, songUrl);
        this.songName = songName;
        this.artist = artist;
    }

    public SongInfo(String songId, String songUrl, String songName, String artist, String songCover) {
        this(songId, songUrl, songName, artist);
        this.songCover = songCover;
    }

    public String getSongId() {
        return songId;
    }

    public void setSongId(String songId) {
        this.songId = songId;
    }

    public String getSongUrl() {
        return songUrl;
    }

    public void setSongUrl(String songUrl) {
        this.songUrl = songUrl;
    }

    public String getSongName() {
        return songName;
    }

    public String getArtist() {
        return artist;
    }

    public String getSongCover() {
        return songCover;
    }

    public Object getObjectValue() {
        return objectValue;
    }

    public void setObjectValue(Object objectValue) {
        this.objectValue = objectValue;
    }
}
