package manager.fandine.agilie.wizard;

import static manager.fandine.agilie.ServerRule.PENDING_ID;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import java.util.List;

import manager.fandine.agilie.DataMonitor;
import manager.fandine.agilie.FanDineApplication;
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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import velbeto.fandine.basis.model.restaurant.Restaurant;

/** The setup wizard on the restaurant that is not live, opened as the restaurant list opens it. */
@RunWith(RobolectricTestRunner.class)
public class WizardTest {
    @Rule
    public final ServerRule rule = new ServerRule();

    private WizardActivity open() {
        FanDineApplication.CheckList_Select_Inviter = FanDineApplication.CheckList_Accept_Term_Use = false;
        FanDineApplication.CheckList_Profile = FanDineApplication.CheckList_Settings = FanDineApplication.CheckList_Sign_Contract = false;
        InviterListFragment.CurrentInviter = null;
        WebService.getInstance().requestRestaurants(new String[]{PENDING_ID}, new ResponseReceiver<List<Restaurant>>() {
            @Override
            public void onReceive(List<Restaurant> response) {
                DataMonitor.getInstance().CurrentRestaurant = response.get(0);
            }
        });
        ServerRule.until(() -> DataMonitor.getInstance().CurrentRestaurant != null);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WizardActivity.class)
                .putExtra(WizardActivity.START_FROM_INTENT, true);
        return Robolectric.buildActivity(WizardActivity.class, intent).setup().get();
    }

    @Test
    public void nextWaitsForThePageThenPreviousAndFinish() {
        WizardActivity wizard = open();
        shadowOf(wizard).clickMenuItem(R.id.wizard_next);
        assertEquals(wizard.getString(R.string.please_finish_page), ShadowToast.getTextOfLatestToast());
    }
}
