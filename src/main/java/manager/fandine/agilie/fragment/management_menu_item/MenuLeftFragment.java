/*
 * Builds a side menu whose rows are fixed MenuItemType entries plus one row per dish category, and
 * forwards row clicks to the host activity through OnFragmentInteractionListener. The activity is
 * bound as listener in onAttach and released in onDetach. Categories are kept in
 * mArrayListDishCategories, which is written to the state bundle and read back in
 * onViewStateRestored, where the adapter's rows are rebuilt. The adapter turns a category list
 * into LeftMenuItem rows, and onItemClick dispatches on the clicked row's type.
 */
package manager.fandine.agilie.fragment.management_menu_item;

import velbeto.fandine.basis.model.menu.DishCategory;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import manager.fandine.agilie.FanDineApplication;
import manager.fandine.agilie.activity.R;
import manager.fandine.agilie.fragment.BaseFragment;

public class MenuLeftFragment extends BaseFragment implements AdapterView.OnItemClickListener {

    //********************************************************************************************
    //region Constants
    //********************************************************************************************

    private static final String KEY_SAVE_STATE_DISH_CATEGORIES = "key_save_state_dish_categories";


    //********************************************************************************************
    //endregion


    //********************************************************************************************
    //region Fields
    //********************************************************************************************

    private OnFragmentInteractionListener mListener;

    private ListView mListViewMenuItems;
    private ArrayList<DishCategory> mArrayListDishCategories;

    private ItemMenuAdapter mAdapterMenu;

    //********************************************************************************************
    //endregion


    //********************************************************************************************
    //region Constructors
    //********************************************************************************************

    public MenuLeftFragment() {
    }

    /**
     * The bundle is empty; the fragment takes no arguments.
     */
    public static MenuLeftFragment newInstance() {
        MenuLeftFragment fragment = new MenuLeftFragment();

        Bundle args = new Bundle();

        fragment.setArguments(args);
        return fragment;
    }

    //********************************************************************************************
    //endregion

    //********************************************************************************************
    //region Lifecycle methods
    //********************************************************************************************

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {

        }

        // Created here, before onViewStateRestored appends the restored categories to it and
        // onSaveInstanceState writes it out.
        mArrayListDishCategories = new ArrayList<>();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        return inflater.inflate(R.layout.fragment_menu, container, false);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // Fails fast with a readable message when the host activity does not implement the
        // callback interface.
        try {
            mListener = (OnFragmentInteractionListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mListViewMenuItems = (ListView) getView().findViewById(R.id.list_menu_items);

        mAdapterMenu = new ItemMenuAdapter();
        // The adapter starts with the fixed entries. Categories come only from saved state.
        mAdapterMenu.setDishCategories(new ArrayList<DishCategory>());
        mListViewMenuItems.setAdapter(mAdapterMenu);

        mListViewMenuItems.setOnItemClickListener(this);

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {

        // The ArrayList is Serializable only if each DishCategory in it is too.
        outState.putSerializable(KEY_SAVE_STATE_DISH_CATEGORIES, mArrayListDishCategories);
        super.onSaveInstanceState(outState);

    }

    /**
     * Runs after onViewCreated, so mAdapterMenu already exists when it is used here.
     */
    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        if (savedInstanceState != null){
            if (savedInstanceState.containsKey(KEY_SAVE_STATE_DISH_CATEGORIES)){
                ArrayList<DishCategory> restoredDishCategories =
                        (ArrayList) savedInstanceState.getSerializable(KEY_SAVE_STATE_DISH_CATEGORIES);

                mArrayListDishCategories.addAll(restoredDishCategories);
                // The adapter keeps its own list of rows, separate from the category list.
                mAdapterMenu.setDishCategories(mArrayListDishCategories);
            }
        }
        super.onViewStateRestored(savedInstanceState);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Drops the reference to the activity once the fragment is detached.
        mListener = null;
    }

    //********************************************************************************************
    //endregion


    //********************************************************************************************
    //region OnItemClick
    //********************************************************************************************

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        LeftMenuItem item = mAdapterMenu.getItem(i);
        // Only three types have a case; clicks on the other fixed rows, such as ALL_ITEMS or
        // NEW_CATALOGUE, do nothing.
        switch (item.getType()) {
            case ADD_NEW:
                mListener.onAddNewSelected();
                break;
            case TIME_INTERVALS:
                mListener.onTimeIntervalsSelected();
                break;
            case DYNAMIC_ITEM:
                // Dynamic rows are created only from DishCategory objects in setDishCategories, so
                // this cast holds for them.
                mListener.onDishCategorySelected((DishCategory) item.getTag());
                break;
        }
    }

    //********************************************************************************************
    //endregion


    //********************************************************************************************
    //region Callback for communication
    //********************************************************************************************

    public interface OnFragmentInteractionListener {

        void onDishCategorySelected(DishCategory dishCategory);

        void onAddNewSelected();

        void onTimeIntervalsSelected();

    }

    //********************************************************************************************
    //endregion


    //********************************************************************************************
    //region Inner class: ItemMenuAdapter
    //********************************************************************************************

    private class ItemMenuAdapter extends BaseAdapter {

