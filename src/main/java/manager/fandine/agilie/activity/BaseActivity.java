package manager.fandine.agilie.activity;

import android.support.v4.app.FragmentActivity;

/**
 * Base of the app's screens: a support FragmentActivity, so hosted fragments use the support
 * FragmentManager, and the window keeps the native action bar.
 */
public class BaseActivity extends FragmentActivity {
}
