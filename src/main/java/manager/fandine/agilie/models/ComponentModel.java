/*
 * Holds a title and a number for one component. SpinnerHintAdapter checks for this type and shows
 * getTitle rather than the name that BaseItem supplies.
 */
package manager.fandine.agilie.models;

import velbeto.fandine.basis.model.common.BaseItem;

/**
 * A component offered in the new menu item form: a title and a number.
 */
public class ComponentModel extends BaseItem {

    private String title;
    private int id;

    public ComponentModel(String title, int id) {
        this.title = title;
        this.id = id;
    }

    public String getTitle() {
        return title;
    }
}
