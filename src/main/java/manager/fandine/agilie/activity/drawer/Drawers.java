package manager.fandine.agilie.activity.drawer;

import manager.fandine.agilie.activity.R;

/**
 * The entries of the main drawer, in list order, each with the string that names it.
 */
public enum Drawers {
    MENU(R.string.menu),
    SOCIAL(R.string.social),
    STAFF(R.string.staff),
    PROFILE(R.string.profile),
    SETTINGS(R.string.settings);

    public final int title;

    Drawers(int title) {
        this.title = title;
    }
}
