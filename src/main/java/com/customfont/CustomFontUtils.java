package com.customfont;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Gives a text view the app's font (Montserrat Regular from assets), keeping the bold/italic
 * style set on it in the layout (android:textStyle).
 */
public class CustomFontUtils {

    public static final String ANDROID_SCHEMA = "http://schemas.android.com/apk/res/android";

    public static void applyCustomFont(TextView customFontTextView, Context context, AttributeSet attrs) {
        int textStyle = Typeface.NORMAL;
        if (attrs != null) {
            textStyle = attrs.getAttributeIntValue(ANDROID_SCHEMA, "textStyle", Typeface.NORMAL);
        }
        Typeface customFont = FontCache.getTypeface("Montserrat-Regular.ttf", context);
        customFontTextView.setTypeface(customFont, textStyle);
    }
}
