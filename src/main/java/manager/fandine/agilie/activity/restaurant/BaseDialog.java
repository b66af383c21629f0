package manager.fandine.agilie.activity.restaurant;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.util.TypedValue;
import android.widget.Button;

import manager.fandine.agilie.activity.R;

/**
 * Base of the app's dialogs. A subclass builds mDialog on mActivity and calls formatButtons once
 * it is shown.
 */
public class BaseDialog {
    protected Activity mActivity;
    protected AlertDialog mDialog;

    public BaseDialog(Activity context) {
        mActivity = context;
    }

    /**
     * Gives the positive and negative buttons the app's button background and small text. The
     * buttons exist only after mDialog.show().
     */
    protected void formatButtons() {
        float textSize = mActivity.getResources().getDimension(R.dimen.text_size_small);
        int[] which = {DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEGATIVE};
        for (int i = 0; i < which.length; i++) {
            Button button = mDialog.getButton(which[i]);
            button.setBackgroundResource(R.drawable.selector_save_button);
            button.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        }
    }
}
