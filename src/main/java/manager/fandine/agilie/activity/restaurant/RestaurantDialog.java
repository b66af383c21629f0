/*
 * Builds an alert dialog that loads the restaurants for the host RestaurantActivity's ids and lets
 * the user continue or leave. show inflates the list layout, starts the progress bar and fires the
 * request, then creates and shows the dialog and relabels its buttons. The OK button stays
 * disabled until the response handler re-enables it. OK opens MainDrawerActivity, while the
 * negative button, relabelled log out, and the back key both finish the host activity.
 */
package manager.fandine.agilie.activity.restaurant;

import velbeto.fandine.basis.model.restaurant.Restaurant;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.android.volley.VolleyError;

import java.util.ArrayList;
import java.util.List;

import manager.fandine.agilie.activity.R;
import manager.fandine.agilie.activity.drawer.MainDrawerActivity;
import manager.fandine.agilie.network.ResponseReceiver;
import manager.fandine.agilie.network.WebService;

public class RestaurantDialog extends BaseDialog {
    private Button go;
    private List<Restaurant> restaurants = new ArrayList<>();
    TextView mSelectedView = null;



    public RestaurantDialog(Activity context) {
        super(context);
    }


    ProgressBar progressBar = null;
    /**
     * The bar is looked up once and cached, so later calls show the same bar whatever view they
     * pass.
     */
    public void showProgress(View v) {
        if (progressBar == null) {
            progressBar = (ProgressBar) v.findViewById(R.id.progressBar);
        }
        if (progressBar != null) {
            progressBar.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Does nothing when showProgress never found a bar.
     */
    public void hideProgress() {
        if (progressBar != null) {
            progressBar.setVisibility(View.INVISIBLE);
        }
    }

    public void show() {
        String title = mActivity.getString(R.string.app_name);
        AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);

        final View v = LayoutInflater.from(mActivity).inflate(R.layout.restaurant_activity_main, null);
        builder.setView(v);

        ResponseReceiver<List<Restaurant>> receiver = new ResponseReceiver<List<Restaurant>>() {
            @Override
            public void onReceive(List<Restaurant> response) {
                List<String> listValues = new ArrayList<>();
                for(int i = 0; i < response.size(); i++) {
                    Restaurant r = response.get(i);
                    listValues.add(r.getName());
                    restaurants.add(r);
                }
                hideProgress();
                // Uses the go button that show assigns after the dialog is displayed, so this
                // handler depends on the response arriving after show has returned.
                go.setText(android.R.string.ok);
                go.setEnabled(true);
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                super.onErrorResponse(error);
                hideProgress();
            }
        };

        showProgress(v);
        // The host must be a RestaurantActivity; any other activity makes this cast throw
        // ClassCastException.
        WebService.getInstance().requestRestaurants(((RestaurantActivity)mActivity).getRestaurantIds(), receiver);

        builder.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                Intent intent = new Intent(mActivity, MainDrawerActivity.class);
                mActivity.startActivity(intent);
            }
        });

        builder.setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                mActivity.finish();
            }
        });

        mDialog = builder.create();
        mDialog.show();
        // Buttons are fetched only after show, since an AlertDialog creates them when it is shown.
        formatButtons();
        // Only the label changes; this button still just finishes the host activity.
        mDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setText(R.string.log_out);
        go =  mDialog.getButton(AlertDialog.BUTTON_POSITIVE);
        go.setText(R.string.loading);
        // The OK button starts disabled and labelled as loading, until the restaurants arrive.
        mDialog.getButton(AlertDialog.BUTTON_POSITIVE).setEnabled(false);

        mDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
            }

        });

        mDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialogInterface, int keyCode,
                                 KeyEvent event) {
                // Returning true for every key consumes all key presses, and back also closes both
                // the dialog and the host activity.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    mDialog.dismiss();
                    mActivity.finish();
                }
                return true;
            }
        });
    }
}
