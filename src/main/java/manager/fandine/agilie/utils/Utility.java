/*
 * Static helpers for restaurant screens: a code and a dollar amount that depend on whether the web
 * service targets CN, an online check, and a blue-dollar grant whose result is shown in a toast.
 */
package manager.fandine.agilie.utils;

import velbeto.fandine.basis.model.restaurant.Restaurant;

import android.app.Activity;
import android.widget.Toast;

import com.android.volley.VolleyError;

import manager.fandine.agilie.DataMonitor;
import manager.fandine.agilie.activity.R;
import manager.fandine.agilie.network.ResponseReceiver;
import manager.fandine.agilie.network.WebService;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Utility {
	public static final String ACTIVE = "ACTIVE";

	/**
	 * Returns "86" when the target country is CN and "1" otherwise.
	 */
	public static String getCode() {
		return WebService.getInstance().checkTargetCountryIsCN()  ? Integer.toString(86) : Integer.toString(1);

	}

	/**
	 * A restaurant with no maximum_employee value is priced as "1-5", so it gets 200 in either
	 * country.
	 */
	public static int getDollarValueFromMaxEmployee(Restaurant restaurant) {
		String maxEmp = restaurant.getMaximum_employee();
		if (maxEmp == null)
			maxEmp = "1-5";
		return getDollarValueFromMaxEmployee(maxEmp);
	}

	/**
	 * Matches are exact and case-sensitive. "6-10" gives 1000 for CN and 400 elsewhere, while any
	 * other text, such as "11-20" or " 1-5", falls to the last branch and gives 2000 or 800. A
	 * null argument throws NullPointerException.
	 */
	public static int getDollarValueFromMaxEmployee(String maximum_employee) {
		int dollarValue;
		if(WebService.getInstance().checkTargetCountryIsCN()) {
			if (maximum_employee.compareTo("1-5") == 0) {
				dollarValue = 200;
			} else if (maximum_employee.compareTo("6-10") == 0) {
				dollarValue = 1000;
			} else {
				dollarValue = 2000;
			}
		} else {
			if (maximum_employee.compareTo("1-5") == 0) {
				dollarValue = 200;
			} else if (maximum_employee.compareTo("6-10") == 0) {
				dollarValue = 400;
			} else {
				dollarValue = 800;
			}
		}
		return dollarValue;
	}

	/**
	 * Only the exact status "ACTIVE" counts as online; "active" or any other value is offline, and
	 * a null status throws.
	 */
	public static boolean isOffline(Restaurant restaurant) {
		return restaurant.getActiveStatus().compareTo(ACTIVE) != 0;
	}

	/**
	 * Posts {"grantBlueDollar":[{"userId":..,"amount":..,"balanceType":1}]} for DataMonitor's
	 * current restaurant, which must be set. On success it shows the success text plus " to " and
	 * the name, then runs runnable if given. On failure it shows a failure toast and does not run
	 * runnable.
	 */
	public static void grantBlueDollars(final String userId,final String name,final double dollarValue,final Activity activity, final Runnable runnable) {
		JSONArray jArrInvitees = new JSONArray();
		JSONObject jUserInfo = new JSONObject();
		try {
			jUserInfo.put("userId",userId);
			jUserInfo.put("amount", dollarValue);
			jUserInfo.put("balanceType", 1);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		jArrInvitees.put(jUserInfo);


		JSONObject params = new JSONObject();
		final Restaurant restaurant = DataMonitor.getInstance().CurrentRestaurant;

		try {
			params.put("grantBlueDollar", jArrInvitees);
		} catch (JSONException e) {
			e.printStackTrace();
		}

		WebService.getInstance().printLog(params.toString());
		WebService.getInstance().grantBlueDollar(restaurant.getRestaurantId(),
				params, new ResponseReceiver() {

					@Override
					public void onReceive(final Object response) {
						String message = activity.getString(R.string.grant_dollar_successfully);
						Toast.makeText(activity,
								message + " to " + name, Toast.LENGTH_LONG).show();
						if (runnable != null)
							runnable.run();
					}

					@Override
					public void onErrorResponse(VolleyError error) {
						super.onErrorResponse(error);

						Toast.makeText(activity,
								R.string.grant_dollar_failed, Toast.LENGTH_LONG).show();


					}

				});
	}

}
