package com.mivonor.global;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Tells a listener when the soft keyboard opens or closes in an activity. The keyboard is taken
 * as shown when the visible part of the window ends more than 100dp above the bottom of the
 * window's root view.
 */
public class KeyboardUtils implements ViewTreeObserver.OnGlobalLayoutListener {

    private static final int MAGIC_NUMBER_DP = 100;

    private final View mRootView;
    private final SoftKeyboardToggleListener mCallback;
    private final float mScreenDensity;
    private Boolean prevValue = null;

    public interface SoftKeyboardToggleListener {
        void onToggleSoftKeyboard(boolean isVisible);
    }

    private KeyboardUtils(Activity act, SoftKeyboardToggleListener listener) {
        mCallback = listener;
        mRootView = act.findViewById(android.R.id.content);
        mScreenDensity = act.getResources().getDisplayMetrics().density;
        mRootView.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    /**
     * The listener is first called on the next layout pass, and after that only when the keyboard
     * state changes.
     */
    public static void addKeyboardToggleListener(Activity act, SoftKeyboardToggleListener listener) {
        new KeyboardUtils(act, listener);
    }

    @Override
    public void onGlobalLayout() {
        Rect r = new Rect();
        mRootView.getWindowVisibleDisplayFrame(r);

        int heightDiff = mRootView.getRootView().getHeight() - r.bottom;
        float dp = heightDiff / mScreenDensity;
        boolean isVisible = dp > MAGIC_NUMBER_DP;

        if (mCallback != null && (prevValue == null || isVisible != prevValue)) {
            prevValue = isVisible;
            mCallback.onToggleSoftKeyboard(isVisible);
        }
    }
}
