package manager.fandine.agilie.network;

import static manager.fandine.agilie.ServerRule.ACTIVE_ID;
import static manager.fandine.agilie.ServerRule.PENDING_ID;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.database.Cursor;
import android.net.Uri;

import com.android.volley.VolleyError;

import java.util.Arrays;
import java.util.List;
import java.util.function.Consumer;

import manager.fandine.agilie.DataMonitor;
import manager.fandine.agilie.ServerRule;
import manager.fandine.agilie.activity.progress.ProgressActivity;
import manager.fandine.agilie.network.rest.contentprovider.FandineContentProvider;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import velbeto.fandine.basis.model.User;
import velbeto.fandine.basis.model.menu.Dish;
import velbeto.fandine.basis.model.menu.RestaurantMenuItem;
import velbeto.fandine.basis.model.restaurant.Restaurant;

/** WebService against the stand-in server: login, loads, updates, progress, provider. */
@RunWith(RobolectricTestRunner.class)
public class WebServiceTest {
    @Rule
    public final ServerRule rule = new ServerRule();

    /** Makes the call, runs the looper until its receiver is answered and gives the answer or the error. */
    @SuppressWarnings("unchecked")
    private static <T> T answer(Consumer<ResponseReceiver<T>> call) {
        Object[] answer = {null};
        boolean[] done = {false};
        call.accept(new ResponseReceiver<T>() {
            @Override
            public void onReceive(T response) {
                answer[0] = response;
                done[0] = true;
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                answer[0] = error;
                done[0] = true;
            }
        });
        ServerRule.until(() -> done[0]);
        return (T) answer[0];
    }

    private static List<Restaurant> restaurants() {
        return answer(r -> WebService.getInstance().requestRestaurants(new String[]{ACTIVE_ID, PENDING_ID}, r));
    }

    @Test
    public void logsInAndRefusesAWrongPassword() {
        Object refused = answer(r -> WebService.getInstance().login(ServerRule.EMAIL, "wrong", r));
        assertEquals(401, ((VolleyError) refused).networkResponse.statusCode);
        User user = answer(r -> WebService.getInstance().requestCurrentUser(r));
        assertEquals(Arrays.asList(ACTIVE_ID, PENDING_ID), user.getRestaurantIds());
    }

    @Test
    public void loadsRestaurantsIntoTheModels() {
        List<Restaurant> list = restaurants();
        assertEquals("ACTIVE", list.get(0).getActiveStatus());
        assertEquals("Shanghai", list.get(0).getAddresses().getCity());
        assertEquals("Zhao Lei", list.get(1).getInviters().get(1).getInviter_name());
        assertNull(list.get(1).getConfirmed_inviter());
    }

    @Test
    public void aLaterLoadReportsAnUpdate() throws Exception {
        String merchantId = restaurants().get(1).getMerchantId();
        JSONObject params = new JSONObject().put("contractStatus", "SIGNED");
        answer(r -> WebService.getInstance().UpdateRestaurantParameters(merchantId, PENDING_ID, params, r));
        answer(r -> WebService.getInstance().UpdateRestaurantSelectInviter(PENDING_ID, "7002", new JSONObject(), r));
        Restaurant updated = restaurants().get(1);
        assertEquals("SIGNED", updated.getContractStatus());
        assertEquals("Zhao Lei", updated.getConfirmed_inviter().getInviter_name());
    }

    @Test
    public void progressCounterShowsOnceAndHides() {
        Application app = RuntimeEnvironment.getApplication();
        WebService.getInstance().showProgressDialog();
        List<RestaurantMenuItem> menus = answer(r -> WebService.getInstance().requestMenusForRestaurant(ACTIVE_ID, r));
        assertEquals("Xiaolongbao", menus.get(0).getName());
        assertEquals(2, DataMonitor.getInstance().hideFlagCounter);
        assertEquals(ProgressActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertNull(shadowOf(app).getNextStartedActivity());
        for (int i = 0; i < 3; i++) {
            WebService.getInstance().hideProgressDialog();
        }
        assertEquals(0, DataMonitor.getInstance().hideFlagCounter);
    }

    private static int count(Uri uri, String column, String where, String id, String expected) {
        try (Cursor c = RuntimeEnvironment.getApplication().getContentResolver().query(uri, new String[]{column}, where, new String[]{id}, null)) {
            int n = 0;
            while (c.moveToNext()) {
                n += c.getString(0).equals(expected) ? 1 : 0;
            }
            return n;
        }
    }

    @Test
    public void providerHoldsADishAndAReviewPhotoAfterALoad() {
        List<Dish> dishes = answer(r -> WebService.getInstance().requestDishesForRestaurant(ACTIVE_ID, true, r));
        String id = dishes.get(0).getId();
        assertEquals(1, count(FandineContentProvider.DISH_CONTENT_URI, "title", "_id=?", id, "Xiaolongbao"));
        String photo = System.getProperty("fandine.server") + "/photos/review-xlb-2.png";
        ServerRule.until(() -> count(FandineContentProvider.DISH_COMMENT_IMAGE_CONTENT_URI, "image_detail.url", "comment.dishid=?", id, photo) == 1);
    }
}
