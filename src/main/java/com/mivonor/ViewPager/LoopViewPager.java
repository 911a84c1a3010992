package com.mivonor.ViewPager;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.HashMap;
import java.util.Map;

/**
 * A ViewPager whose pages wrap around: swiping past the last page shows the first again, and
 * swiping back from the first shows the last.
 * <p>
 * The adapter given to {@link #setAdapter(PagerAdapter)} is wrapped so that, with two or more
 * pages, one extra copy of the last page sits before the first and one copy of the first page
 * after the last. When the pager settles on such a copy it jumps, without animation, to the real
 * page. Callers see real positions: {@link #getAdapter()} returns their own adapter,
 * {@link #getCurrentItem()} and the page-change listeners report 0..count-1. setCurrentItem is
 * left as ViewPager's (wrapped positions), because ViewPager's own keyboard and accessibility
 * paging call it with those.
 */
public class LoopViewPager extends ViewPager {

    private LoopPagerAdapterWrapper mWrapper;
    private boolean mInternal;
    private boolean mJumping;
    private boolean mWasLooping;
    private final Map<OnPageChangeListener, OnPageChangeListener> mListeners = new HashMap<>();

    public LoopViewPager(@NonNull Context context) {
        super(context);
        init();
    }

    public LoopViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        // Registered on the super class directly, so it sees the wrapped positions.
        super.addOnPageChangeListener(new SimpleOnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
                if (state == SCROLL_STATE_IDLE) {
                    jumpFromCopy();
                }
            }
        });
    }

    private void jumpFromCopy() {
        if (mWrapper == null || !mWrapper.isLooping()) {
            return;
        }
        int inner = super.getCurrentItem();
        int real = mWrapper.toRealPosition(inner);
        int target = mWrapper.toInnerPosition(real);
        if (inner != target) {
            mJumping = true;
            try {
                super.setCurrentItem(target, false);
            } finally {
                mJumping = false;
            }
        }
    }

    @Override
    public void setAdapter(@Nullable PagerAdapter adapter) {
        if (mWrapper != null) {
            mWrapper.detach();
        }
        mWrapper = adapter == null ? null : new LoopPagerAdapterWrapper(adapter);
        super.setAdapter(mWrapper);
        if (mWrapper != null) {
            super.setCurrentItem(mWrapper.toInnerPosition(0), false);
            mWasLooping = mWrapper.isLooping();
            mWrapper.registerDataSetObserver(new DataSetObserver() {
                @Override
                public void onChanged() {
                    boolean looping = mWrapper.isLooping();
                    if (looping && !mWasLooping) {
                        LoopViewPager.super.setCurrentItem(
                                mWrapper.toInnerPosition(LoopViewPager.super.getCurrentItem()), false);
                    }
                    mWasLooping = looping;
                }
            });
        }
    }

    /**
     * @return the adapter that was passed to {@link #setAdapter(PagerAdapter)}, not the wrapper
     */
    @Nullable
    @Override
    public PagerAdapter getAdapter() {
        return mWrapper == null ? null : mWrapper.getRealAdapter();
    }

    /**
     * @return the position of the shown page in the caller's adapter
     */
    @Override
    public int getCurrentItem() {
        if (mWrapper == null || mInternal) {
            return super.getCurrentItem();
        }
        return mWrapper.toRealPosition(super.getCurrentItem());
    }

    // ViewPager itself reads getCurrentItem() while it recomputes the scroll position, and needs
    // its own (wrapped) position there.
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        mInternal = true;
        try {
            super.onSizeChanged(w, h, oldw, oldh);
        } finally {
            mInternal = false;
        }
    }

    @Override
    public void setPageMargin(int marginPixels) {
        mInternal = true;
        try {
            super.setPageMargin(marginPixels);
        } finally {
            mInternal = false;
        }
    }

    @Override
    public void addOnPageChangeListener(@NonNull final OnPageChangeListener listener) {
        OnPageChangeListener realListener = new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                int real = mWrapper == null ? position : mWrapper.toRealPosition(position);
                listener.onPageScrolled(real, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                if (!mJumping) {
                    listener.onPageSelected(mWrapper == null ? position : mWrapper.toRealPosition(position));
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                listener.onPageScrollStateChanged(state);
            }
        };
        mListeners.put(listener, realListener);
        super.addOnPageChangeListener(realListener);
    }

    @Override
    public void removeOnPageChangeListener(@NonNull OnPageChangeListener listener) {
        OnPageChangeListener realListener = mListeners.remove(listener);
        if (realListener != null) {
            super.removeOnPageChangeListener(realListener);
        }
    }

    /**
     * Maps the looping positions onto the caller's adapter. With n real pages and n > 1 it has
     * n + 2 pages: 0 shows real page n-1, 1..n show real pages 0..n-1, n+1 shows real page 0.
     */
    static class LoopPagerAdapterWrapper extends PagerAdapter {

        private final PagerAdapter mAdapter;
        private final DataSetObserver mObserver = new DataSetObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }

            @Override
            public void onInvalidated() {
                notifyDataSetChanged();
            }
        };

        LoopPagerAdapterWrapper(PagerAdapter adapter) {
            mAdapter = adapter;
            mAdapter.registerDataSetObserver(mObserver);
        }

        void detach() {
            mAdapter.unregisterDataSetObserver(mObserver);
        }

        PagerAdapter getRealAdapter() {
            return mAdapter;
        }

        int getRealCount() {
            return mAdapter.getCount();
        }

        boolean isLooping() {
            return getRealCount() > 1;
        }

        int toRealPosition(int position) {
            int realCount = getRealCount();
            if (realCount <= 1) {
                return position;
            }
            int real = (position - 1) % realCount;
            if (real < 0) {
                real += realCount;
            }
            return real;
        }

        int toInnerPosition(int realPosition) {
            return isLooping() ? realPosition + 1 : realPosition;
        }

        @Override
        public int getCount() {
            int realCount = getRealCount();
            return realCount > 1 ? realCount + 2 : realCount;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            return mAdapter.instantiateItem(container, toRealPosition(position));
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            mAdapter.destroyItem(container, toRealPosition(position), object);
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return mAdapter.isViewFromObject(view, object);
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            int position = mAdapter.getItemPosition(object);
            return position < 0 ? position : toInnerPosition(position);
        }

        @Override
        public void startUpdate(@NonNull ViewGroup container) {
            mAdapter.startUpdate(container);
        }

        @Override
        public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            mAdapter.setPrimaryItem(container, toRealPosition(position), object);
        }

        @Override
        public void finishUpdate(@NonNull ViewGroup container) {
            mAdapter.finishUpdate(container);
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return mAdapter.getPageTitle(toRealPosition(position));
        }

        @Override
        public float getPageWidth(int position) {
            return mAdapter.getPageWidth(toRealPosition(position));
        }
    }
}
