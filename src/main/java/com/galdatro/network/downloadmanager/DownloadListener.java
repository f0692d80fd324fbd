/*
 * Callbacks a DownloadService reports through: most carry the DownloadItem concerned,
 * updateProgress adds a progress value, onCancel gets only an id, and message carries free text.
 */
package com.galdatro.network.downloadmanager;

/**
 * Events of DownloadService, called on the thread that created the service.
 */
public interface DownloadListener {

    void onPreparing(DownloadItem item);

    void onStart(DownloadItem item);

    void updateProgress(DownloadItem item, int progress);

    void onComplete(DownloadItem item);

    void onCancel(int id);

    void onFail(DownloadItem item, String message);

    void message(String message);

    void onAddToQueue(DownloadItem item);
}
