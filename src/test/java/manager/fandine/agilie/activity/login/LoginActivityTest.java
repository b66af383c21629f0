/*
 * Robolectric tests of LoginActivity against the StandInServer. A correct login starts
 * RestaurantActivity with the user's restaurant ids. An empty or wrong password, and a user with
 * no restaurants, are each refused with a toast. The forgot-password dialog sends only numbers
 * that pass the activity's check. The server's JSON data is read to see what arrived and edited to
 * set up the no-restaurant case.
 */
package manager.fandine.agilie.activity.login;

import static manager.fandine.agilie.ServerRule.ACTIVE_ID;
import static manager.fandine.agilie.ServerRule.PENDING_ID;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.google.gson.JsonArray;

import manager.fandine.agilie.ServerRule;
import manager.fandine.agilie.activity.R;
import manager.fandine.agilie.activity.restaurant.RestaurantActivity;
import manager.fandine.agilie.services.AuthService;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** The launcher: log in to the restaurant grid, its refusals, and the password reset. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    @Rule
    public final ServerRule rule = new ServerRule();

    /**
     * JUnit runs field initializers when it constructs the test, before ServerRule's before(), so
     * this activity is built before the server starts and before the rule's login.
     */
    private final LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();

    private void logIn(String email, String password) {
        ((EditText) activity.findViewById(R.id.splash_edittext_username)).setText(email);
        ((EditText) activity.findViewById(R.id.splash_edittext_password)).setText(password);
        // The fields are typed straight into the EditTexts and then the login view is clicked, as
        // a user would.
        activity.findViewById(R.id.splash_log_in_textview_login).performClick();
    }

    @Test
    public void logsInToTheRestaurantGrid() {
        logIn(ServerRule.EMAIL, ServerRule.PASSWORD);
        // RestaurantActivity is started only after the server answers, so the test waits for the
        // intent before taking it.
        ServerRule.until(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(RestaurantActivity.class.getName(), intent.getComponent().getClassName());
        // The seed user's restaurant ids are handed over under RESTAURANT_IDS_KEY, the active
        // restaurant first and the pending one second.
        assertArrayEquals(new String[]{ACTIVE_ID, PENDING_ID}, intent.getStringArrayExtra("RESTAURANT_IDS_KEY"));
        assertEquals(ServerRule.EMAIL, AuthService.getInstance().getUsername());
    }

    @Test
    public void refusesEmptyFieldsAWrongPasswordAndAUserWithoutRestaurants() {
        logIn(ServerRule.EMAIL, "");
        // The empty password is refused before any request is sent, so the toast,
        // R.string.empty_email, is checked at once without waiting.
        assertEquals(activity.getString(R.string.empty_email), ShadowToast.getTextOfLatestToast());
        logIn(ServerRule.EMAIL, "wrong");
        // A wrong password needs the server's refusal, so its toast is awaited.
        ServerRule.until(() -> activity.getString(R.string.user_pass_invalid).equals(ShadowToast.getTextOfLatestToast()));
        // Emptying the seed user's restaurantIds on the server makes the next correct login come
        // back with no restaurants.
        rule.server.getData().getAsJsonArray("users").get(0).getAsJsonObject().add("restaurantIds", new JsonArray());
        logIn(ServerRule.EMAIL, ServerRule.PASSWORD);
        ServerRule.until(() -> activity.getString(R.string.no_restaurant_data).equals(ShadowToast.getTextOfLatestToast()));
        // None of the three attempts started an activity, so no intent is queued.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    private void resetPassword(String number) {
        activity.findViewById(R.id.fragment_login_textview_forgot_password).performClick();
        // The reset form lives in an AlertDialog, so its custom view is reached through the shadow
        // of the latest dialog.
        ShadowAlertDialog dialog = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
        ((EditText) dialog.getView().findViewById(R.id.reset_phone)).setText(number);
        dialog.getView().findViewById(R.id.fragment_reset_password_textview_submit).performClick();
    }

    @Test
    public void resetsThePasswordOfAValidNumberOnly() {
        resetPassword("13800138000");
        // The server appends each received number to passwordResets, so the wait ends once the
        // valid number has been recorded.
        ServerRule.until(() -> rule.server.getData().getAsJsonArray("passwordResets").size() == 1);
        assertEquals("13800138000", rule.server.getData().getAsJsonArray("passwordResets").get(0).getAsString());
        resetPassword("");
        // An empty or too-short number is refused locally with a toast, so these two checks need
        // no wait.
        assertEquals(activity.getString(R.string.enter_number), ShadowToast.getTextOfLatestToast());
        resetPassword("12");
        assertEquals(activity.getString(R.string.number_is_not_valid), ShadowToast.getTextOfLatestToast());
    }
}
