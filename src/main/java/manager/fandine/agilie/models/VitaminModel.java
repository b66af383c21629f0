/*
 * Plain data item extending BaseItem that holds a title string and an int named persents, exposed
 * through getters and setters.
 */
package manager.fandine.agilie.models;

import velbeto.fandine.basis.model.common.BaseItem;

public class VitaminModel extends BaseItem{

    private String title;
    private int persents;

    /**
     * Leaves title null and persents at zero until the setters are called.
     */
    public VitaminModel() {
    }

    public VitaminModel(String title, int persents) {
        this.title = title;
        this.persents = persents;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getPersents() {
        return persents;
    }

    public void setPersents(int persents) {
        this.persents = persents;
    }
}
