/*
 * Hosts the restaurant list screen: it reads the restaurant ids passed in its starting intent and
 * places a RestaurantListFragment in content_frame. The fragment and RestaurantDialog cast their
 * activity to this class to fetch those ids. The static instance lets the list's cancel button
 * finish this screen.
 */
package manager.fandine.agilie.activity.restaurant;

import velbeto.fandine.basis.model.restaurant.Restaurant;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.widget.Button;

import java.util.ArrayList;
import java.util.List;

import manager.fandine.agilie.activity.R;
import manager.fandine.agilie.activity.main.BaseManagementActivity;

public class RestaurantActivity extends BaseManagementActivity {

    private static RestaurantActivity instance;
    private Button go;
    private String [] restaurantIds = null;
    private List<Restaurant> restaurants = new ArrayList<>();

    public static RestaurantActivity getInstance() {
        return instance;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = this;
        // Read before the fragment is added, so the ids are in place when the fragment requests
        // the list; a missing extra leaves them null.
        setRestaurantIds(getIntent().getStringArrayExtra("RESTAURANT_IDS_KEY"));
        setContentView(R.layout.activity_restaurant);

        Fragment fragment = new RestaurantListFragment();
        FragmentManager fragmentManager = getSupportFragmentManager();
        final FragmentTransaction ft = fragmentManager.beginTransaction();
        ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        // replace swaps out whatever fragment the frame already holds.
        ft.replace(R.id.content_frame, fragment);
        ft.commit();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    public String[] getRestaurantIds() {
        return restaurantIds;
    }

    public void setRestaurantIds(String[] restaurantIds) {
        this.restaurantIds = restaurantIds;
    }
}
