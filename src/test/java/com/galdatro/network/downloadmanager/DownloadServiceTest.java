/*
 * Runs DownloadService under Robolectric and checks the listener events, saved files,
 * notifications and queue state it produces. setUp starts the local server and binds a listener
 * that records each distinct event in order. Tests deliver intents through send and cancel, then
 * poll with waitFor, which pumps the main looper until an expected event shows up. The release
 * latch holds every /held request until a test counts it down, and tearDown counts it down too.
 */
package com.galdatro.network.downloadmanager;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.galdatro.R;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * Runs the service as Android does (started by the intents of download and cancel, bound for the
 * listener) against an HTTP server on this machine. Paths under /held answer only once the test
 * releases them; /empty sends no body, /missing a 404 and /cd a Content-Disposition name.
 */
@RunWith(RobolectricTestRunner.class)
public class DownloadServiceTest {

    /**
     * Each test gets its own download directory, so a file saved by one test never satisfies
     * another test's check.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * A count of one means a single countDown frees every held request at once. JUnit makes a new
     * instance per test, so each test gets a fresh latch.
     */
    private final CountDownLatch release = new CountDownLatch(1);
    /**
     * Holds each event only once, in order of first arrival, so repeated progress calls collapse
     * into one entry and exact list comparisons work.
     */
    private final List<String> events = new ArrayList<>();
    private HttpServer server;
    private DownloadService service;
    /**
     * Set in onStart, before completion can replace the notification posted under the same id.
     */
    private Notification downloading;

    /**
     * Builds 300 lines of path plus index, for example "/b0\n" through "/b299\n", so every path
     * gives different, non-empty bytes.
     */
    private static byte[] body(String path) {
        StringBuilder s = new StringBuilder();
        for (int i = 0; i < 300; i++)
            s.append(path).append(i).append('\n');
        return s.toString().getBytes();
    }

    @Before
    public void setUp() throws IOException {
        // Port 0 lets the system pick a free port, and url() reads it back.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            try {
                // Waits at most 10 seconds, so a test that never releases still gets an answer.
                if (path.startsWith("/held"))
                    release.await(10, TimeUnit.SECONDS);
            } catch (InterruptedException e) {
                // The handler may throw only IOException, so the interrupt is wrapped.
                throw new IOException(e);
            }
            // "/held/missing" matches both the held and the missing checks, so it waits, then
            // answers 404 with a body.
            byte[] body = path.endsWith("/empty") ? new byte[0] : body(path);
            if (path.startsWith("/cd"))
                exchange.getResponseHeaders().add("Content-Disposition", "attachment; filename=\"named.bin\"");
            // For HttpServer, a length of -1 means no body is sent, while 0 would mean a chunked
            // body.
            exchange.sendResponseHeaders(path.endsWith("/missing") ? 404 : 200, body.length == 0 ? -1 : body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();

        // Robolectric does not deliver started intents by itself, so the test keeps this created
        // instance and feeds it intents by hand.
        service = Robolectric.buildService(DownloadService.class).create().get();
        DownloadService.LocalBinder binder = (DownloadService.LocalBinder) service.onBind(null);
        binder.getService().setDownloadListener(new DownloadListener() {
            public void onPreparing(DownloadItem item) {
                record("preparing:" + item.getId());
            }

            public void onStart(DownloadItem item) {
                NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
                downloading = shadowOf(manager).getNotification(item.getId());
                record("start:" + item.getId());
            }

            public void updateProgress(DownloadItem item, int progress) {
                record("progress:" + item.getId());
            }

            public void onComplete(DownloadItem item) {
                record("complete:" + item.getId() + ":" + item.getTargetFileName());
            }

            public void onCancel(int id) {
                record("cancel:" + id);
            }

            public void onFail(DownloadItem item, String message) {
                record("fail:" + item.getId() + ":" + message);
            }

            public void message(String message) {
                record("message:" + message);
            }

            public void onAddToQueue(DownloadItem item) {
                record("queue:" + item.getId());
            }
        });
    }

    @After
    public void tearDown() {
        // Frees any handler thread still waiting on the latch before the server stops with no
        // delay.
        release.countDown();
        server.stop(0);
    }

    private void record(String event) {
        if (!events.contains(event))
            events.add(event);
    }

    private String url(String path) {
        return "http://127.0.0.1:" + server.getAddress().getPort() + path;
    }

    private DownloadItem item(int id, String url, String fileName, boolean hasNotification) {
        return new DownloadItem(id, url, "Title " + id, null, folder.getRoot().getPath(), fileName,
                hasNotification, null, null);
    }

    private void send(DownloadItem item) {
        DownloadService.download(app, item);
        // Takes the intent that the static helper just recorded as started and hands it to the
        // same service instance.
        service.onStartCommand(shadowOf(app).getNextStartedService(), 0, 1);
    }

    private void cancel(int id) {
        DownloadService.cancel(app, id);
        service.onStartCommand(shadowOf(app).getNextStartedService(), 0, 1);
    }

    /**
     * Tries up to 1000 times with 10 ms sleeps, about 10 seconds. Idling the main looper first
     * runs anything posted to it before the check.
     */
    private void waitFor(String event) throws InterruptedException {
        for (int i = 0; i < 1000; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (events.contains(event))
                return;
            Thread.sleep(10);
        }
        fail("no " + event + " in " + events);
    }

