// Stand-in for AppUpdate (com.azhon.appupdate), written for this app; not the real library.
package com.azhon.appupdate.listener;

import java.io.File;

/**
 * Stand-in for AppUpdate's OnDownloadListenerAdapter (com.azhon.appupdate.listener), not the real
 * library: override the steps of the download you want to hear; all are called on the main thread.
 */
public abstract class OnDownloadListenerAdapter {
    public void start() {
    }

    public void downloading(int max, int progress) {
    }

    public void done(File apk) {
    }

    public void cancel() {
    }

    public void error(Exception e) {
    }
}
