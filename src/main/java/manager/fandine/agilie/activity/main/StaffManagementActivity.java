package manager.fandine.agilie.activity.main;

import android.os.Bundle;
import android.view.Menu;

import manager.fandine.agilie.activity.R;
import manager.fandine.agilie.activity.staff.StaffListFragment;

/**
 * Staff management screen: the current restaurant's staff list, with the staff type spinner and
 * the items that switch to the other management screens.
 */
public class StaffManagementActivity extends BaseManagementActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_management_staff);

        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.content_frame, StaffListFragment.newInstance())
                    .commit();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        StaffListFragment.createOptionMenuForMenu(menu, true);
        getMenuInflater().inflate(R.menu.menu_activity_management_staff, menu);
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        setTitle(R.string.menu_staff_management);
    }

}
