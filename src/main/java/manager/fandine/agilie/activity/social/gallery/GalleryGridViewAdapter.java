package manager.fandine.agilie.activity.social.gallery;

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

/**
 * Adapter for the guests' photo grid: the photo, the guest's name and the menu item.
 */
public class GalleryGridViewAdapter extends ArrayAdapter<GalleryItem> {
    Context context;
    int layoutResourceId;
    ArrayList<GalleryItem> data = new ArrayList<GalleryItem>();
    /**
     * Position of the highlighted cell; -1 until one is chosen.
     */
    public int currentIndex = -1;

    public GalleryGridViewAdapter(Context context, int layoutResourceId, ArrayList<GalleryItem> data) {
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
            LayoutInflater inflater = ((Activity) context).getLayoutInflater();
            row = inflater.inflate(layoutResourceId, parent, false);
            holder = new RecordHolder();

            holder.imageItem = (NetworkImageView) row.findViewById(R.id.item_image);
            holder.dispName = (TextView) row.findViewById(R.id.dispName);
            holder.menuName = (TextView) row.findViewById(R.id.menuName);
            row.setTag(holder);
        } else {
            holder = (RecordHolder) row.getTag();
        }

        GalleryItem item = data.get(position);
        holder.imageItem.setImageUrl(item.getImage(), WebService.getInstance().getImageLoader());
        holder.dispName.setText(item.getDispName());
        holder.menuName.setText(item.getMenuName());

        // Rows are recycled, so the highlight is set on every bind.
        if (position == currentIndex)
            row.setBackgroundColor(Color.BLUE);
        else
            row.setBackgroundResource(R.drawable.rectangle);
        return row;
    }

    static class RecordHolder {
        NetworkImageView imageItem;
        TextView dispName;
        TextView menuName;
    }
}
