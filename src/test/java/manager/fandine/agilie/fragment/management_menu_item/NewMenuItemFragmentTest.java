package manager.fandine.agilie.fragment.management_menu_item;

import static manager.fandine.agilie.ServerRule.ACTIVE_ID;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import java.util.List;

import manager.fandine.agilie.DataMonitor;
import manager.fandine.agilie.ServerRule;
import manager.fandine.agilie.activity.R;
import manager.fandine.agilie.activity.main.ItemManagementActivity;
import manager.fandine.agilie.fragment.management_menu_item.components.NewComponentFragment;
import manager.fandine.agilie.fragment.management_menu_item.discount.DiscountFragment;
import manager.fandine.agilie.network.ResponseReceiver;
import manager.fandine.agilie.network.WebService;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import velbeto.fandine.basis.model.restaurant.Restaurant;

@RunWith(RobolectricTestRunner.class)
public class NewMenuItemFragmentTest {
    @Rule
    public final ServerRule rule = new ServerRule();

    private ItemManagementActivity activity;

    @Before
    public void openItemManagement() {
        WebService.getInstance().requestRestaurants(new String[]{ACTIVE_ID}, new ResponseReceiver<List<Restaurant>>() {
            @Override
            public void onReceive(List<Restaurant> response) {
                DataMonitor.getInstance().CurrentRestaurant = response.get(0);
            }
        });
        ServerRule.until(() -> DataMonitor.getInstance().CurrentRestaurant != null);
        activity = Robolectric.setupActivity(ItemManagementActivity.class);
    }

    private Fragment open(int position) {
        ListView menu = (ListView) activity.findViewById(R.id.fragment_menu_left);
        menu.performItemClick(menu.getChildAt(position), position, 0);
        shadowOf(Looper.getMainLooper()).idle();
        return activity.getSupportFragmentManager().findFragmentById(R.id.frame_layout_right);
    }

    @Test
    public void explore2() {
        Fragment f = open(5);
        View v = f.getView();
        ListView list = (ListView) v.findViewById(R.id.fragment_time_intervals_listview);
        System.out.println("rows " + list.getCount() + " children " + list.getChildCount());
        v.findViewById(R.id.fragment_time_intervals_add).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog d = (AlertDialog) ShadowDialog.getLatestDialog();
        System.out.println("done enabled " + d.getButton(AlertDialog.BUTTON_POSITIVE).isEnabled());
        ((TextView) d.findViewById(R.id.view_create_interval_title)).setText("Supper");
        d.findViewById(R.id.view_create_interval_textview_from).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog tp = (AlertDialog) ShadowDialog.getLatestDialog();
        System.out.println("tp " + tp);
        ItemManagementActivityTestDump.dump(tp.getWindow().getDecorView(), "");
        tp.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        d.findViewById(R.id.view_create_interval_textview_to).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ItemManagementActivityTestDump.dump(d.getWindow().getDecorView(), "");
        System.out.println("done enabled " + d.getButton(AlertDialog.BUTTON_POSITIVE).isEnabled());
        d.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("rows " + list.getCount() + " children " + list.getChildCount());
        ItemManagementActivityTestDump.dump(list, "");
        list.setItemChecked(1, true);
        shadowOf(Looper.getMainLooper()).idle();
        ItemManagementActivityTestDump.dump(activity.getWindow().getDecorView(), "");
    }

    @Test
    public void explore1() {
        View form = open(0).getView();
        ItemManagementActivityTestDump.dump(activity.getWindow().getDecorView(), "");
        GridLayout allergies = (GridLayout) form.findViewById(R.id.new_menu_item_allergy_alerts_grid);
        System.out.println("allergies " + allergies.getChildCount());
        Spinner comp = (Spinner) form.findViewById(R.id.new_menu_item_components);
        System.out.println("comp " + comp.getCount() + " cat " + ((Spinner) form.findViewById(R.id.new_menu_item_catalogue)).getCount());
        form.findViewById(R.id.mew_menu_item_new_discount).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment f = activity.getSupportFragmentManager().findFragmentById(R.id.frame_layout_right);
        System.out.println("after discount " + f);
        ItemManagementActivityTestDump.dump(f.getView(), "");
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        f = activity.getSupportFragmentManager().findFragmentById(R.id.frame_layout_right);
        System.out.println("after back " + f);
        f.getView().findViewById(R.id.new_menu_item_ingredients).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        f = activity.getSupportFragmentManager().findFragmentById(R.id.frame_layout_right);
        System.out.println("after ingredients " + f);
        ItemManagementActivityTestDump.dump(f.getView(), "");
        f.getView().findViewById(R.id.new_component_new_choice).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog d = (AlertDialog) ShadowDialog.getLatestDialog();
        ItemManagementActivityTestDump.dump(d.getWindow().getDecorView(), "");
        d.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ItemManagementActivityTestDump.dump(f.getView(), "");
    }
}
