/*
 * Serializable holder of a single double, bdrr, that stays 0 until set.
 */
package velbeto.fandine.basis.model.restaurant;

import java.io.Serializable;

public class BlueDollar implements Serializable {
    private static final long serialVersionUID = -753613589963062061L;
    private double bdrr;

    public double getBdrr() {
        return bdrr;
    }

    public void setBdrr(double bdrr) {
        this.bdrr = bdrr;
    }

}
