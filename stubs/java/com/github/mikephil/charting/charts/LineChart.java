// Stand-in for com.github.mikephil.charting.charts.LineChart (MPAndroidChart, not served here): a view
// that draws its LineData as lines (straight or cubic), with optional fill, point circles, values,
// axes, grid background and legend; animateX reveals the points from left to right. Touch gestures
// (drag, scale, pinch, highlight) are only recorded, not acted on.
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

/**
 * Draws a line chart from LineData. setData and notifyDataSetChanged compute the axis ranges from
 * the data. onDraw then fits a content rectangle inside padding, a 10dp margin and room for the
 * legend, and draws the axes, each data set and the legend, in that order. The mapping from values
 * to pixels is shared through the content rectangle and the axis minimum and maximum. animateX
 * sets the fraction of points shown on each draw.
 */
public class LineChart extends View implements LineDataProvider {

    private static final String NO_DATA_TEXT = "No chart data available.";

    private LineData data;
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();

    private boolean dragEnabled = true;
    private boolean scaleEnabled = true;
    private boolean pinchZoom = false;
    private boolean drawGridBackground = false;
    private boolean highlightPerDragEnabled = true;
    private float phaseX = 1f;

    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint axisPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint gridBackgroundPaint = new Paint();
    private final RectF content = new RectF();

    public LineChart(Context context) {
        this(context, null);
    }

