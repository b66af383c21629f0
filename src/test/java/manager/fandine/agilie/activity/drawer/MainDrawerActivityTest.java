package manager.fandine.agilie.activity.drawer;

import static manager.fandine.agilie.ServerRule.ACTIVE_ID;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.Menu;
import android.widget.ListView;

import java.util.List;

import manager.fandine.agilie.DataMonitor;
import manager.fandine.agilie.ServerRule;
import manager.fandine.agilie.activity.R;
import manager.fandine.agilie.network.ResponseReceiver;
import manager.fandine.agilie.network.WebService;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import velbeto.fandine.basis.model.restaurant.Restaurant;

@RunWith(RobolectricTestRunner.class)
public class MainDrawerActivityTest {
    @Rule
    public final ServerRule rule = new ServerRule();

    static void find(android.view.View v, java.util.List<android.view.View> out) {
        if (v instanceof android.widget.Spinner) out.add(v);
        if (v instanceof android.view.ViewGroup) for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) find(((android.view.ViewGroup) v).getChildAt(i), out);
    }
    @Test
    public void drawerMovesBetweenScreens() {
        WebService.getInstance().requestRestaurants(new String[]{ACTIVE_ID}, new ResponseReceiver<List<Restaurant>>() {
            @Override
            public void onReceive(List<Restaurant> response) {
                DataMonitor.getInstance().CurrentRestaurant = response.get(0);
            }
        });
        ServerRule.until(() -> DataMonitor.getInstance().CurrentRestaurant != null);
        MainDrawerActivity activity = Robolectric.buildActivity(MainDrawerActivity.class).setup().get();
        ListView list = (ListView) activity.findViewById(R.id.left_drawer);
        for (int i = 0; i < 5; i++) {
            list.performItemClick(list.getChildAt(i), i, i);
            shadowOf(android.os.Looper.getMainLooper()).idle();
            Menu menu = new android.widget.PopupMenu(activity, list).getMenu();
            activity.onCreateOptionsMenu(menu);
            java.util.List<android.view.View> sp = new java.util.ArrayList<>();
            find(activity.getWindow().getDecorView(), sp);
            System.out.println("spinners " + sp);
            System.out.println(i + " " + activity.getTitle() + " " + menu.size() + " " + activity.getSupportFragmentManager().findFragmentById(R.id.content_frame));
        }
    }
}
