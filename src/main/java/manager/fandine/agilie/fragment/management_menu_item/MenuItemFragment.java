/*
 * Only inflates fragment_menu_item and returns it unattached, so the framework adds it to the
 * container; the nested interface declares the selection callbacks for the left-hand entries.
 */
package manager.fandine.agilie.fragment.management_menu_item;

import velbeto.fandine.basis.model.menu.DishCategory;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import manager.fandine.agilie.activity.R;

/**
 * Item management screen body: MenuLeftFragment on the left, and on the right the frame that the
 * activity fills with the fragment chosen on the left.
 */
public class MenuItemFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_menu_item, container, false);
    }

    /**
     * There is one callback per kind of left-hand entry; only onDishCategorySelected carries data,
     * the chosen DishCategory.
     */
    public interface OnFragmentInteractionListener {
        void onDishCategorySelected(DishCategory dishCategory);

        void onAddNewSelected();

        void onTimeIntervalsSelected();
    }
}
