/*
 * Robolectric tests for NumberPickerEnFragment shown over a WebViewActivity: each builds the
 * fragment with newInstance, shows it, sets the picker's index, clicks select, then checks the
 * labels, the starting index, the title row and the value passed to the callback. The main looper
 * is idled after showing and after clicking so fragment transactions have run.
 */
package com.galdatro;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.galdatro.domain.IDorfak1;
import com.galdatro.ui.NumberPickerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NumberPickerEnFragmentTest {

    /**
     * One-element array so the anonymous callback can write the chosen value back to the test.
     */
    private final String[] chosen = {null};
    private final WebViewActivity activity = Robolectric.buildActivity(WebViewActivity.class,
            new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class)).setup().get();

    /**
     * The listener is set before show, and idling commits the transaction so requireView has a
     * view to return.
     */
    private View show(NumberPickerEnFragment fragment) {
        fragment.setOnSelectNumberListener(new IDorfak1() {
            @Override
            public void call(String value) {
                chosen[0] = value;
            }
        });
        fragment.show(activity.getSupportFragmentManager(), "picker");
        shadowOf(Looper.getMainLooper()).idle();
        return fragment.requireView();
    }

    /**
     * Sets the index directly and returns what the callback got, null if it never fired.
     */
    private String select(View view, int index) {
        ((NumberPickerView) view.findViewById(R.id.npVal)).setValue(index);
        view.findViewById(R.id.btnSelect).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return chosen[0];
    }

    @Test
    public void picksAValueWithoutItsPostfixAndCloses() {
        // Per the assertions, range 10 to 20 in steps of 5 gives three labels with the postfix,
        // and 15 starts at index 1.
        View view = show(NumberPickerEnFragment.newInstance(15, 10, 20, 5, "Size", "cm"));
        NumberPickerView picker = view.findViewById(R.id.npVal);
        assertArrayEquals(new String[]{"10 cm", "15 cm", "20 cm"}, picker.getDisplayedValues());
        assertEquals(1, picker.getValue());
        TextView title = view.findViewById(R.id.txtTitle);
        assertEquals(View.VISIBLE, title.getVisibility());
        assertEquals("Size", title.getText().toString());

        // Index 2 shows "20 cm", but the callback gets the bare number, and the tagged fragment is
        // gone afterwards.
        assertEquals("20", select(view, 2));
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("picker"));
    }

    @Test
    public void gridStopsAtMaxAndOffGridValueSelectsTheFirst() {
        // Steps of 3 from 0 stop at 9 because 12 passes 10; 7 is on no step, so index 0 is chosen,
        // and with no postfix each label ends in a space.
        View view = show(NumberPickerEnFragment.newInstance(7, 0, 10, 3, null));
        NumberPickerView picker = view.findViewById(R.id.npVal);
        assertArrayEquals(new String[]{"0 ", "3 ", "6 ", "9 "}, picker.getDisplayedValues());
        assertEquals(0, picker.getValue());
        assertEquals(View.GONE, view.findViewById(R.id.txtTitle).getVisibility());
        assertEquals("6", select(view, 2));

        // The four-argument form steps by 1, and value 2 starts at index 1.
        View stepOne = show(NumberPickerEnFragment.newInstance(2, 1, 3, "T"));
        assertArrayEquals(new String[]{"1 ", "2 ", "3 "},
                ((NumberPickerView) stepOne.findViewById(R.id.npVal)).getDisplayedValues());
        assertEquals(1, ((NumberPickerView) stepOne.findViewById(R.id.npVal)).getValue());
    }
}
