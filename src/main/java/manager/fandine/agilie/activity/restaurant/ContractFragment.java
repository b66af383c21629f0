/*
 * Shows the establishment terms page in a web view and lets the manager sign the contract for
 * DataMonitor's current restaurant. The accept button starts disabled and is enabled only through
 * onBottomReached, once the page has been scrolled to its end. It is hidden from the start when
 * the restaurant's contract status already reads SIGNED in any letter case. A click sends
 * contractStatus SIGNED through updateRestaurantSettings, whose callback marks the local model and
 * the application-wide CheckList_Sign_Contract flag as signed and hides the button.
 */
package manager.fandine.agilie.activity.restaurant;

import velbeto.fandine.basis.model.restaurant.Restaurant;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import manager.fandine.agilie.DataMonitor;
import manager.fandine.agilie.FanDineApplication;
import manager.fandine.agilie.activity.R;
import manager.fandine.agilie.view.InteractiveWebView;
import manager.fandine.agilie.wizard.WizardActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class ContractFragment extends BaseTermContractFragment implements InteractiveWebView.OnBottomReachedListener{
    @Nullable
    private static WizardActivity wizardActivity = null;
    private final String SIGNED = "SIGNED";
    Button buttonAccept = null;
    /**
     * Factory method for this fragment class. Stores the given wizard activity and constructs a new fragment.
     */
    @NonNull
    public static ContractFragment newInstance(@Nullable final WizardActivity activity) {
        // The field is static, so each call overwrites it and every instance sees the activity
        // from the latest call.
        wizardActivity = activity;
        return new ContractFragment();
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, @Nullable final ViewGroup container,
                             @Nullable final Bundle savedInstanceState) {
        return inflater.inflate(R.layout.eula_contract_layout, container, false);
    }

    @Override
    public void onViewCreated(final View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Passes this fragment as the listener, which is how onBottomReached gets called.
        loadWebViewContent(view, this, "file:///android_asset/13378320_8_DanDine_Establishment_Terms_of_Service_cn.html");

        final  Restaurant r = DataMonitor.getInstance().CurrentRestaurant;

        buttonAccept = (Button)view.findViewById(R.id.accept);
        buttonAccept.setEnabled(false);
        // compareToIgnoreCase returning 0 means a case-insensitive match, so a status of "signed"
        // also counts.
        FanDineApplication.CheckList_Sign_Contract = (r.getContractStatus().compareToIgnoreCase(SIGNED)==0);
        buttonAccept.setVisibility( FanDineApplication.CheckList_Sign_Contract?View.GONE:View.VISIBLE);
        buttonAccept.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JSONObject params = new JSONObject();
                try {
                    params.put("contractStatus", SIGNED);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                updateRestaurantSettings(r, params, new Runnable() {
                    @Override
                    public void run() {
                        r.setContractStatus(SIGNED);
                        FanDineApplication.CheckList_Sign_Contract = true;
                        // The flag was just set true, so this always yields INVISIBLE, which keeps
                        // the button's space in the layout, unlike the GONE used on load.
                        buttonAccept.setVisibility( FanDineApplication.CheckList_Sign_Contract?View.INVISIBLE:View.VISIBLE);
                    }
                }, R.string.restaurant_contract_saved);
            }
        });
    }


    @Override
    public void onBottomReached() {
        buttonAccept.setEnabled(true);
    }
}
