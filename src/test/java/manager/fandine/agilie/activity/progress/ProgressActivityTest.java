/*
 * Checks that the progress screen is reference-counted across loads: a show request leads
 * RestaurantActivity to start ProgressActivity, the screen stays open while the restaurant list
 * loads, and only the last matching hide finishes it. ServerRule supplies the server data. The
 * WebService singleton holds the show and hide state for every screen. The test adds its own show
 * on top of the screen's load, so the two must pair off before the progress screen closes.
 */
package manager.fandine.agilie.activity.progress;

import static manager.fandine.agilie.ServerRule.ACTIVE_ID;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.GridView;

import java.time.Duration;

import manager.fandine.agilie.ServerRule;
import manager.fandine.agilie.activity.R;
import manager.fandine.agilie.activity.restaurant.RestaurantActivity;
import manager.fandine.agilie.network.WebService;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The progress screen opens with the first pending load and closes once the last one has ended. */
@RunWith(RobolectricTestRunner.class)
public class ProgressActivityTest {
    @Rule
    public final ServerRule rule = new ServerRule();

    @Test
    public void showsWhileLoadsRunAndClosesWhenTheyEnd() {
        // The test's own show counts as one pending load, so the screen's load ending alone must
        // not finish the progress screen; only the matching hide further down does.
        WebService.getInstance().showProgressDialog();
        Intent start = new Intent(RuntimeEnvironment.getApplication(), RestaurantActivity.class)
                .putExtra("RESTAURANT_IDS_KEY", new String[]{ACTIVE_ID});
        RestaurantActivity restaurants = Robolectric.buildActivity(RestaurantActivity.class, start).setup().get();
        // Two loads are pending by now, yet exactly one ProgressActivity start is recorded; the
        // null peek on the next line confirms no second start was queued.
        Intent progressIntent = shadowOf(restaurants).getNextStartedActivity();
        assertEquals(ProgressActivity.class.getName(), progressIntent.getComponent().getClassName());
        assertNull(shadowOf(restaurants).peekNextStartedActivity());
        ProgressActivity progress = Robolectric.buildActivity(ProgressActivity.class, progressIntent).setup().get();

        GridView grid = (GridView) restaurants.findViewById(R.id.gridViewRestaurant);
        ServerRule.until(() -> grid.getAdapter() != null);
        // Idles the main looper a further second so that any delayed finish would already have run
        // before the check that the progress screen is still open.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(progress.isFinishing());
        // Ends the test's own pending load; the screen's load has already ended with the adapter
        // set, so this hide is the last one and the screen must finish.
        WebService.getInstance().hideProgressDialog();
        ServerRule.until(progress::isFinishing);
        // A hide with no load pending is ignored, so the next load shows the screen again.
        WebService.getInstance().hideProgressDialog();
        WebService.getInstance().showProgressDialog();
        assertEquals(ProgressActivity.class.getName(), shadowOf(restaurants).getNextStartedActivity().getComponent().getClassName());
    }
}
