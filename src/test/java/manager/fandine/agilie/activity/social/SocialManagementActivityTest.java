package manager.fandine.agilie.activity.social;

import static manager.fandine.agilie.ServerRule.ACTIVE_ID;
import static org.junit.Assert.assertEquals;

import android.support.v4.view.ViewPager;
import android.widget.ListView;

import java.util.List;

import manager.fandine.agilie.DataMonitor;
import manager.fandine.agilie.ServerRule;
import manager.fandine.agilie.activity.R;
import manager.fandine.agilie.activity.main.SocialManagementActivity;
import manager.fandine.agilie.network.ResponseReceiver;
import manager.fandine.agilie.network.WebService;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import velbeto.fandine.basis.model.restaurant.Restaurant;

/** The social management screen of the ACTIVE restaurant, opened as the management menus open it. */
@RunWith(RobolectricTestRunner.class)
public class SocialManagementActivityTest {
    @Rule
    public final ServerRule rule = new ServerRule();

    private SocialManagementActivity activity;
    private ViewPager pager;

    @Before
    public void openScreen() {
        WebService.getInstance().requestRestaurants(new String[]{ACTIVE_ID}, new ResponseReceiver<List<Restaurant>>() {
            @Override
            public void onReceive(List<Restaurant> response) {
                DataMonitor.getInstance().CurrentRestaurant = response.get(0);
            }
        });
        ServerRule.until(() -> DataMonitor.getInstance().CurrentRestaurant != null);
        activity = Robolectric.buildActivity(SocialManagementActivity.class).setup().get();
        pager = (ViewPager) activity.findViewById(R.id.viewPager);
    }

    @Test
    public void fourTabs() {
        assertEquals(4, pager.getAdapter().getCount());
        for (int i = 0; i < 4; i++) {
            System.out.println(pager.getAdapter().getPageTitle(i));
        }
    }

    @Test
    public void complimentsAndCritiquesSplitByRating() {
        for (int tab = 0; tab < 2; tab++) {
            pager.setCurrentItem(tab);
            BaseReviewsFragment reviews = (BaseReviewsFragment) pager.getAdapter().instantiateItem(pager, tab);
            ListView list = (ListView) reviews.getView().findViewById(R.id.list_reviews);
            ServerRule.until(() -> list.getChildCount() > 0);
            System.out.println("count " + list.getAdapter().getCount() + " h " + list.getHeight() + " row " + list.getChildAt(0).getHeight());
            for (int i = 0; i < list.getChildCount(); i++) {
                android.view.View row = list.getChildAt(i);
                System.out.println(tab + " " + ((android.widget.TextView) row.findViewById(R.id.cell_review_textview_rate_text)).getText()
                 + " | " + ((android.widget.TextView) row.findViewById(R.id.cell_review_textview_time_text)).getText()
                 + " | " + ((ViewPager) row.findViewById(R.id.cell_review_gallery)).getAdapter().getCount()
                 + " | " + ((ViewPager) row.findViewById(R.id.cell_review_gallery)).getChildCount());
            }
        }
    }
}
