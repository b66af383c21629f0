/*
 * Lets the owner pick one inviter from a grid of avatars and names and confirm it with the server.
 * onViewCreated fills the grid from the current restaurant; when a confirmed inviter exists, it
 * shows only that one and hides the accept button. A tap highlights a cell and stores the matching
 * Inviter in the static CurrentInviter, which checkAndSelectInviter sends when accept is pressed.
 * A successful save sets the checklist flag and records the inviter as confirmed on the
 * restaurant, which CheckListFragment reads when going live.
 */
package manager.fandine.agilie.wizard;

import velbeto.fandine.basis.model.restaurant.Inviter;
import velbeto.fandine.basis.model.restaurant.Restaurant;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.Toast;

import com.android.volley.VolleyError;

import java.util.ArrayList;
import java.util.List;

import manager.fandine.agilie.DataMonitor;
import manager.fandine.agilie.FanDineApplication;
import manager.fandine.agilie.activity.R;
import manager.fandine.agilie.fragment.BaseFragment;
import manager.fandine.agilie.network.ResponseReceiver;
import manager.fandine.agilie.network.WebService;

import org.json.JSONObject;

public class InviterListFragment extends BaseFragment {

    /**
     * Being static, the choice outlives this fragment instance and is shared with any other; it
     * stays null until a cell is tapped.
     */
    public static Inviter CurrentInviter;

    public static InviterListFragment newInstance(){
        return new InviterListFragment();
    }
        InviterGridViewAdapter gridAdapter;
        GridView gridView;
        /**
         * Parallel to gridArray: index k in both holds the same inviter, so a tapped grid position
         * maps straight to its Inviter.
         */
        private List<Inviter> inviters = new ArrayList<>();


    private View mSelectedView = null;
    ArrayList<InviterItem> gridArray = new ArrayList<>();
    Button buttonAccept = null;
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.inviter_activity_layout, container, false);
    }

    private void checkAndSelectInviter(){
        // If no cell has been tapped yet, the user is asked to choose and nothing is sent.
        if (CurrentInviter==null){
            Toast.makeText(myActivityContext,
                    R.string.please_choose_an_inviter, Toast.LENGTH_LONG).show();
        } else {
            JSONObject joItems = new JSONObject();
            // Sends the restaurant id and the inviter's user id with an empty JSON body.
            WebService.getInstance().UpdateRestaurantSelectInviter(DataMonitor.getInstance().CurrentRestaurant.getRestaurantId(), CurrentInviter.getInviter_user_id(), joItems, new ResponseReceiver<Object>() {
                @Override
                public void onReceive(Object response) {
                    Toast.makeText(myActivityContext,
                            R.string.set_owner_inviter_saved, Toast.LENGTH_LONG).show();
                    // Local state changes only in this response callback; the error path just
                    // shows a toast, so the checklist flag and confirmed inviter stay unchanged.
                    FanDineApplication.CheckList_Select_Inviter= true;
                    DataMonitor.getInstance().CurrentRestaurant.setConfirmed_inviter(CurrentInviter);

                }
                @Override
                public void onErrorResponse(VolleyError error) {
                    super.onErrorResponse(error);
                    Toast.makeText(myActivityContext,
                            R.string.set_owner_inviter_failed, Toast.LENGTH_LONG).show();
                }
            });
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        buttonAccept = (Button) view.findViewById(R.id.accept);
        buttonAccept.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkAndSelectInviter();
            }
        });
        gridView = (GridView) getView().findViewById(R.id.gridViewInviter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {

                // Only one cell is highlighted at a time: the previous one goes back to the
                // rectangle background before the new one turns blue.
                if (mSelectedView != null) {
                    mSelectedView.setBackgroundResource(R.drawable.rectangle);
                }
                view.setBackgroundColor(Color.BLUE);
                mSelectedView=view;
                parent.setTag(position);
                CurrentInviter = inviters.get(position);
            }
        });
        Restaurant r = DataMonitor.getInstance().CurrentRestaurant;
        Inviter confirmedInviter = r.getConfirmed_inviter();
        ArrayList<Inviter> listInviters= new ArrayList<>();
        // getInviters may return null, which is reported below. With a confirmed inviter, the grid
        // shows only that one and the checklist step counts as done.
        if (confirmedInviter==null) {
            listInviters = r.getInviters();
        } else {
            listInviters.add(confirmedInviter);
            FanDineApplication.CheckList_Select_Inviter= true;
            buttonAccept.setVisibility(View.GONE);
        }
        // Both lists are cleared first, so a recreated view does not repeat entries.
        inviters.clear();
        gridArray.clear();
        if (listInviters!=null) {
            for (int k = 0; k < listInviters.size(); k++) {
                Inviter inviter = listInviters.get(k);
                String avatarPath = inviter.getInviter_avatar_path();
                gridArray.add(new InviterItem(avatarPath, inviter.getInviter_name()));
                inviters.add(inviter);
                // A new adapter over the shared gridArray is set on every pass, so after the last
                // pass the grid shows all entries. The progress dialog is hidden inside the loop,
                // so an empty, non-null list neither hides it nor shows the toast.
                gridAdapter = new InviterGridViewAdapter(myActivityContext, R.layout.inviter_row_grid, gridArray);
                gridView.setAdapter(gridAdapter);
                WebService.getInstance().hideProgressDialog();
            }
        } else {
            Toast.makeText(myActivityContext,
                    R.string.no_any_inviters, Toast.LENGTH_LONG).show();
        }
    }
}
