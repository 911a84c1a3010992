// Stand-in for com.github.mikephil.charting.components.Description (MPAndroidChart, not served here):
// the chart's description; the app only switches it off, and no text can be set, so nothing is drawn.
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}
