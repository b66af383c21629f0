package manager.fandine.agilie.activity.main;

import static manager.fandine.agilie.ServerRule.ACTIVE_ID;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.ListView;
import android.widget.TextView;

import java.util.List;

import manager.fandine.agilie.DataMonitor;
import manager.fandine.agilie.ServerRule;
import manager.fandine.agilie.activity.R;
import manager.fandine.agilie.fragment.management_menu_item.NewMenuItemFragment;
import manager.fandine.agilie.fragment.management_menu_item.time_interval.TimeIntervalsFragment;
import manager.fandine.agilie.network.ResponseReceiver;
import manager.fandine.agilie.network.WebService;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import velbeto.fandine.basis.model.restaurant.Restaurant;

/** The item management screen as the options menu opens it: its side menu reaches the forms. */
@RunWith(RobolectricTestRunner.class)
public class ItemManagementActivityTest {
    @Rule
    public final ServerRule rule = new ServerRule();

    @Before
    public void chooseRestaurant() {
        WebService.getInstance().requestRestaurants(new String[]{ACTIVE_ID}, new ResponseReceiver<List<Restaurant>>() {
            @Override
            public void onReceive(List<Restaurant> response) {
                DataMonitor.getInstance().CurrentRestaurant = response.get(0);
            }
        });
        ServerRule.until(() -> DataMonitor.getInstance().CurrentRestaurant != null);
    }

    static void dump(android.view.View v, String p) {
        System.out.println(p + v.getClass().getSimpleName() + " " + v.getId() + " " + v.getWidth() + "x" + v.getHeight());
        if (v instanceof android.view.ViewGroup) for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) dump(((android.view.ViewGroup) v).getChildAt(i), p + "  ");
    }

    @Test
    public void sideMenuOpensTheNewItemFormAndTheTimeIntervals() {
        ItemManagementActivity activity = Robolectric.setupActivity(ItemManagementActivity.class);
        // The <fragment> tag's id replaces the id of the fragment's root, its ListView.
        ListView menu = (ListView) activity.findViewById(R.id.fragment_menu_left);
        assertEquals(8, menu.getCount());
        assertEquals(activity.getString(R.string.menu_new_menu_item),
                ((TextView) menu.getChildAt(0).findViewById(R.id.cell_textview_title)).getText().toString());
        menu.performItemClick(menu.getChildAt(0), 0, 0);
        ServerRule.until(() -> activity.getSupportFragmentManager().findFragmentById(R.id.frame_layout_right) instanceof NewMenuItemFragment);
        menu.performItemClick(menu.getChildAt(5), 5, 0);
        ServerRule.until(() -> activity.getSupportFragmentManager().findFragmentById(R.id.frame_layout_right) instanceof TimeIntervalsFragment);
    }
}
