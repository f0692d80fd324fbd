/*
 * Dialog that lets the user pick an integer from min to max in steps of step, shown as "value
 * postfix" labels in a NumberPickerView. On select it passes the chosen value, as a string, to an
 * IDorfak1 listener. The numeric settings and texts travel in the arguments Bundle from
 * newInstance and are read back in onCreate. The listener is only a field set through its setter.
 * initData builds the labels, getValIndex turns the starting value into a position, and getVal
 * turns the chosen position back into text without the postfix.
 */
package com.galdatro;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;

import com.galdatro.domain.IDorfak1;
import com.galdatro.ui.EnTextView;
import com.galdatro.ui.NumberPickerView;

public class NumberPickerEnFragment extends DialogFragment {

    private static final String ARG_VAL = "ARG_VAL";
    private static final String ARG_MIN = "ARG_MIN";
    private static final String ARG_MAX = "ARG_MAX";
    private static final String ARG_TITLE = "ARG_TITLE";
    private static final String ARG_STEP = "ARG_STEP";
    private static final String ARG_POSTFIX = "ARG_POSTFIX";

    private int val;
    private int min;
    private int max;
    /**
     * Used when no step argument is given; it must be positive, or the loops in initData and
     * getValIndex never pass max.
     */
    private int step=1;
    private String title="";
    private String postfix="";

    /**
     * Index i holds min + i*step followed by a space and the postfix.
     */
    private String[] numbers;


    private IDorfak1 onSelectNumberListener;

    public void setOnSelectNumberListener(IDorfak1 onSelectNumberListener) {
        this.onSelectNumberListener = onSelectNumberListener;
    }

    public NumberPickerEnFragment() {
        // Required empty public constructor
    }

    /**
     * Leaves step at 1 and postfix empty, as read back in onCreate.
     */
    public static NumberPickerEnFragment newInstance(int val,int min,int max,String title) {
        NumberPickerEnFragment fragment = new NumberPickerEnFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_VAL,val);
        args.putInt(ARG_MIN,min);
        args.putInt(ARG_MAX,max);
        args.putString(ARG_TITLE,title);
        fragment.setArguments(args);
        return fragment;
    }
    public static NumberPickerEnFragment newInstance(int val,int min,int max,int step,String title) {
        NumberPickerEnFragment fragment = new NumberPickerEnFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_VAL,val);
        args.putInt(ARG_MIN,min);
        args.putInt(ARG_MAX,max);
        args.putInt(ARG_STEP,step);
        args.putString(ARG_TITLE,title);
        fragment.setArguments(args);
        return fragment;
    }

    public static NumberPickerEnFragment newInstance(int val,int min,int max,int step,String title,String postfix) {
        NumberPickerEnFragment fragment = new NumberPickerEnFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_VAL,val);
        args.putInt(ARG_MIN,min);
        args.putInt(ARG_MAX,max);
        args.putInt(ARG_STEP,step);
        args.putString(ARG_TITLE,title);
        args.putString(ARG_POSTFIX,postfix);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            val = getArguments().getInt(ARG_VAL);
            min = getArguments().getInt(ARG_MIN);
            max = getArguments().getInt(ARG_MAX);
            // Falls back to 1 when the chosen overload stored no step.
            step = getArguments().getInt(ARG_STEP,1);
            // Null when absent, which hides the title view in onCreateView.
            title = getArguments().getString(ARG_TITLE,null);
            postfix = getArguments().getString(ARG_POSTFIX,"");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Must run before refreshByNewDisplayedValues, which reads numbers.
        initData();

        // Removes the dialog title bar; this is done before the content view is inflated.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getDialog().setCanceledOnTouchOutside(true);
        View v = inflater.inflate(R.layout.fragment_number_picker_en, container, false);

        final NumberPickerView npVal = v.findViewById(R.id.npVal);
        npVal.refreshByNewDisplayedValues(numbers);

        // If setValue fails, the exception is ignored and the picker keeps its default position.
        try {
            npVal.setValue(getValIndex(val));
        }catch (Exception ex){

        }

        npVal.setFocusable(true);
        npVal.setFocusableInTouchMode(true);

        v.findViewById(R.id.btnSelect).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener gets the label with the postfix removed; the dialog is dismissed
                // even when no listener is set.
                if (onSelectNumberListener!=null)
                    onSelectNumberListener.call(getVal(npVal.getValue()));
                dismiss();
            }
        });

        EnTextView txtTitle = v.findViewById(R.id.txtTitle);
        if (TextUtils.isEmpty(title)){
            txtTitle.setVisibility(View.GONE);
        }else{
            txtTitle.setText(title);
        }

        return v;
    }

    /**
     * Walks the same sequence as initData and counts positions. For example, with min 10, max 20
     * and step 5, the value 15 gives index 1. A value that is not on that grid, such as 12, falls
     * back to 0, which is min.
     */
    private int getValIndex(int value){
        int index = -1;

        for (int i = min;i<=max;i+=step){
            ++index;
            if (i==value){
                return index;
            }
        }

        return 0;
    }

    private String getVal(int index){
        // Strips the space and postfix. With an empty postfix this removes the single space, so "5
        // " becomes "5".
        return numbers[index].replace(" "+postfix,"");
    }

    private void initData(){
        // The count is floor((max-min)/step)+1. For min 0, max 10 and step 3 that is floor(3.33)+1
        // = 4 labels: 0, 3, 6 and 9.
        numbers = new String[(int)(Math.floor((max-min)/(double)step)+1)];
        int index = 0;

        for (int i = min;i<=max;i+=step,index++){
            numbers[index] = String.valueOf(i)+" "+postfix;
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        Dialog dialog = getDialog();

        if (dialog != null) {
            // Sizes the dialog window to its content; this is done in onStart, once the dialog
            // exists.
            int width = WindowManager.LayoutParams.WRAP_CONTENT;
            int height = WindowManager.LayoutParams.WRAP_CONTENT;

            dialog.getWindow().setLayout(width, height);
        }
    }
}
