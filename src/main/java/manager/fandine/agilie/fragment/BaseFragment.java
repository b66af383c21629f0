/*
 * Gives the fragments here a shared base. On attach it stores the host activity in a static field
 * that every subclass instance shares, so the activity attached most recently is the one they all
 * see. It also supplies an empty onPageSelected for the wizard page interface. Its helper sends
 * restaurant parameter updates through the WebService singleton, and the success callback reads
 * the shared activity field when the response arrives.
 */
package manager.fandine.agilie.fragment;

import velbeto.fandine.basis.model.restaurant.Restaurant;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.widget.Toast;

import com.android.volley.VolleyError;

import manager.fandine.agilie.network.ResponseReceiver;
import manager.fandine.agilie.network.WebService;
import manager.fandine.agilie.wizard.IPage;

import org.json.JSONObject;

/**
 * Subclasses inherit the shared activity field, the no-op page hook and the restaurant settings
 * helper; onPageSelected can be overridden per page.
 */
public class BaseFragment extends Fragment implements IPage{

    //********************************************************************************************
    //region Fields
    //********************************************************************************************

    protected static FragmentActivity myActivityContext;

    //********************************************************************************************
    //endregion


    //********************************************************************************************
    //region Lifecycle
    //********************************************************************************************

    @Override
    public void onAttach(Activity activity) {
        // The cast requires the host to be a FragmentActivity; any other Activity throws
        // ClassCastException here, before super.onAttach runs.
        myActivityContext = (FragmentActivity) activity;
        super.onAttach(activity);
    }

    //********************************************************************************************
    //endregion


    //********************************************************************************************
    //region IPage
    //********************************************************************************************

    @Override
    public void onPageSelected() {

    }

    //********************************************************************************************
    //endregion


    //********************************************************************************************
    //region Helpers
    //********************************************************************************************

    protected void updateRestaurantSettings(final Restaurant restaurant,
                                            JSONObject params,
                                            final Runnable runnable,
                                            final int idMessage){

        // On success this shows idMessage as a long toast and then runs runnable, so runnable must
        // be non-null. The toast goes through myActivityContext, since the user may have left this
        // fragment by then. On error only the default ResponseReceiver handling runs: no toast,
        // and runnable is not run.
        WebService.getInstance().UpdateRestaurantParameters(restaurant.getMerchantId(), restaurant.getRestaurantId(),
                params, new ResponseReceiver() {
                    // The response object itself is ignored; only the fact of success matters to
                    // this callback.
                    @Override
                    public void onReceive(Object response) {
                        Toast.makeText(myActivityContext, idMessage, Toast.LENGTH_LONG).show();
                        runnable.run();
                    }

                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // Only the inherited handling runs on error, so callers get no signal that
                        // the update failed.
                        super.onErrorResponse(error);
                    }
                });


    }



    //********************************************************************************************
    //endregion

}
