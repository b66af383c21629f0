// Stand-in for the MPAndroidChart 2.x chart library (not served here): only what the app calls, drawn plainly.
package com.github.mikephil.charting.data;

public class BarEntry extends Entry {

    public BarEntry(float val, int xIndex) {
        super(val, xIndex);
    }
}
