/*
 * Keeps a play list and one MediaPlayer at a time, and turns play, pause, skip and completion
 * requests into stage events. Every start goes through intercept, which runs the interceptors in
 * order and ends in load. load replaces the MediaPlayer, and that player's callbacks then drive
 * the stage. setStage is the only place the stage field changes: it records the stage, tells the
 * tagged listeners and refreshes the notification. The prepared, playWhenPrepared and pendingSeek
 * flags carry requests made while the player is still preparing into its prepared callback.
 */
package com.fenvalia.audio;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import com.fenvalia.audio.intercept.InterceptCallback;
import com.fenvalia.audio.intercept.StarrySkyInterceptor;
import com.fenvalia.audio.manager.PlaybackStage;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Random;

/**
 * Plays one song at a time through Android's MediaPlayer and keeps a play list.
 * Stages reach the listeners in this order: SWITCH (a different song is about to play), BUFFERING,
 * then PLAYING (or PAUSE when only prepared); PAUSE on pause, PLAYING on restore, IDLE with isStop
 * on stop, IDLE without isStop when the list ends, ERROR when a source fails or an interceptor
 * interrupts. Repeat modes: 100 the list in order (isLoop wraps round), 200 the one song (isLoop
 * repeats it), 300 random songs from the list.
 * Written in Java so that callers can use both isPlaying() and .isPlaying, volume and setVolume().
 * Call it from the main thread; MediaPlayer reports back on the main thread.
 */
public class PlayerControl {
    public static final int REPEAT_MODE_LIST = 100;
    public static final int REPEAT_MODE_ONE = 200;
    public static final int REPEAT_MODE_SHUFFLE = 300;

    private static final String ASSET_PREFIX = "file:///android_asset/";
    private static final String CHANNEL_ID = "fenvalia_audio";
    /**
     * Shared across instances: each PlayerControl takes the next value when it is constructed, so
     * separate controls post under separate notification ids.
     */
    private static int nextNotificationId = 7301;

    private final List<SongInfo> playList = new ArrayList<>();
    private final List<StarrySkyInterceptor> interceptors = new ArrayList<>();
    /**
     * Keyed by tag, so adding under a tag already in use replaces that listener. Events reach
     * listeners in the order their tags were first added.
     */
    private final LinkedHashMap<String, OnPlayerEventListener> listeners = new LinkedHashMap<>();
    private final Random random = new Random();
    private final int notificationId = nextNotificationId++;

    private MediaPlayer mediaPlayer;
    private SongInfo nowPlaying;
    /**
     * Song id remembered by stopMusic so that restoreMusic can reload it; the next load clears it.
     */
    private String stoppedSongId;
    private String stage = PlaybackStage.IDLE;
    private boolean prepared;
    private boolean playWhenPrepared;
    /**
     * Position asked for before preparing finishes; -1 means none.
     */
    private long pendingSeek = -1;
    private int repeatMode = REPEAT_MODE_LIST;
    private boolean loop;
    private float volume = 1f;
    private boolean notificationOpen;

    public void addInterceptor(StarrySkyInterceptor interceptor) {
        interceptors.add(interceptor);
    }

    public void addPlayerEventListener(OnPlayerEventListener listener, String tag) {
        listeners.put(tag, listener);
    }

    public void removePlayerEventListener(String tag) {
        listeners.remove(tag);
    }

    // ---- play list

    public List<SongInfo> getPlayList() {
        // Returns a copy, so callers cannot change the list behind the player.
        return new ArrayList<>(playList);
    }

    public void updatePlayList(List<? extends SongInfo> songs) {
        // There is no duplicate check here, unlike addSongInfo; indexOf then finds the first entry
        // with a given id.
        playList.clear();
        playList.addAll(songs);
    }

    public void addSongInfo(SongInfo info) {
        // Dedupes by songId and keeps the entry already in the list. The play call that passed the
        // new info still plays the new object, not the list entry.
        if (indexOf(info.getSongId()) < 0) {
            playList.add(info);
        }
    }

    public void clearPlayList() {
        playList.clear();
    }

    public String getNowPlayingSongId() {
        return nowPlaying == null ? "" : nowPlaying.getSongId();
    }

    // ---- starting songs

    public void playMusicByUrl(String url) {
        // The url doubles as the song id, so playing the same url twice finds the existing list
        // entry.
        playMusicByInfo(new SongInfo(url, url));
    }

