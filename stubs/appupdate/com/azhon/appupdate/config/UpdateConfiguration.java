// Stand-in for AppUpdate (com.azhon.appupdate), written for this app; not the real library.
package com.azhon.appupdate.config;

import com.azhon.appupdate.listener.OnDownloadListenerAdapter;

/**
 * Stand-in for AppUpdate's UpdateConfiguration (com.azhon.appupdate.config), not the real library.
 * Only the listener is used by the stand-in's DownloadManager; the other switches are kept as given.
 */
public class UpdateConfiguration {
    private boolean enableLog;
    private boolean jumpInstallPage;
    private boolean showBgdToast;
    private OnDownloadListenerAdapter onDownloadListener;

    public UpdateConfiguration setEnableLog(boolean enableLog) {
        this.enableLog = enableLog;
        return this;
    }

    public UpdateConfiguration setJumpInstallPage(boolean jumpInstallPage) {
        this.jumpInstallPage = jumpInstallPage;
        return this;
    }

    public UpdateConfiguration setShowBgdToast(boolean showBgdToast) {
        this.showBgdToast = showBgdToast;
        return this;
    }

    public UpdateConfiguration setOnDownloadListener(OnDownloadListenerAdapter listener) {
        this.onDownloadListener = listener;
        return this;
    }

    public OnDownloadListenerAdapter getOnDownloadListener() {
        return onDownloadListener;
    }
}
