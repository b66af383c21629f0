// Stand-in for the MPAndroidChart 2.x chart library (not served here): only what the app calls, drawn plainly.
package com.github.mikephil.charting.data;

import java.util.List;

/**
 * The x labels of a chart and its data sets, whose entries index those labels.
 */
public class ChartData<T extends DataSet<?>> {
    private List<String> mXVals;
    private List<T> mDataSets;

    public ChartData(List<String> xVals, List<T> dataSets) {
        mXVals = xVals;
        mDataSets = dataSets;
    }

    public int getXValCount() {
        return mXVals.size();
    }

    public List<T> getDataSets() {
        return mDataSets;
    }

    /**
     * The largest value of all sets, and at least 0.
     */
    public float getYMax() {
        float max = 0;
        for (T set : mDataSets)
            for (Entry e : set.getYVals())
                max = Math.max(max, e.getVal());
        return max;
    }
}
