/*
 * Builds a plain Dialog around the layout_material_dialog view: the constructor inflates it and
 * removes the window title, chained setters fill the title, message and buttons by view id, and
 * show displays it. Setters change the view directly, so they can run before or after show.
 */
package com.galdatro.ui.materialdialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.galdatro.R;

/**
 * Dialog with a title, a message and worded buttons; a button closes it and then runs its
 * listener.
 */
public class MaterialDialog {

    private final Dialog dialog;
    private final View view;

    public MaterialDialog(Context context) {
        dialog = new Dialog(context);
        // Must run before setContentView, since a window rejects feature requests once its content
        // is set.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        view = LayoutInflater.from(context).inflate(R.layout.layout_material_dialog, null);
        dialog.setContentView(view);
    }

    public MaterialDialog setTitle(int title) {
        ((TextView) view.findViewById(R.id.title)).setText(title);
        return this;
    }

    public MaterialDialog setMessage(String message) {
        ((TextView) view.findViewById(R.id.message)).setText(message);
        return this;
    }

    public MaterialDialog setNegativeButton(int text, View.OnClickListener listener) {
        return setButton(R.id.btn_n, text, listener);
    }

    public MaterialDialog setThirdButton(int text, View.OnClickListener listener) {
        return setButton(R.id.btn_t, text, listener);
    }

    /**
     * Each call replaces the button's click listener, so setting the same button twice keeps only
     * the last one.
     */
    private MaterialDialog setButton(int id, int text, final View.OnClickListener listener) {
        Button button = view.findViewById(id);
        button.setText(text);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing first lets the listener finish the activity or start another screen
                // without the dialog left open.
                dialog.dismiss();
                listener.onClick(v);
            }
        });
        return this;
    }

    public void show() {
        dialog.show();
    }
}
