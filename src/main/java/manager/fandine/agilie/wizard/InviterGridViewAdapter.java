/*
 * Inflates layoutResourceId once per row and caches its text and image views in a RecordHolder
 * kept as the row's tag, so recycled rows skip findViewById. Images load through WebService's
 * shared ImageLoader. The context must be an Activity because its inflater is taken by cast. The
 * grid parent's tag marks which row is drawn highlighted.
 */
package manager.fandine.agilie.wizard;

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
 * Adapter for the inviter grid: avatar and name of each inviter.
 */
public class InviterGridViewAdapter extends ArrayAdapter<InviterItem> {
    Context context;
    int layoutResourceId;
    /**
     * Holds the same list reference that was passed to super, so getView reads the list the
     * adapter was built with.
     */
    ArrayList<InviterItem> data = new ArrayList<InviterItem>();

    public InviterGridViewAdapter(Context context, int layoutResourceId, ArrayList<InviterItem> data) {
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

            holder.txtTitle = (TextView) row.findViewById(R.id.item_text);
            holder.imageItem = (NetworkImageView) row.findViewById(R.id.item_image);
            row.setTag(holder);
        } else {
            holder = (RecordHolder) row.getTag();
        }

        InviterItem item = data.get(position);
        holder.txtTitle.setText(item.getTitle());
        holder.imageItem.setImageUrl(item.getImage(), WebService.getInstance().getImageLoader());

        // The grid's tag holds the tapped position (InviterListFragment sets it); recycled rows get
        // the highlight set again.
        Object tag = parent.getTag();
        // With no tag set, backgrounds are left untouched, so a recycled row keeps whatever
        // background it last had. The tag must be an Integer or the cast fails.
        if (tag != null) {
            if (((Integer) tag).intValue() == position)
                row.setBackgroundColor(Color.BLUE);
            else
                row.setBackgroundResource(R.drawable.rectangle);
        }
        return row;
    }

    static class RecordHolder {
        TextView txtTitle;
        NetworkImageView imageItem;
    }
}
