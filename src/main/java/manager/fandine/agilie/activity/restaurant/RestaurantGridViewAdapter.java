/*
 * Turns RestaurantItem entries into grid cells, recycling rows with a view holder kept in each
 * row's tag. Each cell shows the title, the formatted address or a placeholder, and a status
 * coloured white when it matches the go_live text and red otherwise. The item's image loads
 * through WebService's image loader. The selected cell is highlighted from the position that
 * RestaurantListFragment stores in the grid's tag, so the highlight follows the data when rows are
 * recycled.
 */
package manager.fandine.agilie.activity.restaurant;

import velbeto.fandine.basis.model.common.Address;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;

import manager.fandine.agilie.activity.R;
import manager.fandine.agilie.network.WebService;
import manager.fandine.agilie.view.ProgressNetworkImageView;

public class RestaurantGridViewAdapter extends ArrayAdapter<RestaurantItem> {
    Context context;
    int layoutResourceId;
    ArrayList<RestaurantItem> data = new ArrayList<RestaurantItem>();

    public RestaurantGridViewAdapter(Context context, int layoutResourceId, ArrayList<RestaurantItem> data) {
        super(context, layoutResourceId, data);
        this.layoutResourceId = layoutResourceId;
        this.context = context;
        this.data = data;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView;
        RecordHolder holder = null;

        if (row == null) {
            // The context must be an Activity, since its layout inflater is taken through a cast.
            LayoutInflater inflater = ((Activity) context).getLayoutInflater();
            row = inflater.inflate(layoutResourceId, parent, false);
            holder = new RecordHolder();

            holder.txtTitle = (TextView) row.findViewById(R.id.item_text);
            holder.txtAddress = (TextView) row.findViewById(R.id.item_address);
            holder.txtStatus = (TextView) row.findViewById(R.id.item_status);
            holder.imageItem = (ProgressNetworkImageView) row.findViewById(R.id.item_image);
            // Storing the holder lets recycled rows skip the four findViewById lookups.
            row.setTag(holder);
        } else {
            holder = (RecordHolder) row.getTag();
        }

        RestaurantItem item = data.get(position);
        holder.txtTitle.setText(item.getTitle());
        Address address = item.getAddress();
        if(address!=null) {
            holder.txtAddress.setText(address.getFullFormattedAddress());
        }else {
            holder.txtAddress.setText(R.string.no_address_yet);
        }
        String status = item.getStatus();
        if(status!=null) {
            holder.txtStatus.setText(status);
            String goLiveText = getContext().getString(R.string.go_live);
            // The comparison ignores case: a status equal to the go_live string turns white, while
            // anything else, such as the go_offline text set by the list fragment, turns red.
            if(status.compareToIgnoreCase(goLiveText)!=0)
                holder.txtStatus.setTextColor(context.getResources().getColor(R.color.status_red));
            else
                holder.txtStatus.setTextColor(context.getResources().getColor(R.color.status_white));
        }else {
            holder.txtStatus.setText(R.string.no_status_yet);
        }

        String image = item.getImage();
        if(image != null && !image.isEmpty()) {
            holder.imageItem.setImageUrl(image, WebService.getInstance().getImageLoader());
        }else {
            // A null or empty image is replaced by the fixed string "png" before going to the
            // loader.
            holder.imageItem.setImageUrl("png", WebService.getInstance().getImageLoader());
        }

        // The parent's tag holds the position of the selected item
        Object tag = parent.getTag();
        if(tag != null) {
            // With tag 2, the cell at position 2 turns blue and every other drawn cell gets the
            // rectangle background.
            if (((Integer) tag).intValue() == position)
                row.setBackgroundColor(Color.BLUE);
            else
                row.setBackgroundResource(R.drawable.rectangle);
        }
        return row;
    }

    static class RecordHolder {
        TextView txtTitle;
        TextView txtAddress;
        TextView txtStatus;
        ProgressNetworkImageView imageItem;
    }
}
