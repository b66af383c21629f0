// Stand-in for the MPAndroidChart 2.x chart library (not served here): only what the app calls, drawn plainly.
package com.github.mikephil.charting.data;

import java.util.List;

public class BarData extends ChartData<BarDataSet> {

    public BarData(List<String> xVals, List<BarDataSet> dataSets) {
        super(xVals, dataSets);
    }
}
