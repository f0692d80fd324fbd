/*
 * Base activity that screens extend to get a toolbar with its own title view and back arrow, one
 * progress dialog kept in a static field, toast messages, an update prompt, and enter and exit
 * animations on every start and finish. initToolbar has to run before setTitle, because setTitle
 * finds the title view through the toolbar field. The rtl flag should be set through setRtl before
 * initToolbar. It decides both whether the arrow is shown and whether the home item finishes the
 * activity. showProgress and hideProgress work as a pair around the shared static dialog, so while
 * one is tracked, further showProgress calls do nothing.
 */
package com.galdatro;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.android.volley.NoConnectionError;
import com.android.volley.TimeoutError;
import com.galdatro.domain.Market;
import com.galdatro.ui.DorfakToast;
import com.galdatro.ui.materialdialog.MaterialDialog;
import com.galdatro.ui.progress.ProgressDialogFragment;
import com.galdatro.utils.Utils;

import java.io.IOException;

import org.json.JSONException;

public class DorfakActivity extends AppCompatActivity {

    public Toolbar toolbar;
    private TextView txtToolbar;

    /**
     * Defaults to true, which shows the arrow and lets home finish the activity; false instead
     * left-aligns the title and leaves home to super.
     */
    private boolean rtl = true;

    /**
     * Static, so it is shared by every instance of this class; null means no dialog is tracked.
     */
    public static ProgressDialogFragment progressDialogFragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void setTitle(CharSequence title) {
        // Needs toolbar to have been set by initToolbar; the title view is looked up once and then
        // cached.
        if (txtToolbar == null)
            txtToolbar = toolbar.findViewById(R.id.txtToolbar);
        txtToolbar.setText(title);
    }

    public void setRtl(boolean rtl) {
        this.rtl = rtl;
    }

    /**
     * Does nothing when the layout has no view with toolbarId, which leaves toolbar null.
     */
    public void initToolbar(final String title, int toolbarId) {
        toolbar = findViewById(toolbarId);

        if (toolbar != null) {
            setSupportActionBar(toolbar);

            txtToolbar = toolbar.findViewById(R.id.txtToolbar);
            txtToolbar.setText(title);
            // Calls super directly because the overridden setTitle would write the empty string
            // into txtToolbar; together with the next line this keeps the built-in title from
            // showing next to the custom one.
            super.setTitle("");
            toolbar.setTitle("");

            if (!rtl) {
                txtToolbar.setGravity(Gravity.LEFT);
            } else {
                toolbar.setNavigationIcon(R.drawable.ic_arrow_left_24dp);
            }
        }
    }

