/*
 * Serializable type with no state beyond its fixed serialization version id.
 */
package velbeto.fandine.basis.model.restaurant;

import java.io.Serializable;

public class AvailableHour implements Serializable {
    private static final long serialVersionUID = -3366579898877460320L;
}
