/*
 * Hosts menu item management. A left-hand fragment reports a picked dish category, the add-new
 * entry or time intervals, and the activity answers each callback by placing a new fragment in
 * frame_layout_right. Navigation to the other management screens comes from
 * BaseManagementActivity, and the activity inflates its own options menu on top of that.
 */
package manager.fandine.agilie.activity.main;

import velbeto.fandine.basis.model.menu.DishCategory;

import android.os.Bundle;
import android.view.Menu;

import manager.fandine.agilie.activity.R;
import manager.fandine.agilie.fragment.management_menu_item.ItemsListFragment;
import manager.fandine.agilie.fragment.management_menu_item.MenuItemFragment;
import manager.fandine.agilie.fragment.management_menu_item.MenuLeftFragment;
import manager.fandine.agilie.fragment.management_menu_item.NewMenuItemFragment;
import manager.fandine.agilie.fragment.management_menu_item.time_interval.TimeIntervalsFragment;

public class ItemManagementActivity extends BaseManagementActivity
        implements MenuLeftFragment.OnFragmentInteractionListener,
        MenuItemFragment.OnFragmentInteractionListener {

    private MenuItemFragment mMenuItemFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_management_item);

        mMenuItemFragment = (MenuItemFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_management_item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_activity_management_item, menu);
        return true;
    }

    @Override
    public void onDishCategorySelected(DishCategory dishCategory) {
        // Each selection replaces the fragment in frame_layout_right. None of them go to the back
        // stack.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.frame_layout_right, ItemsListFragment.newInstance(dishCategory))
                .commit();
    }

    /**
     * Works like the category case. Each tap creates a new NewMenuItemFragment, and the fragment
     * that was on the right is removed with no back stack entry to return to.
     */
    @Override
    public void onAddNewSelected() {
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.frame_layout_right, new NewMenuItemFragment())
                .commit();
    }

    @Override
    public void onTimeIntervalsSelected() {
        // Each tap creates a new TimeIntervalsFragment in the same right-hand frame.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.frame_layout_right, new TimeIntervalsFragment())
                .commit();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The title is set on every resume, not only on creation.
        setTitle(R.string.menu_item_management);
    }

}
