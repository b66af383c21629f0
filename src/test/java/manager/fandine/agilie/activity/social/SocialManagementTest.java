/*
 * Exercises the social management screen of the ACTIVE restaurant and the drawer's social section.
 * openSocialManagement chooses a restaurant through ServerRule and builds
 * SocialManagementActivity. tab swipes the pager and idles the main looper so the fragment's view
 * exists, and reviews builds on tab and waits for rows. These helpers are public and static
 * because PhotosAndDashboardTest reuses them. Tests change rule.server's JSON before opening a
 * screen, so the change is in place before any request is made.
 */
package manager.fandine.agilie.activity.social;

import static manager.fandine.agilie.ServerRule.ACTIVE_ID;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import java.lang.reflect.Field;


import com.android.volley.toolbox.NetworkImageView;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import manager.fandine.agilie.DataMonitor;
import manager.fandine.agilie.ServerRule;
import manager.fandine.agilie.activity.R;
import manager.fandine.agilie.activity.drawer.Drawers;
import manager.fandine.agilie.activity.drawer.MainDrawerActivity;
import manager.fandine.agilie.activity.main.SocialManagementActivity;
import manager.fandine.agilie.fragment.management_social.DashboardFragment;
import manager.fandine.agilie.fragment.management_social.PhotosFragment;
import manager.fandine.agilie.network.WebService;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import velbeto.fandine.basis.model.social.Comment;

/** The social screens of the ACTIVE restaurant: the management screen's tabs, the reviews, the guests' gallery. */
@RunWith(RobolectricTestRunner.class)
public class SocialManagementTest {
    @Rule
    public final ServerRule rule = new ServerRule();

    /** Opens the social management screen as the management screens' menus do and gives its pager. */
    public static ViewPager openSocialManagement(String restaurantId) {
        // The choice has to be made before building, because the activity is built without an
        // intent and so carries no restaurant extra.
        ServerRule.chooseRestaurant(restaurantId);
        return (ViewPager) Robolectric.buildActivity(SocialManagementActivity.class).setup().get().findViewById(R.id.viewPager);
    }

    /** Swipes to the tab and gives its fragment. */
    public static Fragment tab(ViewPager pager, int position) {
        pager.setCurrentItem(position);
        // setCurrentItem only schedules the page change; idling runs it so the fragment exists and
        // has a view when the caller reads getView().
        shadowOf(Looper.getMainLooper()).idle();
        return (Fragment) pager.getAdapter().instantiateItem(pager, position);
    }

    private static ListView reviews(ViewPager pager, int position) {
        ListView list = (ListView) tab(pager, position).getView().findViewById(R.id.list_reviews);
        // Reviews arrive from the server asynchronously; a first child in the list means the
        // adapter has been filled.
        ServerRule.until(() -> list.getChildCount() > 0);
        return list;
    }

    @Test
    public void fourTabs() {
        ViewPager pager = openSocialManagement(ACTIVE_ID);
        Class<?>[] tabs = {ComplimentsFragment.class, CritiquesFragment.class, PhotosFragment.class, DashboardFragment.class};
        int[] titles = {R.string.tab_compliments, R.string.tab_critiques, R.string.tab_photos, R.string.tab_dashboard};
        assertEquals(4, pager.getAdapter().getCount());
        for (int i = 0; i < 4; i++) {
            assertEquals(tabs[i], tab(pager, i).getClass());
            Spanned title = (Spanned) pager.getAdapter().getPageTitle(i);
            assertEquals(pager.getContext().getString(titles[i]), title.toString());
            // Each title is a Spanned with an ImageSpan on its first character; a positive bounds
            // width shows the icon drawable was sized and not left at zero bounds.
            ImageSpan icon = title.getSpans(0, 1, ImageSpan.class)[0];
            assertTrue(icon.getDrawable().getBounds().width() > 0);
        }
    }

