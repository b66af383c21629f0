/*
 * Holds a title and a number for one choice. In SpinnerHintAdapter only ComponentModel is shown by
 * title, so a Choice there displays BaseItem's name instead.
 */
package manager.fandine.agilie.models;

import velbeto.fandine.basis.model.common.BaseItem;

/**
 * A choice offered in the new component form: a title and a number.
 */
public class Choice extends BaseItem {

    private String title;
    private int id;

    public Choice(String title, int id) {
        this.title = title;
        this.id = id;
    }

    public String getTitle() {
        return title;
    }
}
