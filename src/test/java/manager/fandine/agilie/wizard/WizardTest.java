/*
 * Robolectric tests of the setup wizard, run against a server rule whose JSON data the tests both
 * read and change. Each test calls open() first, which clears the application's static checklist
 * flags and chosen inviter, picks the pending restaurant and builds the activity. A page is
 * reached through gotoPage and found by the tag FragmentPagerAdapter gives its fragments. An
 * asynchronous server reply is awaited with ServerRule.until, and a refused request is checked by
 * idling a second and seeing that the server data did not change.
 */
package manager.fandine.agilie.wizard;

import static manager.fandine.agilie.ServerRule.PENDING_ID;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.gson.JsonObject;


import manager.fandine.agilie.FanDineApplication;
import manager.fandine.agilie.ServerRule;
import manager.fandine.agilie.activity.R;
import manager.fandine.agilie.activity.drawer.MainDrawerActivity;
import manager.fandine.agilie.utils.Utility;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;


/** The setup wizard on the restaurant that is not live, opened as the restaurant list opens it. */
@RunWith(RobolectricTestRunner.class)
public class WizardTest {
    /**
     * JUnit makes a new rule for every test, as it does the test instance, and the helpers below
     * read and change its server's data.
     */
    @Rule
    public final ServerRule rule = new ServerRule();

    /**
     * Set by open(); every helper below uses it, so each test must call open() first.
     */
    private WizardActivity wizard;

