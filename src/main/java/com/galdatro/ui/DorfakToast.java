/*
 * Every toast inflates dorfak_toast, sets a background drawable for normal or error style and puts
 * the text in its message view; the int overloads resolve a string resource and then take the
 * String path.
 */
package com.galdatro.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.galdatro.R;

/**
 * Short toast with the app's own look; errors show on another background.
 */
public class DorfakToast {

    public static void show(Context context, String message) {
        show(context, message, R.drawable.toast_bg_normal);
    }

    public static void show(Context context, int message) {
        show(context, context.getString(message));
    }

    public static void showError(Context context, String message) {
        show(context, message, R.drawable.toast_bg_error);
    }

    public static void showError(Context context, int message) {
        showError(context, context.getString(message));
    }

    private static void show(Context context, String message, int background) {
        // A null parent is enough because the view belongs to the Toast, not to a layout.
        View view = LayoutInflater.from(context).inflate(R.layout.dorfak_toast, null);
        view.setBackgroundResource(background);
        ((TextView) view.findViewById(R.id.message)).setText(message);

        // A Toast made with its constructor has no view until setView, so show must come after it.
        Toast toast = new Toast(context);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(view);
        toast.show();
    }
}