    public void playMusicByInfo(SongInfo info) {
        if (info != null) {
            addSongInfo(info);
        }
        // A null info skips the list but still runs the interceptors, which may supply a song; if
        // none does, the chain ends in ERROR.
        intercept(info, true);
    }

    public void playMusicById(String songId) {
        // An id that is not in the list does nothing and sends no event.
        int index = indexOf(songId);
        if (index >= 0) {
            intercept(playList.get(index), true);
        }
    }

    public void prepareByInfo(SongInfo info) {
        if (info != null) {
            addSongInfo(info);
        }
        intercept(info, false);
    }

    public void prepareById(String songId) {
        int index = indexOf(songId);
        if (index >= 0) {
            intercept(playList.get(index), false);
        }
    }

    public void skipToNext() {
        // An empty list gives null, so nothing happens. In shuffle mode the random pick can be the
        // current song again.
        SongInfo next = neighbour(1);
        if (next != null) {
            intercept(next, true);
        }
    }

    public void skipToPrevious() {
        SongInfo previous = neighbour(-1);
        if (previous != null) {
            intercept(previous, true);
        }
    }

    // ---- controls of the current song

    public void pauseMusic() {
        if (PlaybackStage.PLAYING.equals(stage) && mediaPlayer != null) {
            mediaPlayer.pause();
            setStage(PlaybackStage.PAUSE, null, false);
        } else if (PlaybackStage.BUFFERING.equals(stage)) {
            playWhenPrepared = false;
            setStage(PlaybackStage.PAUSE, null, false);
        }
    }

    public void restoreMusic() {
        // playMusicById reloads with start set, which leaves stage BUFFERING and playWhenPrepared
        // true, so neither branch below runs. If the stopped id has left the list, mediaPlayer
        // stays null and the method returns.
        if (mediaPlayer == null && stoppedSongId != null) {
            // After a stop the song that was stopped plays again from the play list.
            playMusicById(stoppedSongId);
        }
        if (mediaPlayer == null || PlaybackStage.PLAYING.equals(stage)) {
            return;
        }
        if (prepared) {
            mediaPlayer.start();
            setStage(PlaybackStage.PLAYING, null, false);
        } else if (!playWhenPrepared) {
            playWhenPrepared = true;
            setStage(PlaybackStage.BUFFERING, null, false);
        }
    }

    public void stopMusic() {
        if (mediaPlayer != null) {
            releasePlayer();
            // IDLE goes out while nowPlaying is still set, so listeners see which song stopped;
            // nowPlaying is cleared only afterwards.
            setStage(PlaybackStage.IDLE, null, true);
            stoppedSongId = nowPlaying.getSongId();
            // No song is loaded after a stop, so playing the same song again starts it afresh.
            nowPlaying = null;
        }
    }

    public void seekTo(long position) {
        if (prepared) {
            // The long position is cast to int because MediaPlayer takes milliseconds as an int.
            mediaPlayer.seekTo((int) position);
        } else {
            // Held for onPrepared. A later load resets it, so only seeks made after a load are
            // kept.
            pendingSeek = position;
        }
    }

    public void setRepeatMode(int repeatMode, boolean isLoop) {
        this.repeatMode = repeatMode;
        this.loop = isLoop;
        if (mediaPlayer != null) {
            // Looping covers only repeat-one with isLoop; list and shuffle modes advance in
            // onCompletion. A player that is still preparing gets the mode again in onPrepared.
            mediaPlayer.setLooping(isLoopingOne());
        }
    }

    public float getVolume() {
        return volume;
    }

    public void setVolume(float volume) {
        // Stored as given and applied again to each new player in onPrepared.
        this.volume = volume;
        if (mediaPlayer != null) {
            mediaPlayer.setVolume(volume, volume);
        }
    }

    public boolean isPlaying() {
        return PlaybackStage.PLAYING.equals(stage);
    }

    public boolean isPaused() {
        return PlaybackStage.PAUSE.equals(stage);
    }

    public boolean isBuffering() {
        return PlaybackStage.BUFFERING.equals(stage);
    }

    public long getPlayingPosition() {
        if (prepared) {
            return mediaPlayer.getCurrentPosition();
        }
        // Before the player is prepared, this reports the pending seek, or 0 if there is none.
        return Math.max(pendingSeek, 0);
    }

    public long getDuration() {
        return prepared ? mediaPlayer.getDuration() : 0;
    }

    // ---- notification

