// Stand-in for com.github.mikephil.charting.components.XAxis (MPAndroidChart, not served here): the
// horizontal axis.
package com.github.mikephil.charting.components;

public class XAxis extends AxisBase {
}
