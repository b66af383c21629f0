package manager.fandine.agilie.activity.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.android.volley.VolleyError;

import java.util.List;

import manager.fandine.agilie.activity.BaseActivity;
import manager.fandine.agilie.activity.R;
import manager.fandine.agilie.activity.restaurant.RestaurantActivity;
import manager.fandine.agilie.network.ResponseReceiver;
import manager.fandine.agilie.network.WebService;
import manager.fandine.agilie.services.AuthService;

/**
 * The launcher: logs the user in, then opens the list of the user's restaurants. It stays below
 * that list, so leaving the list comes back here.
 */
public class LoginActivity extends BaseActivity {

    private EditText mEditTextEmail;
    private EditText mEditTextPassword;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        mEditTextEmail = (EditText) findViewById(R.id.splash_edittext_username);
        mEditTextPassword = (EditText) findViewById(R.id.splash_edittext_password);

        findViewById(R.id.splash_log_in_textview_login).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                logIn();
            }
        });

        findViewById(R.id.fragment_login_textview_forgot_password).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new ResetPasswordDialog(LoginActivity.this).show();
            }
        });
    }

    private void logIn() {
        final String email = mEditTextEmail.getText().toString();
        final String password = mEditTextPassword.getText().toString();
        if (TextUtils.isEmpty(email) || TextUtils.isEmpty(password)) {
            Toast.makeText(this, R.string.empty_email, Toast.LENGTH_SHORT).show();
            return;
        }

        WebService.getInstance().login(email, password, new ResponseReceiver<Object>() {
            @Override
            public void onReceive(Object response) {
                AuthService.getInstance().saveUserCredentials(email, password);
                AuthService.setUserLoggedIn(true);
                AuthService.getInstance().fetchUserInfo(new Runnable() {
                    @Override
                    public void run() {
                        openRestaurants();
                    }
                }, new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(LoginActivity.this, R.string.auth_error, Toast.LENGTH_SHORT).show();
                    }
                });
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                super.onErrorResponse(error);
                Toast.makeText(LoginActivity.this, R.string.user_pass_invalid, Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void openRestaurants() {
        List<String> ids = AuthService.getInstance().getUser().getRestaurantIds();
        if (ids == null || ids.isEmpty()) {
            Toast.makeText(this, R.string.no_restaurant_data, Toast.LENGTH_SHORT).show();
            return;
        }
        Intent intent = new Intent(this, RestaurantActivity.class);
        intent.putExtra("RESTAURANT_IDS_KEY", ids.toArray(new String[ids.size()]));
        startActivity(intent);
    }
}
