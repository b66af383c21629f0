/*
 * Inflates the fragment_components_list layout as this fragment's whole view, attached to no
 * container, and has no other state or behavior.
 */
package manager.fandine.agilie.fragment.management_menu_item.components;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import manager.fandine.agilie.activity.R;

public class ComponentsListFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_components_list, container, false);
    }
}
