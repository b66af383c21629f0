/*
 * Declares a single no-argument callback, onPageSelected, for implementing pages.
 */
package manager.fandine.agilie.wizard;

public interface IPage {
    void onPageSelected();
}