    @Test
    public void complimentsAndCritiquesSplitByRating() {
        ViewPager pager = openSocialManagement(ACTIVE_ID);
        ListView[] lists = {reviews(pager, 0), reviews(pager, 1)};
        // Ratings 5 and 4 land in compliments and 3 down to 1 in critiques, each list ordered from
        // highest to lowest.
        int[][] ratings = {{5, 4}, {3, 2, 1}};
        for (int l = 0; l < 2; l++) {
            assertEquals(ratings[l].length, lists[l].getCount());
            for (int i = 0; i < ratings[l].length; i++) {
                assertEquals(ratings[l][i], ((Comment) lists[l].getItemAtPosition(i)).getRating());
            }
        }
        View row = lists[0].getChildAt(0);
        assertEquals("Amy Chen rated Xiaolongbao: 5", ((TextView) row.findViewById(R.id.cell_review_textview_rate_text)).getText().toString());
        assertTrue(((TextView) row.findViewById(R.id.cell_review_textview_time_text)).getText().toString().endsWith("2015"));
        // The first compliment's gallery pager holds two images.
        assertEquals(2, ((ViewPager) row.findViewById(R.id.cell_review_gallery)).getAdapter().getCount());
        // A view that is dropped and made again, as a pager does with a tab far away, lists again.
        Fragment compliments = tab(pager, 0);
        FragmentManager fragments = compliments.getFragmentManager();
        // Detaching destroys the fragment's view but keeps the fragment; attaching builds a new
        // view, which must be filled again for the count below to be 2.
        fragments.beginTransaction().detach(compliments).commit();
        // Executing at once makes each transaction take effect before the next step instead of on
        // a later looper pass.
        fragments.executePendingTransactions();
        fragments.beginTransaction().attach(compliments).commit();
        fragments.executePendingTransactions();
        assertEquals(2, reviews(pager, 0).getCount());
    }

    /** The URL that a NetworkImageView was last given. */
    private static String url(View image) throws ReflectiveOperationException {
        // mUrl is a private field of Volley's NetworkImageView, so it is read by reflection; a
        // null result means no URL was set on the view.
        Field url = NetworkImageView.class.getDeclaredField("mUrl");
        url.setAccessible(true);
        return (String) url.get(image);
    }

    @Test
    @Config(qualifiers = "h2000dp")
    public void aRecycledReviewRowShowsOnlyItsNewComment() throws ReflectiveOperationException {
        // Bo Zhang's critique has an avatar and its photo as image details; Cai Ling's after it has neither.
        JsonObject photo = new JsonObject();
        photo.addProperty("url", "https://photos.example/review-pork.png");
        JsonArray photos = new JsonArray();
        photos.add(photo);
        // Comment index 3 is the critique whose row gets recycled; the attachment is added before
        // the screen opens so the loaded data already includes it.
        rule.server.getData().getAsJsonArray("comments").get(3).getAsJsonObject().add("commentAttachments", photos);
        ListView critiques = reviews(openSocialManagement(ACTIVE_ID), 1);
        View row = critiques.getChildAt(1);
        // Passing the row as convertView makes the adapter reuse the view built for position 1 to
        // show position 2; the asserts check that the avatar is cleared and the gallery shows
        // position 2's own photo.
        critiques.getAdapter().getView(2, row, critiques);
        assertNull(url(row.findViewById(R.id.cell_review_imageview_avatar)));
        ViewPager gallery = (ViewPager) row.findViewById(R.id.cell_review_gallery);
        assertEquals("https://photos.example/review-pork-2.png", url(gallery.getChildAt(0).findViewById(R.id.cell_review_network_imageview)));
    }

