/*
 * Shows and edits a restaurant's staff, either employees or owners, as a grid. A spinner in the
 * options menu calls requestStaff, which stores the user type and fetches the list. The shared
 * receiver then rebuilds the parallel staffs and gridArray lists and a new adapter. Tapping a cell
 * records the selected staff member and enables the minus button, which deletes that member; plus
 * opens a dialog that adds one. After either request succeeds, runnableRequestStaff fetches again
 * with the stored type. Most of this state is static, and receiver stays null until onViewCreated
 * runs, so a fetch made before then has no callback.
 */
package manager.fandine.agilie.activity.staff;

import velbeto.fandine.basis.model.restaurant.Restaurant;
import velbeto.fandine.basis.model.restaurant.Staff;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.MenuItemCompat;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.Spinner;
import android.widget.Toast;

import com.android.volley.VolleyError;

import java.util.ArrayList;
import java.util.List;

import manager.fandine.agilie.DataMonitor;
import manager.fandine.agilie.activity.R;
import manager.fandine.agilie.fragment.BaseFragment;
import manager.fandine.agilie.network.ResponseReceiver;
import manager.fandine.agilie.network.WebService;

import org.json.JSONException;
import org.json.JSONObject;

public class StaffListFragment extends BaseFragment {

  private View mSelectedView = null;
  private Button plus;
  private static boolean isCheckedStaffList;
  /**
   * Kept index-aligned with gridArray, so grid position i is staffs.get(i).
   */
  private static List<Staff> staffs = new ArrayList<>();
  private static Button minus;
  /**
   * Staff member picked by the last tap; reset to null whenever the list is reloaded.
   */
  private static Staff CurrentStaff = null;
  private static ResponseReceiver<List<Staff>> receiver = null;

  private static final String EMPLOYEE = "EMPLOYEE";
  private static final String OWNER = "OWNER";
  /**
   * Sent with every staff request, and chooses the toast strings; any value other than EMPLOYEE
   * picks the owner messages.
   */
  public static String UserType = EMPLOYEE;

  public static boolean isIsCheckedStaffList() {
    // The answer comes from the static list's size, not from the stored flag.
    return staffs.size() > 0;
  }

  public static void setIsCheckedStaffList(boolean isCheckedStaffList) {
    StaffListFragment.isCheckedStaffList = isCheckedStaffList;
  }