    private void open() {
        // The checklist flags and CurrentInviter are static, so they outlive an activity; they are
        // reset before each build so a previous test's progress doesn't show as done.
        FanDineApplication.CheckList_Select_Inviter = FanDineApplication.CheckList_Accept_Term_Use = false;
        FanDineApplication.CheckList_Profile = FanDineApplication.CheckList_Settings = FanDineApplication.CheckList_Sign_Contract = false;
        InviterListFragment.CurrentInviter = null;
        // Chosen before the activity is built, so the wizard starts on the pending restaurant.
        ServerRule.chooseRestaurant(PENDING_ID);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WizardActivity.class)
                .putExtra(WizardActivity.START_FROM_INTENT, true);
        // setup() takes the activity through create, start, resume and visible, so the menu and
        // the first page exist when it returns.
        wizard = Robolectric.buildActivity(WizardActivity.class, intent).setup().get();
    }

    private int current() {
        // The step shown, as a pager index: 0 inviter, 1 terms of use, 2 profile, 3 settings, 4
        // staff, 5 contract, 6 checklist.
        return ((ViewPager) wizard.findViewById(R.id.viewPager)).getCurrentItem();
    }

    /** Opens the page as the checklist rows do and gives its view. */
    private View page(int index) {
        wizard.gotoPage(index);
        // FragmentPagerAdapter tags each page fragment "android:switcher:<pager id>:<position>";
        // gotoPage runs first so the fragment exists, since findFragmentByTag gives null for a
        // missing one and getView would then throw.
        return wizard.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewPager + ":" + index).getView();
    }

    private void toast(int id) {
        // Waits for the latest toast to show this string rather than asserting at once, since the
        // toast follows a server reply.
        ServerRule.until(() -> wizard.getString(id).equals(ShadowToast.getTextOfLatestToast()));
    }

    private JsonObject restaurant() {
        // The tests change the restaurant through this object (merchantId) and expect the server
        // to act on it, so it has to be the server's own state.
        for (Object r : rule.server.getData().getAsJsonArray("restaurants")) {
            if (((JsonObject) r).get("_id").getAsString().equals(PENDING_ID)) {
                return (JsonObject) r;
            }
        }
        // A missing pending restaurant fails the test instead of yielding null.
        throw new AssertionError();
    }

    private String onServer(String key) {
        return restaurant().get(key).getAsString();
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private static void pick(View grid, int position) {
        AdapterView<?> g = (AdapterView<?>) grid;
        // Clicks the adapter's view for the position, as a touch would; the row id passed is
        // simply the position.
        g.performItemClick(g.getAdapter().getView(position, null, g), position, position);
    }

    private void acceptInviter() {
        View view = page(0);
        // Chooses the second inviter in the grid (position 1), which
        // acceptsTheChosenInviterOnlyAfterAChoice expects to be Zhao Lei.
        pick(view.findViewById(R.id.gridViewInviter), 1);
        view.findViewById(R.id.accept).performClick();
        // Waiting for the saved toast makes sure the server took the choice before the caller goes
        // on, for example to next.
        toast(R.string.set_owner_inviter_saved);
    }

    @Test
    public void nextWaitsForThePageThenPreviousAndFinish() {
        open();
        // Next on the unfinished inviter page only toasts and stays on page 0.
        shadowOf(wizard).clickMenuItem(R.id.wizard_next);
        assertEquals(wizard.getString(R.string.please_finish_page), ShadowToast.getTextOfLatestToast());
        assertEquals(0, current());
        acceptInviter();
        shadowOf(wizard).clickMenuItem(R.id.wizard_next);
        assertEquals(1, current());
        // The action bar title follows the page: page 1 is the terms of use.
        assertEquals(wizard.getString(R.string.accept_eula), wizard.getActionBar().getTitle());
        shadowOf(wizard).clickMenuItem(R.id.wizard_previous);
        assertEquals(0, current());
        // A swipe moves the step as the menu does: the terms page's title, and next waits for it.
        ((ViewPager) wizard.findViewById(R.id.viewPager)).setCurrentItem(1);
        assertEquals(wizard.getString(R.string.accept_eula), wizard.getActionBar().getTitle());
        // Next on the unsigned terms page stays at 1.
        shadowOf(wizard).clickMenuItem(R.id.wizard_next);
        assertEquals(1, current());
        // On the checklist, the last page, next finishes the wizard and starts the main drawer
        // activity.
        page(6);
        shadowOf(wizard).clickMenuItem(R.id.wizard_next);
        assertTrue(wizard.isFinishing());
        assertEquals(MainDrawerActivity.class.getName(), shadowOf(wizard).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void acceptsTheChosenInviterOnlyAfterAChoice() {
        open();
        // Accept before any grid choice is refused with a toast.
        page(0).findViewById(R.id.accept).performClick();
        assertEquals(wizard.getString(R.string.please_choose_an_inviter), ShadowToast.getTextOfLatestToast());
        acceptInviter();
        // The server stores the chosen inviter's record as confirmed_inviter.
        assertEquals("Zhao Lei", restaurant().getAsJsonObject("confirmed_inviter").get("inviter_name").getAsString());
    }

    private void sign(int index, String key, int saved) {
        View view = page(index);
        View accept = view.findViewById(R.id.accept);
        // Accept stays disabled until the web view is scrolled; 100000 pixels is past the end of
        // the page, so the scroll reaches the bottom.
        assertFalse(accept.isEnabled());
        view.findViewById(R.id.webview).scrollTo(0, 100000);
        assertTrue(accept.isEnabled());
        accept.performClick();
        toast(saved);
        // Once the saved toast shows, the status field named by key must read SIGNED on the
        // server.
        assertEquals("SIGNED", onServer(key));
    }

    @Test
    public void termsAndContractAreSignedOnceReadToTheBottom() {
        open();
        sign(1, "termOfUseStatus", R.string.restaurant_term_of_use_saved);
        sign(5, "contractStatus", R.string.restaurant_contract_saved);
        // The contract (page 5) is signed, so next moves on to the checklist.
        shadowOf(wizard).clickMenuItem(R.id.wizard_next);
        assertEquals(6, current());
        TextView contract = (TextView) page(6).findViewById(R.id.chk_inviter5);
        // chk_inviter5 is the contract row; its left drawable is the checked icon.
        assertEquals(R.drawable.checked, shadowOf(contract.getCompoundDrawables()[0]).getCreatedFromResId());
    }

    @Test
    public void aLongPressEditsTheProfileAndIgnoresEmptyInput() {
        open();
        View view = page(2);
        TextView name = (TextView) view.findViewById(R.id.textRestaurantName);
        // Waits for the profile to load (cuisine shows Peking) before the long press, so the edit
        // starts from loaded data.
        ServerRule.until(() -> text(view, R.id.textRestaurantCuisine).equals("Peking"));
        name.performLongClick();
        EditText edit = (EditText) ShadowDialog.getLatestDialog().findViewById(R.id.editName);
        edit.setText("");
        ShadowDialog.getLatestDialog().findViewById(R.id.button1).performClick();
        // OK with an empty name leaves the dialog open.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        edit.setText("Jade Garden Palace");
        ShadowDialog.getLatestDialog().findViewById(R.id.button1).performClick();
        // The new name must reach the server, then show in the label.
        ServerRule.until(() -> onServer("name").equals("Jade Garden Palace"));
        assertEquals("Jade Garden Palace", name.getText().toString());
    }

    @Test
    public void settingsAreSavedAndBlueDollarsIssued() {
        open();
        View view = page(3);
        // 1200.0 is the starting blue-dollar total, shown as a double's string form.
        ServerRule.until(() -> text(view, R.id.textTotalBlueDollar).equals("1200.0"));
        view.findViewById(R.id.textRedemptionValue).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.upButton).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.button1).performClick();
        // One up step and OK must leave the first blue dollar's bdrr at 51 on the server.
        ServerRule.until(() -> restaurant().getAsJsonArray("blueDollars").get(0).getAsJsonObject().get("bdrr").getAsDouble() == 51);
        shadowOf(wizard).clickMenuItem(R.id.wizard_next);
        // Next still stays on settings, page 3, at this point.
        assertEquals(3, current());
        view.findViewById(R.id.radioOnlinePayment).performClick();
        view.findViewById(R.id.btnSave).performClick();
        ServerRule.until(() -> restaurant().get("isOnlinePayment").getAsBoolean());
        ((Spinner) view.findViewById(R.id.spinnerNumberEmployee)).setSelection(1);
        ServerRule.until(() -> view.findViewById(R.id.btnUpgrade).isEnabled());
        view.findViewById(R.id.btnUpgrade).performClick();
        int grant = Utility.getDollarValueFromMaxEmployee("6-10");
        // The expected text is 1200.0 plus the 6-10 grant, formatted the same way by string
        // concatenation of a double.
        ServerRule.until(() -> text(view, R.id.textTotalBlueDollar).equals((1200.0 + grant) + ""));
        assertEquals("6-10", onServer("maximum_employee"));
        view.findViewById(R.id.btnIssue).performClick();
        // Issue with no amount only toasts please_input_value.
        assertEquals(wizard.getString(R.string.please_input_value), ShadowToast.getTextOfLatestToast());
        ((EditText) view.findViewById(R.id.edittext_blue_dollar)).setText("30");
        view.findViewById(R.id.btnIssue).performClick();
        // Issuing 30 raises the total by exactly 30.
        ServerRule.until(() -> text(view, R.id.textTotalBlueDollar).equals((1230.0 + grant) + ""));
        // An upgrade that the server refuses grants nothing.
        restaurant().addProperty("merchantId", "another");
        ((Spinner) view.findViewById(R.id.spinnerNumberEmployee)).setSelection(1);
        ServerRule.until(() -> view.findViewById(R.id.btnUpgrade).isEnabled());
        view.findViewById(R.id.btnUpgrade).performClick();
        // Gives the refused reply time to arrive; the fandine total and maximum_employee must be
        // as before.
        ServerRule.idleASecond();
        assertEquals(1230.0 + grant, rule.server.getData().getAsJsonObject("rewards").get("fandine").getAsDouble(), 0);
        assertEquals("6-10", onServer("maximum_employee"));
        shadowOf(wizard).clickMenuItem(R.id.wizard_next);
        // After the save and the upgrade, next now moves to staff, page 4.
        assertEquals(4, current());
    }

    @Test
    public void staffIsListedByTypeAddedAndRemoved() {
        open();
        View view = page(4);
        AdapterView<?> grid = (AdapterView<?>) view.findViewById(R.id.gridViewStaff);
        // The grid first lists one member of the default staff type.
        ServerRule.until(() -> grid.getAdapter() != null && grid.getAdapter().getCount() == 1);
        // The server's staff count, to show that adding and then removing leaves it unchanged.
        int staff = rule.server.getData().getAsJsonArray("staff").size();
        view.findViewById(R.id.plus).performClick();
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.edittext_disp_name)).setText("Mei");
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.edittext_mobile)).setText("13800000009");
        ShadowDialog.getLatestDialog().findViewById(R.id.button1).performClick();
        ServerRule.until(() -> grid.getAdapter().getCount() == 2);
        pick(grid, 1);
        // Minus removes the member picked at position 1, the one just added.
        view.findViewById(R.id.minus).performClick();
        toast(R.string.remove_employee_successfully);
        ServerRule.until(() -> grid.getAdapter().getCount() == 1);
        // Minus is disabled again after the removal.
        assertFalse(view.findViewById(R.id.minus).isEnabled());
        assertEquals(staff, rule.server.getData().getAsJsonArray("staff").size());
        ((Spinner) wizard.findViewById(R.id.spinnerStaffList)).setSelection(1);
        // Choosing the second staff type reloads the grid with that type's members, Wei first.
        ServerRule.until(() -> "Wei".equals(text(grid.getAdapter().getView(0, null, grid), R.id.dispName)));
    }

    @Test
    public void theChecklistShowsWhatIsDoneAndGoLiveMakesTheRestaurantActive() {
        open();
        acceptInviter();
        View view = page(6);
        // Row 0 (inviter) is checked after acceptInviter; row 1 (terms) is not.
        assertEquals(R.drawable.checked, shadowOf(((TextView) view.findViewById(R.id.chk_inviter0)).getCompoundDrawables()[0]).getCreatedFromResId());
        assertEquals(R.drawable.unchecked, shadowOf(((TextView) view.findViewById(R.id.chk_inviter1)).getCompoundDrawables()[0]).getCreatedFromResId());
        // Clicking a row opens its page: row 2 goes to the profile, page 2.
        view.findViewById(R.id.chk_inviter2).performClick();
        ServerRule.until(() -> current() == 2);
        // A go live that the server refuses grants nothing.
        String merchant = onServer("merchantId");
        restaurant().addProperty("merchantId", "another");
        // page(6) again, since the row click left the pager on page 2.
        page(6).findViewById(R.id.go_live).performClick();
        ServerRule.idleASecond();
        // The refused go live gives u-7002 no reward entry.
        assertFalse(rule.server.getData().getAsJsonObject("rewards").has("u-7002"));
        restaurant().addProperty("merchantId", merchant);
        page(6).findViewById(R.id.go_live).performClick();
        ServerRule.until(() -> onServer("activeStatus").equals("ACTIVE"));
        JsonObject rewards = rule.server.getData().getAsJsonObject("rewards");
        // After going live the fandine total is 1300 and u-7002 holds 100.
        ServerRule.until(() -> rewards.has("u-7002") && rewards.get("fandine").getAsDouble() == 1300);
        assertEquals(100, rewards.get("u-7002").getAsDouble(), 0);
    }
}
