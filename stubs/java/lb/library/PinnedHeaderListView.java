// Stand-in for lb.library.PinnedHeaderListView (lb.library pinned-header list, not served here): a
// ListView that draws a header view pinned over its top, showing the section of the first visible row
// (filled in by its SearchablePinnedHeaderListViewAdapter when that adapter is its scroll listener);
// the next section's first row pushes it up, fading it out when transparency changes are enabled.
package lb.library;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;

public class PinnedHeaderListView extends ListView {

    private View headerView;
    private boolean headerVisible;
    private int headerOffset;
    private boolean headerTransparencyChanges = true;
    private int headerAlpha = 255;

    public PinnedHeaderListView(Context context) {
        super(context);
    }

    public PinnedHeaderListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PinnedHeaderListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setPinnedHeaderView(View view) {
        headerView = view;
        requestLayout();
    }

    public void setEnableHeaderTransparencyChanges(boolean enable) {
        headerTransparencyChanges = enable;
    }

    /** Called by the adapter on scroll: shows the section of the row at firstVisiblePosition. */
    void configureHeaderView(int firstVisiblePosition) {
        if (headerView == null) {
            return;
        }
        ListAdapter adapter = getAdapter();
        if (!(adapter instanceof SearchablePinnedHeaderListViewAdapter) || adapter.getCount() == 0) {
            headerVisible = false;
            invalidate();
            return;
        }
        SearchablePinnedHeaderListViewAdapter<?> pinnedAdapter = (SearchablePinnedHeaderListViewAdapter<?>) adapter;
        int position = firstVisiblePosition - getHeaderViewsCount();
        if (position < 0 || position >= adapter.getCount() || !pinnedAdapter.hasSections()) {
            headerVisible = false;
            invalidate();
            return;
        }
        pinnedAdapter.configurePinnedHeader(headerView, position);
        ensureHeaderLaidOut();
        headerOffset = 0;
        headerAlpha = 255;
        if (pinnedAdapter.isLastInSection(position) && getChildCount() > 0) {
            int bottom = getChildAt(0).getBottom();
            int headerHeight = headerView.getHeight();
            if (bottom < headerHeight) {
                headerOffset = bottom - headerHeight;
                if (headerTransparencyChanges && headerHeight > 0) {
                    headerAlpha = 255 * (headerHeight + headerOffset) / headerHeight;
                }
            }
        }
        headerVisible = true;
        invalidate();
    }

    private void ensureHeaderLaidOut() {
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        if (width <= 0) {
            return;
        }
        int widthSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.AT_MOST);
        if (headerView.getLayoutParams() != null && headerView.getLayoutParams().width == LayoutParams.MATCH_PARENT) {
            widthSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
        }
        headerView.measure(widthSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        headerView.layout(0, 0, headerView.getMeasuredWidth(), headerView.getMeasuredHeight());
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (headerView != null) {
            ensureHeaderLaidOut();
            configureHeaderView(getFirstVisiblePosition());
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (headerView != null && headerVisible) {
            canvas.save();
            canvas.translate(getPaddingLeft(), getPaddingTop() + headerOffset);
            headerView.setAlpha(headerAlpha / 255f);
            headerView.draw(canvas);
            canvas.restore();
        }
    }
}
