/*
 * Shows a web page or an HTML string in a WebView. The openActivity methods pack type, content and
 * title into intent extras, and onCreate reads them back to set the toolbar and load the view.
 */
package com.galdatro;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;

public class WebViewActivity extends DorfakActivity {


	public static final int LINK = 2;
	public static final int HTML = 1;
	public static final String EXT_TYPE = "EXT_TYPE";
	public static final String EXT_CONTENT = "EXT_CONTENT";
	public static final String EXT_TITLE = "EXT_TITLE";

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_web_view);
		try {
			// A missing type defaults to 0, which matches neither LINK nor HTML, so nothing is
			// loaded.
			int type = getIntent().getIntExtra(EXT_TYPE, 0);
			String content = getIntent().getStringExtra(EXT_CONTENT);
			initToolbar(getIntent().getStringExtra(EXT_TITLE), R
					.id.toolbar);
			WebView wvBody = findViewById(R.id.wvBody);
			wvBody.getSettings().setJavaScriptEnabled(true);
			switch (type) {
				case LINK:
					wvBody.loadUrl(content);
					break;
				case HTML:
					// The empty base URL leaves relative links in the HTML with nothing to resolve
					// against.
					wvBody.loadDataWithBaseURL("", content, "text/html", "UTF-8", "");
					break;

			}
		} catch (Exception e) {
		}
	}

	public void openActivity(Activity c, int type, String content, String title) {
		Intent i = new Intent(c, WebViewActivity.class);
		i.putExtra(EXT_TYPE, type);
		i.putExtra(EXT_CONTENT, content);
		i.putExtra(EXT_TITLE, title);
		c.startActivity(i);
	}

	public void openActivity(Context c, int type, String content, String title) {
		Intent i = new Intent(c, WebViewActivity.class);
		i.putExtra(EXT_TYPE, type);
		i.putExtra(EXT_CONTENT, content);
		i.putExtra(EXT_TITLE, title);
		// A non-Activity Context can only start an activity in a new task, so NEW_TASK is required
		// here.
		i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent
				.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
		c.startActivity(i);
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}
}
