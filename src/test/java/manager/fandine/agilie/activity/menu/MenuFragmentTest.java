package manager.fandine.agilie.activity.menu;

import static manager.fandine.agilie.ServerRule.ACTIVE_ID;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ListView;
import android.widget.TextView;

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
@org.robolectric.annotation.Config(qualifiers = "h2000dp")
public class MenuFragmentTest {
    @Rule
    public final ServerRule rule = new ServerRule();

    static String rows(ListView list) {
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < list.getChildCount(); i++)
            b.append(((TextView) list.getChildAt(i).findViewById(R.id.treeText)).getText()).append('|');
        return b.toString();
    }

    @Test
    public void tree() {
        WebService.getInstance().requestRestaurants(new String[]{ACTIVE_ID}, new ResponseReceiver<List<Restaurant>>() {
            @Override
            public void onReceive(List<Restaurant> response) {
                DataMonitor.getInstance().CurrentRestaurant = response.get(0);
            }
        });
        ServerRule.until(() -> DataMonitor.getInstance().CurrentRestaurant != null);
        MainDrawerActivity activity = Robolectric.buildActivity(MainDrawerActivity.class).setup().get();
        ListView tree = (ListView) activity.findViewById(R.id.tree_list);
        ServerRule.until(() -> tree.getChildCount() > 0);
        System.out.println(tree.getCount() + " " + rows(tree));

        shadowOf(activity).clickMenuItem(R.id.action_filter_expand_collapse);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        System.out.println(tree.getCount() + " " + rows(tree));
        android.widget.Spinner sp = (android.widget.Spinner) activity.getWindow().getDecorView().findViewById(R.id.spinnerMenuList);
        sp.setSelection(2);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        System.out.println(tree.getCount() + " " + rows(tree));
        sp.setSelection(0);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        System.out.println(tree.getCount() + " " + rows(tree));
        tree.performItemClick(tree.getChildAt(0), 0, 0);
        System.out.println(tree.getCount() + " " + rows(tree));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        System.out.println(tree.getCount() + " " + rows(tree));
        tree.performItemClick(tree.getChildAt(0), 0, 0);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        System.out.println(tree.getCount() + " " + rows(tree));
        int k = 0; while (!"Braised Pork Belly".equals(((TextView) tree.getChildAt(k).findViewById(R.id.treeText)).getText().toString())) k++;
        tree.getChildAt(k).findViewById(R.id.checkMenu).performClick();
        shadowOf(activity).clickMenuItem(R.id.action_filter_approve);
        ServerRule.until(() -> DataMonitor.getInstance().mapMenus.get(ACTIVE_ID) != null && DataMonitor.getInstance().mapMenus.get(ACTIVE_ID).get(1).getApprovedStatus().equals("APPROVED"));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        System.out.println(tree.getCount() + " " + rows(tree));
        System.out.println(rule.server.getData().get("menus"));
        System.out.println(org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }
}
