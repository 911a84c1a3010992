// Stand-in for lb.library.SearchablePinnedHeaderListViewAdapter (lb.library pinned-header list, not
// served here): a list adapter split into sections by a SectionIndexer. As the PinnedHeaderListView's
// scroll listener it keeps the pinned header showing the top row's section; bindSectionHeader shows a
// row's section title on the first row of each section. getFilter() keeps the items of
// getOriginalList() for which doFilter is true (section titles are hidden while a filter is applied).
package lb.library;

import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.SectionIndexer;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public abstract class SearchablePinnedHeaderListViewAdapter<T> extends BaseAdapter
        implements SectionIndexer, AbsListView.OnScrollListener, Filterable {

    private SectionIndexer sectionIndexer;
    private int pinnedHeaderBackgroundColor;
    private int pinnedHeaderTextColor;
    private ArrayList<T> filteredList;
    private Filter filter;

    public abstract boolean doFilter(T item, CharSequence constraint);

    public abstract ArrayList<T> getOriginalList();

    public abstract CharSequence getSectionTitle(int sectionIndex);

    public void setSectionIndexer(SectionIndexer sectionIndexer) {
        this.sectionIndexer = sectionIndexer;
    }

    public void setPinnedHeaderBackgroundColor(int color) {
        pinnedHeaderBackgroundColor = color;
    }

    public void setPinnedHeaderTextColor(int color) {
        pinnedHeaderTextColor = color;
    }

    private List<T> currentList() {
        if (filteredList != null) {
            return filteredList;
        }
        return getOriginalList();
    }

    @Override
    public int getCount() {
        List<T> list = currentList();
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return currentList().get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public abstract View getView(int position, View convertView, ViewGroup parent);

    // SectionIndexer

    @Override
    public Object[] getSections() {
        return sectionIndexer == null ? new Object[0] : sectionIndexer.getSections();
    }

    @Override
    public int getPositionForSection(int sectionIndex) {
        return sectionIndexer == null ? 0 : sectionIndexer.getPositionForSection(sectionIndex);
    }

    @Override
    public int getSectionForPosition(int position) {
        return sectionIndexer == null ? 0 : sectionIndexer.getSectionForPosition(position);
    }

    boolean hasSections() {
        return sectionIndexer != null && filteredList == null && getSections().length > 0;
    }

    boolean isLastInSection(int position) {
        return position + 1 < getCount() && getSectionForPosition(position + 1) != getSectionForPosition(position);
    }

    /**
     * Shows the section title in headerView on the first row of a section and hides it (keeping its
     * space) on the other rows; dividerView, if any, is hidden on the last row of a section.
     */
    public void bindSectionHeader(TextView headerView, View dividerView, int position) {
        if (!hasSections()) {
            headerView.setVisibility(View.GONE);
            if (dividerView != null) {
                dividerView.setVisibility(View.VISIBLE);
            }
            return;
        }
        int section = getSectionForPosition(position);
        if (getPositionForSection(section) == position) {
            headerView.setText(getSectionTitle(section));
            headerView.setVisibility(View.VISIBLE);
        } else {
            headerView.setVisibility(View.INVISIBLE);
        }
        if (dividerView != null) {
            dividerView.setVisibility(isLastInSection(position) ? View.GONE : View.VISIBLE);
        }
    }

    /** Fills the pinned header with the title and colours of the section of the row at position. */
    void configurePinnedHeader(View header, int position) {
        int section = getSectionForPosition(position);
        TextView title = findTextView(header);
        if (title != null) {
            title.setText(getSectionTitle(section));
            title.setTextColor(pinnedHeaderTextColor);
        }
        header.setBackground(new ColorDrawable(pinnedHeaderBackgroundColor));
    }

    private static TextView findTextView(View view) {
        if (view instanceof TextView) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = findTextView(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    // OnScrollListener

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        if (view instanceof PinnedHeaderListView) {
            ((PinnedHeaderListView) view).configureHeaderView(firstVisibleItem);
        }
    }

    // Filterable

    @Override
    public Filter getFilter() {
        if (filter == null) {
            filter = new Filter() {
                @Override
                protected FilterResults performFiltering(CharSequence constraint) {
                    FilterResults results = new FilterResults();
                    if (TextUtils.isEmpty(constraint)) {
                        results.values = null;
                        results.count = getOriginalList() == null ? 0 : getOriginalList().size();
                        return results;
                    }
                    ArrayList<T> matches = new ArrayList<>();
                    List<T> original = getOriginalList();
                    if (original != null) {
                        for (T item : new ArrayList<>(original)) {
                            if (doFilter(item, constraint)) {
                                matches.add(item);
                            }
                        }
                    }
                    results.values = matches;
                    results.count = matches.size();
                    return results;
                }

                @Override
                @SuppressWarnings("unchecked")
                protected void publishResults(CharSequence constraint, FilterResults results) {
                    filteredList = (ArrayList<T>) results.values;
                    notifyDataSetChanged();
                }
            };
        }
        return filter;
    }
}
