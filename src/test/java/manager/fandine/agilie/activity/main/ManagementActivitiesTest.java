/*
 * Robolectric tests of the active restaurant's three management screens, with the restaurant
 * chosen in @Before after ServerRule's login. One test checks that the staff grid lists the
 * entries of spinner position 0, then those of position 1 once the spinner moves. The other test
 * walks the options menus of item, staff and social management. Choosing the current screen must
 * do nothing, while choosing the next one must start it and finish the current one.
 */
package manager.fandine.agilie.activity.main;

import static manager.fandine.agilie.ServerRule.ACTIVE_ID;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.Window;
import android.widget.GridView;
import android.widget.Spinner;
import android.widget.TextView;

import java.util.List;

import manager.fandine.agilie.ServerRule;
import manager.fandine.agilie.activity.R;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;


/** The management screens of the ACTIVE restaurant, opened as the options menus open them. */
@RunWith(RobolectricTestRunner.class)
public class ManagementActivitiesTest {
    @Rule
    public final ServerRule rule = new ServerRule();

    @Before
    public void chooseRestaurant() {
        ServerRule.chooseRestaurant(ACTIVE_ID);
    }

    @Test
    public void staffScreenListsEmployeesThenOwners() {
        StaffManagementActivity activity = Robolectric.setupActivity(StaffManagementActivity.class);
        GridView grid = (GridView) activity.findViewById(R.id.gridViewStaff);
        // The expected row texts, one array per spinner position: two rows for position 0 and one
        // row for position 1.
        String[][] names = {{"Min Zhang", "Yang Liu"}, {"Wei Li"}};
        for (int type = 0; type < 2; type++) {
            if (type == 1) {
                ((Spinner) activity.findViewById(R.id.spinnerStaffList)).setSelection(1);
            }
            // Copied into a local so the lambda can capture it, since the loop variable type is
            // not effectively final.
            int count = names[type].length;
            // Waits for both the adapter count and the laid-out children, so that getChildAt below
            // finds every row.
            ServerRule.until(() -> grid.getAdapter() != null && grid.getAdapter().getCount() == count && grid.getChildCount() == count);
            for (int i = 0; i < count; i++) {
                // Order counts: row i must show entry i.
                assertEquals(names[type][i], ((TextView) grid.getChildAt(i).findViewById(R.id.lastName)).getText().toString());
            }
        }
    }

    @Test
    public void optionsMenuSwitchesToTheOtherScreenAndKeepsTheCurrentOne() {
        List<Class<? extends Activity>> screens = List.of(ItemManagementActivity.class,
                StaffManagementActivity.class, SocialManagementActivity.class);
        int[] actions = {R.id.action_item_management, R.id.action_staff_management, R.id.action_social_management};
        for (int i = 0; i < 3; i++) {
            Activity screen = Robolectric.setupActivity(screens.get(i));
            // Clears the intents recorded during setup, so the checks below see only what the menu
            // action starts.
            shadowOf(screen).clearNextStartedActivities();
            Window window = screen.getWindow();
            // Choosing the screen's own entry must start nothing and leave the screen open.
            window.performPanelIdentifierAction(Window.FEATURE_OPTIONS_PANEL, actions[i], 0);
            assertNull(shadowOf(screen).getNextStartedActivity());
            assertFalse(screen.isFinishing());
            // (i + 1) % 3 cycles item to staff, staff to social and social back to item, so each
            // screen's switch to another screen is tested once.
            window.performPanelIdentifierAction(Window.FEATURE_OPTIONS_PANEL, actions[(i + 1) % 3], 0);
            assertEquals(screens.get((i + 1) % 3).getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
            assertTrue(screen.isFinishing());
        }
    }
}
