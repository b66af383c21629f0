/*
 * Serializable read-only pair of path and size strings; the class never assigns them, so both stay
 * null unless set reflectively.
 */
package velbeto.fandine.basis.model.common;

import java.io.Serializable;

public class Photo implements Serializable {
    private static final long serialVersionUID = 3715105875267103956L;
    private String path;
    private String size;

    public String getPath() {
        return path;
    }

    public String getSize() {
        return size;
    }
}
