/*
 * Drives the app's own classes under Robolectric from system properties and prints what happens
 * instead of asserting. The first branch builds WebViewActivity and prints what its toolbar and
 * WebView received; the second registers a printing proxy listener on DownloadService, queues one
 * item, hands over the start Intent by hand and pumps the main looper until a final event or a
 * time limit. Both branches run when both sets of properties are given.
 */
package com.galdatro;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.TextView;

import com.galdatro.network.downloadmanager.DownloadItem;
import com.galdatro.network.downloadmanager.DownloadListener;
import com.galdatro.network.downloadmanager.DownloadService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

import java.io.File;
import java.lang.reflect.Proxy;
import java.util.Arrays;

/**
 * Does the Android host's part from the command line (see README), not a test of the default run:
 * with -Dcontent it starts WebViewActivity from -Dtype, -Dcontent and -Dtitle; with -Durl and -Ddir
 * it sends one DownloadItem (-Dname, may be empty) through DownloadService and runs it.
 */
@RunWith(RobolectricTestRunner.class)
public class StartHost {

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String title = System.getProperty("title");
        if (System.getProperty("content") != null) {
            Intent intent = new Intent(app, WebViewActivity.class)
                    .putExtra(WebViewActivity.EXT_TYPE, Integer.parseInt(System.getProperty("type", "2")))
                    .putExtra(WebViewActivity.EXT_CONTENT, System.getProperty("content"))
                    .putExtra(WebViewActivity.EXT_TITLE, title);
            WebViewActivity activity = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
            ShadowWebView web = shadowOf((WebView) activity.findViewById(R.id.wvBody));
            System.out.println("toolbar title: " + ((TextView) activity.findViewById(R.id.txtToolbar)).getText());
            System.out.println("web view loads URL: " + web.getLastLoadedUrl());
            // The HTML record is null when only a URL was loaded, hence the check before reading
            // data.
            System.out.println("web view loads HTML: "
                    + (web.getLastLoadDataWithBaseURL() == null ? null : web.getLastLoadDataWithBaseURL().data));
        }

        String url = System.getProperty("url");
        if (url != null) {
            // create() runs onCreate only; the service is then driven by calling its methods
            // directly.
            DownloadService service = Robolectric.buildService(DownloadService.class).create().get();
            final boolean[] ended = {false};
            // A dynamic proxy implements every DownloadListener method at once; returning null
            // suits them since all are void.
            DownloadListener listener = (DownloadListener) Proxy.newProxyInstance(
                    DownloadListener.class.getClassLoader(), new Class<?>[]{DownloadListener.class},
                    (proxy, method, args) -> {
                        System.out.println("download " + method.getName() + " " + Arrays.toString(args));
                        // |= keeps the flag set once onComplete, onFail or onCancel has fired.
                        ended[0] |= Arrays.asList("onComplete", "onFail", "onCancel").contains(method.getName());
                        return null;
                    });
            ((DownloadService.LocalBinder) service.onBind(null)).getService().setDownloadListener(listener);

            DownloadItem item = new DownloadItem(1, url, title, null, System.getProperty("dir"),
                    System.getProperty("name", ""), true, null, null);
            // Robolectric records the service start instead of running it, so the next line takes
            // that Intent and passes it to onStartCommand with start id 1.
            DownloadService.download(app, item);
            service.onStartCommand(shadowOf(app).getNextStartedService(), 0, 1);
            // At most 6000 rounds of 10 ms, about a minute, each running what was posted to the
            // main looper.
            for (int i = 0; i < 6000 && !ended[0]; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(10);
            }
            // Lists the target directory whether or not the download ended.
            for (File f : new File(System.getProperty("dir")).listFiles())
                System.out.println("saved: " + f + " (" + f.length() + " bytes)");
        }
    }
}