    public void openNotification() {
        notificationOpen = true;
        updateNotification();
    }

    public void closeNotification() {
        notificationOpen = false;
        NotificationManager manager = notificationManager();
        if (manager != null) {
            // Cancels even if nothing was posted.
            manager.cancel(notificationId);
        }
    }

    // ---- inside

    private int indexOf(String songId) {
        for (int i = 0; i < playList.size(); i++) {
            if (playList.get(i).getSongId().equals(songId)) {
                return i;
            }
        }
        return -1;
    }

    private boolean isLoopingOne() {
        return repeatMode == REPEAT_MODE_ONE && loop;
    }

    /**
     * The song beside the current one in the list (step 1 or -1, wrapping round), or a random one
     * in shuffle mode.
     */
    private SongInfo neighbour(int step) {
        if (playList.isEmpty()) {
            return null;
        }
        if (repeatMode == REPEAT_MODE_SHUFFLE) {
            return playList.get(random.nextInt(playList.size()));
        }
        int index = nowPlaying == null ? -1 : indexOf(nowPlaying.getSongId());
        // Adding the size back keeps the index in range. With 3 songs and the current one at 0,
        // step -1 gives ((-1 % 3) + 3) % 3 = 2. With no current song (index -1), step 1 gives 0
        // and step -1 gives 1.
        return playList.get(((index + step) % playList.size() + playList.size()) % playList.size());
    }

    /**
     * Runs the interceptors one after another; the last onNext loads the song.
     */
    private void intercept(SongInfo info, boolean start) {
        proceed(0, info, start);
    }

    private void proceed(int index, SongInfo info, boolean start) {
        // Each callback carries its own index, so an interceptor may answer later. With two
        // interceptors, index 0 calls onNext, then index 1 calls onNext, then index 2 equals the
        // size and the song loads; with none, it loads at once. A null song fails only here, after
        // every interceptor has had a chance to supply one.
        if (index == interceptors.size()) {
            if (info == null) {
                interrupt("SongInfo is null");
            } else {
                load(info, start);
            }
            return;
        }
        interceptors.get(index).process(info, new InterceptCallback() {
            @Override
            public void onNext(SongInfo songInfo) {
                proceed(index + 1, songInfo, start);
            }

            @Override
            public void onInterrupt(String msg) {
                interrupt(msg);
            }
        });
    }

    private void interrupt(String msg) {
        // nowPlaying is kept, but with no player updateNotification cancels the notification.
        releasePlayer();
        setStage(PlaybackStage.ERROR, msg, false);
    }

