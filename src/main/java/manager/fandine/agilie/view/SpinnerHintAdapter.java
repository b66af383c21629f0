/*
 * ArrayAdapter inflates view_spinner and fills its title, then bind overwrites that text for both
 * the closed spinner and the drop-down rows. Each item's display text is always set as the hint.
 * It is set as the text only for items that are not the none-selected item, so that item appears
 * as a greyed hint.
 */
package manager.fandine.agilie.view;

import velbeto.fandine.basis.model.common.BaseItem;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

import manager.fandine.agilie.activity.R;
import manager.fandine.agilie.models.ComponentModel;

/**
 * Spinner adapter whose "none selected" item (isNoneSelectedItem) shows as a hint. Components show
 * their title, other items their name.
 */
public class SpinnerHintAdapter<T extends BaseItem> extends ArrayAdapter<T> {

    public SpinnerHintAdapter(Context context, List<T> objects) {
        super(context, R.layout.view_spinner, R.id.view_spinner_title, objects);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return bind(position, super.getView(position, convertView, parent));
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return bind(position, super.getDropDownView(position, convertView, parent));
    }

    private View bind(int position, View view) {
        T item = getItem(position);
        // ComponentModel is the one type shown by title; a Choice, for instance, displays getName
        // from BaseItem.
        String text = item instanceof ComponentModel ? ((ComponentModel) item).getTitle() : item.getName();
        TextView textView = (TextView) view.findViewById(R.id.view_spinner_title);
        // A hint shows only while the text is empty.
        textView.setHint(text);
        textView.setText(item.isNoneSelectedItem() ? null : text);
        return view;
    }
}
