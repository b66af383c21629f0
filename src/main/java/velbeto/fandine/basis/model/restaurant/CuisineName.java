/*
 * Serializable read-only wrapper for the single name string of one entry in a Cuisine's names.
 */
package velbeto.fandine.basis.model.restaurant;

import java.io.Serializable;

public class CuisineName implements Serializable {
    private static final long serialVersionUID = -4850846991021145926L;
    private String name;

    public String getName() {
        return name;
    }
}
