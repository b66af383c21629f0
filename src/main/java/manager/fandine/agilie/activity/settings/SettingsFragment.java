/*
 * Shows and edits a restaurant's settings screen: a blue dollar redemption rate picked in a
 * dialog, three on/off options, the employee tier, and the total blue dollars issued under the
 * fandine account. Every control reads its starting state from the current restaurant held by
 * DataMonitor, and each save sends JSON to the server before the local restaurant object is
 * changed. The employee tier, kept in the shared static mMaxEmployees, drives the spinner's
 * options, the upgrade button's enabled state and the grant text. Upgrading grants blue dollars to
 * the confirmed inviter and to fandine, then reloads the total shown in textTotalBlueDollar.
 */
package manager.fandine.agilie.activity.settings;

import velbeto.fandine.basis.model.restaurant.BlueDollar;
import velbeto.fandine.basis.model.restaurant.Inviter;
import velbeto.fandine.basis.model.restaurant.Restaurant;
import velbeto.fandine.basis.model.restaurant.RewardBlueDollar;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.VolleyError;

import java.util.ArrayList;

import manager.fandine.agilie.DataMonitor;
import manager.fandine.agilie.FanDineApplication;
import manager.fandine.agilie.activity.R;
import manager.fandine.agilie.fragment.BaseFragment;
import manager.fandine.agilie.network.ResponseReceiver;
import manager.fandine.agilie.network.WebService;
import manager.fandine.agilie.utils.Utility;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SettingsFragment extends BaseFragment {
    /**
     * Account id used for grants and for reading the issued total; the inviter's account instead
     * uses a "u-" prefix.
     */
    final String FANDINE = "fandine";
    /**
     * Bounds of the redemption picker (10 to 100, wrapping at the ends); 50 is shown when the
     * restaurant has no blue dollar entry.
     */
    final int UP_RANGE = 100, DOWN_RANGE = 10, DEFAULT_RANGE = 50;
    /**
     * Value being edited in the picker dialog; the up, down and save listeners all read and change
     * this one field.
     */
    private double pickerValue = 10;
    /**
     * Account the grant and total calls act on; the upgrade callback sets it to the inviter's id
     * and then back to fandine before its last grant.
     */
    private String userId = null;
    /**
     * Static, so the last saved tier is shared by every instance of this fragment; the spinner
     * listener compares the selection against it.
     */
    private static String mMaxEmployees;
    /**
     * Static so the grant callbacks, which run after a network reply, can refresh the total shown
     * here.
     */
    private static TextView textTotalBlueDollar;

    /**
     * Returns the fragment with an empty arguments bundle; it reads nothing from the arguments.
     */
    public static SettingsFragment newInstance() {
        SettingsFragment fragment = new SettingsFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    public SettingsFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates without attaching to the container; the views are wired up in onViewCreated.
        return inflater.inflate(R.layout.fragment_settings_management, container, false);
    }

    /**
     * Opens a dialog seeded from tv's current number; saving writes the value back into tv and
     * sends it to the server as the redemption rate.
     */
    private void showNumberPicker(TextView tv) {
        final Dialog dialog = new Dialog(myActivityContext);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_number_picker);

        Button saveButton = (Button) dialog.findViewById(R.id.button1);
        Button cancelButton = (Button) dialog.findViewById(R.id.button2);
        Button upButton = (Button) dialog.findViewById(R.id.upButton);
        Button downButton = (Button) dialog.findViewById(R.id.downButton);
        final TextView numberText = (TextView) dialog.findViewById(R.id.numberText);

        String s = tv.getText().toString();
        // The text must parse as a double; onViewCreated fills it from getBlueRedemption, which
        // always yields a number.
        pickerValue = Double.parseDouble(s);
        numberText.setText(s);

        upButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Steps up only inside 10..100, then wraps past the top: 100 becomes 101 and then
                // 10.
                if (pickerValue >= DOWN_RANGE && pickerValue <= UP_RANGE)
                    pickerValue++;
                if (pickerValue > UP_RANGE)
                    pickerValue = DOWN_RANGE;
                numberText.setText("" + pickerValue);
            }
        });
        downButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Mirrors the up button: 10 becomes 9 and then wraps to 100.
                if (pickerValue >= DOWN_RANGE && pickerValue <= UP_RANGE)
                    pickerValue--;
                if (pickerValue < DOWN_RANGE)
                    pickerValue = UP_RANGE;
                numberText.setText("" + pickerValue);
            }
        });
        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Updates the label and closes the dialog before the request is sent, so the new
                // value shows even if the server call fails.
                tv.setText(String.valueOf(pickerValue));
                dialog.dismiss();
                JSONArray jsonArray = new JSONArray();
                JSONObject jsonObject = new JSONObject();
                try{
                    // Body sent is {"blueDollars":[{"bdrr":value}]}, a one-element array, which
                    // matches getBlueRedemption reading only index 0.
                    jsonObject.put("bdrr", pickerValue);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                jsonArray.put(jsonObject);

                JSONObject params = new JSONObject();
                final Restaurant r = DataMonitor.getInstance().CurrentRestaurant;
                try{
                    params.put("blueDollars", jsonArray);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                Runnable runnable = new Runnable() {
                    @Override
                    public void run() {

                    }
                };

                // The restaurant id comes from DataMonitor when save is tapped, not when the
                // dialog opened.
                WebService.getInstance().updateRestaurantBlueDollarRedemption(r.getRestaurantId(),
                        params, new ResponseReceiver() {
                            @Override
                            public void onReceive(Object response) {
                                // The success toast reuses the general profile-saved message.
                                Toast.makeText(myActivityContext, R.string.restaurant_profile_saved, Toast.LENGTH_LONG).show();
                                runnable.run();
                            }

                            @Override
                            public void onErrorResponse(VolleyError error) {
                                // Error handling is left entirely to the base receiver.
                                super.onErrorResponse(error);
                            }
                        });
            }
        });
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    /**
     * Takes the rate from the first BlueDollar only, raising it to at least 10: a stored 4 shows
     * as 10.0, and a null or empty list shows 50.0.
     */
    private double getBlueRedemption() {
        Restaurant r = DataMonitor.getInstance().CurrentRestaurant;
        ArrayList<BlueDollar> blueDollars = r.getBlueDollars();
        double value = 0;
        if (blueDollars != null && blueDollars.size() > 0) {
            BlueDollar blueDollar = blueDollars.get(0);
            value = blueDollar.getBdrr();
            if (value < DOWN_RANGE)
                value = DOWN_RANGE;
        } else {
            value = DEFAULT_RANGE;
        }
        return value;
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);

        // The label joins three string resources, one per line.
        TextView textRedemptionLabel = (TextView) getView().findViewById(R.id.textRedemptionLabel);
        textRedemptionLabel.setText(getString(R.string.default_string1) + "\n" +
        getString(R.string.default_string2) + "\n" +
        getString(R.string.default_string));
        final TextView textRedemptionValue = (TextView) getView().findViewById(R.id.textRedemptionValue);
        textRedemptionValue.setText("" + getBlueRedemption());
        textRedemptionValue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                 showNumberPicker(textRedemptionValue);
            }
        });

        // All settings below are read from and written to this one restaurant object.
        final Restaurant r = DataMonitor.getInstance().CurrentRestaurant;

        textRedemptionValue.setText("" + getBlueRedemption());

        Button btnSave = (Button) getView().findViewById(R.id.btnSave);
        final RadioButton radioButtonShareServer = (RadioButton) (getView().findViewById(R.id.radioShareServer));
        final RadioButton radioButtonOnlinePayment = (RadioButton) (getView().findViewById(R.id.radioOnlinePayment));
        final RadioButton radioButtonAllowChat = (RadioButton) (getView().findViewById(R.id.radioTextMessage));
        final Spinner spinnerNumberEmployee = (Spinner) getView().findViewById(R.id.spinnerNumberEmployee);

        // Offline restaurants keep the full tier list in the spinner; the others are limited to
        // their current tier and above.
        boolean isOffline = Utility.isOffline(r);
        final Button btnUpgrade = (Button) getView().findViewById(R.id.btnUpgrade);
        final TextView textUpgrade = (TextView)getView().findViewById(R.id.textUpgrade);
        // Tier names in the spinner's order; tier strings are matched to these entries by exact
        // comparison.
        final String[] names = getResources().getStringArray(R.array.number_employee_arrays);

        //Disable upgrade button
        btnUpgrade.setEnabled(false);
        // On tap, the selected tier is sent to the server and the spinner is rebuilt so its list
        // starts at the new tier.
        btnUpgrade.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mMaxEmployees = spinnerNumberEmployee.getSelectedItem().toString();
                JSONObject params = new JSONObject();
                try{
                    params.put("maximum_employee", mMaxEmployees);
                }catch (JSONException e){
                    e.printStackTrace();
                }
                // The spinner is rebuilt right away from the chosen tier, before the server has
                // answered.
                updateMaxEmployeeSpinner(spinnerNumberEmployee, mMaxEmployees, names);
                // The new tier's grants go out only once the server has saved it.
                updateRestaurantSettings(r, params, new Runnable(){
                    @Override
                    public void run() {
                       // The restaurant object is updated first because
                       // getDollarValueFromMaxEmployee reads the tier from it.
                       r.setMaximum_employee(mMaxEmployees);
                        int dollars = Utility.getDollarValueFromMaxEmployee(r);
                        Inviter inviter = r.getConfirmed_inviter();
                        if (inviter != null){
                            userId = "u-"+inviter.getInviter_user_id();
                            String name = inviter.getInviter_name();
                            // The inviter grant has no completion callback, so the total is
                            // refreshed only after the fandine grant.
                            Utility.grantBlueDollars(userId, name,
                                    dollars, myActivityContext, null);

                        }
                        else{
                            Toast.makeText(myActivityContext, R.string.no_inviter, Toast.LENGTH_LONG).show();
                        }
                        // fandine receives the same amount as the inviter, and it gets it whether
                        // or not there is an inviter.
                        userId = FANDINE;
                        String fandineName = myActivityContext.getString(R.string.fandine);
                        Utility.grantBlueDollars(userId, fandineName, dollars,
                                myActivityContext, new Runnable() {
                                    @Override
                                    public void run() {
                                        // Reads userId when the grant finishes; it still holds
                                        // fandine, set just above.
                                        getTotalBlueDollarsToUI(textTotalBlueDollar, userId);
                                    }
                                });
                    }
                }, R.string.restaurant_max_employee_saved);
            }
        });

        // Each selection updates the grant preview and enables upgrade only if it differs from the
        // saved tier, so re-picking the current tier keeps it disabled.
        spinnerNumberEmployee.setOnItemSelectedListener(
            new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                    String item = spinnerNumberEmployee.getSelectedItem().toString();
                    updateUpgradeText(item, textUpgrade);
                    if (item.compareTo(mMaxEmployees) == 0){
                        btnUpgrade.setEnabled(false);
                    }
                    else{
                        btnUpgrade.setEnabled(true);
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });

        TextView textDispName = (TextView)getView().findViewById(R.id.textDispName);
        textDispName.setText(R.string.current_total_blue_dollar_issued);
        // Stored in the static field so the upgrade callback can refresh this view.
        textTotalBlueDollar = (TextView)getView().findViewById(R.id.textTotalBlueDollar);
        final EditText editTextBlueDollar = (EditText)getView().findViewById(R.id.edittext_blue_dollar);
        final Button btnIssue = (Button)getView().findViewById(R.id.btnIssue);

        // Sends the three options in one request, and changes the local restaurant and the
        // settings checklist flag only in the success callback.
        btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final boolean shareServer = radioButtonShareServer.isChecked();
                final boolean onlinePayment = radioButtonOnlinePayment.isChecked();
                final boolean allowChat = radioButtonAllowChat.isChecked();
                JSONObject params = new JSONObject();
                try{
                    params.put("isOnlinePayment", onlinePayment);
                    params.put("sharedServerMode",shareServer);
                    params.put("allowChat", allowChat);
                }catch (JSONException e){
                    e.printStackTrace();
                }
                updateRestaurantSettings(r, params, new Runnable(){
                    @Override
                    public void run() {
                       r.setOnlinePayment(onlinePayment);
                       r.setSharedServerMode(shareServer);
                       r.setAllowChat(allowChat);
                       FanDineApplication.CheckList_Settings = true;
                    }
                }, R.string.restaurant_profile_saved);
            }
        });

        // Each option has a yes and a no radio; checking the matching one sets the starting state
        // from the restaurant.
        if (r.isSharedServerMode()){
            radioButtonShareServer.setChecked(true);
        }
        else{
            ((RadioButton)(getView().findViewById(R.id.radioNotShareServer))).setChecked(true);
        }
        if (r.isOnlinePayment()){
            radioButtonOnlinePayment.setChecked(true);
        }
        else{
            ((RadioButton)(getView().findViewById(R.id.radioNotOnlinePayment))).setChecked(true);
        }
        if (r.isAllowChat()){
            radioButtonAllowChat.setChecked(true);
        }
        else{
            ((RadioButton)(getView().findViewById(R.id.radioNotTextMessage))).setChecked(true);
        }
        // A restaurant with no stored tier is treated as "1-5".
        mMaxEmployees = r.getMaximum_employee();
        if (mMaxEmployees == null){
            mMaxEmployees = "1-5";
        }
        updateUpgradeText(mMaxEmployees, textUpgrade);
        // Offline: the spinner keeps its full list and selects the saved tier's position, or index
        // 0 if no name matches.
        if (isOffline){
            int index = 0;
            if (mMaxEmployees != null){
                for (int i = 0; i < names.length; i++){
                    if (mMaxEmployees.compareTo(names[i]) == 0){
                        index = i;
                        break;
                    }
                }
            }
            spinnerNumberEmployee.setSelection(index);
        }
        else{
            // Otherwise the list is cut so it starts at the saved tier.
            updateMaxEmployeeSpinner(spinnerNumberEmployee, mMaxEmployees, names);
        }
        // The total shown is for the fandine account.
        userId = FANDINE;
        getTotalBlueDollarsToUI(textTotalBlueDollar, userId);
        // Grants the typed amount to the current userId, then reloads the total; empty input only
        // shows a toast.
        btnIssue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String s = editTextBlueDollar.getText().toString();
                if (s.isEmpty()) {
                    Toast.makeText(getActivity(), R.string.please_input_value, Toast.LENGTH_LONG).show();
                } else {
                    String fandineName = getString(R.string.fandine);
                    Utility.grantBlueDollars(userId, fandineName, Double.parseDouble(s),
                            myActivityContext, new Runnable() {
                                @Override
                                public void run() {
                                    getTotalBlueDollarsToUI(textTotalBlueDollar, userId);
                                }
                            });
                }
            }
        });
    }
    /**
     * Shows the grant amount for a tier as the will_grant text, a space, then the value, so the
     * user sees the amount before upgrading.
     */
    private void updateUpgradeText(String item, TextView textUpgrade){
        String dollarValue = ""+Utility.getDollarValueFromMaxEmployee(item);
        String grantString = myActivityContext.getString(R.string.will_grant);
        textUpgrade.setText(grantString+" "+dollarValue);
    }
    /**
     * Keeps the names from the first one equal to maxEmployees to the end: with names A, B, C and
     * maxEmployees B, the options are B and C.
     */
    private void updateMaxEmployeeSpinner(Spinner spinnerNumberEmployee, String maxEmployees, String[] names){
        ArrayList<String> options = new ArrayList<>();
        boolean started = false;
        if (maxEmployees != null){
            for (int i = 0; i < names.length; i++){
                if (maxEmployees.compareTo(names[i]) == 0){
                    started = true;
                }
                if (started){
                    options.add(names[i]);
                }
            }
        }
        ArrayAdapter<String> adapter;
        // With no match, or a null tier, the full list is used.
        if (options.size() == 0){
            adapter = new ArrayAdapter<String>(myActivityContext,
                    android.R.layout.simple_spinner_item, names);
        }
        else{
            adapter = new ArrayAdapter<String>(myActivityContext,
                    android.R.layout.simple_spinner_item, options);
        }
        spinnerNumberEmployee.setAdapter(adapter);
        // Position 0 is the matched tier itself, so the spinner opens on the saved tier.
        spinnerNumberEmployee.setSelection(0);
    }
    /**
     * Fetches the total for userId and writes it into the given view; the response must be a
     * RewardBlueDollar for the cast to succeed.
     */
    public void getTotalBlueDollarsToUI(final TextView textTotalBlueDollar, String userId){
        WebService.getInstance().getTotalBlueDollars(userId, new ResponseReceiver(){
            @Override
            public void onReceive(Object response) {
                RewardBlueDollar rewardBlueDollar = (RewardBlueDollar)response;
                textTotalBlueDollar.setText("" + rewardBlueDollar.getTotalBlueDollars());
            }
            @Override
            public void onErrorResponse(VolleyError error) {
                // On error the view keeps its previous text and handling is left to the base
                // receiver.
                super.onErrorResponse(error);
            }
        });
    }
}
