/*
 * Draws one dot per page of a pager's adapter and fills the dot of the selected page. Two
 * registrations keep it in step: a page-change listener moves the filled dot, and an observer on
 * the adapter re-reads the current page and re-measures when the page count may have changed.
 * setViewPager moves both registrations to the new pager and adapter. With a LoopViewPager, that
 * class's overrides of addOnPageChangeListener and getAdapter make the dots follow the real pages
 * rather than the wrapped copies.
 */
package com.mivonor.ViewPager;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * A row of dots, one per page of the attached {@link ViewPager}: the current page's dot is
 * filled, the others are drawn as rings. It follows page changes once
 * {@link #setViewPager(ViewPager)} was called, and redraws when the pager's adapter reports a
 * change in its data.
 */
public class CircleIndicator extends View {

    /**
     * mViewPager and mAdapter record where the listeners are registered, so setViewPager can
     * remove them again.
     */
    private ViewPager mViewPager;
    private PagerAdapter mAdapter;
    private int mCurrentPage;

    private final Paint mFillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mStrokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Dot radius and gap in pixels, set in init to 4dp and 8dp.
     */
    private float mRadius;
    private float mSpacing;

    private final ViewPager.OnPageChangeListener mPageChangeListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            mCurrentPage = position;
            invalidate();
        }
    };

    private final DataSetObserver mDataSetObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            if (mViewPager != null) {
                mCurrentPage = mViewPager.getCurrentItem();
            }
            // The page count may have changed, and with it the measured width.
            requestLayout();
            invalidate();
        }
    };

    public CircleIndicator(Context context) {
        super(context);
        init(context);
    }

    public CircleIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CircleIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        float density = getResources().getDisplayMetrics().density;
        mRadius = 4 * density;
        mSpacing = 8 * density;

        int color = Color.GRAY;
        TypedValue value = new TypedValue();
        // Gray is kept when the theme has no accent or the accent resolves to something other than
        // a plain color value.
        if (context.getTheme().resolveAttribute(android.R.attr.colorAccent, value, true)
                && value.type >= TypedValue.TYPE_FIRST_COLOR_INT && value.type <= TypedValue.TYPE_LAST_COLOR_INT) {
            color = value.data;
        }
        mFillPaint.setStyle(Paint.Style.FILL);
        mFillPaint.setColor(color);
        mStrokePaint.setStyle(Paint.Style.STROKE);
        // Gives the rings a 1dp outline.
        mStrokePaint.setStrokeWidth(density);
        mStrokePaint.setColor(color);
    }

    /**
     * Shows one dot per page of the pager's current adapter and follows its page changes. It may
     * be called again for the same pager after it got a new adapter.
     */
    public void setViewPager(ViewPager viewPager) {
        // Unregistering before replacing stops an earlier pager or adapter from still driving this
        // view. It also keeps a repeated call on the same pager from adding its listener twice.
        if (mViewPager != null) {
            mViewPager.removeOnPageChangeListener(mPageChangeListener);
        }
        if (mAdapter != null) {
            mAdapter.unregisterDataSetObserver(mDataSetObserver);
        }
        mViewPager = viewPager;
        // A null pager clears everything, which leaves a count of zero and no dots.
        mAdapter = viewPager == null ? null : viewPager.getAdapter();
        if (mViewPager != null) {
            mViewPager.addOnPageChangeListener(mPageChangeListener);
            mCurrentPage = mViewPager.getCurrentItem();
        }
        if (mAdapter != null) {
            mAdapter.registerDataSetObserver(mDataSetObserver);
        }
        requestLayout();
        invalidate();
    }

    private int getPageCount() {
        return mAdapter == null ? 0 : mAdapter.getCount();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int count = getPageCount();
        int width = getPaddingLeft() + getPaddingRight()
                + (count > 0 ? (int) Math.ceil(count * 2 * mRadius + (count - 1) * mSpacing + 2 * mStrokePaint.getStrokeWidth()) : 0);
        int height = getPaddingTop() + getPaddingBottom() + (int) Math.ceil(2 * mRadius + 2 * mStrokePaint.getStrokeWidth());
        setMeasuredDimension(resolveSize(Math.max(width, getSuggestedMinimumWidth()), widthMeasureSpec),
                resolveSize(Math.max(height, getSuggestedMinimumHeight()), heightMeasureSpec));
    }

    @Override
    protected void onDraw(@NonNull Canvas canvas) {
        super.onDraw(canvas);
        int count = getPageCount();
        if (count <= 0) {
            return;
        }
        float rowWidth = count * 2 * mRadius + (count - 1) * mSpacing;
        int contentWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        int contentHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        // Centres the row. In an 84 px content area with an 80 px row, the first centre is at 2 +
        // 8 = 10, followed by 34 and 58 after each 24 px step.
        float x = getPaddingLeft() + (contentWidth - rowWidth) / 2f + mRadius;
        float y = getPaddingTop() + contentHeight / 2f;
        for (int i = 0; i < count; i++) {
            if (i == mCurrentPage) {
                canvas.drawCircle(x, y, mRadius, mFillPaint);
            } else {
                // Shrinking the ring by half the stroke width keeps its outer edge on the same
                // radius as a filled dot.
                canvas.drawCircle(x, y, mRadius - mStrokePaint.getStrokeWidth() / 2f, mStrokePaint);
            }
            x += 2 * mRadius + mSpacing;
        }
    }
}
