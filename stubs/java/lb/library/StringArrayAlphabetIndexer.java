// Stand-in for lb.library.StringArrayAlphabetIndexer (lb.library pinned-header list, not served here):
// a SectionIndexer over an already sorted array of names; each run of names with the same upper-case
// first letter is one AlphaBetSection. With groupNonLetters true, names that are empty or do not start
// with a letter share one "#" section.
package lb.library;

import android.widget.SectionIndexer;

import java.util.ArrayList;
import java.util.List;

public class StringArrayAlphabetIndexer implements SectionIndexer {

    public static class AlphaBetSection {
        private final String name;
        private final int startIndex;

        AlphaBetSection(String name, int startIndex) {
            this.name = name;
            this.startIndex = startIndex;
        }

        public String getName() {
            return name;
        }

        @Override
        public String toString() {
            return name;
        }
    }

    private final AlphaBetSection[] sections;
    private final int[] sectionOfPosition;

    public StringArrayAlphabetIndexer(String[] items, boolean groupNonLetters) {
        List<AlphaBetSection> list = new ArrayList<>();
        sectionOfPosition = new int[items.length];
        AlphaBetSection current = null;
        for (int i = 0; i < items.length; i++) {
            String key = sectionNameOf(items[i], groupNonLetters);
            if (current == null || !current.name.equals(key)) {
                current = new AlphaBetSection(key, i);
                list.add(current);
            }
            sectionOfPosition[i] = list.size() - 1;
        }
        sections = list.toArray(new AlphaBetSection[list.size()]);
    }

    private static String sectionNameOf(String item, boolean groupNonLetters) {
        if (item == null || item.isEmpty()) {
            return groupNonLetters ? "#" : " ";
        }
        char first = item.charAt(0);
        if (!Character.isLetter(first) && groupNonLetters) {
            return "#";
        }
        return String.valueOf(Character.toUpperCase(first));
    }

    @Override
    public Object[] getSections() {
        return sections;
    }

    @Override
    public int getPositionForSection(int sectionIndex) {
        if (sections.length == 0) {
            return 0;
        }
        int index = Math.max(0, Math.min(sections.length - 1, sectionIndex));
        return sections[index].startIndex;
    }

    @Override
    public int getSectionForPosition(int position) {
        if (sectionOfPosition.length == 0) {
            return 0;
        }
        int index = Math.max(0, Math.min(sectionOfPosition.length - 1, position));
        return sectionOfPosition[index];
    }
}
