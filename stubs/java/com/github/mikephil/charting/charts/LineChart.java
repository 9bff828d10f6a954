// Stand-in for MPAndroidChart 2.x (com.github.mikephil.charting), which no served registry has: a
// plain view that keeps the entries it is given and draws them as straight lines; only the members
// the app calls.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;

import java.util.ArrayList;
import java.util.List;

/**
 * A line chart over x indexes 0..xRange and values yMin..yMax.
 */
public class LineChart extends View {

    private final YAxis axisRight = new YAxis();
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean touchEnabled = true;

    protected List<Entry> entries = new ArrayList<>();
    protected int xRange = 1;
    protected float yMin;
    protected float yMax = 1;

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        linePaint.setColor(Color.GRAY);
        linePaint.setStrokeWidth(3);
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public void setTouchEnabled(boolean enabled) {
        touchEnabled = enabled;
    }

    public boolean isTouchEnabled() {
        return touchEnabled;
    }

    protected Paint getLinePaint() {
        return linePaint;
    }

    /**
     * The pixel position of an entry. Both axes share one scale here.
     */
    public PointF getPosition(Entry entry, YAxis.AxisDependency axis) {
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        float x = getPaddingLeft() + width * entry.getXIndex() / Math.max(1, xRange);
        float span = yMax - yMin;
        float y = getPaddingTop() + height * (span == 0 ? 0.5f : (yMax - entry.getVal()) / span);
        return new PointF(x, y);
    }

    /**
     * The x index at a pixel position.
     */
    protected float getXIndexAt(float x) {
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        return width <= 0 ? 0 : (x - getPaddingLeft()) * xRange / width;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        PointF previous = null;
        for (Entry entry : entries) {
            PointF point = getPosition(entry, YAxis.AxisDependency.RIGHT);
            if (previous != null) {
                canvas.drawLine(previous.x, previous.y, point.x, point.y, linePaint);
            }
            canvas.drawCircle(point.x, point.y, 4, linePaint);
            previous = point;
        }
    }
}
