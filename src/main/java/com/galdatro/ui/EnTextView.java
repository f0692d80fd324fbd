/*
 * Adds no behaviour to TextView; its only constructor is the two-argument one that layout
 * inflation calls.
 */
package com.galdatro.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * TextView for left-to-right (English) text in layouts.
 */
public class EnTextView extends TextView {

    public EnTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
