/*
 * Robolectric tests of WebViewActivity together with DorfakActivity's static progress field and
 * NavigationListener. They cover loading a link or HTML, starting the screen in the caller's or a
 * new task, the toolbar in right-to-left and left-to-right modes, keeping a single progress
 * dialog, styled toasts, error text chosen by exception type, the new-version dialog with its
 * store fallback, and transition animations. Each test builds activities fully through setup, and
 * idles the main looper wherever a fragment transaction or posted work must run before an
 * assertion.
 */
package com.galdatro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.android.volley.NoConnectionError;
import com.android.volley.TimeoutError;
import com.galdatro.domain.Market;
import com.galdatro.ui.progress.ProgressDialogFragment;

import org.json.JSONException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;

@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Launch Intent with type, content and title extras; a null content or title is still stored
     * as an extra holding null.
     */
    private Intent intent(int type, String content, String title) {
        return new Intent(app, WebViewActivity.class)
                .putExtra(WebViewActivity.EXT_TYPE, type)
                .putExtra(WebViewActivity.EXT_CONTENT, content)
                .putExtra(WebViewActivity.EXT_TITLE, title);
    }

    /**
     * setup() takes the activity through create, start, post-create, resume and visible, so views
     * and the toolbar exist on return.
     */
    private WebViewActivity start(Intent intent) {
        return Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
    }

    /**
     * Works from any root, such as a dialog's decor view or a toast's custom view.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Runs what is queued on the paused main looper, such as pending fragment transactions and
     * posted callbacks.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void loadsLinkOrHtmlAndOpensInTheCallersOrANewTask() {
        // LINK content is loaded as a URL with JavaScript enabled, and the title shows in the
        // txtToolbar TextView.
        WebViewActivity activity = start(intent(WebViewActivity.LINK, "https://example.org/help", "Help"));
        WebView link = activity.findViewById(R.id.wvBody);
        assertEquals("Help", text(activity.getWindow().getDecorView(), R.id.txtToolbar));
        assertEquals("https://example.org/help", shadowOf(link).getLastLoadedUrl());
        assertTrue(link.getSettings().getJavaScriptEnabled());

        // HTML content goes through loadDataWithBaseURL instead of loadUrl.
        WebView html = start(intent(WebViewActivity.HTML, "<p>Hi</p>", "T")).findViewById(R.id.wvBody);
        assertEquals("<p>Hi</p>", shadowOf(html).getLastLoadDataWithBaseURL().data);

        // With no extras neither kind of load happens.
        WebView none = start(new Intent(app, WebViewActivity.class)).findViewById(R.id.wvBody);
        assertNull(shadowOf(none).getLastLoadedUrl());
        assertNull(shadowOf(none).getLastLoadDataWithBaseURL());

        // Started from an activity, openActivity adds no flags, so the screen joins the caller's
        // task; starting the recorded Intent shows it still carries the HTML.
        activity.openActivity(activity, WebViewActivity.HTML, "<b>x</b>", "X");
        Intent inTask = shadowOf(activity).getNextStartedActivity();
        assertEquals(0, inTask.getFlags());
        WebView opened = start(inTask).findViewById(R.id.wvBody);
        assertEquals("<b>x</b>", shadowOf(opened).getLastLoadDataWithBaseURL().data);

        // From the Application, a context outside any task, NEW_TASK is needed, and
        // EXCLUDE_FROM_RECENTS keeps that task out of the recent list.
        activity.openActivity(app, WebViewActivity.LINK, "https://example.org", "X");
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS,
                shadowOf(app).getNextStartedActivity().getFlags());
    }

    /**
     * Toolbar holds its navigation button as an ImageButton child; this clicks every such child,
     * and nothing when no navigation icon is set.
     */
    private static void clickNavigation(Toolbar toolbar) {
        for (int i = 0; i < toolbar.getChildCount(); i++)
            if (toolbar.getChildAt(i) instanceof ImageButton)
                toolbar.getChildAt(i).performClick();
    }

    @Test
    public void toolbarFollowsRtlAndNavigationListener() {
        // By default the text goes into txtToolbar while the Toolbar's own title stays empty, and
        // a navigation icon is set.
        WebViewActivity rtl = start(intent(WebViewActivity.LINK, "u", "Title"));
        assertEquals("", rtl.getToolbar().getTitle().toString());
        assertNotNull(rtl.getToolbar().getNavigationIcon());
        // setTitle after creation updates the same TextView.
        rtl.setTitle("Other");
        assertEquals("Other", text(rtl.getToolbar(), R.id.txtToolbar));
        // The default navigation click finishes the activity.
        clickNavigation(rtl.getToolbar());
        assertTrue(rtl.isFinishing());

        // setRtl has to be called on the controller's activity before setup, since the toolbar is
        // built during creation.
        ActivityController<WebViewActivity> controller =
                Robolectric.buildActivity(WebViewActivity.class, intent(WebViewActivity.LINK, "u", "Title"));
        controller.get().setRtl(false);
        WebViewActivity ltr = controller.setup().get();
        TextView title = ltr.findViewById(R.id.txtToolbar);
        // Left-to-right mode left-aligns the title, sets no navigation icon, and home does not
        // finish.
        assertEquals(Gravity.LEFT, title.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
        assertNull(ltr.getToolbar().getNavigationIcon());
        shadowOf(ltr).clickMenuItem(android.R.id.home);
        assertFalse(ltr.isFinishing());

        final boolean[] called = {false};
        WebViewActivity withListener = start(intent(WebViewActivity.LINK, "u", "Title"));
        // initToolbar can run again on a live activity, taking a string resource as title and a
        // listener that replaces finishing.
        withListener.initToolbar(R.string.new_version, R.id.toolbar, new DorfakActivity.NavigationListener() {
            @Override
            public void setNavigationOnClickListener() {
                called[0] = true;
            }
        });
        assertEquals(app.getString(R.string.new_version), text(withListener.getToolbar(), R.id.txtToolbar));
        clickNavigation(withListener.getToolbar());
        assertTrue(called[0]);
        assertFalse(withListener.isFinishing());
    }

    @Test
    public void showsOneProgressDialogAtATime() {
        // progressDialogFragment is static and shared across activities, so it is cleared in case
        // an earlier test left one behind.
        DorfakActivity.progressDialogFragment = null;
        WebViewActivity activity = start(intent(WebViewActivity.LINK, "u", "T"));
        activity.showProgress();
        ProgressDialogFragment first = DorfakActivity.progressDialogFragment;
        // A second call while one is up reuses the first fragment instead of adding another.
        activity.showProgress("Loading");
        idle();
        assertSame(first, DorfakActivity.progressDialogFragment);
        assertEquals(1, activity.getSupportFragmentManager().getFragments().size());
        assertTrue(first.getDialog().isShowing());

        // hideProgress removes the fragment and clears the static field.
        activity.hideProgress();
        idle();
        assertNull(DorfakActivity.progressDialogFragment);
        assertTrue(activity.getSupportFragmentManager().getFragments().isEmpty());

        // The next call builds a fresh fragment, this time with the message shown.
        activity.showProgress("Loading");
        idle();
        assertNotSame(first, DorfakActivity.progressDialogFragment);
        assertEquals("Loading", text(DorfakActivity.progressDialogFragment.requireView(), R.id.message));
        activity.hideProgress();

        // Closed after the activity saved its state, and let go when the activity goes.
        ActivityController<WebViewActivity> controller =
                Robolectric.buildActivity(WebViewActivity.class, intent(WebViewActivity.LINK, "u", "T")).setup();
        WebViewActivity stopped = controller.get();
        stopped.showProgress();
        idle();
        // After saveInstanceState a plain commit throws IllegalStateException, so this checks that
        // hideProgress still removes the fragment and clears the field.
        controller.pause().stop().saveInstanceState(new Bundle());
        stopped.hideProgress();
        idle();
        assertNull(DorfakActivity.progressDialogFragment);
        assertTrue(stopped.getSupportFragmentManager().getFragments().isEmpty());
        // Once restarted and resumed, showProgress works again.
        controller.restart().resume();
        stopped.showProgress();
        idle();
        assertTrue(DorfakActivity.progressDialogFragment.getDialog().isShowing());
        // destroy alone, with no hideProgress call, must leave the field null.
        controller.pause().stop().destroy();
        assertNull(DorfakActivity.progressDialogFragment);
    }

    /**
     * The text lives in the custom view's message TextView, so it is read from there.
     */
    private static String toastText() {
        return text(ShadowToast.getLatestToast().getView(), R.id.message);
    }

    /**
     * The background must be a GradientDrawable, or the cast fails; its solid color tells normal
     * from error style.
     */
    private int toastColor() {
        Toast toast = ShadowToast.getLatestToast();
        return ((GradientDrawable) toast.getView().getBackground()).getColor().getDefaultColor();
    }

    @Test
    public void toastsShowTheTextInTheirStyle() {
        WebViewActivity activity = start(intent(WebViewActivity.LINK, "u", "T"));
        // showMessage uses the normal background color; the resource overload shows the resolved
        // string.
        activity.showMessage("Saved");
        assertEquals("Saved", toastText());
        assertEquals(app.getColor(R.color.toast_normal_bg_color), toastColor());
        activity.showMessage(R.string.yes);
        assertEquals(app.getString(R.string.yes), toastText());

        // Both showErrorMessage overloads use the error background color.
        activity.showErrorMessage("Broken");
        assertEquals("Broken", toastText());
        assertEquals(app.getColor(R.color.toast_error_bg_color), toastColor());
        activity.showErrorMessage(R.string.no);
        assertEquals(app.getString(R.string.no), toastText());
        assertEquals(app.getColor(R.color.toast_error_bg_color), toastColor());
    }

    @Test
    public void errorMessageFollowsTheExceptionType() {
        WebViewActivity activity = start(intent(WebViewActivity.LINK, "u", "T"));
        // The text follows the exception's type: JSONException has its own text, IOException and
        // Volley's NoConnectionError and TimeoutError share the connection text, and anything else
        // gets the generic error text.
        activity.showErrorMessage(new JSONException("bad"));
        assertEquals(app.getString(R.string.errorJSONException), toastText());
        for (Exception e : new Exception[]{new IOException(), new NoConnectionError(), new TimeoutError()}) {
            activity.showErrorMessage(e);
            assertEquals(app.getString(R.string.errorConnection), toastText());
        }
        activity.showErrorMessage(new IllegalStateException());
        assertEquals(app.getString(R.string.error_happend), toastText());
    }

    @Test
    public void newVersionOpensTheMarketOrFallsBackAndFinishes() {
        WebViewActivity activity = start(intent(WebViewActivity.LINK, "u", "T"));
        activity.showNewVersion("Version 2", Market.MYKET);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // new_version is the dialog title and the passed text its message.
        assertEquals(app.getString(R.string.new_version), text(dialog.getWindow().getDecorView(), R.id.title));
        assertEquals("Version 2", text(dialog.getWindow().getDecorView(), R.id.message));
        // btn_n starts ACTION_VIEW on the chosen store's link, the one getOpenAppLink gives for
        // the app's package, and finishes.
        dialog.findViewById(R.id.btn_n).performClick();
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("myket://details?id=" + app.getPackageName(), store.getDataString());
        assertTrue(activity.isFinishing());

        // With no store app, the activity still finishes; then only the generic market link has
        // an app to take it.
        shadowOf(app).checkActivities(true);
        WebViewActivity noStore = start(intent(WebViewActivity.LINK, "u", "T"));
        noStore.showNewVersion("Version 2", Market.MYKET);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_n).performClick();
        // No start is recorded, yet the activity finishes.
        assertNull(shadowOf(noStore).getNextStartedActivity());
        assertTrue(noStore.isFinishing());

        // Registers a resolving activity for exactly this Intent; the package and class names are
        // arbitrary and needed only for a match.
        Intent market = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + app.getPackageName()));
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = "store";
        info.activityInfo.name = "store.Main";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(market, info);
        WebViewActivity fallback = start(intent(WebViewActivity.LINK, "u", "T"));
        fallback.showNewVersion("Version 2", Market.CAFE_BAZAAR);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_n).performClick();
        assertEquals(market.getDataString(), shadowOf(fallback).getNextStartedActivity().getDataString());
        assertTrue(fallback.isFinishing());

        WebViewActivity no = start(intent(WebViewActivity.LINK, "u", "T"));
        no.showNewVersion("Version 2", Market.GOOGLE_PLAY);
        // btn_t opens no store and still finishes.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_t).performClick();
        assertNull(shadowOf(no).getNextStartedActivity());
        assertTrue(no.isFinishing());
    }

    @Test
    public void startsAndFinishesWithTheirAnimations() {
        WebViewActivity activity = start(intent(WebViewActivity.LINK, "u", "T"));
        // startActivity and startActivityForResult apply the first enter and exit pair, finish the
        // second; each check reads the most recent pending transition.
        activity.startActivity(new Intent(app, WebViewActivity.class));
        assertEquals(R.anim.activity_enter_anim, shadowOf(activity).getPendingTransitionEnterAnimationResourceId());
        assertEquals(R.anim.activity_exit_anim, shadowOf(activity).getPendingTransitionExitAnimationResourceId());
        activity.finish();
        assertEquals(R.anim.activity_enter_anim2, shadowOf(activity).getPendingTransitionEnterAnimationResourceId());
        assertEquals(R.anim.activity_exit_anim2, shadowOf(activity).getPendingTransitionExitAnimationResourceId());
        activity.startActivityForResult(new Intent(app, WebViewActivity.class), 1);
        assertEquals(R.anim.activity_enter_anim, shadowOf(activity).getPendingTransitionEnterAnimationResourceId());
        assertEquals(R.anim.activity_exit_anim, shadowOf(activity).getPendingTransitionExitAnimationResourceId());
    }
}
