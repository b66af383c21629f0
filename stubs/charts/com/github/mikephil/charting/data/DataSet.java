// Stand-in for the MPAndroidChart 2.x chart library (not served here): only what the app calls, drawn plainly.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import java.util.List;

/**
 * A series of entries, drawn in one colour; the label is not kept.
 */
public class DataSet<T extends Entry> {
    private List<T> mYVals;
    /**
     * Grey by default here; the library's sets start light blue.
     */
    private int mColor = Color.GRAY;

    public DataSet(List<T> yVals, String label) {
        mYVals = yVals;
    }

    public List<T> getYVals() {
        return mYVals;
    }

    public int getColor() {
        return mColor;
    }

    public void setColor(int color) {
        mColor = color;
    }
}
