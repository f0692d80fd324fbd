/*
 * Swaps in a new label list and resets the range to match it.
 */
package com.galdatro.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

/**
 * NumberPicker whose value is the index of the selected entry of the displayed texts.
 */
public class NumberPickerView extends NumberPicker {

    public NumberPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void refreshByNewDisplayedValues(String[] display) {
        // The old texts go first, as NumberPicker checks them against each new bound.
        setDisplayedValues(null);
        setMinValue(0);
        // Three labels give range 0 to 2; display must be non-empty, as NumberPicker rejects a
        // negative max.
        setMaxValue(display.length - 1);
        setDisplayedValues(display);
    }
}
