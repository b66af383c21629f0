/*
 * Checks the photos tab (position 2) and dashboard tab (position 3) of the social management
 * screen, using SocialManagementTest's openSocialManagement and tab helpers with ServerRule data.
 * The photos test follows a dish from the grid into GalleryActivity and switches between guest and
 * tagged photos. It then opens the PENDING restaurant to show that its grid holds only that
 * restaurant's dish. The dashboard test checks the row counts and a value filled from the same
 * data.
 */
package manager.fandine.agilie.fragment.management_social;

import static manager.fandine.agilie.ServerRule.ACTIVE_ID;
import static manager.fandine.agilie.ServerRule.PENDING_ID;
import static manager.fandine.agilie.activity.social.SocialManagementTest.openSocialManagement;
import static manager.fandine.agilie.activity.social.SocialManagementTest.tab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import manager.fandine.agilie.ServerRule;
import manager.fandine.agilie.activity.GalleryActivity;
import manager.fandine.agilie.activity.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.lucasr.twowayview.TwoWayView;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The social management screen's dish photos and dashboard tabs. */
@RunWith(RobolectricTestRunner.class)
public class PhotosAndDashboardTest {
    @Rule
    public final ServerRule rule = new ServerRule();

    @Test
    public void dishGalleryShowsItsPhotosFromTheProvider() {
        ViewPager pager = openSocialManagement(ACTIVE_ID);
        GridView dishes = (GridView) tab(pager, 2).getView().findViewById(R.id.fragment_photos_gridview);
        // The ACTIVE restaurant has three dishes with photos, filled in asynchronously.
        ServerRule.until(() -> dishes.getChildCount() == 3);
        dishes.performItemClick(dishes.getChildAt(0), 0, 0);
        // The pager's context is the hosting activity, so its shadow records the gallery start.
        Intent open = shadowOf((Activity) pager.getContext()).getNextStartedActivity();
        assertEquals(GalleryActivity.class.getName(), open.getComponent().getClassName());

        GalleryActivity gallery = Robolectric.buildActivity(GalleryActivity.class, open).setup().get();
        TwoWayView tagged = (TwoWayView) gallery.findViewById(R.id.fragment_gallery_twowayview_top);
        TwoWayView guests = (TwoWayView) gallery.findViewById(R.id.fragment_gallery_twowayview_bottom);
        // The top strip holds the dish's one tagged photo and the bottom strip its two guest
        // photos; both fill asynchronously.
        ServerRule.until(() -> tagged.getChildCount() == 1 && guests.getChildCount() == 2);
        assertEquals("Xiaolongbao", ((TextView) gallery.findViewById(R.id.fragment_gallery_textview_title)).getText().toString());

        // Choosing the second guest photo fills the author and review title from that photo's
        // review.
        guests.performItemClick(guests.getChildAt(1), 1, 0);
        assertEquals("Amy Chen", ((TextView) gallery.findViewById(R.id.fragment_gallery_textview_author)).getText().toString());
        assertEquals("Best dumplings in town", ((TextView) gallery.findViewById(R.id.fragment_gallery_textview_review_title)).getText().toString());
        ImageView full = (ImageView) gallery.findViewById(R.id.fragment_gallery_imageview);
        ServerRule.until(() -> full.getDrawable() != null);
        tagged.performItemClick(tagged.getChildAt(0), 0, 0);
        // Switching to the tagged photo hides the description layout that the guest photo had
        // filled.
        assertEquals(View.GONE, gallery.findViewById(R.id.fragment_gallery_layout_description).getVisibility());

        // Opening PENDING afterwards checks that the grid is rebuilt for the newly chosen
        // restaurant and does not keep ACTIVE's three dishes.
        GridView other = (GridView) tab(openSocialManagement(PENDING_ID), 2).getView().findViewById(R.id.fragment_photos_gridview);
        ServerRule.until(() -> other.getChildCount() > 0);
        assertEquals(1, other.getChildCount());
        assertEquals("Peking Duck", ((TextView) other.getChildAt(0).findViewById(R.id.cell_grid_meal_title)).getText().toString());
    }

    @Test
    public void dashboardFillsItsRows() {
        View dashboard = tab(openSocialManagement(ACTIVE_ID), 3).getView();
        for (int id : new int[]{R.id.fragment_dashboard_layout_stat, R.id.fragment_dashboard_layout_menu_items, R.id.fragment_dashboard_layout_personal}) {
            // Each of the three dashboard sections is filled with seven rows.
            assertEquals(7, ((ViewGroup) dashboard.findViewById(id)).getChildCount());
        }
        assertEquals("14", ((TextView) dashboard.findViewById(R.id.bottom_bar_inf_textview_value)).getText().toString());
        assertTrue(((TextView) dashboard.findViewById(R.id.cell_dash_menu_item_textview_title)).getText().length() > 0);
    }
}
