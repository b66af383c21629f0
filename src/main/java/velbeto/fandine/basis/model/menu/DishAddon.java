/*
 * Serializable type with no state beyond its fixed serialization version id.
 */
package velbeto.fandine.basis.model.menu;

import java.io.Serializable;

public class DishAddon implements Serializable {
    private static final long serialVersionUID = 864957207787628784L;
}
