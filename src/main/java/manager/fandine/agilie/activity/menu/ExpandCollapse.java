package manager.fandine.agilie.activity.menu;

/**
 * Which expand/collapse-all action MenuFragment.applyExpandCollapse() applies to the visible rows.
 */
public enum ExpandCollapse {
    NONE,
    EXPAND,
    COLLAPSE
}
