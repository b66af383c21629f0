/*
 * Serializable allergy label whose title comes from the one-argument constructor, or stays null
 * after the no-argument one.
 */
package velbeto.fandine.basis.model.menu;

import java.io.Serializable;

public class Allergy implements Serializable {
    private static final long serialVersionUID = 96792580550167373L;
    private String title;

    public Allergy() {
    }

    public Allergy(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }
}
