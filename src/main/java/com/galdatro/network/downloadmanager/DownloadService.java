/*
 * Runs an Android service that downloads files one at a time. Callers send intents through
 * download and cancel, and onStartCommand dispatches them to startNewDownload, which either hands
 * an item to a one-thread executor or appends it to a static queue. The worker streams the
 * response into a temporary file beside the target, renames it on success, and posts listener
 * callbacks through a Handler. downloadItemId is the busy marker both threads share: it is nonzero
 * while an item is active, and downloadNext or handelException reset it before the next queued
 * item is pulled. Notifications use the item id as their notification id, so progress and
 * completion updates replace one entry.
 */
package com.galdatro.network.downloadmanager;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.os.Binder;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.text.TextUtils;
import android.view.View;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import com.galdatro.R;
import com.galdatro.network.ImageLoaderHelper;
import com.galdatro.utils.LogHelper;
import com.nostra13.universalimageloader.core.assist.FailReason;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeoutException;

/**
 * Bound clients reach this instance through LocalBinder to read queue state and set the listener,
 * while the static helpers only need a Context.
 */
public class DownloadService extends Service {

    /**
     * These action and extra keys are used inside this class, by the static helpers and the cancel
     * PendingIntent, to build intents that onStartCommand reads back.
     */
    private static final String ACTION_New_DOWNLOAD = "ACTION_New_DOWNLOAD";
    private static final String DOWNLOAD_ITEM = "DOWNLOAD_ITEM";

    private static final String ACTION_CANCEL = "ACTION_CANCEL";
    private static final String EXTRA_ID = "EXTRA_ID";
    public static final String EXT_DOWNLOAD_ITEM_ID = "EXT_DOWNLOAD_ITEM_ID";

    /**
     * Static, so waiting items are shared by every instance of the service in the process. It is
     * read and changed from the main thread and from the worker.
     */
    private static final Queue<DownloadItem> downloadItems = new LinkedList<>();
    /**
     * Has one thread, so download bodies run one after another. Further items wait in
     * downloadItems, not in the executor.
     */
    private ExecutorService executor = Executors.newFixedThreadPool(1);
    /**
     * Created with no Looper argument, so it binds to the thread that constructs the service,
     * which for a Service is the main thread. Every listener callback from the worker goes through
     * it.
     */
    private Handler handler = new Handler();
    /**
     * cancelDownload sets this for the active item. The read loop stops on it, and the cancel path
     * posts its reset to false.
     */
    private boolean flagCancel = false;
    /**
     * Zero means idle and any other value is the active item's id, so the busy check relies on
     * real item ids being nonzero.
     */
    private Integer downloadItemId = 0;
    private final IBinder myBinder = new DownloadService.LocalBinder();
    public NotificationManager notificationManager;
    private NotificationCompat.Builder mBuilder;
    /**
     * Time of the last progress post. It is kept across downloads and limits posts to one per 250
     * ms.
     */
    private long lastUpdateTime = 0;
    public String CHANNEL_ID = "CHANNEL_ID";
    public String CHANNEL_NAME = "CHANNEL_NAME";
    /**
     * The active item. The worker thread assigns it when its task starts, and notification code
     * and posted callbacks read it.
     */
    private DownloadItem downloadItem;
    private DownloadListener downloadListener;

    public Queue<DownloadItem> getDownloadItems() {
        return downloadItems;
    }

    public DownloadItem getCurrentDownloadItem() {
        return downloadItem;
    }

    public Integer getDownloadItemId() {
        return downloadItemId;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return myBinder;
    }