    @Test
    public void replyShowsItsInput() {
        ListView compliments = reviews(openSocialManagement(ACTIVE_ID), 0);
        // Reply opens an input fragment in the activity, so the EditText is looked up from the
        // root view rather than inside the row.
        compliments.getChildAt(0).findViewById(R.id.cell_review_textview_reply_to).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        EditText input = (EditText) compliments.getRootView().findViewById(R.id.fragment_input_edittext);
        assertTrue(input.isShown());
        // The hint is built from the reviewer's name on the first compliment.
        assertEquals("Your reply to Amy Chen", input.getHint().toString());
    }

    /**
     * Depth-first search of the view tree for the first Spinner, returning null when there is
     * none, so the drawer's list selector can be found from the window's decor view without an id.
     */
    private static Spinner spinner(View view) {
        if (view instanceof Spinner) {
            return (Spinner) view;
        }
        // The instanceof test in the loop condition makes a plain View end the loop at once and
        // fall through to null.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            Spinner spinner = spinner(((ViewGroup) view).getChildAt(i));
            if (spinner != null) {
                return spinner;
            }
        }
        return null;
    }

    @Test
    public void galleryComesBackToTheLastShownPhoto() {
        // A review of an item that is not on the menu: its photo is labelled no_name.
        rule.server.getData().getAsJsonArray("comments").get(0).getAsJsonObject().addProperty("menuItemId", "none");
        ServerRule.chooseRestaurant(ACTIVE_ID);
        MainDrawerActivity drawer = Robolectric.buildActivity(MainDrawerActivity.class).setup().get();
        ListView entries = (ListView) drawer.findViewById(R.id.left_drawer);
        // Opens the social section by clicking the drawer row at the SOCIAL entry's ordinal, as a
        // user tap would.
        entries.performItemClick(entries.getChildAt(Drawers.SOCIAL.ordinal()), Drawers.SOCIAL.ordinal(), 0);
        shadowOf(Looper.getMainLooper()).idle();
        Spinner lists = spinner(drawer.getWindow().getDecorView());
        // The photos are left for the critiques before the reviews arrive.
        DataMonitor.getInstance().MapReviews.clear();
        WebService.getInstance().getRequestQueue().stop();
        // setSelection takes SocialListShow.id, and idling after each one lets that selection's
        // fragment change run before the next.
        for (SocialListShow list : new SocialListShow[]{SocialListShow.Photos, SocialListShow.Critiques}) {
            lists.setSelection(list.id);
            shadowOf(Looper.getMainLooper()).idle();
        }
        WebService.getInstance().getRequestQueue().start();
        // Once the queue restarts, the held requests complete; a hide counter of zero means every
        // load that showed progress has ended.
        ServerRule.until(() -> DataMonitor.getInstance().hideFlagCounter == 0);
        lists.setSelection(SocialListShow.Photos.id);
        ServerRule.until(() -> drawer.findViewById(R.id.gridViewGallery) != null);
        GridView grid = (GridView) drawer.findViewById(R.id.gridViewGallery);
        ServerRule.until(() -> grid.getChildCount() == 4);

        grid.performItemClick(grid.getChildAt(1), 1, 0);
        // Clicking photo 1 starts ImageViewerActivity for a result, and the recorded intent is
        // used to build the viewer.
        Intent open = shadowOf(drawer).getNextStartedActivityForResult().intent;
        ImageViewerActivity viewer = Robolectric.buildActivity(ImageViewerActivity.class, open).setup().get();
        viewer.findViewById(R.id.next).performClick();
        viewer.onBackPressed();
        // After Next moves the viewer from photo 1 to photo 2 and back closes it, receiveResult
        // hands the viewer's result code and intent to the drawer as its activity result.
        shadowOf(drawer).receiveResult(open, shadowOf(viewer).getResultCode(), shadowOf(viewer).getResultIntent());

        shadowOf(Looper.getMainLooper()).idle();
        // The grid marks the last shown photo with a blue background: index 2, one Next after
        // index 1.
        assertEquals(Color.BLUE, ((ColorDrawable) grid.getChildAt(2).getBackground()).getColor());
    }
}
