// Stand-in for com.github.mikephil.charting.components.YAxis (MPAndroidChart, not served here): a
// vertical axis; its range is the data's with 10% room above and below.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {

    private boolean drawZeroLine = false;

    public void setDrawZeroLine(boolean enabled) {
        drawZeroLine = enabled;
    }

    public boolean isDrawZeroLineEnabled() {
        return drawZeroLine;
    }

    @Override
    public void calculate(float dataMin, float dataMax) {
        float range = Math.abs(dataMax - dataMin);
        if (range == 0f) {
            dataMax = dataMax + 1f;
            dataMin = dataMin - 1f;
            range = 2f;
        }
        axisMinimum = dataMin - range * 0.1f;
        axisMaximum = dataMax + range * 0.1f;
    }
}
