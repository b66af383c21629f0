/*
 * Shows the wizard's setup checklist: six rows, each marked checked or unchecked from a flag, and
 * each opening the wizard page whose index is in its tag. A go-live button and a hidden go-offline
 * button send the restaurant's new active status through updateRestaurantSettings, and their
 * callbacks swap which button is enabled. onViewCreated stores the inflated view in a static
 * field, so the static CheckIsStaffList and CheckIsSignContract can refresh their rows later.
 */
package manager.fandine.agilie.wizard;

import velbeto.fandine.basis.model.restaurant.Inviter;
import velbeto.fandine.basis.model.restaurant.Restaurant;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import manager.fandine.agilie.DataMonitor;
import manager.fandine.agilie.FanDineApplication;
import manager.fandine.agilie.activity.R;
import manager.fandine.agilie.activity.staff.StaffListFragment;
import manager.fandine.agilie.fragment.BaseFragment;
import manager.fandine.agilie.utils.Utility;

import org.json.JSONException;
import org.json.JSONObject;

public class CheckListFragment extends BaseFragment {

    /**
     * Set in onViewCreated and read by the static row refreshers, so those may run only after a
     * view has been created; it holds the most recently created view.
     */
    private static View view = null;

    public static CheckListFragment newInstance(){

        return new CheckListFragment();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.check_list_fragment_layout, container, false);
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    private static Button live,offline;
    static View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Shared by all rows: the Integer tag on the tapped view is the wizard page to open,
            // and myActivityContext must be a WizardActivity.
            int index = (int)v.getTag();
            ((WizardActivity)myActivityContext).gotoPage(index);
        }
    };

    /**
     * Refreshes row chk_inviter4 from StaffListFragment's flag and tags it with the given page
     * index, which onViewCreated passes as 4.
     */
    public static void CheckIsStaffList(int index)
    {   TextView textview= (TextView)view.findViewById(R.id.chk_inviter4);
        if (StaffListFragment.isIsCheckedStaffList())
        {textview.setCompoundDrawablesWithIntrinsicBounds(R.drawable.checked,0,0,0);
        }else
        {textview.setCompoundDrawablesWithIntrinsicBounds(R.drawable.unchecked,0,0,0);
        }
        textview.setOnClickListener(onClickListener);
        textview.setTag(index);
    }
    /**
     * Sets the contract row (chk_inviter5) from FanDineApplication's flag, as CheckIsStaffList
     * does for the staff row.
     */
    public static void CheckIsSignContract()
    {   TextView textview= (TextView)view.findViewById(R.id.chk_inviter5);
        if (FanDineApplication.CheckList_Sign_Contract)
        {textview.setCompoundDrawablesWithIntrinsicBounds(R.drawable.checked,0,0,0);
        }else
        {textview.setCompoundDrawablesWithIntrinsicBounds(R.drawable.unchecked,0,0,0);
        }
    }
   @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
           live  = (Button)view.findViewById(R.id.go_live);
           offline  = (Button)view.findViewById(R.id.go_offline);
          // The offline button is hidden, but it still gets its enabled state and click handler
          // below.
          offline.setVisibility(View.GONE);
        CheckListFragment.view = view;
        final Restaurant r = DataMonitor.getInstance().CurrentRestaurant;
        // Going live is enabled only while Utility.isOffline reports the restaurant as offline.
        live.setEnabled(Utility.isOffline(r));
        live.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goLive(r, live, offline);
            }
        });


        // Offline stays enabled for any status other than exactly INACTIVE.
        offline.setEnabled(r.getActiveStatus().compareTo("INACTIVE")!=0);
        offline.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JSONObject params = new JSONObject();
                // put with a literal key and a string value does not throw here; the catch only
                // satisfies the checked exception.
                try {
                    params.put("activeStatus", "INACTIVE");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // The Runnable is handed to updateRestaurantSettings together with a message
                // resource; inside it, the local status and button states are set to match the
                // INACTIVE request.
                updateRestaurantSettings(r, params, new Runnable() {
                    @Override
                    public void run() {
                        r.setActiveStatus("INACTIVE");
                        live.setEnabled(true);
                        offline.setEnabled(false);
                    }
                }, R.string.restaurant_active_status_saved);
            }
        });

        // Rows get tags 0 to 5 in layout order, each matching the wizard page it opens; index
        // counts up as each row is set.
        int index = 0;
        TextView textview= (TextView)view.findViewById(R.id.chk_inviter0);
            if (FanDineApplication.CheckList_Select_Inviter)
            {textview.setCompoundDrawablesWithIntrinsicBounds(R.drawable.checked,0,0,0);
            }else
            {textview.setCompoundDrawablesWithIntrinsicBounds(R.drawable.unchecked,0,0,0);
            }
        textview.setTag(index++);
        textview.setOnClickListener(onClickListener);
        textview= (TextView)view.findViewById(R.id.chk_inviter1);
        if (FanDineApplication.CheckList_Accept_Term_Use)
        {textview.setCompoundDrawablesWithIntrinsicBounds(R.drawable.checked,0,0,0);
        }else
        {textview.setCompoundDrawablesWithIntrinsicBounds(R.drawable.unchecked,0,0,0);
        }
        textview.setOnClickListener(onClickListener);
        textview.setTag(index++);

        textview= (TextView)view.findViewById(R.id.chk_inviter2);
         if (FanDineApplication.CheckList_Profile)
        {textview.setCompoundDrawablesWithIntrinsicBounds(R.drawable.checked,0,0,0);
        }else
        {textview.setCompoundDrawablesWithIntrinsicBounds(R.drawable.unchecked,0,0,0);
        }
        textview.setOnClickListener(onClickListener);
        textview.setTag(index++);
        textview= (TextView)view.findViewById(R.id.chk_inviter3);
        // The settings flag is forced to true first, so this row always shows checked.
        FanDineApplication.CheckList_Settings = true;
        if (FanDineApplication.CheckList_Settings)
        {textview.setCompoundDrawablesWithIntrinsicBounds(R.drawable.checked,0,0,0);
        }else
        {textview.setCompoundDrawablesWithIntrinsicBounds(R.drawable.unchecked,0,0,0);
        }
        textview.setOnClickListener(onClickListener);
        textview.setTag(index++);

        // The staff row takes index 4 through CheckIsStaffList, which does not advance the
        // counter, so the separate increment follows.
        CheckIsStaffList(index);
        index ++;
        textview= (TextView)view.findViewById(R.id.chk_inviter5);
        // CheckIsSignContract sets only the icon, so the listener and tag 5 are added here.
        CheckIsSignContract();
        textview.setOnClickListener(onClickListener);
        textview.setTag(index++);
    }
    /**
     * Mirrors the offline action: sends ACTIVE, and only on success updates the local status,
     * swaps which button is enabled and grants the blue dollars, so a failed try grants nothing.
     */
    private void goLive(final Restaurant r,  final Button live,  final Button offline) {
        JSONObject params = new JSONObject();
        try {
            params.put("activeStatus", "ACTIVE");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        updateRestaurantSettings(r, params, new Runnable() {
            @Override
            public void run() {
                r.setActiveStatus("ACTIVE");
                live.setEnabled(false);
                offline.setEnabled(true);
                // This is the inviter that InviterListFragment stores on the restaurant when its
                // selection is saved.
                Inviter inviter = r.getConfirmed_inviter();
                // The amount is split evenly between the inviter and "fandine". Integer division
                // drops an odd remainder: 25 gives 12 each.
                int dollarValue = Utility.getDollarValueFromMaxEmployee(r);
                // The inviter's half is granted under their user id with a u- prefix, and the
                // other half goes to the account named fandine under the app's localized name.
                String userid = "u-"+inviter.getInviter_user_id();
                String username = inviter.getInviter_name();
                Utility.grantBlueDollars(userid,username,dollarValue/2, myActivityContext,null);
                String fandineUserName = myActivityContext.getString(R.string.fandine);
                Utility.grantBlueDollars("fandine",fandineUserName,dollarValue/2, myActivityContext,null);
            }
        }, R.string.restaurant_active_status_saved);
    }
}
