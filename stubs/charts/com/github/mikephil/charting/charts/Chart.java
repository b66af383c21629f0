// Stand-in for the MPAndroidChart 2.x chart library (not served here): only what the app calls, drawn plainly.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.data.ChartData;

/**
 * A chart view: the x labels share its width in equal slots, and the largest value reaches its top.
 * The description is written in the bottom right corner.
 */
public abstract class Chart<T extends ChartData<?>> extends View {
    protected T mData;
    private String mDescription;
    protected final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
        mPaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
    }

    public void setData(T data) {
        mData = data;
        invalidate();
    }

    public void setDescription(String description) {
        mDescription = description;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // With no data this stub draws nothing at all, where the library writes its no-data text.
        if (mData != null && mData.getXValCount() > 0) {
            drawData(canvas, getWidth() / (float) mData.getXValCount(), mData.getYMax());
        }
        if (mDescription != null) {
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(Color.BLACK);
            mPaint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(mDescription, getWidth() - mPaint.getTextSize() / 2, getHeight() - mPaint.getTextSize() / 2, mPaint);
        }
    }

    /**
     * Draws the data sets; slot is the width given to each x label.
     */
    protected abstract void drawData(Canvas canvas, float slot, float yMax);

    protected float yOf(float val, float yMax) {
        return getHeight() - val / yMax * getHeight();
    }
}
