// Stand-in for the MPAndroidChart 2.x chart library (not served here): only what the app calls, drawn plainly.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

import java.util.List;

/**
 * One polyline per data set through the middle of each value's x slot, optionally filled below
 * and marked with circles.
 */
public class LineChart extends Chart<LineData> {

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void drawData(Canvas canvas, float slot, float yMax) {
        for (LineDataSet set : mData.getDataSets()) {
            List<Entry> entries = set.getYVals();
            if (entries.isEmpty())
                continue;
            Path line = new Path();
            for (int i = 0; i < entries.size(); i++) {
                Entry e = entries.get(i);
                if (i == 0)
                    line.moveTo(xOf(e, slot), yOf(e.getVal(), yMax));
                else
                    line.lineTo(xOf(e, slot), yOf(e.getVal(), yMax));
            }
            if (set.isDrawFilledEnabled()) {
                Path fill = new Path(line);
                fill.lineTo(xOf(entries.get(entries.size() - 1), slot), getHeight());
                fill.lineTo(xOf(entries.get(0), slot), getHeight());
                fill.close();
                mPaint.setStyle(Paint.Style.FILL);
                mPaint.setColor(set.getFillColor());
                // Fill alpha is fixed at 85, MPAndroidChart's default, whereas the library takes
                // each data set's own fill alpha.
                mPaint.setAlpha(85);
                canvas.drawPath(fill, mPaint);
            }
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setColor(set.getColor());
            canvas.drawPath(line, mPaint);
            if (set.isDrawCirclesEnabled()) {
                mPaint.setStyle(Paint.Style.FILL);
                for (Entry e : entries)
                    canvas.drawCircle(xOf(e, slot), yOf(e.getVal(), yMax), mPaint.getStrokeWidth() * 2, mPaint);
            }
        }
    }

    private float xOf(Entry e, float slot) {
        // Points sit mid-slot, so index 2 with 100-pixel slots lands at x 250; MPAndroidChart puts
        // a line entry at its x index itself.
        return (e.getXIndex() + 0.5f) * slot;
    }
}