    /**
     * Checks only items still waiting, not the active one. It walks an ArrayList copy of the queue
     * and compares each getId against id.
     */
    public boolean isInQueue(long id) {
        List<DownloadItem> items = new ArrayList<>(downloadItems);
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).getId() == id)
                return true;
        }
        return false;
    }

    /**
     * Stays false between a cancel request and the worker noticing it, even though the id is
     * still set.
     */
    public boolean downloadInProgress() {
        // Example: an id of 7 with flagCancel false gives true, and an id of 0 gives false
        // whatever the flag.
        return (downloadItemId != 0 && !flagCancel);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Null intents and intents without an action are ignored. Each action has its own try, so
        // a bad extra is only logged.
        if (intent != null && !TextUtils.isEmpty(intent.getAction())) {
            String action = intent.getAction();
            try {
                switch (action) {
                    case ACTION_New_DOWNLOAD:
                        try {
                            // The item arrives as its toString form and is rebuilt by the
                            // DownloadItem string constructor, so the two forms must stay in step.
                            startNewDownload(new DownloadItem(intent.getStringExtra(DOWNLOAD_ITEM)));
                        } catch (Exception e) {
                            LogHelper.e(ACTION_New_DOWNLOAD,
                                    e.getMessage());
                        }
                        break;
                    case ACTION_CANCEL:
                        try {
                            cancelDownload(intent.getIntExtra(EXTRA_ID, 0));
                        } catch (Exception e) {
                            LogHelper.e(ACTION_CANCEL,
                                    e.getMessage());
                        }
                        break;
                }
            } catch (Exception e) {
                LogHelper.e("onStartCommand", e.toString());
            }
        }
        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * For a queued item, the item is removed, its notification cancelled and onCancel called at
     * once on this thread. For the active item, only flagCancel is set, and the worker cleans up
     * and calls onCancel later.
     */
    private void cancelDownload(int id) {
        if (downloadItemId != id) {
            for (Iterator<DownloadItem> iterator = downloadItems.iterator(); iterator.hasNext(); ) {
                DownloadItem item = iterator.next();
                if (item.getId() == id) {
                    iterator.remove();
                    cancelNotification(id);
                    if (downloadListener != null)
                        downloadListener.onCancel(id);
                    // The loop stops at the first match, so only one queued entry is removed when
                    // ids repeat.
                    break;
                }
            }
        } else {
            flagCancel = true;
        }

    }

    /**
     * Starting the service is enough to queue work; no binding is needed.
     */
    public static void download(Context c, DownloadItem item) {
        Intent intent = new Intent(c, DownloadService.class);
        intent.putExtra(DOWNLOAD_ITEM, item.toString());
        intent.setAction(ACTION_New_DOWNLOAD);
        c.startService(intent);
    }

    /**
     * Sends the cancel action with the id, and cancelDownload decides whether it is the active
     * item or a queued one.
     */
    public static void cancel(Context c, int downloadID) {
        Intent intent = new Intent(c, DownloadService.class);
        intent.putExtra(EXTRA_ID, downloadID);
        intent.setAction(ACTION_CANCEL);
        c.startService(intent);
    }


    /**
     * Runs on the main thread when called from onStartCommand or a posted downloadNext, and on the
     * worker when called from the failure paths. When idle it starts the item on the executor;
     * otherwise it queues it.
     */
    private void startNewDownload(final DownloadItem item) {
        if (downloadItemId == 0) {
            // Set here, before the worker starts, so an item that arrives meanwhile is queued.
            downloadItemId = item.getId();
            executor.execute(new Runnable() {
                public void run() {
                    // Assigned inside the task, so between execute and this line downloadItem
                    // still holds the previous item.
                    downloadItem = item;

                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (downloadListener != null)
                                downloadListener.onPreparing(downloadItem);
                        }
                    });

                    try {
                        // A malformed URL throws here and reaches the outer catch, which maps it
                        // to the invalid-URL message.
                        URL url = new URL(downloadItem.getUrl());
                        HttpURLConnection c = (HttpURLConnection) url.openConnection();
                        // Always requests from byte 0; nothing is resumed. Set before a header is
                        // read, as reading one connects.
                        c.setRequestProperty("Range", "bytes=0-");

                        c.setDoInput(true);
                        c.setDoOutput(false);

                        // A name already set on the item wins. Otherwise the name comes from
                        // Content-Disposition, or failing that from the last segment of the URL.
                        String fn = downloadItem.getTargetFileName();

                        if (TextUtils.isEmpty(fn)) {
                            // Reading this header opens the connection and sends the request.
                            String disposition = c.getHeaderField("Content-Disposition");
                            if (disposition != null) {
                                // Example: for attachment; filename="a.zip", index is 12, so the
                                // name is the rest from 21 without its quotes, giving a.zip.
                                int index = disposition.indexOf("filename=");
                                if (index >= 0) {
                                    // skip 'filename=' and drop the quotes
                                    fn = disposition.substring(index + 9).replace("\"", "");
                                }
                            } else {
                                String fileUrl = downloadItem.getUrl();
                                // Example: for a URL ending in /files/b.pdf, the text after the
                                // last slash is b.pdf. Any query string stays in the name.
                                fn = fileUrl.substring(fileUrl.lastIndexOf("/") + 1,
                                        fileUrl.length());
                            }
                            if (fn != null) {
                                // getName keeps only the last path segment, so ../x.apk becomes
                                // x.apk. A bare . or .. is refused.
                                fn = new File(fn).getName();
                                if (fn.equals(".") || fn.equals(".."))
                                    throw new IOException("Invalid file name: " + fn);
                            }
                            // The derived name is the one saved, scanned and reported.
                            downloadItem.setTargetFileName(fn);
                        }

                        LogHelper.e("fn=", fn);

                        // The download is written first to this same path with temp appended.
                        String path = downloadItem.getTargetDirPath() + "/" + fn;
                        File futureFile = new File(path);

                        // Built before the body is read, so the cancel button exists during the
                        // transfer. The notification itself appears once the image load finishes
                        // or fails.
                        createDownloadingNotification();

                        String tempPath = path + "temp";
                        File tempfutureFile = new File(tempPath);
                        // Discards a partial file left from an earlier attempt at this path, since
                        // writing always restarts at byte 0.
                        if (tempfutureFile.exists())
                            tempfutureFile.delete();

                        BufferedInputStream in = new BufferedInputStream(c.getInputStream());
                        float downloadSize = 0;
                        // getContentLength gives -1 when the server sends no length. The value is
                        // stored on the item as an int for listeners.
                        downloadSize += c.getContentLength();
                        downloadItem.setDownloadSize((int) downloadSize);

                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                if (downloadListener != null)
                                    downloadListener.onStart(downloadItem);
                            }
                        });
                        // An empty body is reported as an unreachable host. downloadNext then runs
                        // on the worker thread and starts the next queued item.
                        if (downloadSize == 0) {
                            handelException(new UnknownHostException());
                            in.close();
                            downloadNext();
                            return;
                        }

                        LogHelper.e("downloadSize=", "" + downloadSize);
                        LogHelper.e("fileLength=",
                                "0");


                        // Writes into the temp file rather than the target, so a failed or
                        // cancelled transfer leaves an existing target untouched.
                        FileOutputStream fos = new FileOutputStream(tempPath);
                        BufferedOutputStream bout = new BufferedOutputStream(
                                fos, 1024);
                        byte[] data = new byte[1024];
                        int x = 0;
                        int total = 0;
                        int lastProgress = -1;
                        // Reads up to 1024 bytes per pass until end of stream or a cancel.
                        // flagCancel is checked only between reads, so a blocked read delays the
                        // stop.
                        while ((x = in.read(data, 0, 1024)) >= 0 && !flagCancel) {
                            bout.write(data, 0, x);
                            total += x;
                            // Example: 512000 bytes read of 2048000 gives 0.25 times 100, so
                            // progress is 25.
                            int progress = (int) (((float) total / downloadSize) * 100);

                            // Posts only when the whole percent changes and more than 250 ms have
                            // passed since the last post. Percents that change inside that window
                            // are not reported.
                            if (lastProgress != progress) {
                                long nowUpdateTime = System.currentTimeMillis();
                                if (nowUpdateTime - lastUpdateTime > 250) {
                                    lastUpdateTime = nowUpdateTime;
                                    handler.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            if (downloadListener != null) {
                                                downloadListener.updateProgress(downloadItem, progress);
                                            }
                                        }
                                    });
                                    // Runs on the worker thread, unlike the posted listener call.
                                    updateNotification(progress);
                                }
                                lastProgress = progress;
                            }

                        }

                        // Closing the buffered stream before the rename flushes its bytes into the
                        // temp file.
                        bout.close();
                        fos.close();
                        in.close();

                        // flagCancel is read once more here, so a cancel that lands after the last
                        // read still takes the cancel branch.
                        if (!flagCancel) {
                            // An earlier copy is replaced only by a complete one.
                            if (futureFile.exists())
                                futureFile.delete();
                            // The target name here equals path, because fn was either read from
                            // the item or stored on it when derived.
                            tempfutureFile.renameTo(new File(downloadItem.getTargetDirPath() + "/" + downloadItem.getTargetFileName()));
                            // Completion work runs on the handler thread. downloadItemId stays set
                            // until downloadNext runs there, so items sent meanwhile are queued
                            // rather than started.
                            handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    if (downloadListener != null)
                                        downloadListener.onComplete(downloadItem);

                                    try {
                                        // No MIME types are passed, so the scanner infers the type
                                        // from the file. Scan failures are ignored so they never
                                        // block the next download.
                                        MediaScannerConnection.scanFile(getApplicationContext(),
                                                new String[]{downloadItem.getTargetDirPath() + "/" + downloadItem.getTargetFileName()},
                                                null,
                                                null);
                                    } catch (Exception e) {
                                    }

                                    cancelNotification(downloadItem.getId());
                                    // The downloading notification is cancelled first, then a
                                    // completion notification is posted under the same id.
                                    createDownloadedNotification(downloadItem);
                                    downloadNext();
                                }
                            });
                            tempfutureFile.delete();
                        } else {
                            // Drops the partial temp file; an existing target file is not touched.
                            tempfutureFile.delete();
                            handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    if (downloadListener != null)
                                        downloadListener.onCancel(downloadItem.getId());

                                    // Cleared on the handler thread before downloadNext, so the
                                    // next item starts with the flag off.
                                    flagCancel = false;
                                    cancelNotification(downloadItem.getId());
                                    downloadNext();

                                }
                            });
                        }
                    } catch (Exception e) {
                        // Reports any I/O or HTTP failure through onFail, and here downloadNext
                        // runs on the worker. A partial temp file stays until the next attempt at
                        // that path deletes it.
                        handelException(e);
                        downloadNext();
                    }
                }
            });
        } else {
            // While busy, the item waits at the tail of the static queue, and downloadNext starts
            // it later in arrival order.
            downloadItems.add(item);
            // message is called directly on the caller's thread, while onAddToQueue is posted.
            if (downloadListener != null)
                downloadListener.message(getString(R.string.msg_add_to_download_list));
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (downloadListener != null)
                        downloadListener.onAddToQueue(item);
                }
            });
        }
    }


    /**
     * Builds the in-progress notification into mBuilder and sets notificationManager, which
     * updateNotification and cancelNotification then use. On Android O and later it also creates a
     * silent channel without vibration. The view is finished only after the item image loads, in
     * makeNotification.
     */
    private void createDownloadingNotification() {
        if (!downloadItem.isHasNotification())
            return;
        try {
            mBuilder = new NotificationCompat.Builder(getApplicationContext(),
                    CHANNEL_ID);
            mBuilder.setTicker(downloadItem.getTitle());
            mBuilder.setSmallIcon(R.drawable.download_wheel_anim);

            RemoteViews contentView = new RemoteViews(getApplicationContext().getPackageName(),
                    R.layout.download_notification_item);
            contentView.setTextViewText(R.id.txtTitle, downloadItem.getTitle());
            mBuilder.setContent(contentView);


            notificationManager = (NotificationManager) getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                int importance = NotificationManager.IMPORTANCE_DEFAULT;
                // Creating a channel whose id already exists keeps the existing channel, so
                // repeating this for each download is allowed.
                NotificationChannel notificationChannel = new NotificationChannel(CHANNEL_ID, CHANNEL_NAME, importance);
                notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
                notificationChannel.setSound(null, null);
                notificationChannel.enableVibration(false);
                notificationManager.createNotificationChannel(notificationChannel);
                mBuilder.setChannelId(CHANNEL_ID);
                mBuilder.setBadgeIconType(NotificationCompat.BADGE_ICON_NONE);
            }

            ImageLoaderHelper imageLoaderHelper = new ImageLoaderHelper(getApplicationContext(), false, false);
            // Both outcomes post the notification, so a failed image load only changes the
            // picture.
            imageLoaderHelper.load(null, downloadItem.getUrlImage(), new ImageLoaderHelper.IListener() {
                @Override
                public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                    makeNotification(null, contentView, downloadItem.getDownloadingNotificationIntent());
                }

                @Override
                public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                    makeNotification(loadedImage, contentView, downloadItem.getDownloadingNotificationIntent());
                }
            });

        } catch (Exception e) {
            LogHelper.e("createDownloadingNotification", e.getMessage());
        }


    }

    /**
     * Finishes a RemoteViews and posts it under the item id. Both the downloading and the
     * completed notification use it.
     */
    private void makeNotification(Bitmap loadedImage, RemoteViews contentView, Intent notificationIntent) {
        if (!downloadItem.isHasNotification())
            return;
        if (loadedImage != null) {
            contentView.setImageViewBitmap(R.id.imgNotification, loadedImage);
        } else {
            contentView.setImageViewResource(R.id.imgNotification, R.mipmap.ic_launcher);
        }


        Intent cancelDownLoadService = new Intent(getApplicationContext(),
                DownloadService.class);
        // Carries downloadItemId as read now, not the item's own id. The two are equal while the
        // item is active.
        cancelDownLoadService.putExtra(EXTRA_ID, downloadItemId);
        cancelDownLoadService.setAction(DownloadService.ACTION_CANCEL);
        // A random request code gives each cancel PendingIntent its own slot, so it does not
        // update or reuse one built for an earlier item.
        int requestId = UUID.randomUUID().hashCode();
        PendingIntent ppCancel = PendingIntent.getService(getApplicationContext(), requestId,
                cancelDownLoadService, PendingIntent.FLAG_IMMUTABLE);
        contentView.setOnClickPendingIntent(R.id.btnCancel, ppCancel);


        if (notificationIntent != null) {
            // CLEAR_TOP together with SINGLE_TOP brings an existing instance of the target
            // activity forward instead of stacking a new one.
            notificationIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                    | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            // Using the item id as request code keeps the content intents of different items
            // apart.
            mBuilder.setContentIntent(PendingIntent.getActivity(this,
                    downloadItem.getId(), notificationIntent, PendingIntent.FLAG_IMMUTABLE));
        }

        notificationManager = (NotificationManager) getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.notify(downloadItem.getId(), mBuilder.build());
    }


    /**
     * Reuses mBuilder from createDownloadingNotification and replaces its content with a view that
     * hides the progress bar and cancel button and shows the completion text. If no builder
     * exists, the exception is logged.
     */
    private void createDownloadedNotification(final DownloadItem downloadItem) {
        if (!downloadItem.isHasNotification())
            return;
        try {
            LogHelper.e("createDownloadedNotification", "");
            mBuilder.setTicker(downloadItem.getTitle());
            mBuilder.setSmallIcon(R.drawable.download_f9);
            final RemoteViews contentView = new RemoteViews(getApplicationContext().getPackageName(),
                    R.layout.download_notification_item);
            contentView.setTextViewText(R.id.txtTitle, downloadItem.getTitle());
            contentView.setViewVisibility(R.id.status_progress, View.INVISIBLE);
            contentView.setViewVisibility(R.id.btnCancel, View.INVISIBLE);
            contentView.setTextViewText(R.id.txtProgress, getString(R.string.download_complete_notification));
            mBuilder.setContent(contentView);
            ImageLoaderHelper imageLoaderHelper = new ImageLoaderHelper(getApplicationContext(), false, false);
            imageLoaderHelper.load(null, downloadItem.getUrlImage(), new ImageLoaderHelper.IListener() {
                @Override
                public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                    makeNotification(null, contentView, downloadItem.getCompleteNotificationIntent());
                }

                @Override
                public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                    makeNotification(loadedImage, contentView, downloadItem.getCompleteNotificationIntent());
                }
            });
        } catch (Exception e) {
            LogHelper.e("createDownloadedNotification", e.getMessage());
        }
    }

    /**
     * Called from the worker at most once every 250 ms. It sets the progress bar to progress out
     * of 100 and reposts under the item id, so the same notification is refreshed.
     */
    private void updateNotification(int progress) {
        if (!downloadItem.isHasNotification())
            return;
        LogHelper.e("progress=", "" + progress);
        downloadItem.getDownloadSize();
        mBuilder.build().contentView.setProgressBar(R.id.status_progress,
                100, progress, false);
        if (notificationManager != null)
            notificationManager.notify(downloadItem.getId(), mBuilder.build());

    }


    /**
     * The null check covers the case where no notification has been created in this instance.
     */
    private void cancelNotification(int id) {
        LogHelper.e("cancelNotification_id=", "" + id);
        if (notificationManager != null)
            notificationManager.cancel(id);
    }


    /**
     * Resets the busy id first so that startNewDownload takes its start branch. peek followed by
     * remove takes the oldest waiting item.
     */
    private void downloadNext() {
        downloadItemId = 0;
        LogHelper.e("downloadNext_downloadItems.size()=", "" + downloadItems.size());
        if (downloadItems.size() > 0) {
            DownloadItem item = downloadItems.peek();
            downloadItems.remove();
            startNewDownload(item);
        }
    }

    /**
     * Maps the exception to a user message, cancels the item's notification and clears the busy
     * id; callers still call downloadNext themselves. Example: a MalformedURLException from new
     * URL gives the invalid_url text, and a plain IOException gives download_failed.
     */
    private void handelException(final Exception e) {
        String message = "";
        if (e instanceof MalformedURLException) {
            message = getString(R.string.invalid_url);
        } else if (e instanceof UnknownHostException) {
            message = getString(R.string.host_exception);
        } else if (e instanceof TimeoutException) {
            message = getString(R.string.timeout_exception);
        } else {
            message = getString(R.string.download_failed);

        }
        final String msg = message;
        LogHelper.e("handelException", e.toString());
        cancelNotification(downloadItem.getId());
        downloadItemId = 0;
        // Kept here, as downloadNext may start the next item before this runs.
        final DownloadItem failedItem = downloadItem;
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (downloadListener != null)
                    downloadListener.onFail(failedItem, msg);
            }
        });
    }

    /**
     * Only one listener is held, so setting a new one replaces the old. Null stops all callbacks,
     * since every call site checks for it.
     */
    public void setDownloadListener(DownloadListener downloadListener) {
        this.downloadListener = downloadListener;
    }

    /**
     * onBind returns this binder, so a bound client in the same process gets this instance to read
     * queue state and set the listener.
     */
    public class LocalBinder extends Binder {
        public DownloadService getService() {
            return DownloadService.this;
        }
    }
}
