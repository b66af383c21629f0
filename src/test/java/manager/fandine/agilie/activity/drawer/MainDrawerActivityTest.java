/*
 * Robolectric tests of MainDrawerActivity for the active restaurant. The first test clicks each
 * drawer entry from last to first. For each one it checks the current tab, the title, the content
 * fragment, that the drawer is closed, and which spinner the action bar carries. The second test
 * holds all replies by stopping the request queue, leaves the settings, profile and staff screens
 * in turn, then restarts the queue. It checks that the replies still land: the cuisine text, the
 * save toast and the cached menus. open is shared with the menu and camera tests.
 */
package manager.fandine.agilie.activity.drawer;

import static manager.fandine.agilie.ServerRule.ACTIVE_ID;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.android.volley.RequestQueue;
import com.google.gson.JsonArray;


import manager.fandine.agilie.DataMonitor;
import manager.fandine.agilie.ServerRule;
import manager.fandine.agilie.activity.R;
import manager.fandine.agilie.network.WebService;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;


/** The main drawer of an ACTIVE restaurant: each entry fills the content and brings its own options menu. */
@RunWith(RobolectricTestRunner.class)
public class MainDrawerActivityTest {
    @Rule
    public final ServerRule rule = new ServerRule();

    /** Opens the drawer as the restaurant grid's Go does for the ACTIVE restaurant; also used by the menu and camera tests. */
    public static MainDrawerActivity open() {
        // Chosen before the activity is built, so DataMonitor already holds the current restaurant
        // when the drawer is set up.
        ServerRule.chooseRestaurant(ACTIVE_ID);
        return Robolectric.buildActivity(MainDrawerActivity.class).setup().get();
    }

    @Test
    public void entriesSwitchTheScreenAndItsOptionsMenu() {
        MainDrawerActivity activity = open();
        ListView entries = (ListView) activity.findViewById(R.id.left_drawer);
        String[] screens = {"MenuFragment", "ComplimentsFragment", "StaffListFragment", "ProfileManagementFragment", "SettingsFragment"};
        // Both arrays follow the order of Drawers.values(); a 0 in spinners means that screen puts
        // none of the three spinners in the bar.
        int[] spinners = {R.id.spinnerMenuList, R.id.spinnerSocialList, R.id.spinnerStaffList, 0, 0};
        // Going from last to first means every click leaves a different screen, starting from the
        // menu tab the activity opens on.
        for (int i = 4; i >= 0; i--) {
            // Reopened each round, because choosing an entry closes the drawer, as asserted below.
            activity.mDrawerLayout.openDrawer(activity.mLayout);
            entries.performItemClick(entries.getChildAt(i), i, i);
            // The fragment swap and the drawer close are queued on the main looper, so it is idled
            // before anything is checked.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(Drawers.values()[i], MainDrawerActivity.CurrentTab);
            assertEquals(activity.getString(Drawers.values()[i].title), activity.getTitle());
            assertEquals(screens[i], activity.getSupportFragmentManager().findFragmentById(R.id.content_frame).getClass().getSimpleName());
            assertFalse(activity.mDrawerLayout.isDrawerOpen(activity.mLayout));
            View bar = activity.getWindow().getDecorView();
            // Each of the three spinners must be present only for its own screen, so a spinner
            // left over from the previous tab fails here.
            for (int id : new int[]{R.id.spinnerMenuList, R.id.spinnerSocialList, R.id.spinnerStaffList}) {
                assertEquals(id == spinners[i], bar.findViewById(id) != null);
            }
        }
    }

    private static void select(MainDrawerActivity activity, Drawers entry) {
        ListView entries = (ListView) activity.findViewById(R.id.left_drawer);
        // The entry's ordinal serves as both the child index and the position, so the order of
        // Drawers must match the rows of the list.
        entries.performItemClick(entries.getChildAt(entry.ordinal()), entry.ordinal(), 0);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void answersThatArriveAfterTheirScreenIsLeft() {
        ServerRule.chooseRestaurant(ACTIVE_ID);
        // Emptying the first restaurant's cuisines on the server gives the profile's held answer a
        // known result, the no-cuisine text.
        rule.server.getData().getAsJsonArray("restaurants").get(0).getAsJsonObject().add("cuisines", new JsonArray());
        RequestQueue queue = WebService.getInstance().getRequestQueue();
        // While the queue is stopped, requests wait unanswered, so each screen below is left while
        // its request is still pending.
        queue.stop();
        // Each screen is left before its answer: the menus, the settings' save, the profile's cuisines.
        MainDrawerActivity activity = Robolectric.buildActivity(MainDrawerActivity.class).setup().get();
        select(activity, Drawers.SETTINGS);
        activity.findViewById(R.id.btnSave).performClick();
        select(activity, Drawers.PROFILE);
        // A reference to the cuisine view is kept so its text can still be read after the profile
        // screen has been replaced.
        TextView cuisines = (TextView) activity.findViewById(R.id.textRestaurantCuisine);
        select(activity, Drawers.STAFF);
        // Restarting releases every held request at once, while the staff screen is the current
        // one.
        queue.start();
        // Each answer must still reach its target although its screen is gone: the detached
        // cuisine view gets its text, the save shows its toast, and the menus land in
        // DataMonitor's map under the restaurant id.
        ServerRule.until(() -> activity.getString(R.string.no_cuisine_yet).equals(cuisines.getText().toString()));
        ServerRule.until(() -> activity.getString(R.string.restaurant_profile_saved).equals(ShadowToast.getTextOfLatestToast()));
        ServerRule.until(() -> DataMonitor.getInstance().mapMenus.get(ACTIVE_ID) != null);
    }
}
