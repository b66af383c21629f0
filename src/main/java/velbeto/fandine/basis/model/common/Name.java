/*
 * Serializable holder of one mutable name string, read and written only through its getter and
 * setter; a new instance holds null.
 */
package velbeto.fandine.basis.model.common;

import java.io.Serializable;

public class Name implements Serializable {
    private static final long serialVersionUID = -8327661242512841303L;
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
