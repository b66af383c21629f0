/*
 * Spinner adapter over a list whose items may be DishCategory or Choice objects, showing the
 * category name or the choice title in both the closed spinner and its drop-down. Count, items and
 * ids come straight from the list passed in, with the position used as the id. Rows for the closed
 * view reuse a ViewHolder, while drop-down rows look up their views on every call.
 */
package manager.fandine.agilie.view;

import velbeto.fandine.basis.model.menu.DishCategory;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import java.util.List;

import manager.fandine.agilie.activity.R;
import manager.fandine.agilie.models.Choice;

public class NewChoiceSpinnerAdapter<T> extends ArrayAdapter<T> {

    /**
     * This is the list object passed to the constructor, read directly by getCount and getItem.
     */
    protected List<T> spinnerableObjects;

    public NewChoiceSpinnerAdapter(Context context, List<T> objects) {
        // The -1 resource is never used for inflation, because getView and getDropDownView inflate
        // their own layouts.
        super(context, -1, objects);
        spinnerableObjects = objects;
    }

    @Override
    public int getCount() {
        return spinnerableObjects.size();
    }

    @Override
    public T getItem(int position) {
        return spinnerableObjects.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        T currentItem = getItem(position);

        ViewHolder holder;
        // A new row caches its title view in the tag; recycled rows read it back instead of
        // searching again.
        if (convertView == null) {
            convertView = View.inflate(getContext(), R.layout.view_spinner_new_choice, null);
            holder = new ViewHolder();
            holder.textViewName = (TextView) convertView.findViewById(R.id.view_spinner_title);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Only DishCategory and Choice items set the text; items of any other type leave the title
        // as the layout or a recycled row had it.
        if (currentItem instanceof DishCategory) {
            holder.textViewName.setText(((DishCategory) currentItem).getName());
        } else if (currentItem instanceof Choice) {
            holder.textViewName.setText(((Choice) getItem(position)).getTitle());
        }

        return convertView;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        T currentItem = getItem(position);

        if (convertView == null) {
            convertView = View.inflate(getContext(), R.layout.cell_spinner_new_choice_item, null);
        }

        // Drop-down rows find their views by id on every call, since no holder is kept for this
        // layout.
        TextView textView = (TextView) convertView.findViewById(R.id.new_choice_item_title);
        CheckBox checkBox = (CheckBox) convertView.findViewById(R.id.new_choice_item_chekcbox);

        if (currentItem instanceof DishCategory) {
            textView.setText(((DishCategory) currentItem).getName());
        } else if (currentItem instanceof Choice) {
            textView.setText(((Choice) getItem(position)).getTitle());
        }

        return convertView;
    }

    private class ViewHolder {
        TextView textViewName;
    }

}
