/*
 * Serializable type with no state beyond its fixed serialization version id.
 */
package velbeto.fandine.basis.model.menu;

import java.io.Serializable;

public class ComboItem implements Serializable {
    private static final long serialVersionUID = -6993487390549670799L;
}
