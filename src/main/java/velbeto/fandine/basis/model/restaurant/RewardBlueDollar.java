/*
 * Serializable wrapper around one double, totalBlueDollars, which defaults to 0 until set.
 */
package velbeto.fandine.basis.model.restaurant;

import java.io.Serializable;

public class RewardBlueDollar implements Serializable {

    private static final long serialVersionUID = -5325393325082484471L;
    private double totalBlueDollars;

    public double getTotalBlueDollars() {
        return totalBlueDollars;
    }

    public void setTotalBlueDollars(double totalBlueDollars) {
        this.totalBlueDollars = totalBlueDollars;
    }

}
