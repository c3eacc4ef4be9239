// Stand-in for StarrySky (com.lzx.starrysky), written for this app; not the real library.
package com.lzx.starrysky.control;

import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.lzx.starrysky.OnPlayerEventListener;
import com.lzx.starrysky.SongInfo;
import com.lzx.starrysky.intercept.InterceptCallback;
import com.lzx.starrysky.intercept.StarrySkyInterceptor;
import com.lzx.starrysky.manager.PlaybackStage;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for StarrySky's player control (com.lzx.starrysky), not the real library. Every call
 * hands on to its own com.fenvalia.audio.PlayerControl, so courses play through the app's player
 * engine while AudioPlayer.with() plays other sounds at the same time on a second instance.
 * Written in Java so that callers can use both isPlaying() and .isPlaying.
 */
public class PlayerControl {
    private final com.fenvalia.audio.PlayerControl player = new com.fenvalia.audio.PlayerControl();
    private final MutableLiveData<PlaybackStage> playbackState = new MutableLiveData<>();
    private RepeatMode repeatMode = new RepeatMode(com.fenvalia.audio.PlayerControl.REPEAT_MODE_LIST, false);

    public PlayerControl() {
        player.addPlayerEventListener(stage -> {
            PlaybackStage converted = convert(stage);
            if (Looper.myLooper() == Looper.getMainLooper()) {
                playbackState.setValue(converted);
            } else {
                playbackState.postValue(converted);
            }
        }, "com.lzx.starrysky.PlaybackState");
    }

    /** Course songs are always com.lzx.starrysky.SongInfo; any other song is copied into one. */
    private static SongInfo convert(com.fenvalia.audio.SongInfo info) {
        if (info == null || info instanceof SongInfo) {
            return (SongInfo) info;
        }
        SongInfo copy = new SongInfo(info.getSongId(), info.getSongUrl(), info.getSongName(), info.getArtist(), info.getSongCover(), 0);
        copy.setObjectValue(info.getObjectValue());
        return copy;
    }

    private static PlaybackStage convert(com.fenvalia.audio.manager.PlaybackStage stage) {
        return new PlaybackStage(stage.getStage(), convert(stage.getSongInfo()), stage.getErrorMsg(), stage.isStop());
    }

    public void addInterceptor(StarrySkyInterceptor interceptor) {
        player.addInterceptor(new com.fenvalia.audio.intercept.StarrySkyInterceptor() {
            @Override
            public void process(com.fenvalia.audio.SongInfo songInfo, com.fenvalia.audio.intercept.InterceptCallback callback) {
                interceptor.process(convert(songInfo), new InterceptCallback() {
                    @Override
                    public void onNext(SongInfo next) {
                        callback.onNext(next);
                    }

                    @Override
                    public void onInterrupt(String msg) {
                        callback.onInterrupt(msg);
                    }
                });
            }

            @Override
            public String getTag() {
                return interceptor.getTag();
            }
        });
    }

    public LiveData<PlaybackStage> playbackState() {
        return playbackState;
    }

    public void addPlayerEventListener(OnPlayerEventListener listener, String tag) {
        player.addPlayerEventListener(stage -> {
            listener.onPlaybackStageChange(convert(stage));
        }, tag);
    }

    public void removePlayerEventListener(String tag) {
        player.removePlayerEventListener(tag);
    }

    public List<SongInfo> getPlayList() {
        List<SongInfo> list = new ArrayList<>();
        for (com.fenvalia.audio.SongInfo info : player.getPlayList()) {
            list.add(convert(info));
        }
        return list;
    }

    public void addSongInfo(SongInfo info) {
        player.addSongInfo(info);
    }

    public void clearPlayList() {
        player.clearPlayList();
    }

    public String getNowPlayingSongId() {
        return player.getNowPlayingSongId();
    }

    public void playMusicById(String songId) {
        player.playMusicById(songId);
    }

    public void prepareById(String songId) {
        player.prepareById(songId);
    }

    public void skipToNext() {
        player.skipToNext();
    }

    public void skipToPrevious() {
        player.skipToPrevious();
    }

    public void pauseMusic() {
        player.pauseMusic();
    }

    public void restoreMusic() {
        player.restoreMusic();
    }

    public void stopMusic() {
        player.stopMusic();
    }

    public void seekTo(long position) {
        player.seekTo(position);
    }

    /** With playWhenPaused, a paused song also starts playing from the new position. */
    public void seekTo(long position, boolean playWhenPaused) {
        player.seekTo(position);
        if (playWhenPaused && player.isPaused()) {
            player.restoreMusic();
        }
    }

    public RepeatMode getRepeatMode() {
        return repeatMode;
    }

    public void setRepeatMode(int mode, boolean isLoop) {
        repeatMode = new RepeatMode(mode, isLoop);
        player.setRepeatMode(mode, isLoop);
    }

    public boolean isPlaying() {
        return player.isPlaying();
    }

    public boolean isPaused() {
        return player.isPaused();
    }

    public boolean isBuffering() {
        return player.isBuffering();
    }

    public long getPlayingPosition() {
        return player.getPlayingPosition();
    }

    public long getDuration() {
        return player.getDuration();
    }

    public void openNotification() {
        player.openNotification();
    }

    public void closeNotification() {
        player.closeNotification();
    }
}
