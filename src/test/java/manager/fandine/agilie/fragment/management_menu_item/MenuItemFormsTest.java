/*
 * Tests the forms that fill ItemManagementActivity's right pane, opened from its left side menu,
 * against ServerRule data for the ACTIVE restaurant. The @Before method builds a fresh activity
 * for each test. sideMenu clicks a menu row and rightPane clicks a view; both idle the main looper
 * before reading the fragment in frame_layout_right. dialog and done also idle, so the latest
 * dialog is the one just opened and a positive click has taken effect. One test covers the time
 * intervals list, and the other the new item form with its discount and component sub-forms.
 */
package manager.fandine.agilie.fragment.management_menu_item;

import static manager.fandine.agilie.ServerRule.ACTIVE_ID;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;


import manager.fandine.agilie.ServerRule;
import manager.fandine.agilie.activity.R;
import manager.fandine.agilie.activity.main.ItemManagementActivity;
import manager.fandine.agilie.fragment.management_menu_item.components.NewComponentFragment;
import manager.fandine.agilie.fragment.management_menu_item.discount.DiscountFragment;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;


/** The forms that the item management screen's side menu opens. */
@RunWith(RobolectricTestRunner.class)
public class MenuItemFormsTest {
    @Rule
    public final ServerRule rule = new ServerRule();

    private ItemManagementActivity activity;

    @Before
    public void openItemManagement() {
        // The restaurant must be chosen before the activity is built, because it is started
        // without an intent.
        ServerRule.chooseRestaurant(ACTIVE_ID);
        activity = Robolectric.setupActivity(ItemManagementActivity.class);
    }

    /** Taps the side menu's row at position and gives the view of the fragment it opens. */
    private View sideMenu(int position) {
        ListView menu = (ListView) activity.findViewById(R.id.fragment_menu_left);
        menu.performItemClick(menu.getChildAt(position), position, 0);
        return rightPane(null);
    }

    /** Taps the view, if any, and gives the view of the fragment in the right pane. */
    private View rightPane(View tapped) {
        if (tapped != null) {
            tapped.performClick();
        }
        shadowOf(Looper.getMainLooper()).idle();
        // The pane is read through the fragment manager, so it gives whichever fragment was put in
        // frame_layout_right last.
        return activity.getSupportFragmentManager().findFragmentById(R.id.frame_layout_right).getView();
    }

    private static AlertDialog dialog() {
        shadowOf(Looper.getMainLooper()).idle();
        // getLatestDialog returns the most recently shown dialog, so a picker opened over the
        // interval form is returned in place of that form.
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private static void done(AlertDialog dialog) {
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void timeIntervalAddedAndOneDeleted() {
        sideMenu(0);
        // Row 0 is opened first so that row 5 has to replace a fragment already in the pane.
        View pane = sideMenu(5);
        // The second choice replaces the first in the pane.
        assertEquals(1, ((ViewGroup) activity.findViewById(R.id.frame_layout_right)).getChildCount());
        ListView list = (ListView) pane.findViewById(R.id.fragment_time_intervals_listview);
        // Three intervals come from the served data.
        assertEquals(3, list.getCount());
        // An edit that is cancelled leaves its row as it was.
        list.performItemClick(list.getChildAt(0), 0, 0);
        AlertDialog edit = dialog();
        ((TextView) edit.findViewById(R.id.view_create_interval_title)).setText("Brunch");
        edit.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        pane.findViewById(R.id.fragment_time_intervals_add).performClick();
        AlertDialog interval = dialog();
        ((TextView) interval.findViewById(R.id.view_create_interval_title)).setText("Supper");
        // Done stays disabled while only the title is set; choosing both times below is what
        // enables it.
        assertFalse(interval.getButton(AlertDialog.BUTTON_POSITIVE).isEnabled());
        // A time picker's Cancel sets no time.
        TextView from = (TextView) interval.findViewById(R.id.view_create_interval_textview_from);
        from.performClick();
        dialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        assertEquals("", from.getText().toString());
        for (int id : new int[]{R.id.view_create_interval_textview_from, R.id.view_create_interval_textview_to}) {
            interval.findViewById(id).performClick();
            // Each done accepts the picker's preset time, so both the from and to fields receive a
            // value.
            done(dialog());
        }
        done(interval);
        assertEquals(4, list.getCount());
        // The new interval is appended at the end, as row 3.
        assertEquals("Supper", ((TextView) list.getChildAt(3).findViewById(android.R.id.text1)).getText().toString());

        list.setItemChecked(1, true);
        // Row 1 is checked and the toolbar delete removes it, leaving the three titles below in
        // order.
        activity.findViewById(R.id.delete).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        String[] left = {"Breakfast", "Dinner", "Supper"};
        assertEquals(3, list.getChildCount());
        for (int i = 0; i < 3; i++) {
            assertEquals(left[i], ((TextView) list.getChildAt(i).findViewById(android.R.id.text1)).getText().toString());
        }
    }

    @Test
    public void newItemFormOpensTheDiscountAndComponentForms() {
        View form = sideMenu(0);
        ViewGroup allergies = (ViewGroup) form.findViewById(R.id.new_menu_item_allergy_alerts_grid);
        // The allergy grid has seven cells, and tapping one marks it selected.
        assertEquals(7, allergies.getChildCount());
        allergies.getChildAt(3).performClick();
        assertTrue(allergies.getChildAt(3).isSelected());

        // rightPane taps the form's discount button and returns the view of the DiscountFragment
        // that replaced the form.
        View discount = rightPane(form.findViewById(R.id.mew_menu_item_new_discount));
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.frame_layout_right) instanceof DiscountFragment);
        // The days section is enabled before its end date is tapped to open the date picker.
        discount.findViewById(R.id.fragment_discount_days_enabled).performClick();
        discount.findViewById(R.id.fragment_discount_days_to).performClick();
        DatePickerDialog picker = (DatePickerDialog) dialog();
        // Month is zero-based in updateDate, so 0 is January, and the field then shows the date
        // with its weekday.
        picker.updateDate(2030, 0, 15);
        done(picker);
        assertEquals("Tue, Jan 15, 2030", ((TextView) discount.findViewById(R.id.fragment_discount_days_to)).getText().toString());

        // Back leaves the discount form, and the ingredients button is then tapped on the same
        // form view obtained earlier.
        activity.onBackPressed();
        View component = rightPane(form.findViewById(R.id.new_menu_item_ingredients));
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.frame_layout_right) instanceof NewComponentFragment);
        ViewGroup choices = (ViewGroup) component.findViewById(R.id.new_component_choices_layout);
        // With no dish category to choose from, Done adds no choice.
        component.findViewById(R.id.new_component_new_choice).performClick();
        done(dialog());
        assertEquals(0, choices.getChildCount());
    }
}