        /**
         * The rows are the fixed MenuItemType entries, with the dish categories before
         * NEW_CATALOGUE. getCount comes only from this list.
         */
        private ArrayList<LeftMenuItem> mArrayListMenuItems = new ArrayList<>();

        /**
         * Example with categories A and B, walking the enum in declaration order: ADD_NEW,
         * ALL_ITEMS, UNCATEGORIZED, A, B, NEW_CATALOGUE, ALLERGY_SETTINGS, TIME_INTERVALS,
         * SALES_TYPES, DISCOUNTS_OVERVIEW, giving 10 rows. With an empty list the result is the 8
         * fixed rows.
         */
        private void setDishCategories(List<DishCategory> dishCategories) {

            // Clearing first makes each call a full rebuild, so repeated calls do not stack rows.
            mArrayListMenuItems.clear();
            for (MenuItemType type : MenuItemType.values()) {
                if (type == MenuItemType.NEW_CATALOGUE) {
                    for (DishCategory dishCategory : dishCategories) {
                        mArrayListMenuItems.add(new LeftMenuItem(dishCategory));
                    }
                }
                // Only types with a string resource become fixed rows; DYNAMIC_ITEM and
                // SECTION_DIVIDER have 0 and are skipped.
                if (type.getStringResId() != 0) {
                    mArrayListMenuItems.add(new LeftMenuItem(type));
                }
            }
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return mArrayListMenuItems.size();
        }

        @Override
        public LeftMenuItem getItem(int i) {
            return mArrayListMenuItems.get(i);
        }

        @Override
        public long getItemId(int i) {
            // All rows report id 0; clicks are resolved by position through getItem.
            return 0;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {

            ViewHolder viewHolder;

            if (view == null) {
                view = FanDineApplication.getInflatedView(R.layout.cell_menu_item);
                viewHolder = new ViewHolder();
                viewHolder.imageViewIcon = (ImageView) view.findViewById(R.id.cell_imageview_icon);
                viewHolder.textViewTitle = (TextView) view.findViewById(R.id.cell_textview_title);

                view.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) view.getTag();
            }

            LeftMenuItem item = getItem(i);

            // Rows with a tag are category rows and show the category name; fixed rows show their
            // type's string resource.
            viewHolder.textViewTitle.setText(item.getTag() != null
                    ? ((DishCategory) item.getTag()).getName() : getString(item.getType().getStringResId()));
            // An icon id of 0, as ALLERGY_SETTINGS has, leaves the icon view with no drawable.
            viewHolder.imageViewIcon.setImageResource(item.getType().getIconResId());

            return view;
        }

        private class ViewHolder {
            TextView textViewTitle;
            ImageView imageViewIcon;
        }
    }

    //********************************************************************************************
    //endregion


    //********************************************************************************************
    //region Inner class: LeftMenuItem
    //********************************************************************************************

    private class LeftMenuItem {

        private MenuItemType type;

        private LeftMenuItem(MenuItemType type) {
            this.type = type;
        }

        /**
         * Null for fixed rows; getView relies on this to choose between the category name and the
         * type's string.
         */
        private Object tag;

        private LeftMenuItem(Object tag) {
            this.type = MenuItemType.DYNAMIC_ITEM;
            this.tag = tag;
        }

        public MenuItemType getType() {
            return type;
        }

        public Object getTag() {
            return tag;
        }
    }

    //********************************************************************************************
    //endregion


    //********************************************************************************************
    //region Enum: MenuItemType
    //********************************************************************************************

    private enum MenuItemType {
        /**
         * Declaration order is the row order the adapter builds, with categories inserted just
         * before NEW_CATALOGUE.
         */
        ADD_NEW(R.string.menu_new_menu_item, R.drawable.icon_blue_circled_plus),
        ALL_ITEMS(R.string.menu_all_items, R.drawable.icon_all_blue),
        UNCATEGORIZED(R.string.menu_uncategorized, R.drawable.icon_sidemenu_catalogue),
        NEW_CATALOGUE(R.string.menu_new_catalogue, R.drawable.icon_sidemenu_catalogue),
        ALLERGY_SETTINGS(R.string.menu_allergy_settings, 0),
        TIME_INTERVALS(R.string.menu_time_intervals, R.drawable.icon_time_blue),
        SALES_TYPES(R.string.menu_sales_types, R.drawable.icon_sales_types_blue),
        DISCOUNTS_OVERVIEW(R.string.menu_discounts_overview, R.drawable.icon_discounts_blue),
        /**
         * Has an icon but string id 0, so it is used only for category rows and never added as a
         * fixed row.
         */
        DYNAMIC_ITEM(R.drawable.icon_sidemenu_catalogue),
        /**
         * Both resource ids stay 0, so setDishCategories never adds this type.
         */
        SECTION_DIVIDER;

        private int stringResId;
        private int iconResId;

        MenuItemType() {
        }

        MenuItemType(int iconResId) {
            this.iconResId = iconResId;
        }

        MenuItemType(int stringResId, int iconResId) {
            this.stringResId = stringResId;
            this.iconResId = iconResId;
        }

        public int getStringResId() {
            return stringResId;
        }

        public int getIconResId() {
            return iconResId;
        }
    }

    //********************************************************************************************
    //endregion
}
