/*
 * Lists the four social views; each id equals its ordinal and the spinner and pager position used
 * for that view.
 */
package manager.fandine.agilie.activity.social;

public enum SocialListShow {
    Compliments(0),
    Critiques(1),
    Photos(2),
    Dashboard(3);

    SocialListShow(int id) {
        this.id = id;
    }

    public final int id;
}
