/*
 * Serializable read-only option pairing a name with a double extra cost, which is 0.0 when never
 * assigned.
 */
package velbeto.fandine.basis.model.menu;

import java.io.Serializable;

public class Choice implements Serializable {
    private static final long serialVersionUID = 5125270017249135108L;
    private String name;
    private double extraCost;

    public String getName() {
        return name;
    }

    public double getExtraCost() {
        return extraCost;
    }
}
