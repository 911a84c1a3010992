package com.customfont;

import android.content.Context;
import android.graphics.Typeface;

import java.util.HashMap;

/**
 * Typefaces loaded from the app's assets (e.g. "Montserrat-Regular.ttf"), each loaded once and
 * kept, since creating a Typeface from a file is slow.
 */
public class FontCache {

    private static HashMap<String, Typeface> fontCache = new HashMap<>();

    /**
     * Returns the typeface of the font file assetName in assets/, or null when there is no such
     * asset (the view then keeps the default typeface).
     */
    public static Typeface getTypeface(String assetName, Context context) {
        Typeface typeface = fontCache.get(assetName);
        if (typeface == null) {
            try {
                typeface = Typeface.createFromAsset(context.getAssets(), assetName);
            } catch (Exception e) {
                return null;
            }
            fontCache.put(assetName, typeface);
        }
        return typeface;
    }
}
