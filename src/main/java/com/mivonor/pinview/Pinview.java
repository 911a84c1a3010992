package com.mivonor.pinview;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

/**
 * A row of six one-digit boxes for a one-time code. Typing a digit moves to the next box, and
 * delete in an empty box goes back to the previous one. {@link #getValue()} joins the boxes;
 * {@link #setValue(String)} fills them, e.g. from a received SMS code.
 */
public class Pinview extends LinearLayout {

    private static final int PIN_LENGTH = 6;

    private final EditText[] mBoxes = new EditText[PIN_LENGTH];

    public Pinview(Context context) {
        super(context);
        init(context);
    }

    public Pinview(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public Pinview(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        int size = (int) (40 * getResources().getDisplayMetrics().density);
        int margin = (int) (4 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < PIN_LENGTH; i++) {
            final int index = i;
            EditText box = new EditText(context);
            box.setGravity(Gravity.CENTER);
            box.setInputType(InputType.TYPE_CLASS_NUMBER);
            box.setFilters(new InputFilter[]{new InputFilter.LengthFilter(1)});
            box.setMaxLines(1);
            box.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (s.length() == 1 && index < PIN_LENGTH - 1 && mBoxes[index].hasFocus()) {
                        mBoxes[index + 1].requestFocus();
                    }
                }
            });
            box.setOnKeyListener(new OnKeyListener() {
                @Override
                public boolean onKey(View v, int keyCode, KeyEvent event) {
                    if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN
                            && mBoxes[index].getText().length() == 0 && index > 0) {
                        mBoxes[index - 1].setText("");
                        mBoxes[index - 1].requestFocus();
                        return true;
                    }
                    return false;
                }
            });
            LayoutParams params = new LayoutParams(size, LayoutParams.WRAP_CONTENT);
            params.setMargins(margin, 0, margin, 0);
            addView(box, params);
            mBoxes[i] = box;
        }
    }

    /**
     * @return the digits entered so far, "" when all boxes are empty
     */
    public String getValue() {
        StringBuilder value = new StringBuilder();
        for (EditText box : mBoxes) {
            value.append(box.getText().toString());
        }
        return value.toString();
    }

    /**
     * Puts the characters of value into the boxes from the first one on (a null value or one
     * shorter than six leaves the remaining boxes empty; characters past the sixth are dropped).
     */
    public void setValue(String value) {
        for (int i = 0; i < PIN_LENGTH; i++) {
            mBoxes[i].setText(value != null && i < value.length() ? String.valueOf(value.charAt(i)) : "");
        }
    }
}
