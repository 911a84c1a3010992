package com.mivonor.global;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;

import androidx.core.content.ContextCompat;

import com.mivonor.R;
import com.customfont.CustomFontUtils;

import java.util.Calendar;

/**
 * <p>BetterSpinner mimics the behavior of a spinner on top of an {@link AutoCompleteTextView}.</p>
 * <p>A short tap toggles the dropdown list; the soft keyboard is hidden and typing is disabled.</p>
 */
public class BetterSpinner extends AutoCompleteTextView implements AdapterView.OnItemClickListener {

    private static final int MAX_CLICK_DURATION = 200;
    /**
     * Stays -1 until an item is clicked and is never reset afterwards.
     */
    private int mPosition = -1;

    private long startClickTime;
    private boolean isPopup;

    public BetterSpinner(Context context) {
        super(context);

        CustomFontUtils.applyCustomFont(this, context, null);
        setOnItemClickListener(this);
    }

    public BetterSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);

        CustomFontUtils.applyCustomFont(this, context, attrs);
        setOnItemClickListener(this);
    }

    public BetterSpinner(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        CustomFontUtils.applyCustomFont(this, context, attrs);
        setOnItemClickListener(this);
    }


    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);

        if (focused) {
            // disable autocomplete on focus event
            performFiltering("", 0);

            //Do not show soft keyboard
            ((InputMethodManager) this.getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(this.getWindowToken(), 0);
            // With no key listener, typing cannot change the text.
            this.setKeyListener(null);
            dismissDropDown();
        } else {
            // Losing focus clears the flag so the next short tap opens the list instead of trying
            // to close it.
            isPopup = false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A disabled view ignores touches entirely and does not consume them.
        if (!isEnabled()) {
            return false;
        }

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startClickTime = Calendar.getInstance().getTimeInMillis();
                break;

            case MotionEvent.ACTION_UP:
                // Only a tap shorter than MAX_CLICK_DURATION ms toggles the list. For example,
                // down at 1000 and up at 1150 gives 150, which toggles, while up at 1250 gives
                // 250, which does not. The time comes from the wall clock, so a clock change
                // between down and up skews it.
                if (Calendar.getInstance().getTimeInMillis() - startClickTime < MAX_CLICK_DURATION) {

                    if (isPopup) {
                        dismissDropDown();
                        isPopup = false;
                    } else {
                        requestFocus();
                        showDropDown();

                        isPopup = true;
                    }
                }
                break;
        }

        // The toggle is handled above, but the event still goes to the default handling here.
        return super.onTouchEvent(event);
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        this.mPosition = i;
        // Choosing an item closes the list, so the next tap must open it again.
        isPopup = false;
    }

    /**
     * Replaces the right drawable with the null selector when it is available
     *
     * @param left        The drawable to show on the left
     * @param top         The drawable on the top
     * @param right       The drawable on the right
     * @param bottom      The drawable at the bottom
     */
    @Override
    public void setCompoundDrawablesWithIntrinsicBounds(Drawable left, Drawable top, Drawable right, Drawable bottom) {
        // Whenever null_selector resolves, the caller's right drawable is discarded.
        Drawable dropdown = ContextCompat.getDrawable(this.getContext(), R.drawable.null_selector);

        if(dropdown != null) {
            right = dropdown;
        }
        super.setCompoundDrawablesWithIntrinsicBounds(left, top, right, bottom);
    }

    // make sure the autocomplete list is always shown (disable the filter on autocomplete)
    @Override
    public boolean enoughToFilter() {
        return true;
    }

    public int getPosition(){
        return mPosition;
    }

    @Override
    public void setSelection(int selection) {
        super.setSelection(selection);
    }
}
