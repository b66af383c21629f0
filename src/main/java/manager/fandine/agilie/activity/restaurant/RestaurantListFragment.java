/*
 * Lists the host activity's restaurants in a grid and routes the manager on to the chosen one.
 * Once the view exists, it requests the restaurants for RestaurantActivity's ids. The response
 * fills gridArray with display items and restaurants with models in the same order, so a grid
 * position picks the matching model. Tapping a cell highlights it, stores the position in the
 * grid's tag for the adapter, sets DataMonitor's CurrentRestaurant and enables go. Go opens
 * MainDrawerActivity for an ACTIVE restaurant and WizardActivity otherwise, and cancel finishes
 * the host activity.
 */
package manager.fandine.agilie.activity.restaurant;

import velbeto.fandine.basis.model.restaurant.Restaurant;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;

import com.android.volley.VolleyError;

import java.util.ArrayList;
import java.util.List;

import manager.fandine.agilie.DataMonitor;
import manager.fandine.agilie.activity.R;
import manager.fandine.agilie.activity.drawer.MainDrawerActivity;
import manager.fandine.agilie.fragment.BaseFragment;
import manager.fandine.agilie.network.ResponseReceiver;
import manager.fandine.agilie.network.WebService;
import manager.fandine.agilie.wizard.WizardActivity;

public class RestaurantListFragment extends BaseFragment {

    private final String  ACTIVE = "ACTIVE";
    private Button go;
    private Button cancel;
    private List<Restaurant> restaurants = new ArrayList<>();
    private View mSelectedView = null;

    RestaurantGridViewAdapter customGridAdapter;
    GridView gridView;
    ArrayList<RestaurantItem> gridArray = new ArrayList<RestaurantItem>();

    @Override
    public View onCreateView(final LayoutInflater inflater, @Nullable final ViewGroup container,
                             @Nullable final Bundle savedInstanceState) {
        return inflater.inflate(R.layout.restaurant_activity_main, container, false);
    }

    @Override
    public void onViewCreated(final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        go = (Button)getView().findViewById(R.id.plus);
        // Disabled until a cell is tapped, so a click follows a selection made in this view.
        go.setEnabled(false);
        go.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The comparison is case-sensitive: only the exact text ACTIVE opens the drawer,
                // and any other status starts the wizard.
                if(DataMonitor.getInstance().CurrentRestaurant.getActiveStatus().compareTo(ACTIVE) == 0) {
                    Intent intent = new Intent(myActivityContext, MainDrawerActivity.class);
                    myActivityContext.startActivity(intent);
                }else{
                    Intent intent = new Intent(myActivityContext, WizardActivity.class);
                    intent.putExtra(WizardActivity.START_FROM_INTENT, true);
                    myActivityContext.startActivity(intent);
                }
            }
        });


        cancel = (Button) getView().findViewById(R.id.minus);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Goes through RestaurantActivity's static instance rather than this fragment's
                // own activity.
                RestaurantActivity.getInstance().finish();
            }
        });
        gridView = (GridView) getView().findViewById(R.id.gridViewRestaurant);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener()
        {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view,
                                    int position, long id)
            {
                if(!go.isEnabled()){
                    go.setEnabled(true);
                }
                if(mSelectedView != null)
                    mSelectedView.setBackgroundResource(R.drawable.rectangle);
                view.setBackgroundColor(Color.BLUE);
                mSelectedView = view;
                // The adapter reads this tag in getView, so the highlight survives row recycling.
                adapterView.setTag(position);
                // Valid because both lists were filled in one loop, in response order.
                DataMonitor.getInstance().CurrentRestaurant = restaurants.get(position);
            }
        });

        ResponseReceiver<List<Restaurant>> receiver = new ResponseReceiver<List<Restaurant>>() {
            @Override
            public void onReceive(List<Restaurant> response) {
                // A screen the user has already left gets no grid.
                if (!isAdded()) {
                    // The progress dialog is still hidden on this early exit.
                    WebService.getInstance().hideProgressDialog();
                    return;
                }
                String status;
                // A recreated view requests the list again, so it starts from empty lists.
                gridArray.clear();
                restaurants.clear();
                for(int i = 0; i < response.size(); i++){
                    Restaurant r = response.get(i);
                    String icon = r.getIcon();
                    // Example: a status of "active" or "ACTIVE" shows the go_live text; anything
                    // else shows go_offline.
                    if(r.getActiveStatus().compareToIgnoreCase(ACTIVE)==0)
                        status = getString(R.string.go_live);
                    else
                        status = getString(R.string.go_offline);
                    gridArray.add(new RestaurantItem(icon, r.getName(), status, r.getAddresses()));
                    restaurants.add(r);
                }
                // A new adapter is built on each response, over the refilled gridArray.
                customGridAdapter = new RestaurantGridViewAdapter(myActivityContext, R.layout.restaurant_row_grid, gridArray);
                gridView.setAdapter(customGridAdapter);

                WebService.getInstance().hideProgressDialog();
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                super.onErrorResponse(error);
                WebService.getInstance().hideProgressDialog();
            }
        };

        // Requires the host to be a RestaurantActivity for this cast.
        WebService.getInstance().requestRestaurants(((RestaurantActivity)myActivityContext).getRestaurantIds(), receiver);
    }

    public void show() {
    }
}
