package manager.fandine.agilie.activity.social;

import static manager.fandine.agilie.ServerRule.ACTIVE_ID;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.support.v4.app.Fragment;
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


import manager.fandine.agilie.ServerRule;
import manager.fandine.agilie.activity.R;
import manager.fandine.agilie.activity.drawer.Drawers;
import manager.fandine.agilie.activity.drawer.MainDrawerActivity;
import manager.fandine.agilie.activity.main.SocialManagementActivity;
import manager.fandine.agilie.fragment.management_social.DashboardFragment;
import manager.fandine.agilie.fragment.management_social.PhotosFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import velbeto.fandine.basis.model.social.Comment;

/** The social screens of the ACTIVE restaurant: the management screen's tabs, the reviews, the guests' gallery. */
@RunWith(RobolectricTestRunner.class)
public class SocialManagementTest {
    @Rule
    public final ServerRule rule = new ServerRule();

    /** Opens the social management screen as the management screens' menus do and gives its pager. */
    public static ViewPager openSocialManagement(String restaurantId) {
        ServerRule.chooseRestaurant(restaurantId);
        return (ViewPager) Robolectric.buildActivity(SocialManagementActivity.class).setup().get().findViewById(R.id.viewPager);
    }

    /** Swipes to the tab and gives its fragment. */
    public static Fragment tab(ViewPager pager, int position) {
        pager.setCurrentItem(position);
        shadowOf(Looper.getMainLooper()).idle();
        return (Fragment) pager.getAdapter().instantiateItem(pager, position);
    }

    private static ListView reviews(ViewPager pager, int position) {
        ListView list = (ListView) tab(pager, position).getView().findViewById(R.id.list_reviews);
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
            ImageSpan icon = title.getSpans(0, 1, ImageSpan.class)[0];
            assertTrue(icon.getDrawable().getBounds().width() > 0);
        }
    }

    @Test
    public void complimentsAndCritiquesSplitByRating() {
        ViewPager pager = openSocialManagement(ACTIVE_ID);
        ListView[] lists = {reviews(pager, 0), reviews(pager, 1)};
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
        assertEquals(2, ((ViewPager) row.findViewById(R.id.cell_review_gallery)).getAdapter().getCount());
    }

    @Test
    public void replyShowsItsInput() {
        ListView compliments = reviews(openSocialManagement(ACTIVE_ID), 0);
        compliments.getChildAt(0).findViewById(R.id.cell_review_textview_reply_to).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        EditText input = (EditText) compliments.getRootView().findViewById(R.id.fragment_input_edittext);
        assertTrue(input.isShown());
        assertEquals("Your reply to Amy Chen", input.getHint().toString());
    }

    private static Spinner spinner(View view) {
        if (view instanceof Spinner) {
            return (Spinner) view;
        }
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
        ServerRule.chooseRestaurant(ACTIVE_ID);
        MainDrawerActivity drawer = Robolectric.buildActivity(MainDrawerActivity.class).setup().get();
        ListView entries = (ListView) drawer.findViewById(R.id.left_drawer);
        entries.performItemClick(entries.getChildAt(Drawers.SOCIAL.ordinal()), Drawers.SOCIAL.ordinal(), 0);
        shadowOf(Looper.getMainLooper()).idle();
        spinner(drawer.getWindow().getDecorView()).setSelection(SocialListShow.Photos.id);
        ServerRule.until(() -> drawer.findViewById(R.id.gridViewGallery) != null);
        GridView grid = (GridView) drawer.findViewById(R.id.gridViewGallery);
        ServerRule.until(() -> grid.getChildCount() == 4);

        grid.performItemClick(grid.getChildAt(1), 1, 0);
        Intent open = shadowOf(drawer).getNextStartedActivityForResult().intent;
        ImageViewerActivity viewer = Robolectric.buildActivity(ImageViewerActivity.class, open).setup().get();
        viewer.findViewById(R.id.next).performClick();
        viewer.onBackPressed();
        shadowOf(drawer).receiveResult(open, shadowOf(viewer).getResultCode(), shadowOf(viewer).getResultIntent());

        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Color.BLUE, ((ColorDrawable) grid.getChildAt(2).getBackground()).getColor());
    }
}
