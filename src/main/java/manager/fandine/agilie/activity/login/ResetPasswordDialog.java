/*
 * Shows a dialog that asks for a phone number, prefilled with Utility.getCode(), and passes it to
 * WebService.resetPassword when it is accepted. show() builds and shows the dialog, brings up the
 * soft keyboard when the field gets focus, and hands the submit tap to isValidNumber, which
 * explains any rejection in a toast.
 */
package manager.fandine.agilie.activity.login;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import manager.fandine.agilie.FanDineApplication;
import manager.fandine.agilie.activity.R;
import manager.fandine.agilie.network.WebService;
import manager.fandine.agilie.utils.Utility;

public class ResetPasswordDialog {

    private Activity mActivity;
    private AlertDialog mDialog;

    public ResetPasswordDialog(Activity context) {
        mActivity = context;
    }

    /**
     * Returns true only for non-empty text that matches Patterns.PHONE. Empty text and text that
     * does not match each show their own short toast and return false.
     */
    private boolean isValidNumber(CharSequence target) {
        boolean result = false;
        if (TextUtils.isEmpty(target)) {
            Toast.makeText(FanDineApplication.getAppContext(), mActivity.getString(R.string.enter_number), Toast.LENGTH_SHORT).show();
        } else {
            boolean isNumberValid = Patterns.PHONE.matcher(target).matches();
            if (!isNumberValid) {
                Toast.makeText(FanDineApplication.getAppContext(), mActivity.getString(R.string.number_is_not_valid) , Toast.LENGTH_SHORT).show();
            } else {
                result = true;
            }
        }

        return result;
    }

    public void show() {

        LayoutInflater inflater = mActivity.getLayoutInflater();
        final View dialoglayout = inflater.inflate(R.layout.fragment_auth_password_reset, null);
        final AlertDialog dialog = new AlertDialog.Builder(mActivity).create();
        dialog.setCancelable(true);
        dialog.setView(dialoglayout);
        dialog.show();

        final EditText numberEdit = (EditText) dialoglayout.findViewById(R.id.reset_phone);
        // This listener runs when the field gains focus and also when it loses it, and it asks for
        // the keyboard both times. The request is posted so that it runs after the focus change
        // has been handled.
        numberEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                numberEdit.post(new Runnable() {
                    @Override
                    public void run() {
                        InputMethodManager imm = (InputMethodManager) mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.showSoftInput(numberEdit, InputMethodManager.SHOW_IMPLICIT);
                    }
                });
            }
        });
        // The focus listener is set before this call, so this call already triggers the keyboard
        // request.
        numberEdit.requestFocus();
        numberEdit.setText(Utility.getCode());
        // The length is read after the prefix is set. The posted setSelection then puts the cursor
        // after the prefix; for example, a 3-character code puts the cursor at 3.
        final int textLength = numberEdit.getText().length();
        numberEdit.post(new Runnable() {
            @Override
            public void run() {
                numberEdit.setSelection(textLength);
            }
        });
        numberEdit.setInputType(InputType.TYPE_CLASS_NUMBER);
        numberEdit.setCursorVisible(true);

        TextView submit = (TextView) dialoglayout.findViewById(R.id.fragment_reset_password_textview_submit);
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String number = numberEdit.getText().toString();
                if (isValidNumber(number)) {
                    WebService.getInstance().resetPassword(number);
                }
                // The dialog closes after every submit tap, so a rejected number closes it too,
                // after its toast.
                dialog.dismiss();
            }
        });

    }

}
