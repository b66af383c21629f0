/*
 * Shows the current restaurant's name, phone, address and cuisines, and lets a long press edit the
 * first three in dialogs that save to the server. The restaurant is read from
 * DataMonitor.CurrentRestaurant. Name and phone go through editItem and updateRestaurantSettings,
 * and the address goes through editAddress and WebService.updateRestaurantAddress. Cuisines are
 * fetched once each time the view is created and shown one per line. Each of the three fields has
 * a slot in the static threeKeysFlag array, and after a successful save
 * FanDineApplication.CheckList_Profile is set to the AND of the three flags.
 */
package manager.fandine.agilie.activity.profile;

import velbeto.fandine.basis.model.common.Address;
import velbeto.fandine.basis.model.restaurant.Cuisine;
import velbeto.fandine.basis.model.restaurant.Restaurant;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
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

import org.json.JSONException;
import org.json.JSONObject;

public class ProfileManagementFragment extends BaseFragment {

    /**
     * No arguments are put into the bundle, and nothing in this class reads any.
     */
    public static ProfileManagementFragment newInstance() {
        ProfileManagementFragment fragment = new ProfileManagementFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Static, so the flags outlive this fragment and are shared by every instance. A flag is
     * cleared while its field is missing, and by an edit until the save callback sets it again.
     */
    private static boolean[] threeKeysFlag = {true, true, true};
    /**
     * Slot indices into threeKeysFlag: 0 name, 1 address, 2 phone.
     */
    private final int NAME = 0;
    private final int ADDRESS = 1;
    private final int PHONE = 2;
    /**
     * Gathers the first name of each cuisine from the server response, in response order.
     */
    private List<String> cuisineNames = new ArrayList<>();

    public ProfileManagementFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_profile_management, container, false);
    }

    /**
     * Generic one-field editor. The dialog layout must provide button1, button2 and editName, and
     * the field starts with the text view's current text. Saving sends a JSON object with a single
     * key, fieldName, and passes the runnable and the saved message on to
     * updateRestaurantSettings.
     */
    private void editItem(final TextView tv, int layoutId, final String fieldName, final Runnable runnable) {

        final Dialog d = new Dialog(myActivityContext);
        d.requestWindowFeature(Window.FEATURE_NO_TITLE);
        d.setContentView(layoutId);

        Button b1 = (Button) d.findViewById(R.id.button1);
        Button b2 = (Button) d.findViewById(R.id.button2);
        final EditText editText = (EditText) d.findViewById(R.id.editName);
        editText.setText(tv.getText());
        b1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String s = editText.getText().toString();
                // Empty input is ignored: nothing is sent and the dialog stays open.
                if (!s.isEmpty()) {
                    // The text view is updated before the request because the callers' runnables
                    // read the saved value back from it, for example
                    // r.setName(textName.getText()).
                    tv.setText(s);
                    d.dismiss();
                    JSONObject params = new JSONObject();
                    // A failed put is only logged, and the request is still sent with whatever
                    // params holds.
                    try {
                        params.put(fieldName, s);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // The restaurant is read again at click time, so the save targets whatever
                    // restaurant DataMonitor holds at that moment.
                    Restaurant r = DataMonitor.getInstance().CurrentRestaurant;
                    updateRestaurantSettings(r, params, runnable, R.string.restaurant_profile_saved);
                }
            }
        });
        // Cancel closes the dialog and changes nothing.
        b2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                d.dismiss();
            }
        });
        d.show();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Starts true and is cleared when name, phone or address is missing. The save callbacks
        // set it again from the three flags, so a field filled in later completes the profile.
        FanDineApplication.CheckList_Profile = true;
        // The array is static, so it is reset on each view creation; otherwise flags cleared by an
        // earlier instance would still count as missing.
        threeKeysFlag[NAME] = threeKeysFlag[ADDRESS] = threeKeysFlag[PHONE] = true;
        //        get restaurant object
        final Restaurant r = DataMonitor.getInstance().CurrentRestaurant;

        //   set editText text
        final TextView textName = (TextView) getView().findViewById(R.id.textRestaurantName);
        // A null or empty name shows the placeholder and clears both the name flag and the overall
        // checklist flag in one chained assignment.
        String s = r.getName();

        if (s != null && !s.isEmpty()) {
            textName.setText(s);
        } else {
            textName.setText(R.string.no_name_yet);
            FanDineApplication.CheckList_Profile = threeKeysFlag[NAME] = false;
        }

        textName.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                //   when long click restaurant name text view, a new dialog will show using dialog_edit_name layout
                threeKeysFlag[NAME] = false;
                // The server key is "name". On success the runnable copies the text into the
                // Restaurant and recomputes the checklist with non-short-circuit &. For example,
                // with name and phone true but address false, the result stays false.
                editItem(textName, R.layout.dialog_edit_name, "name", new Runnable() {
                    @Override
                    public void run() {
                        r.setName(textName.getText().toString());
                        threeKeysFlag[NAME] = true;
                        FanDineApplication.CheckList_Profile = threeKeysFlag[NAME]
                                & threeKeysFlag[ADDRESS]
                                & threeKeysFlag[PHONE];
                    }
                });
                // Returning false leaves the long press unconsumed, so other long-click handling
                // on the view still runs.
                return false;
            }
        });

        //        the phone number's operation is similar to restaurant name
        final TextView textPhone = (TextView) getView().findViewById(R.id.textRestaurantPhone);
        // Same pattern as the name: a missing phone shows its placeholder and clears the phone
        // flag.
        s = r.getOfficialPhone();
        if (s != null && !s.isEmpty()) {
            textPhone.setText(s);
        } else {
            textPhone.setText(R.string.no_phone_yet);
            FanDineApplication.CheckList_Profile = threeKeysFlag[PHONE] = false;
        }

        textPhone.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                threeKeysFlag[PHONE] = false;
                // Sent under the server key "officialPhone"; the runnable mirrors the name case
                // for the phone slot.
                editItem(textPhone, R.layout.dialog_edit_phone, "officialPhone", new Runnable() {
                    @Override
                    public void run() {
                        r.setOfficialPhone(textPhone.getText().toString());
                        threeKeysFlag[PHONE] = true;
                        FanDineApplication.CheckList_Profile = threeKeysFlag[NAME] & threeKeysFlag[ADDRESS] & threeKeysFlag[PHONE];
                    }
                });
                return false;
            }
        });

        //    set editText text
        final TextView textAddress = (TextView) getView().findViewById(R.id.textRestaurantAddress);
        // Captured once here; editAddress writes saved values into this same Address object, so
        // later dialogs start from the saved text.
        final Address address = r.getAddresses();
        textAddress.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                editAddress(address, textAddress, new Runnable() {
                    @Override
                    public void run() {
                    }
                });
                return false;
            }
        });

        // Any non-null Address counts as present, even if all its parts are empty; only a null one
        // clears the address flag.
        StringBuilder sb = new StringBuilder();
        if (address != null) {
            sb.append(address.getFullFormattedAddress());
            textAddress.setText(sb.toString());
        } else {
            textAddress.setText(R.string.no_address_yet);
            FanDineApplication.CheckList_Profile = threeKeysFlag[ADDRESS] = false;
        }

        //    set editText text
        final TextView textCuisines = (TextView) getView().findViewById(R.id.textRestaurantCuisine);
        // The cuisine long press does nothing and is not consumed.
        textCuisines.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                return false;
            }
        });

        // The cuisine list comes from the server rather than the Restaurant object, and the text
        // is set only when the response arrives.
        WebService.getInstance().requestCuisinesWithRestaurant(r.getRestaurantId(), new ResponseReceiver<List<Cuisine>>() {
            @Override
            public void onReceive(List<Cuisine> response) {
                StringBuilder sb = new StringBuilder();
                final int n = response.size();
                for (int i = 0; i < n; i++) {
                    Cuisine c = response.get(i);
                    // Only the first localized name of each cuisine is used. Names are joined with
                    // newlines and no trailing one, so [Thai, Sushi] becomes "Thai\nSushi". An
                    // empty list shows the placeholder, and so does a request error.
                    String s = c.getNames().get(0).getName();
                    sb.append(s);
                    cuisineNames.add(s);
                    if (i != n - 1)
                        sb.append("\n");
                }
                String s = sb.toString();
                if (s.isEmpty())
                    s = textCuisines.getContext().getString(R.string.no_cuisine_yet);
                textCuisines.setText(s);
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                textCuisines.setText(R.string.no_cuisine_yet);
            }
        });
    }


    /**
     * The five edit fields are prefilled only when an Address exists. OK closes the dialog at once
     * and sends all five values to the server, empty ones included, with no check on them.
     */
    private void editAddress(final Address address, final TextView textView, final Runnable runnable) {
        final Dialog d = new Dialog(myActivityContext);
        d.requestWindowFeature(Window.FEATURE_NO_TITLE);
        d.setContentView(R.layout.dialog_edit_address);

        Button b1 = (Button) d.findViewById(R.id.button1);
        Button b2 = (Button) d.findViewById(R.id.button2);

        final EditText editTextAddress = (EditText) d.findViewById(R.id.edittext_address);
        final EditText editTextCity = (EditText) d.findViewById(R.id.edittext_city);
        final EditText editTextState = (EditText) d.findViewById(R.id.edittext_state);
        final EditText editTextPostalCode = (EditText) d.findViewById(R.id.edittext_postal_code);
        final EditText editTextCountryCode = (EditText) d.findViewById(R.id.edittext_country_code);

        if (address != null) {
            editTextAddress.setText(address.getAddress1());
            editTextCity.setText(address.getCity());
            editTextState.setText(address.getState());
            editTextPostalCode.setText(address.getPostalCode());
            editTextCountryCode.setText(address.getCountryCode());
        }

        b1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                d.dismiss();
                final String address1 = editTextAddress.getText().toString();
                final String city = editTextCity.getText().toString();
                final String state = editTextState.getText().toString();
                final String postalCode = editTextPostalCode.getText().toString();
                final String countryCode = editTextCountryCode.getText().toString();
                JSONObject params = new JSONObject();
                try {
                    params.put("address1", address1);
                    params.put("city", city);
                    params.put("state", state);
                    params.put("countryCode", countryCode);
                    params.put("postalCode", postalCode);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                Restaurant r = DataMonitor.getInstance().CurrentRestaurant;
                // Runs only after a successful save. It builds the display text with ", " after
                // every part, including the last, e.g. "1 Main, Town, ST, 12345, US, ". When the
                // captured Address is non-null it is updated in place; otherwise only the text
                // changes.
                Runnable showSavedAddress = new Runnable() {
                    @Override
                    public void run() {
                        StringBuilder sb = new StringBuilder();
                        sb.append(address1).append(", ");
                        sb.append(city).append(", ");
                        sb.append(state).append(", ");
                        sb.append(postalCode).append(", ");
                        sb.append(countryCode).append(", ");
                        if (address != null) {
                            address.setAddress1(address1);
                            address.setCity(city);
                            address.setState(state);
                            address.setPostalCode(postalCode);
                            address.setCountryCode(countryCode);
                        }
                        textView.setText(sb.toString());
                    }
                };

                // Cleared before the request and set again only in onReceive, so a failed save
                // leaves the address counted as missing until the view is rebuilt.
                threeKeysFlag[ADDRESS] = false;
                WebService.getInstance().updateRestaurantAddress(r.getRestaurantId(), params, new ResponseReceiver() {
                    @Override
                    public void onReceive(Object response) {
                        Toast.makeText(myActivityContext, R.string.restaurant_profile_saved, Toast.LENGTH_LONG).show();
                        threeKeysFlag[ADDRESS] = true;
                        FanDineApplication.CheckList_Profile = threeKeysFlag[NAME]
                                & threeKeysFlag[ADDRESS]
                                & threeKeysFlag[PHONE];
                        showSavedAddress.run();
                    }

                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // Errors get the ResponseReceiver's default handling; the text, the flag
                        // and the Address stay as they are.
                        super.onErrorResponse(error);
                    }
                });
            }
        });
        b2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                d.dismiss();
            }
        });
        d.show();
    }
}
