/*
 * Serializable cuisine described by a list of CuisineName entries; getNames returns the held list
 * itself, which may be null.
 */
package velbeto.fandine.basis.model.restaurant;

import java.io.Serializable;
import java.util.ArrayList;

public class Cuisine implements Serializable {
    private static final long serialVersionUID = 806089829994262277L;
    private ArrayList<CuisineName> names;

    public ArrayList<CuisineName> getNames() {
        return names;
    }
}