  @Nullable
  @Override public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    return inflater.inflate(R.layout.fragment_staff_list, container, false);
  }

  @Override public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    plus = (Button) getView().findViewById(R.id.plus);
    plus.setOnClickListener(new View.OnClickListener() {

      @Override public void onClick(View view) {
        AddStaff();
      }
    });
    minus = (Button) getView().findViewById(R.id.minus);
    // Starts disabled because deleting needs CurrentStaff, which is set only by a tap.
    minus.setEnabled(false);
    minus.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View view) {
        ResponseReceiver responseReceiver = new ResponseReceiver() {
          @Override public void onReceive(Object response) {
            int id = R.string.remove_employee_successfully;
            if (UserType.compareTo(EMPLOYEE) != 0) {
              id = R.string.remove_owner_successfully;
            }
            Toast.makeText(myActivityContext,id,Toast.LENGTH_LONG).show();
            // Refetching rebuilds the grid, which also clears the selection and disables minus
            // again.
            runnableRequestStaff.run();
          }

          @Override public void onErrorResponse(VolleyError error) {
            super.onErrorResponse(error);

            int id = R.string.remove_employee_failed;
            if (UserType.compareTo(EMPLOYEE) != 0) {
              id = R.string.remove_owner_failed;
            }
            Toast.makeText(myActivityContext,id,Toast.LENGTH_LONG).show();
          }
        };
        Restaurant r = DataMonitor.getInstance().CurrentRestaurant;
        WebService.getInstance().deleteStaff(r.getRestaurantId(), CurrentStaff.get_id(), UserType,null,responseReceiver);
      }
    });

    gridView = (GridView) getView().findViewById(R.id.gridViewStaff);
    gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {

        if (!minus.isEnabled()) {
          minus.setEnabled(true);
        }

        if (mSelectedView != null) {
          mSelectedView.setBackgroundResource(R.drawable.rectangle);
        }
        view.setBackgroundColor(Color.BLUE);
        mSelectedView = view;
        // The adapter reads this tag to keep the tapped cell blue when cells are redrawn.
        adapterView.setTag(position);
        // Valid only while staffs and the adapter's list share the same order.
        CurrentStaff = staffs.get(position);
      }
    });

    receiver = new ResponseReceiver<List<Staff>>() {
      @Override public void onReceive(List<Staff> response) {
        // Both lists are cleared and rebuilt in the same order, so grid position i is always
        // staffs.get(i). The selection goes with the old list, until the next tap.
        staffs.clear();
        gridArray.clear();
        CurrentStaff = null;
        minus.setEnabled(false);
        // With a null tag the adapter applies no highlight.
        gridView.setTag(null);
        // Example: a response with 3 staff gives grid positions 0 to 2, each mapped to the same
        // index in staffs.
        for (int i = 0; i < response.size(); i++) {
          Staff staff = response.get(i);

          String image = staff.getAvatarPath();
          String dispName = staff.getDispName();
          String firstName = staff.getFirstName();
          String lastName = staff.getLastName();
          String mobile = staff.getMobile();
          String roles = staff.getRolesJson();

          gridArray.add(new StaffItem(image, dispName, firstName, lastName, mobile, roles));
          staffs.add(staff);
        }
        customGridAdapter = new StaffGridViewAdapter(myActivityContext, R.layout.staff_row_grid, gridArray);
        gridView.setAdapter(customGridAdapter);
        WebService.getInstance().hideProgressDialog();
      }

      @Override public void onErrorResponse(VolleyError error) {
        super.onErrorResponse(error);
        // The progress dialog is closed on failure too.
        WebService.getInstance().hideProgressDialog();
      }
    };
  }

  private void AddStaff() {

    final Dialog d = new Dialog(myActivityContext);
    d.requestWindowFeature(Window.FEATURE_NO_TITLE);
    d.setContentView(R.layout.dialog_add_staff);
    Button b1 = (Button) d.findViewById(R.id.button1);
    Button b2 = (Button) d.findViewById(R.id.button2);

    final EditText editTextDispName = (EditText) d.findViewById(R.id.edittext_disp_name);
    final EditText editTextFirstName = (EditText) d.findViewById(R.id.edittext_first_name);
    final EditText editTextLastName = (EditText) d.findViewById(R.id.edittext_last_name);
    final EditText editTextUsertype = (EditText) d.findViewById(R.id.edittext_user_type);
    // Prefilled with the current type; the user may edit the field, but toasts still follow the
    // stored UserType.
    editTextUsertype.setText(UserType);
    final EditText editTextMobile = (EditText) d.findViewById(R.id.edittext_mobile);

    b1.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        // Closed before the request, so a failure is shown only through the toast.
        d.dismiss();

        String dispName = editTextDispName.getText().toString();
        String firstName = editTextFirstName.getText().toString();
        String lastName = editTextLastName.getText().toString();
        String userType = editTextUsertype.getText().toString();
        String mobile = editTextMobile.getText().toString();

        JSONObject params = new JSONObject();
        try {
          params.put("dispName", dispName);
          params.put("firstName", firstName);
          params.put("lastName", lastName);
          params.put("userType", userType);
          params.put("mobile", mobile);
        } catch (JSONException e) {
          e.printStackTrace();
        }

        Restaurant r = DataMonitor.getInstance().CurrentRestaurant;
        WebService.getInstance().addStaff(r.getRestaurantId(), params, new ResponseReceiver() {
          @Override public void onReceive(Object response) {

            int id = R.string.add_employee_successfully;
            if (UserType.compareTo(EMPLOYEE) != 0) {
              id = R.string.add_owner_successfully;
            }
            Toast.makeText(myActivityContext,id,Toast.LENGTH_LONG).show();
            runnableRequestStaff.run();
          }

          @Override public void onErrorResponse(VolleyError error) {
            super.onErrorResponse(error);

            // A null error shows no toast.
            if (error != null) {
              int id = R.string.add_employee_failed;
              if (UserType.compareTo(EMPLOYEE) != 0) {
                id = R.string.add_owner_failed;
              }
              Toast.makeText(myActivityContext,id,Toast.LENGTH_LONG).show();

            }
          }
        });

      }
    });
    b2.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        d.dismiss();
      }
    });

    d.show();
  }

  GridView gridView;
  StaffGridViewAdapter customGridAdapter;
  ArrayList<StaffItem> gridArray = new ArrayList<>();

  /**
   * Stores the type before fetching, so later refreshes and messages use it.
   */
  public static void requestStaff(String userType) {
    UserType = userType;
    WebService.getInstance().requestStaff(DataMonitor.getInstance().CurrentRestaurant.getRestaurantId(), receiver,userType);
  }

  final Runnable runnableRequestStaff = new Runnable() {
    @Override public void run() {

      // Uses the type last stored by requestStaff, so refreshes stay on the list being shown.
      WebService.getInstance().requestStaff(DataMonitor.getInstance().CurrentRestaurant.getRestaurantId(), receiver,UserType);
    }
  };

  public void show() {
  }

  public static StaffListFragment newInstance() {
    return new StaffListFragment();
  }

  /**
   * Static, so it uses the shared activity context. Spinner index 0 loads employees and 1 loads
   * owners; other indexes do nothing. With hiddenButtons set, the previous and next wizard items
   * are hidden.
   */
  public static void createOptionMenuForMenu(Menu menu, boolean hiddenButtons) {
    myActivityContext.getMenuInflater().inflate(R.menu.menu_wizard_staff, menu);
    final MenuItem itemSpinner = menu.findItem(R.id.spinnerStaffList);
    final Spinner spinner;
    final MenuItem menuItemPrevious = menu.findItem(R.id.wizard_previous);
    final MenuItem menuItemNext = menu.findItem(R.id.wizard_next);

    if (hiddenButtons) {
      menuItemPrevious.setVisible(false);
      menuItemNext.setVisible(false);
    }

    spinner = (Spinner) MenuItemCompat.getActionView(itemSpinner);
    spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

        if (i == 0) {
          requestStaff(EMPLOYEE);
        } else if (i == 1) {
          requestStaff(OWNER);
        }
      }

      @Override public void onNothingSelected(AdapterView<?> adapterView) {

      }
    });
    spinner.setSelection(0);
  }
}
