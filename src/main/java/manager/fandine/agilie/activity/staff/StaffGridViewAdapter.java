/*
 * Builds the cells of the staff grid from StaffItems. Recycled rows keep their child views in a
 * RecordHolder tag, so only new rows are inflated. Each cell shows the display name, a combined
 * full name, the mobile number and a network image. It is highlighted when its position equals the
 * Integer stored as the parent's tag.
 */
package manager.fandine.agilie.activity.staff;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.android.volley.toolbox.NetworkImageView;

import java.util.ArrayList;

import manager.fandine.agilie.activity.R;
import manager.fandine.agilie.network.WebService;

public class StaffGridViewAdapter extends ArrayAdapter<StaffItem> {

  Context context;
  int layoutResourceId;
  /**
   * Same list object handed to super, so data.get(position) matches the items the ArrayAdapter
   * counts.
   */
  ArrayList<StaffItem> data = new ArrayList<StaffItem>();

  public StaffGridViewAdapter(Context context, int layoutResourceId, ArrayList<StaffItem> data) {
    super(context, layoutResourceId, data);
    this.layoutResourceId = layoutResourceId;
    this.context = context;
    this.data = data;
  }

  @Override public View getView(int position, View convertView, ViewGroup parent) {
    View row = convertView;
    RecordHolder holder = null;

    if (row == null) {
      // The context must be an Activity, since the cast is needed to get its inflater.
      LayoutInflater inflater = ((Activity) context).getLayoutInflater();

      row = inflater.inflate(layoutResourceId, parent, false);
      holder = new RecordHolder();

      holder.dispName = (TextView) row.findViewById(R.id.dispName);
      holder.firstName = (TextView) row.findViewById(R.id.firstName);
      holder.lastName = (TextView) row.findViewById(R.id.lastName);
      holder.mobile = (TextView) row.findViewById(R.id.mobile);
      holder.imageItem = (NetworkImageView) row.findViewById(R.id.item_image);

      // Stores the holder so recycled rows skip findViewById.
      row.setTag(holder);
    } else {
      holder = (RecordHolder) row.getTag();
    }

    StaffItem item = data.get(position);
    String s;


    s = item.getDispName();
		// Empty text is set explicitly so a recycled row never keeps the previous item's value.
		if (s != null && !s.isEmpty()) {
			holder.dispName.setText(s);
		} else {
			holder.dispName.setText("");
		}

    String firstName = item.getFirstName();
    String lastName = item.getLastName();
    // Both parts go into the lastName view, and the firstName view is hidden. For example, "Ann"
    // and "Lee" show as "Ann Lee"; a missing part shows as nothing.
    String name = (firstName == null ? "" : firstName) + " " + (lastName == null ? "" : lastName);
    holder.firstName.setVisibility(View.GONE);
    holder.lastName.setText(name);


		s = item.getMobile();
		if (s != null && !s.isEmpty()) {
			holder.mobile.setText(s);
		} else {
			holder.mobile.setText("");
		}

    s = item.getImage();
		// A missing image falls back to a fixed default URL; both paths load through the shared
		// ImageLoader.
		if (s != null && !s.isEmpty()) {
			holder.imageItem.setImageUrl(s, WebService.getInstance().getImageLoader());
		} else {
      s = "http://static.example/staff.png";
			holder.imageItem.setImageUrl(s, WebService.getInstance().getImageLoader());

		}

		// The list fragment sets this tag to the tapped position. Example: tag 2 makes row 2 blue
		// and every other row the rectangle drawable. A null tag leaves the row background as it
		// was.
		Object selectedTag = parent.getTag();
		if (selectedTag != null) {
			// Unboxes the tag, so it must be an Integer.
			final int currentSelectedIndex = (int) selectedTag;
			if (currentSelectedIndex == position) {
				row.setBackgroundColor(Color.BLUE);
			} else {
				row.setBackgroundResource(R.drawable.rectangle);
			}
		}

    return row;
  }

  static class RecordHolder {
    TextView dispName;
    TextView firstName;
    TextView lastName;
    TextView mobile;
    NetworkImageView imageItem;
  }
}
