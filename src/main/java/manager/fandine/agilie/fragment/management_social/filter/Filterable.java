/*
 * Callback contract that hands an implementer the newly selected FilterPeriod.
 */
package manager.fandine.agilie.fragment.management_social.filter;

public interface Filterable {

    void onDateFilterChanged(FilterPeriod period);
}