    public LineChart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        linePaint.setStyle(Paint.Style.STROKE);
        fillPaint.setStyle(Paint.Style.FILL);
        circlePaint.setStyle(Paint.Style.FILL);
        textPaint.setColor(Color.BLACK);
        axisPaint.setColor(Color.GRAY);
        axisPaint.setStrokeWidth(dp(1f));
        gridBackgroundPaint.setColor(Color.rgb(240, 240, 240));
    }

    public void setData(LineData data) {
        this.data = data;
        notifyDataSetChanged();
    }

    public LineData getData() {
        return data;
    }

    @Override
    public LineData getLineData() {
        return data;
    }

    /** Works out the axis ranges again from the data and redraws. */
    public void notifyDataSetChanged() {
        if (data != null && data.getEntryCount() > 0) {
            xAxis.calculate(data.getXMin(), data.getXMax());
            axisLeft.calculate(data.getYMin(), data.getYMax());
            axisRight.calculate(data.getYMin(), data.getYMax());
        }
        invalidate();
    }

    /**
     * Nothing here ever draws the description, whereas MPAndroidChart paints the description text
     * in a corner of the chart when it is enabled.
     */
    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public void setDragEnabled(boolean enabled) {
        dragEnabled = enabled;
    }

    public void setScaleEnabled(boolean enabled) {
        scaleEnabled = enabled;
    }

    public void setPinchZoom(boolean enabled) {
        pinchZoom = enabled;
    }

    public void setDrawGridBackground(boolean enabled) {
        drawGridBackground = enabled;
        invalidate();
    }

    public void setHighlightPerDragEnabled(boolean enabled) {
        highlightPerDragEnabled = enabled;
    }

    public void animateX(int durationMillis) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(durationMillis);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                phaseX = (Float) animation.getAnimatedValue();
                invalidate();
            }
        });
        phaseX = 0f;
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (data == null || data.getEntryCount() == 0) {
            textPaint.setTextSize(dp(12f));
            textPaint.setTextAlign(Paint.Align.CENTER);
            textPaint.setColor(Color.rgb(247, 189, 51));
            canvas.drawText(NO_DATA_TEXT, getWidth() / 2f, getHeight() / 2f, textPaint);
            return;
        }
        float offset = dp(10f);
        float legendHeight = hasLegend() ? dp(20f) : 0f;
        content.set(getPaddingLeft() + offset, getPaddingTop() + offset,
                getWidth() - getPaddingRight() - offset, getHeight() - getPaddingBottom() - offset - legendHeight);
        if (content.width() <= 0 || content.height() <= 0) {
            return;
        }
        if (drawGridBackground) {
            canvas.drawRect(content, gridBackgroundPaint);
        }
        drawAxes(canvas);
        for (int i = 0; i < data.getDataSetCount(); i++) {
            drawDataSet(canvas, data.getDataSetByIndex(i));
        }
        if (hasLegend()) {
            drawLegend(canvas);
        }
    }

    private float toPixelX(float x) {
        float min = xAxis.getAxisMinimum();
        float max = xAxis.getAxisMaximum();
        if (max == min) {
            return content.centerX();
        }
        return content.left + (x - min) / (max - min) * content.width();
    }

    /**
     * Every data set is placed on the left axis's range here, whereas MPAndroidChart maps each set
     * through the axis it depends on, left or right.
     */
    private float toPixelY(float y) {
        float min = axisLeft.getAxisMinimum();
        float max = axisLeft.getAxisMaximum();
        return content.bottom - (y - min) / (max - min) * content.height();
    }

    private void drawAxes(Canvas canvas) {
        if (xAxis.isEnabled()) {
            if (xAxis.isDrawAxisLineEnabled()) {
                canvas.drawLine(content.left, content.bottom, content.right, content.bottom, axisPaint);
            }
            if (xAxis.isDrawGridLinesEnabled()) {
                // The stub always draws five evenly spaced grid lines and labels only the minimum
                // and maximum of each y axis, whereas MPAndroidChart places its grid lines and
                // labels at computed intervals set by the axis label count.
                for (int i = 0; i <= 4; i++) {
                    float x = content.left + content.width() * i / 4f;
                    canvas.drawLine(x, content.top, x, content.bottom, axisPaint);
                }
            }
        }
        YAxis[] axes = {axisLeft, axisRight};
        for (YAxis axis : axes) {
            if (!axis.isEnabled()) {
                continue;
            }
            float x = axis == axisLeft ? content.left : content.right;
            if (axis.isDrawAxisLineEnabled()) {
                canvas.drawLine(x, content.top, x, content.bottom, axisPaint);
            }
            if (axis.isDrawGridLinesEnabled()) {
                for (int i = 0; i <= 4; i++) {
                    float y = content.top + content.height() * i / 4f;
                    canvas.drawLine(content.left, y, content.right, y, axisPaint);
                }
            }
            if (axis.isDrawZeroLineEnabled() && axis.getAxisMinimum() < 0 && axis.getAxisMaximum() > 0) {
                float y = toPixelY(0f);
                canvas.drawLine(content.left, y, content.right, y, axisPaint);
            }
            textPaint.setTextSize(dp(10f));
            textPaint.setColor(Color.DKGRAY);
            textPaint.setTextAlign(axis == axisLeft ? Paint.Align.LEFT : Paint.Align.RIGHT);
            float tx = axis == axisLeft ? content.left + dp(2f) : content.right - dp(2f);
            canvas.drawText(format(axis.getAxisMaximum()), tx, content.top + dp(10f), textPaint);
            canvas.drawText(format(axis.getAxisMinimum()), tx, content.bottom - dp(2f), textPaint);
        }
    }

    private void drawDataSet(Canvas canvas, ILineDataSet set) {
        int count = set.getEntryCount();
        int shown = (int) Math.ceil(count * phaseX);
        if (shown == 0) {
            return;
        }
        PointF[] points = new PointF[shown];
        for (int i = 0; i < shown; i++) {
            Entry e = set.getEntryForIndex(i);
            points[i] = new PointF(toPixelX(e.getX()), toPixelY(e.getY()));
        }
        Path line = new Path();
        line.moveTo(points[0].x, points[0].y);
        for (int i = 1; i < shown; i++) {
            PointF prev = points[i - 1];
            PointF cur = points[i];
            // This curve puts both control points at the horizontal midpoint, which MPAndroidChart
            // calls HORIZONTAL_BEZIER. Its CUBIC_BEZIER mode instead takes control points from the
            // neighbouring entries, scaled by the set's cubic intensity.
            if (set.getMode() == LineDataSet.Mode.CUBIC_BEZIER) {
                float midX = prev.x + (cur.x - prev.x) / 2f;
                line.cubicTo(midX, prev.y, midX, cur.y, cur.x, cur.y);
            } else {
                line.lineTo(cur.x, cur.y);
            }
        }
        if (set.isDrawFilledEnabled() && shown > 1) {
            float fillLine = set.getFillFormatter() != null
                    ? set.getFillFormatter().getFillLinePosition(set, this) : axisLeft.getAxisMinimum();
            float fillY = toPixelY(fillLine);
            Path fill = new Path(line);
            fill.lineTo(points[shown - 1].x, fillY);
            fill.lineTo(points[0].x, fillY);
            fill.close();
            fillPaint.setColor(set.getFillColor());
            fillPaint.setAlpha(85);
            canvas.drawPath(fill, fillPaint);
        }
        linePaint.setColor(set.getColor());
        linePaint.setStrokeWidth(dp(set.getLineWidth()));
        canvas.drawPath(line, linePaint);
        if (set.isDrawCirclesEnabled() && set.getCircleRadius() > 0f) {
            float radius = dp(set.getCircleRadius());
            for (PointF p : points) {
                circlePaint.setColor(set.getCircleColor());
                canvas.drawCircle(p.x, p.y, radius, circlePaint);
                if (set.isDrawCircleHoleEnabled()) {
                    circlePaint.setColor(Color.WHITE);
                    canvas.drawCircle(p.x, p.y, radius / 2f, circlePaint);
                }
            }
        }
        if (set.getValueTextSize() > 0f) {
            textPaint.setTextSize(dp(set.getValueTextSize()));
            textPaint.setColor(Color.BLACK);
            textPaint.setTextAlign(Paint.Align.CENTER);
            for (int i = 0; i < shown; i++) {
                canvas.drawText(format(set.getEntryForIndex(i).getY()), points[i].x, points[i].y - dp(5f), textPaint);
            }
        }
    }

    private boolean hasLegend() {
        if (!legend.isEnabled() || legend.getForm() == Legend.LegendForm.NONE || data == null) {
            return false;
        }
        for (int i = 0; i < data.getDataSetCount(); i++) {
            String label = data.getDataSetByIndex(i).getLabel();
            if (label != null && !label.isEmpty()) {
                return true;
            }
        }
        return false;
    }

    private void drawLegend(Canvas canvas) {
        float x = content.left;
        float y = getHeight() - getPaddingBottom() - dp(10f);
        textPaint.setTextSize(dp(10f));
        textPaint.setColor(Color.BLACK);
        textPaint.setTextAlign(Paint.Align.LEFT);
        for (int i = 0; i < data.getDataSetCount(); i++) {
            ILineDataSet set = data.getDataSetByIndex(i);
            if (set.getLabel() == null || set.getLabel().isEmpty()) {
                continue;
            }
            float formSize = dp(set.getFormSize());
            Paint formPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            formPaint.setColor(set.getColor());
            if (legend.getForm() == Legend.LegendForm.LINE) {
                formPaint.setStrokeWidth(dp(set.getFormLineWidth()));
                canvas.drawLine(x, y - formSize / 2f, x + formSize, y - formSize / 2f, formPaint);
            } else if (legend.getForm() == Legend.LegendForm.CIRCLE) {
                canvas.drawCircle(x + formSize / 2f, y - formSize / 2f, formSize / 2f, formPaint);
            } else {
                canvas.drawRect(x, y - formSize, x + formSize, y, formPaint);
            }
            x += formSize + dp(4f);
            canvas.drawText(set.getLabel(), x, y, textPaint);
            x += textPaint.measureText(set.getLabel()) + dp(12f);
        }
    }

    private static String format(float value) {
        if (value == Math.round(value)) {
            return String.valueOf(Math.round(value));
        }
        return String.format(java.util.Locale.US, "%.1f", value);
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
