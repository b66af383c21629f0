/*
 * A serializable holder of a single name, which is set by deserialization and read only through
 * getName.
 */
package velbeto.fandine.basis.model.common;

import java.io.Serializable;

public class Description implements Serializable {
    private static final long serialVersionUID = -1303650693117946833L;
    private String name;

    public String getName() {
        return name;
    }
}
