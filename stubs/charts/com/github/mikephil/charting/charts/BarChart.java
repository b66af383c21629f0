// Stand-in for the MPAndroidChart 2.x chart library (not served here): only what the app calls, drawn plainly.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;

import java.util.List;

/**
 * Bars grouped by x label, one bar per data set side by side.
 */
public class BarChart extends Chart<BarData> {

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Bar shadows: this stand-in draws none.
     */
    public void setDrawBarShadow(boolean enabled) {
    }

    /**
     * Values above the bars: this stand-in writes no values.
     */
    public void setDrawValueAboveBar(boolean enabled) {
    }

    @Override
    protected void drawData(Canvas canvas, float slot, float yMax) {
        List<BarDataSet> sets = mData.getDataSets();
        float barWidth = slot / sets.size();
        mPaint.setStyle(Paint.Style.FILL);
        for (int j = 0; j < sets.size(); j++) {
            BarDataSet set = sets.get(j);
            float gap = barWidth * set.getBarSpacePercent() / 200f;
            mPaint.setColor(set.getColor());
            for (BarEntry e : set.getYVals()) {
                float left = e.getXIndex() * slot + j * barWidth;
                canvas.drawRect(left + gap, yOf(e.getVal(), yMax), left + barWidth - gap, getHeight(), mPaint);
            }
        }
    }
}
