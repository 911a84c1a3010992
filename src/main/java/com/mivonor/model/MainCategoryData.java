package com.mivonor.model;

import android.graphics.drawable.Drawable;

/**
 * One tile of the home screen's category row: its icon, its label, the page category id it opens
 * and the colour resource the icon is tinted with.
 */
public class MainCategoryData {
    private Drawable image;
    private String name;
    private String categoryId;
    private int color;

    public MainCategoryData(Drawable image, String name, String categoryId, int color) {
        this.image = image;
        this.name = name;
        this.categoryId = categoryId;
        this.color = color;
    }

    public Drawable getImage() {
        return image;
    }

    public void setImage(Drawable image) {
        this.image = image;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    /**
     * A colour resource id (R.color.*), not a colour value.
     */
    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }
}
