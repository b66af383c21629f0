/*
 * Sends the three management menu actions to their activities. A switch replaces the current
 * screen with no animation, and picking the screen already shown does nothing.
 */
package manager.fandine.agilie.activity.main;

import android.content.Intent;
import android.view.MenuItem;

import manager.fandine.agilie.activity.BaseActivity;
import manager.fandine.agilie.activity.R;

public class BaseManagementActivity extends BaseActivity {

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();

        switch (id) {
            case R.id.action_social_management:
                startActivity(SocialManagementActivity.class);
                break;

            case R.id.action_item_management:
                startActivity(ItemManagementActivity.class);
                break;

            case R.id.action_staff_management:
                startActivity(StaffManagementActivity.class);
                break;
        }

        // The super call still runs for every item, including the three handled above.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Compares the running class with the target so that picking the current screen does not
     * restart it. Otherwise finish() takes this activity off the stack and
     * overridePendingTransition(0, 0) turns off the switch animation.
     */
    private <T> void startActivity(Class<T> c) {
        if (!this.getClass().equals(c)) {
            finish();
            Intent intent = new Intent(this, c);
            startActivity(intent);
            overridePendingTransition(0, 0);
        }
    }

}
