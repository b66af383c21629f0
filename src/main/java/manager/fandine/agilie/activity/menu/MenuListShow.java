/*
 * The filter choices for the menu tree; each id matches its spinner position.
 */
package manager.fandine.agilie.activity.menu;

public enum MenuListShow {
    All(0),
    Approved(1),
    Rejected(2);

    public final int id;
    private MenuListShow(int id) {
        this.id = id;
    }
}
