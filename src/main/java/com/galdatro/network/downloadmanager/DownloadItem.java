/*
 * Holds the settings of one download and converts them to and from JSON text. toString writes
 * every field, storing the two notification Intents as URI strings from toUri(0), and the String
 * constructor reads them back with getInt, getBoolean and optString, rebuilding each Intent with
 * Intent.parseUri. Only targetFileName and downloadSize can change after construction, so a round
 * trip is how their updated values are carried along.
 */
package com.galdatro.network.downloadmanager;

import android.content.Intent;

import org.json.JSONException;
import org.json.JSONObject;

import java.net.URISyntaxException;

/**
 * One download. It travels to DownloadService as the JSON text of toString, which
 * DownloadItem(String) reads back.
 */
public class DownloadItem {

    private final int id;
    private final String url;
    private final String title;
    private final String urlImage;
    private final String targetDirPath;
    private String targetFileName;
    private final boolean hasNotification;
    /**
     * Stays 0 from the first constructor until setDownloadSize or the JSON constructor sets it.
     */
    private int downloadSize;
    /**
     * Either Intent may be null, which the JSON form keeps by omitting the key.
     */
    private final Intent downloadingNotificationIntent;
    private final Intent completeNotificationIntent;

    /**
     * An empty targetFileName lets the service take the name from the server or the URL.
     */
    public DownloadItem(int id, String url, String title, String urlImage, String targetDirPath,
                        String targetFileName, boolean hasNotification,
                        Intent downloadingNotificationIntent, Intent completeNotificationIntent) {
        this.id = id;
        this.url = url;
        this.title = title;
        this.urlImage = urlImage;
        this.targetDirPath = targetDirPath;
        this.targetFileName = targetFileName;
        this.hasNotification = hasNotification;
        this.downloadingNotificationIntent = downloadingNotificationIntent;
        this.completeNotificationIntent = completeNotificationIntent;
    }

    /**
     * id, hasNotification and downloadSize are required, and getInt or getBoolean throws
     * JSONException if one is missing or not of that type; every other key falls back to null, and
     * a malformed Intent URI throws URISyntaxException.
     */
    public DownloadItem(String json) throws JSONException, URISyntaxException {
        JSONObject o = new JSONObject(json);
        id = o.getInt("id");
        url = o.optString("url", null);
        title = o.optString("title", null);
        urlImage = o.optString("urlImage", null);
        targetDirPath = o.optString("targetDirPath", null);
        targetFileName = o.optString("targetFileName", null);
        hasNotification = o.getBoolean("hasNotification");
        downloadSize = o.getInt("downloadSize");
        downloadingNotificationIntent = parseIntent(o.optString("downloadingNotificationIntent", null));
        completeNotificationIntent = parseIntent(o.optString("completeNotificationIntent", null));
    }

    /**
     * A null string gives a null Intent, so an omitted key never reaches parseUri.
     */
    private static Intent parseIntent(String uri) throws URISyntaxException {
        return uri == null ? null : Intent.parseUri(uri, 0);
    }

    /**
     * Flags 0 here match flags 0 in parseUri, so the string reads back as the same kind of Intent
     * URI.
     */
    private static String intentUri(Intent intent) {
        return intent == null ? null : intent.toUri(0);
    }

    @Override
    public String toString() {
        try {
            // put with a null value removes the key, so null strings and Intents are left out and
            // optString later returns its null fallback for them.
            return new JSONObject()
                    .put("id", id)
                    .put("url", url)
                    .put("title", title)
                    .put("urlImage", urlImage)
                    .put("targetDirPath", targetDirPath)
                    .put("targetFileName", targetFileName)
                    .put("hasNotification", hasNotification)
                    .put("downloadSize", downloadSize)
                    .put("downloadingNotificationIntent", intentUri(downloadingNotificationIntent))
                    .put("completeNotificationIntent", intentUri(completeNotificationIntent))
                    .toString();
        } catch (JSONException e) {
            // JSONObject.put throws only for a null name or a non-finite number, neither of which
            // occurs here, so the checked exception is rethrown unchecked rather than declared.
            throw new IllegalStateException(e);
        }
    }

    public int getId() {
        return id;
    }

    public String getUrl() {
        return url;
    }

    public String getTitle() {
        return title;
    }

    public String getUrlImage() {
        return urlImage;
    }

    public String getTargetDirPath() {
        return targetDirPath;
    }

    public String getTargetFileName() {
        return targetFileName;
    }

    public void setTargetFileName(String targetFileName) {
        this.targetFileName = targetFileName;
    }

    public boolean isHasNotification() {
        return hasNotification;
    }

    public int getDownloadSize() {
        return downloadSize;
    }

    public void setDownloadSize(int downloadSize) {
        this.downloadSize = downloadSize;
    }

    public Intent getDownloadingNotificationIntent() {
        return downloadingNotificationIntent;
    }

    public Intent getCompleteNotificationIntent() {
        return completeNotificationIntent;
    }
}
