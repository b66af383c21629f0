package manager.fandine.agilie.activity.drawer;

import android.os.Bundle;
import android.support.v4.app.ActionBarDrawerToggle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.DrawerLayout;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import manager.fandine.agilie.activity.R;
import manager.fandine.agilie.activity.main.BaseManagementActivity;
import manager.fandine.agilie.activity.menu.ExpandCollapse;
import manager.fandine.agilie.activity.menu.MenuFragment;
import manager.fandine.agilie.activity.profile.ProfileManagementFragment;
import manager.fandine.agilie.activity.settings.SettingsFragment;
import manager.fandine.agilie.activity.social.SocialManagementFragment;
import manager.fandine.agilie.activity.staff.StaffListFragment;

/**
 * Main screen of a live restaurant. The drawer lists the Drawers entries; the chosen one fills
 * content_frame and builds the options menu.
 */
public class MainDrawerActivity extends BaseManagementActivity {

    public static Drawers CurrentTab = Drawers.MENU;

    public DrawerLayout mDrawerLayout;
    public View mLayout;
    private ListView mDrawerList;
    private ActionBarDrawerToggle mDrawerToggle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.drawer_activity_main);

        mDrawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        mLayout = findViewById(R.id.id_layout);
        mDrawerList = (ListView) findViewById(R.id.left_drawer);

        String[] names = new String[Drawers.values().length];
        for (Drawers d : Drawers.values()) {
            names[d.ordinal()] = getString(d.title);
        }
        mDrawerList.setAdapter(new ArrayAdapter<>(this, R.layout.drawer_list_item, R.id.textDrawerItem, names));
        mDrawerList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                selectItem(Drawers.values()[position]);
            }
        });

        mDrawerToggle = new ActionBarDrawerToggle(this, mDrawerLayout, R.drawable.ic_drawer,
                R.string.drawer_open, R.string.drawer_close) {
            @Override
            public void onDrawerClosed(View drawerView) {
                super.onDrawerClosed(drawerView);
                // The tabs' spinners act only while the drawer is closed, so the menu is rebuilt now.
                invalidateOptionsMenu();
            }
        };
        mDrawerLayout.setDrawerListener(mDrawerToggle);
        getActionBar().setDisplayHomeAsUpEnabled(true);
        getActionBar().setHomeButtonEnabled(true);

        selectItem(savedInstanceState == null ? Drawers.MENU : CurrentTab);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        mDrawerToggle.syncState();
    }

    /**
     * CurrentTab is set before the menu is rebuilt, and the transaction runs at once, so the
     * fragment asked for the menu is the one just shown.
     */
    private void selectItem(Drawers drawer) {
        CurrentTab = drawer;
        Fragment fragment;
        switch (drawer) {
            case MENU:
                fragment = new MenuFragment();
                break;
            case SOCIAL:
                fragment = new SocialManagementFragment();
                break;
            case STAFF:
                fragment = StaffListFragment.newInstance();
                break;
            case PROFILE:
                fragment = ProfileManagementFragment.newInstance();
                break;
            default:
                fragment = SettingsFragment.newInstance();
        }
        getSupportFragmentManager().beginTransaction().replace(R.id.content_frame, fragment).commit();
        getSupportFragmentManager().executePendingTransactions();

        mDrawerList.setItemChecked(drawer.ordinal(), true);
        setTitle(drawer.title);
        mDrawerLayout.closeDrawer(mLayout);
        invalidateOptionsMenu();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        switch (CurrentTab) {
            case MENU:
                MenuFragment.getInstance().createOptionMenuForMenu(menu);
                break;
            case SOCIAL:
                SocialManagementFragment.createOptionMenuForSocial(menu);
                break;
            case STAFF:
                StaffListFragment.createOptionMenuForMenu(menu, true);
                break;
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (mDrawerToggle.onOptionsItemSelected(item)) {
            return true;
        }

        MenuFragment menuFragment = MenuFragment.getInstance();
        switch (item.getItemId()) {
            case R.id.action_filter_approve:
                menuFragment.approveOrReject(MenuFragment.APPROVED, R.string.approved);
                return true;

            case R.id.action_filter_reject:
                menuFragment.approveOrReject(MenuFragment.REJECTED, R.string.rejected);
                return true;

            case R.id.action_filter_expand_collapse:
                // The tree starts expanded (EXPAND), so the first use collapses it.
                menuFragment.expandCollapse = menuFragment.expandCollapse == ExpandCollapse.EXPAND
                        ? ExpandCollapse.COLLAPSE : ExpandCollapse.EXPAND;
                menuFragment.applyExpandCollapse();
                return true;
        }

        return super.onOptionsItemSelected(item);
    }
}
