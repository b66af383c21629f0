package manager.fandine.agilie.activity.menu;

/**
 * Which expand/collapse-all action MenuFragment.ExpandCollapse() applies to the visible rows.
 */
public enum ExpandCollapse {
    NONE,
    EXPAND,
    COLLAPSE
}
