package manager.fandine.agilie.fragment.management_menu_item;
class ItemManagementActivityTestDump {
    static void dump(android.view.View v, String p) {
        System.out.println(p + v.getClass().getSimpleName() + " " + Integer.toHexString(v.getId()) + " " + v.getWidth() + "x" + v.getHeight() + (v instanceof android.widget.TextView ? " '" + ((android.widget.TextView) v).getText() + "'" : "") + (v.isSelected() ? " SEL" : "") + (v.getVisibility() != 0 ? " HIDDEN" : ""));
        if (v instanceof android.view.ViewGroup) for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) dump(((android.view.ViewGroup) v).getChildAt(i), p + "  ");
    }
}
