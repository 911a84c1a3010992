package com.mivonor.navdrawer;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.WindowInsets;
import android.widget.FrameLayout;

/**
 * The navigation drawer's container. It draws a translucent scrim over the parts of it that lie
 * under the system bars (the window insets it is given), so the drawer content under a
 * transparent status bar stays readable. With android:fitsSystemWindows="true" the content is
 * padded clear of those bars as usual.
 */
public class ScrimInsetsFrameLayout extends FrameLayout {

    private static final int SCRIM_COLOR = 0x44000000;

    private final Paint mScrimPaint = new Paint();
    private final Rect mInsets = new Rect();

    public ScrimInsetsFrameLayout(Context context) {
        super(context);
        init();
    }

    public ScrimInsetsFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ScrimInsetsFrameLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        mScrimPaint.setColor(SCRIM_COLOR);
    }

    @Override
    public WindowInsets onApplyWindowInsets(WindowInsets insets) {
        mInsets.set(insets.getSystemWindowInsetLeft(), insets.getSystemWindowInsetTop(),
                insets.getSystemWindowInsetRight(), insets.getSystemWindowInsetBottom());
        invalidate();
        return super.onApplyWindowInsets(insets);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        int width = getWidth();
        int height = getHeight();
        // top, bottom, then the left and right strips between them
        canvas.drawRect(0, 0, width, mInsets.top, mScrimPaint);
        canvas.drawRect(0, height - mInsets.bottom, width, height, mScrimPaint);
        canvas.drawRect(0, mInsets.top, mInsets.left, height - mInsets.bottom, mScrimPaint);
        canvas.drawRect(width - mInsets.right, mInsets.top, width, height - mInsets.bottom, mScrimPaint);
    }
}
