// Stand-in for com.cunoraz.tagview.Tag (not served here): one tag shown by TagView, with the public
// fields the app sets.
package com.cunoraz.tagview;

public class Tag {

    public String text;
    public float radius;
    public int layoutColor;
    public boolean isDeletable;

    public Tag(String text) {
        this.text = text;
    }

    @Override
    public String toString() {
        return text;
    }
}