    /**
     * Does the same as the two-argument overload and also forwards navigation clicks to callback;
     * a null callback makes it behave exactly like that overload.
     */
    public void initToolbar(final String title, int toolbarId, final NavigationListener callback) {
        toolbar = findViewById(toolbarId);

        if (toolbar != null) {
            setSupportActionBar(toolbar);

            txtToolbar = toolbar.findViewById(R.id.txtToolbar);
            txtToolbar.setText(title);
            super.setTitle("");
            toolbar.setTitle("");

            if (!rtl) {
                txtToolbar.setGravity(Gravity.LEFT);
            } else {
                toolbar.setNavigationIcon(R.drawable.ic_arrow_left_24dp);
            }
            if (callback!=null){
                // Set after setSupportActionBar, so a click on the arrow runs the callback instead
                // of the home handling in onOptionsItemSelected.
                toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        callback.setNavigationOnClickListener();
                    }
                });
            }
        }
    }

    /**
     * Resolves the string resource and delegates; the same happens in the overload below.
     */
    public void initToolbar(int title, int toolbarId) {
        initToolbar(getString(title), toolbarId);
    }

    public void initToolbar(int title, int toolbarId,final NavigationListener callback) {
        initToolbar(getString(title), toolbarId,callback);
    }

    public Toolbar getToolbar() {
        return toolbar;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            // Finishes only in rtl mode; in both modes the item still goes to super, and its
            // result is returned.
            case android.R.id.home:
                if (rtl) {
                    finish();
                }
                break;
        }
        return super.onOptionsItemSelected(item);
    }


    public void hideProgress() {
        // Any exception from dismissal is swallowed.
        try {
            if (progressDialogFragment != null) {
                // Allows state loss, so a call after the activity saved its state still closes it.
                progressDialogFragment.dismissAllowingStateLoss();
            }
        } catch (Exception e) {
        }
        // Cleared even when dismiss fails, so the next showProgress builds a new dialog.
        progressDialogFragment = null;
    }

    public void showProgress() {
        // A no-op while any dialog is tracked, including one shown by another instance; the next
        // call shows a dialog only after hideProgress clears the field.
        if (progressDialogFragment == null) {
            progressDialogFragment = new ProgressDialogFragment();

            try {
                // A failure to show is swallowed, but the field keeps the new fragment.
                progressDialogFragment.show(getSupportFragmentManager(), null);
            } catch (Exception e) {
            }
        }
    }

    public void showProgress(String message) {
        if (progressDialogFragment == null) {
            // Same as showProgress(), but the dialog is built with a message.
            progressDialogFragment = ProgressDialogFragment.newInstance(message);

            try {
                progressDialogFragment.show(getSupportFragmentManager(), null);
            } catch (Exception e) {
            }
        }
    }

    public void showMessage(String message) {
        DorfakToast.show(this, message);
    }


    public void showMessage(int message) {
        DorfakToast.show(this, message);
    }

    public void showNewVersion(String message, final Market market) {
        // Both buttons finish this activity; the "yes" label sits on the negative button and "no"
        // on the third button.
        final MaterialDialog alert = new MaterialDialog(this);

        alert.setNegativeButton(R.string.yes,
                new View.OnClickListener() {
                    public void onClick(View v) {
                        final String appPackageName = getPackageName();

                        try {
                            // Goes through this class's startActivity override, so the enter
                            // animation plays as well.
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(Utils.getOpenAppLink(appPackageName, market))));
                        } catch (ActivityNotFoundException anfe) {
                            // Falls back to the generic market URI when nothing handles the
                            // store-specific link; with no store app at all, nothing opens.
                            try {
                                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
                            } catch (ActivityNotFoundException e) {
                            }
                        }

                        // Runs whether or not a store page could be opened.
                        finish();
                    }
                });

        alert.setThirdButton(R.string.no,
                new View.OnClickListener() {
                    public void onClick(View v) {
                        finish();
                    }
                });

        alert.setMessage(message)
                .setTitle(R.string.new_version)
                .show();
    }

    public void showErrorMessage(String message) {
        DorfakToast.showError(this, message);
    }


    /**
     * Maps the exception type to a string resource. JSONException gives the JSON error,
     * IOException, NoConnectionError and TimeoutError give the connection error, and anything else
     * gives the generic one. That includes null, since instanceof is false for null.
     */
    public void showErrorMessage(Exception e) {
        if (e instanceof JSONException) {
            showErrorMessage(R.string.errorJSONException);
        }else if(e instanceof IOException||e instanceof NoConnectionError||e instanceof TimeoutError) {
            showErrorMessage(R.string.errorConnection);
        } else {
            showErrorMessage(R.string.error_happend);
        }
    }

    public void showErrorMessage(int message) {
        DorfakToast.showError(this, message);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        // The shared dialog goes with the activity that shows it.
        if (progressDialogFragment != null && progressDialogFragment.getActivity() == this)
            progressDialogFragment = null;
        super.onDestroy();
    }


    @Override
    public void finish() {
        // The exit animation pair is applied after super.finish.
        super.finish();

        overridePendingTransitionExit();
    }

    @Override
    public void startActivity(Intent intent) {
        // Every start from a subclass gets the enter animation pair; startActivityForResult below
        // does the same.
        super.startActivity(intent);

        overridePendingTransitionEnter();
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
        super.startActivityForResult(intent, requestCode);

        overridePendingTransitionEnter();
    }


    protected void overridePendingTransitionEnter() {
        overridePendingTransition(R.anim.activity_enter_anim, R.anim.activity_exit_anim);
    }

    protected void overridePendingTransitionExit() {
        overridePendingTransition(R.anim.activity_enter_anim2, R.anim.activity_exit_anim2);
    }


    /**
     * Callback used by the initToolbar overloads that take a listener; it is invoked on each
     * toolbar navigation click.
     */
    public interface NavigationListener{
        void setNavigationOnClickListener();
    }

}