    private byte[] saved(String name) throws IOException {
        return Files.readAllBytes(new File(folder.getRoot(), name).toPath());
    }

    private View shown(Notification notification) {
        // Inflates the RemoteViews into a real View so its text and visibility can be read.
        return notification.contentView.apply(app, null);
    }

    @Test
    public void downloadsTheFileWithEventsAndNotifications() throws Exception {
        send(item(1, url("/file.bin"), "file.bin", true));
        waitFor("complete:1:file.bin");
        // Progress appears once however often it fired, because record drops duplicates.
        assertEquals(Arrays.asList("preparing:1", "start:1", "progress:1", "complete:1:file.bin"), events);
        assertArrayEquals(body("/file.bin"), saved("file.bin"));

        // The notification captured at start shows the title and a visible cancel button. The one
        // now under id 1 shows the completion text with cancel hidden.
        View first = shown(downloading);
        assertEquals("Title 1", ((TextView) first.findViewById(R.id.txtTitle)).getText().toString());
        assertEquals(View.VISIBLE, first.findViewById(R.id.btnCancel).getVisibility());
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        View done = shown(shadowOf(manager).getNotification(1));
        assertEquals(app.getString(R.string.download_complete_notification),
                ((TextView) done.findViewById(R.id.txtProgress)).getText().toString());
        assertEquals(View.INVISIBLE, done.findViewById(R.id.btnCancel).getVisibility());

        // Below API 26 (no channels) the notification keeps its view.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 25);
        // The notification captured for item 12 is read after SDK_INT is lowered to 25.
        send(item(12, url("/old.bin"), "old.bin", true));
        waitFor("complete:12:old.bin");
        assertEquals("Title 12", ((TextView) shown(downloading).findViewById(R.id.txtTitle)).getText().toString());
    }

    @Test
    public void withoutANameSavesUnderTheServersOrTheUrlsName() throws Exception {
        // With an empty file name, the Content-Disposition header supplies named.bin. Without that
        // header, the last URL segment gives plain.txt.
        send(item(2, url("/cd/file"), "", false));
        waitFor("complete:2:named.bin");
        assertArrayEquals(body("/cd/file"), saved("named.bin"));

        send(item(3, url("/dir/plain.txt"), "", false));
        waitFor("complete:3:plain.txt");
        assertArrayEquals(body("/dir/plain.txt"), saved("plain.txt"));
    }

    @Test
    public void queuesWhileOneRunsAndTellsWhatRunsAndWaits() throws Exception {
        // Item 4 waits on the latch and keeps the service busy, so item 5 has to queue.
        send(item(4, url("/held/a"), "a", false));
        send(item(5, url("/b"), "b", false));
        waitFor("preparing:4");
        waitFor("queue:5");
        assertTrue(events.contains("message:" + app.getString(R.string.msg_add_to_download_list)));
        assertTrue(service.isInQueue(5));
        assertEquals(4, service.getCurrentDownloadItem().getId());
        assertEquals(4, (int) service.getDownloadItemId());
        assertTrue(service.downloadInProgress());
        assertEquals(5, service.getDownloadItems().peek().getId());

        // Once released, 4 finishes and then 5 runs, so seeing complete:5 means both are done.
        release.countDown();
        waitFor("complete:5:b");
        assertFalse(service.downloadInProgress());
        assertTrue(events.indexOf("complete:4:a") < events.indexOf("preparing:5"));
        assertFalse(service.isInQueue(5));
        assertArrayEquals(body("/b"), saved("b"));
    }

    @Test
    public void cancelTakesAQueuedItemOutOrStopsTheRunningOne() throws Exception {
        send(item(6, url("/held/c"), "c", false));
        waitFor("preparing:6");
        send(item(7, url("/d"), "d", false));
        // Cancelling a queued item reports at once, with no waitFor, and removes it from the
        // queue.
        cancel(7);
        assertTrue(events.contains("cancel:7"));
        assertFalse(service.isInQueue(7));

        // Running-state flips at once, but the cancel event comes only after the held response is
        // released.
        cancel(6);
        assertFalse(service.downloadInProgress());
        release.countDown();
        waitFor("cancel:6");
        // Neither the cancelled running item nor the dropped queued item leaves a file.
        assertFalse(new File(folder.getRoot(), "c").exists());
        assertFalse(new File(folder.getRoot(), "d").exists());
    }

    @Test
    public void failuresTellWhyAndTheQueueGoesOn() throws Exception {
        // Each failure cause maps to its own string: a malformed URL, an empty body, and a 404.
        send(item(8, "not a url", "x", false));
        waitFor("fail:8:" + app.getString(R.string.invalid_url));

        send(item(9, url("/empty"), "e", false));
        waitFor("fail:9:" + app.getString(R.string.host_exception));

        send(item(10, url("/held/missing"), "m", false));
        waitFor("preparing:10");
        // Item 11 is queued behind the held 404 and must still complete after 10 fails.
        send(item(11, url("/after.bin"), "after.bin", false));
        release.countDown();
        waitFor("fail:10:" + app.getString(R.string.download_failed));
        waitFor("complete:11:after.bin");
    }
}
