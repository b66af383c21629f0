/*
 * Serializable named group of Choice options; getChoices returns the held list itself, possibly
 * null, so a caller's changes alter this object.
 */
package velbeto.fandine.basis.model.menu;

import java.io.Serializable;
import java.util.ArrayList;

public class Component implements Serializable {
    private static final long serialVersionUID = -5016923088673018654L;
    private String name;
    private ArrayList<Choice> choices;

    public String getName() {
        return name;
    }

    public ArrayList<Choice> getChoices() {
        return choices;
    }
}
