package manager.fandine.agilie.activity.social;

import static manager.fandine.agilie.ServerRule.ACTIVE_ID;
import static org.robolectric.Shadows.shadowOf;

import android.view.Menu;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.Spinner;

import java.util.List;

import manager.fandine.agilie.DataMonitor;
import manager.fandine.agilie.ServerRule;
import manager.fandine.agilie.activity.R;
import manager.fandine.agilie.activity.drawer.MainDrawerActivity;
import manager.fandine.agilie.network.ResponseReceiver;
import manager.fandine.agilie.network.WebService;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import velbeto.fandine.basis.model.restaurant.Restaurant;

@RunWith(RobolectricTestRunner.class)
public class ScratchSocialTest {
    @Rule
    public final ServerRule rule = new ServerRule();

    static Spinner find(android.view.View v) {
        if (v instanceof Spinner) return (Spinner) v;
        if (v instanceof android.view.ViewGroup) for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) { Spinner s = find(((android.view.ViewGroup) v).getChildAt(i)); if (s != null) return s; }
        return null;
    }
    @Test
    public void drawer() {
        WebService.getInstance().requestRestaurants(new String[]{ACTIVE_ID}, new ResponseReceiver<List<Restaurant>>() {
            @Override
            public void onReceive(List<Restaurant> response) {
                DataMonitor.getInstance().CurrentRestaurant = response.get(0);
            }
        });
        ServerRule.until(() -> DataMonitor.getInstance().CurrentRestaurant != null);
        MainDrawerActivity activity = Robolectric.buildActivity(MainDrawerActivity.class).setup().get();
        ListView drawer = (ListView) activity.findViewById(R.id.left_drawer);
        drawer.performItemClick(drawer.getChildAt(1), 1, 1);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        java.util.ArrayList<android.view.View> found = new java.util.ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(found, "x", 0);
        Spinner spinner = find(activity.getWindow().getDecorView());
        System.out.println("spinner " + spinner.getCount() + " attached " + spinner.isAttachedToWindow());
        spinner.setSelection(2);
        ServerRule.until(() -> activity.getSupportFragmentManager().findFragmentById(R.id.content_frame) instanceof manager.fandine.agilie.activity.social.gallery.GalleryListFragment);
        GridView grid = (GridView) activity.findViewById(R.id.gridViewGallery);
        ServerRule.until(() -> grid.getChildCount() > 0);
        System.out.println("grid " + grid.getCount());
    }
}
