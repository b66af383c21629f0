/*
 * Hosts the social management screen and switches its content between the compliments, critiques
 * and gallery lists from a spinner in the options menu. The most recently constructed fragment is
 * kept in a static instance, whose currentSocialListShow records the chosen list. The menu helper
 * reads that field to restore the spinner, and the spinner listener writes it before assigning a
 * fragment. assignFragment and the menu helper are static and work through myActivityContext,
 * replacing content_frame in the activity's support fragment manager.
 */
package manager.fandine.agilie.activity.social;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.MenuItemCompat;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Spinner;

import manager.fandine.agilie.activity.R;
import manager.fandine.agilie.activity.drawer.Drawers;
import manager.fandine.agilie.activity.drawer.MainDrawerActivity;
import manager.fandine.agilie.activity.social.gallery.GalleryListFragment;
import manager.fandine.agilie.fragment.BaseFragment;

public class SocialManagementFragment extends BaseFragment {

    /**
     * Starts as Compliments; the spinner listener writes it and createOptionMenuForSocial reads it
     * back to set the selection.
     */
    public SocialListShow currentSocialListShow = SocialListShow.Compliments;

    //region Singleton
    private static SocialManagementFragment instance;

    public static SocialManagementFragment getInstance() {
        return instance;
    }

    public static void setInstance(SocialManagementFragment instance) {
        SocialManagementFragment.instance = instance;
    }

    /**
     * Each construction overwrites the static instance, so it refers to the most recently created
     * fragment.
     */
    public SocialManagementFragment() {
        instance = this;
    }
    //endregion

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.activity_management_social, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * Ids 0, 1 and 2 choose compliments, critiques and the gallery list; 2 uses
     * GalleryListFragment rather than the pager's PhotosFragment, and any other id leaves fragment
     * null.
     */
    public static void assignFragment(int id) {
        Fragment fragment = null;

        switch (id) {
            case 0:
                fragment = ComplimentsFragment.newInstance();
                break;
            case 1:
                fragment = CritiquesFragment.newInstance();
                break;
            case 2:
                fragment = GalleryListFragment.newInstance();
        }

        // The chosen list replaces whatever content_frame holds, without adding to the back stack.
        FragmentManager fragmentManager = myActivityContext.getSupportFragmentManager();
        fragmentManager.beginTransaction()
                .replace(R.id.content_frame, fragment)
                .commit();
    }

    public static void createOptionMenuForSocial(Menu menu) {
        myActivityContext.getMenuInflater().inflate(R.menu.menu_activity_management_social, menu);
        MenuItem item = menu.findItem(R.id.spinnerSocialList);

        // The spinner is the action view of the spinnerSocialList menu item.
        Spinner spinner = (Spinner) MenuItemCompat.getActionView(item);

        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                boolean isOpenDrawer = ((MainDrawerActivity) myActivityContext).mDrawerLayout.isDrawerOpen(((MainDrawerActivity) myActivityContext).mLayout);
                // Switch the social list only while the social tab is shown and the drawer is closed
                if (MainDrawerActivity.CurrentTab == Drawers.SOCIAL && !isOpenDrawer) {
                    // The spinner position indexes SocialListShow.values() directly, so spinner
                    // entries must follow the enum order and stay within 0..3.
                    instance.currentSocialListShow = SocialListShow.values()[position];
                    assignFragment(position);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // Restores the last shown list. This requires that a SocialManagementFragment has been
        // constructed, or instance is null.
        spinner.setSelection(instance.currentSocialListShow.id);
    }
}
