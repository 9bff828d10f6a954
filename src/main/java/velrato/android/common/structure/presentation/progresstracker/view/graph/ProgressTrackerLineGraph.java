/*
 * A line chart for body metric values over a period. show turns each value into an entry whose x
 * is its whole-day offset from the period start, stores the x range and the scale's y bounds, and
 * redraws. Once a GraphTouchListener is set, touches bypass the chart's own handling and go to
 * that listener. GraphDataSet then maps a touch position back to the nearest entry.
 */
package velrato.android.common.structure.presentation.progresstracker.view.graph;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;

import velrato.android.common.structure.data.units.CalendarDate;
import velrato.android.common.structure.presentation.progresstracker.model.graph.GraphData;
import velrato.android.common.structure.presentation.progresstracker.model.graph.GraphScale;
import velrato.android.common.structure.presentation.progresstracker.model.graph.ProgressTrackerPeriod;
import velrato.android.common.structure.presentation.progresstracker.model.graph.ProgressTrackerValues;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * The app's body metric chart: one entry per value, at its day within the period.
 */
public class ProgressTrackerLineGraph extends LineChart {

    /**
     * The entries on the chart, in the order of the values given.
     */
    public final class GraphDataSet {

        /**
         * The entry nearest to a pixel position on the x axis, or null with no entries.
         */
        public Entry getEntryForX(float x) {
            // The pixel position is turned into a day index, and the loop keeps the entry with the
            // smallest distance; on a tie the earlier entry stays because the test is strict.
            // Example: with entries at days 0, 4 and 10 and an index of 7, both 4 and 10 are 3
            // away, so 4 is returned.
            float xIndex = getXIndexAt(x);
            Entry nearest = null;
            for (Entry entry : entries) {
                if (nearest == null || Math.abs(entry.getXIndex() - xIndex) < Math.abs(nearest.getXIndex() - xIndex)) {
                    nearest = entry;
                }
            }
            return nearest;
        }

        public int getEntryIndex(Entry entry) {
            // The lookup uses equals, and returns -1 for an entry that is not on the chart.
            return entries.indexOf(entry);
        }
    }

    public final GraphDataSet dataSet = new GraphDataSet();
    private GraphTouchListener listener;
    int fillColor;
    int pointColor;

    public ProgressTrackerLineGraph(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setListener(GraphTouchListener listener) {
        this.listener = listener;
    }

    public void render(GraphData data, GraphScale scale) {
        // render uses the scale it is given, while setData derives one from the values themselves.
        show(data.values, data.period, scale);
    }

    public void setData(ProgressTrackerValues values, ProgressTrackerPeriod period) {
        show(values, period, GraphScale.of(values));
    }

    private void show(ProgressTrackerValues values, ProgressTrackerPeriod period, GraphScale scale) {
        CalendarDate start = period.startDate;
        // A period without a start date runs from the first value on.
        if (start.getMillis() == 0 && !values.dates.isEmpty()) {
            start = values.dates.get(0);
        }
        List<Entry> newEntries = new ArrayList<>();
        for (int i = 0; i < values.values.size(); i++) {
            // Value i is paired with date i, so values.dates must hold at least as many items as
            // values.values.
            newEntries.add(new Entry(values.values.get(i), daysBetween(start, values.dates.get(i))));
        }
        entries = newEntries;
        // The range is at least 1, so a period that starts and ends on the same day still has a
        // non-zero width.
        xRange = Math.max(1, daysBetween(start, period.endDate));
        yMin = scale.min;
        yMax = scale.max;
        invalidate();
    }

    private static int daysBetween(CalendarDate from, CalendarDate to) {
        // The conversion truncates toward zero: 36 hours gives 1 day, and a date before from gives
        // a negative offset.
        return (int) TimeUnit.MILLISECONDS.toDays(to.getMillis() - from.getMillis());
    }

    public void setLineColor(int color) {
        getLinePaint().setColor(color);
    }

    public void setFillColor(int color) {
        fillColor = color;
    }

    public void setPointColor(int color) {
        pointColor = color;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With touch disabled or no listener, the chart's own gesture handling runs as usual.
        if (!isTouchEnabled() || listener == null) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // A press or drag on a chart with no entries reports that nothing is selected
                // instead of a position.
                if (entries.isEmpty()) {
                    listener.onNothingSelected();
                } else {
                    listener.onTouchMoved(event);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                listener.onTouchEnded();
                break;
        }
        // Every event is consumed once a listener is set, including actions not handled above, so
        // the base chart's gestures never run.
        return true;
    }
}
