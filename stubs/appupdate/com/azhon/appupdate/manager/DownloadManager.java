// Stand-in for AppUpdate (com.azhon.appupdate), written for this app; not the real library.
package com.azhon.appupdate.manager;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.azhon.appupdate.config.UpdateConfiguration;
import com.azhon.appupdate.listener.OnDownloadListenerAdapter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Stand-in for AppUpdate's DownloadManager (com.azhon.appupdate.manager), not the real library.
 * download() fetches the apk URL with OkHttp on a background thread into
 * <external cache dir, else cache dir>/<apk name> and reports start, downloading(max, progress)
 * in bytes, then done(file), error(e) or cancel() to the configuration's listener on the main
 * thread. It does not open the installer or show a notification.
 */
public final class DownloadManager {
    private static DownloadManager instance;

    private final Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final OkHttpClient client = new OkHttpClient();
    private String apkName = "update.apk";
    private String apkUrl;
    private int smallIcon;
    private UpdateConfiguration configuration = new UpdateConfiguration();
    private volatile Call call;

    private DownloadManager(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized DownloadManager getInstance(Context context) {
        if (instance == null) {
            instance = new DownloadManager(context);
        }
        return instance;
    }

    public DownloadManager setApkName(String apkName) {
        this.apkName = apkName;
        return this;
    }

    public DownloadManager setApkUrl(String apkUrl) {
        this.apkUrl = apkUrl;
        return this;
    }

    /**
     * The icon is stored but never read, because this stub posts no notification; in AppUpdate it
     * is the small icon of the download notification.
     */
    public DownloadManager setSmallIcon(int smallIcon) {
        this.smallIcon = smallIcon;
        return this;
    }

    public DownloadManager setConfiguration(UpdateConfiguration configuration) {
        this.configuration = configuration;
        return this;
    }

    public void download() {
        OnDownloadListenerAdapter listener = configuration.getOnDownloadListener();
        File dir = context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir();
        File apk = new File(dir, apkName);
        Call newCall = client.newCall(new Request.Builder().url(apkUrl).build());
        call = newCall;
        post(listener, l -> l.start());
        new Thread(() -> {
            try (Response response = newCall.execute()) {
                ResponseBody body = response.body();
                if (!response.isSuccessful() || body == null) {
                    throw new IOException("HTTP " + response.code() + " for " + apkUrl);
                }
                int max = (int) body.contentLength();
                int progress = 0;
                byte[] buffer = new byte[8192];
                try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(apk)) {
                    int read;
                    while ((read = in.read(buffer)) != -1) {
                        out.write(buffer, 0, read);
                        progress += read;
                        int now = progress;
                        post(listener, l -> l.downloading(max, now));
                    }
                }
                post(listener, l -> l.done(apk));
            } catch (IOException e) {
                if (newCall.isCanceled()) {
                    post(listener, l -> l.cancel());
                } else {
                    post(listener, l -> l.error(e));
                }
            }
        }, "AppUpdate-download").start();
    }

    public void cancel() {
        Call current = call;
        if (current != null) {
            current.cancel();
        }
    }

    private interface Step {
        void run(OnDownloadListenerAdapter listener);
    }

    private void post(OnDownloadListenerAdapter listener, Step step) {
        if (listener != null) {
            mainHandler.post(() -> step.run(listener));
        }
    }
}
