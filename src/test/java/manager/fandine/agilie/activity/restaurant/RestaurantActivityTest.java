/*
 * Drives RestaurantActivity as launched with an array of restaurant ids under RESTAURANT_IDS_KEY,
 * against data served by ServerRule. The first test loads one ACTIVE and one PENDING restaurant
 * and checks the rows and their status labels. It then selects each row before pressing Go: the
 * pending one leads to WizardActivity and the active one to MainDrawerActivity, and minus finishes
 * the screen. The second test holds the shared Volley queue so the list cannot arrive, destroys
 * the screen, then restarts the queue to check that the DataMonitor hide counter still returns to
 * zero.
 */
package manager.fandine.agilie.activity.restaurant;

import static manager.fandine.agilie.ServerRule.ACTIVE_ID;
import static manager.fandine.agilie.ServerRule.PENDING_ID;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.volley.RequestQueue;

import manager.fandine.agilie.DataMonitor;
import manager.fandine.agilie.ServerRule;
import manager.fandine.agilie.activity.R;
import manager.fandine.agilie.activity.drawer.MainDrawerActivity;
import manager.fandine.agilie.activity.progress.ProgressActivity;
import manager.fandine.agilie.network.WebService;
import manager.fandine.agilie.wizard.WizardActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The grid of the user's restaurants as the launcher opens it: Go leads on, minus leaves. */
@RunWith(RobolectricTestRunner.class)
public class RestaurantActivityTest {
    @Rule
    public final ServerRule rule = new ServerRule();

    @Test
    public void goOpensTheWizardOrTheDrawerAndMinusLeaves() {
        Intent start = new Intent(RuntimeEnvironment.getApplication(), RestaurantActivity.class)
                .putExtra("RESTAURANT_IDS_KEY", new String[]{ACTIVE_ID, PENDING_ID});
        RestaurantActivity activity = Robolectric.buildActivity(RestaurantActivity.class, start).setup().get();
        GridView grid = (GridView) activity.findViewById(R.id.gridViewRestaurant);
        // Two children means both ids came back from the server, and the load that fetched them is
        // the one that started the progress screen.
        ServerRule.until(() -> grid.getChildCount() == 2);
        assertEquals(ProgressActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        View pending = grid.getChildAt(1);
        assertEquals("Jade Garden", ((TextView) pending.findViewById(R.id.item_text)).getText().toString());
        assertEquals("12 Wangfujing Street, Beijing, BJ, 100006, CN", ((TextView) pending.findViewById(R.id.item_address)).getText().toString());
        // The status label depends on the restaurant's state: the row at index 1 carries
        // go_offline and the row at index 0 carries go_live.
        assertEquals(activity.getString(R.string.go_offline), ((TextView) pending.findViewById(R.id.item_status)).getText().toString());
        assertEquals(activity.getString(R.string.go_live), ((TextView) grid.getChildAt(0).findViewById(R.id.item_status)).getText().toString());
        View icon = pending.findViewById(R.id.item_image);
        // The row image is fetched asynchronously, so the test waits for a drawable instead of
        // checking it at once.
        ServerRule.until(() -> ((ImageView) icon).getDrawable() != null);

        View go = activity.findViewById(R.id.plus);
        // Go stays disabled until a row has been chosen in the grid.
        assertFalse(go.isEnabled());
        String[] opened = {WizardActivity.class.getName(), MainDrawerActivity.class.getName()};
        for (int i = 0; i < 2; i++) {
            // The first pass picks row 1 and expects the wizard, and the second picks row 0 and
            // expects the drawer; position and id are both 1 - i.
            grid.performItemClick(grid.getChildAt(1 - i), 1 - i, 1 - i);
            go.performClick();
            assertEquals(opened[i], shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
        activity.findViewById(R.id.minus).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void leavingBeforeTheListArrivesEndsItsProgress() {
        RequestQueue queue = WebService.getInstance().getRequestQueue();
        // Stopping the queue keeps the restaurant request unsent, so the activity is torn down
        // while its load, and its share of the progress count, is still pending.
        queue.stop();
        Intent start = new Intent(RuntimeEnvironment.getApplication(), RestaurantActivity.class)
                .putExtra("RESTAURANT_IDS_KEY", new String[]{ACTIVE_ID});
        Robolectric.buildActivity(RestaurantActivity.class, start).setup().pause().stop().destroy();
        // Restarting lets the held request complete after the activity is gone; the wait passes
        // only if that late response still brings hideFlagCounter back to zero.
        queue.start();
        ServerRule.until(() -> DataMonitor.getInstance().hideFlagCounter == 0);
    }
}
