/*
 * Shows fragment_progress_dialog as a dialog; newInstance stores the message in the arguments
 * bundle and onCreateView reads it back to fill or hide the message line.
 */
package com.galdatro.ui.progress;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.galdatro.R;

/**
 * Spinning progress with an optional message; only the activity's hideProgress closes it.
 */
public class ProgressDialogFragment extends DialogFragment {

    private static final String ARG_MESSAGE = "ARG_MESSAGE";

    /**
     * The framework recreates fragments with this constructor and restores their arguments, which
     * is why the message lives there and not in a field.
     */
    public ProgressDialogFragment() {
        // Required empty public constructor
    }

    public static ProgressDialogFragment newInstance(String message) {
        ProgressDialogFragment fragment = new ProgressDialogFragment();
        Bundle args = new Bundle();
        args.putString(ARG_MESSAGE, message);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Back presses and touches outside leave the dialog open.
        setCancelable(false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_progress_dialog, container, false);
        // getArguments is null when the constructor was used without newInstance.
        String message = getArguments() != null ? getArguments().getString(ARG_MESSAGE) : null;
        TextView txtMessage = v.findViewById(R.id.message);
        // Null or empty removes the line with GONE, so it takes no space.
        if (TextUtils.isEmpty(message)) {
            txtMessage.setVisibility(View.GONE);
        } else {
            txtMessage.setText(message);
        }
        return v;
    }
}