    private void load(SongInfo info, boolean start) {
        // SWITCH goes out before the old player is released, and only for a different id. After
        // stopMusic nowPlaying is null, so even the same song sends SWITCH.
        if (nowPlaying == null || !nowPlaying.getSongId().equals(info.getSongId())) {
            dispatch(new PlaybackStage(PlaybackStage.SWITCH, info, null, false));
        }
        releasePlayer();
        nowPlaying = info;
        stoppedSongId = null;
        playWhenPrepared = start;
        // A seek from the previous song must not carry over to this one.
        pendingSeek = -1;
        MediaPlayer player = new MediaPlayer();
        mediaPlayer = player;
        player.setAudioAttributes(new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_MEDIA)
                .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                .build());
        player.setOnPreparedListener(mp -> {
            // Ignores callbacks from a player that load or releasePlayer has already replaced.
            if (mp != mediaPlayer) {
                return;
            }
            prepared = true;
            mp.setVolume(volume, volume);
            mp.setLooping(isLoopingOne());
            // Applies a seek that was asked for while preparing.
            if (pendingSeek >= 0) {
                mp.seekTo((int) pendingSeek);
                pendingSeek = -1;
            }
            if (playWhenPrepared) {
                mp.start();
                setStage(PlaybackStage.PLAYING, null, false);
            } else if (!PlaybackStage.PAUSE.equals(stage)) {
                setStage(PlaybackStage.PAUSE, null, false);
            }
        });
        player.setOnCompletionListener(mp -> {
            if (mp == mediaPlayer) {
                onCompletion();
            }
        });
        player.setOnErrorListener((mp, what, extra) -> {
            if (mp == mediaPlayer) {
                interrupt("MediaPlayer error " + what + ", " + extra);
            }
            // Returning true marks the error as handled, so MediaPlayer does not also call the
            // completion listener.
            return true;
        });
        try {
            // If the source fails to open, the catch below releases the player and sends ERROR,
            // with no BUFFERING before it.
            setDataSource(player, info.getSongUrl());
            setStage(PlaybackStage.BUFFERING, null, false);
            player.prepareAsync();
        } catch (Exception e) {
            interrupt(e.getMessage());
        }
    }

    private void setDataSource(MediaPlayer player, String url) throws Exception {
        // The asset and Uri branches need the context from AudioPlayer.init; plain paths and web
        // addresses go straight to MediaPlayer.
        Context context = AudioPlayer.getContext();
        if (url.startsWith(ASSET_PREFIX)) {
            try (AssetFileDescriptor afd = context.getAssets().openFd(url.substring(ASSET_PREFIX.length()))) {
                player.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
            }
        } else if (url.startsWith("content://") || url.startsWith("file://")) {
            player.setDataSource(context, Uri.parse(url));
        } else {
            player.setDataSource(url);
        }
    }

    /**
     * A song ended: in list mode the next one plays (the first again with isLoop), in shuffle mode
     * a random one; otherwise the player goes IDLE. Repeating one song is MediaPlayer's looping.
     */
    private void onCompletion() {
        SongInfo next = null;
        if (!playList.isEmpty()) {
            if (repeatMode == REPEAT_MODE_SHUFFLE) {
                next = neighbour(1);
            } else if (repeatMode == REPEAT_MODE_LIST) {
                // With 3 songs and the current one at index 2, isLoop picks index 0 and no loop
                // leads to IDLE. A current song no longer in the list gives index -1, so the first
                // song plays.
                int index = indexOf(nowPlaying.getSongId());
                if (index + 1 < playList.size()) {
                    next = playList.get(index + 1);
                } else if (loop) {
                    next = playList.get(0);
                }
            }
        }
        if (next != null) {
            intercept(next, true);
        } else {
            // Repeat-one without isLoop also ends here.
            setStage(PlaybackStage.IDLE, null, false);
        }
    }

    private void releasePlayer() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        // Reset even when there was no player, so prepared never outlives its player.
        prepared = false;
        playWhenPrepared = false;
    }

    private void setStage(String newStage, String errorMsg, boolean isStop) {
        // The field is set before dispatch, so listeners that call isPlaying() see the new stage.
        stage = newStage;
        dispatch(new PlaybackStage(newStage, nowPlaying, errorMsg, isStop));
        updateNotification();
    }

    private void dispatch(PlaybackStage playbackStage) {
        // Iterates a copy, so a listener may add or remove listeners while it handles the event.
        for (OnPlayerEventListener listener : new ArrayList<>(listeners.values())) {
            listener.onPlaybackStageChange(playbackStage);
        }
    }

    private NotificationManager notificationManager() {
        Context context = AudioPlayer.getContext();
        // Null before AudioPlayer.init, which makes the notification calls do nothing.
        return context == null ? null : (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /**
     * While the notification is open it shows the current song as long as one is loaded; tapping it
     * opens the app.
     */
    private void updateNotification() {
        NotificationManager manager = notificationManager();
        if (!notificationOpen || manager == null) {
            return;
        }
        if (nowPlaying == null || mediaPlayer == null) {
            // After a stop or an error there is no player, so the notification is removed even
            // while it is open.
            manager.cancel(notificationId);
            return;
        }
        Context context = AudioPlayer.getContext();
        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating a channel that already exists changes nothing, so this can run on every
            // update.
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "Audio", NotificationManager.IMPORTANCE_LOW));
            builder = new Notification.Builder(context, CHANNEL_ID);
        } else {
            builder = new Notification.Builder(context);
        }
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (launch != null) {
            // The notification id doubles as the request code, so each control gets its own
            // PendingIntent.
            builder.setContentIntent(PendingIntent.getActivity(context, notificationId, launch, PendingIntent.FLAG_IMMUTABLE));
        }
        // Falls back to the song id when the name is empty.
        String title = TextUtils.isEmpty(nowPlaying.getSongName()) ? nowPlaying.getSongId() : nowPlaying.getSongName();
        // Ongoing only while playing, so a paused notification can be swiped away.
        manager.notify(notificationId, builder
                .setSmallIcon(isPlaying() ? android.R.drawable.ic_media_play : android.R.drawable.ic_media_pause)
                .setContentTitle(title)
                .setContentText(nowPlaying.getArtist())
                .setOngoing(isPlaying())
                .build());
    }
}
