/*
 * Serializable type with no state beyond its fixed serialization version id.
 */
package velbeto.fandine.basis.model.common;

import java.io.Serializable;

public class Video implements Serializable {
    private static final long serialVersionUID = 712458562577191425L;
}
