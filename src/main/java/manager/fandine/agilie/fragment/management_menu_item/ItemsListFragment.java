/*
 * Lists the meals of one dish category, each with a title and a network image. The category
 * travels as a Serializable argument. onViewCreated copies its meals into a list that the inner
 * adapter reads by position, and images load through the Volley ImageLoader obtained from
 * WebService. The sort spinner uses this fragment as its selection listener, but both callbacks
 * are empty, so choosing an option leaves the list unchanged.
 */
package manager.fandine.agilie.fragment.management_menu_item;

import velbeto.fandine.basis.model.MealInterface;
import velbeto.fandine.basis.model.menu.DishCategory;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.NetworkImageView;

import java.util.ArrayList;

import manager.fandine.agilie.FanDineApplication;
import manager.fandine.agilie.activity.R;
import manager.fandine.agilie.fragment.BaseFragment;
import manager.fandine.agilie.network.WebService;

public class ItemsListFragment extends BaseFragment implements AdapterView.OnItemSelectedListener {

    //********************************************************************************************
    //region Constants
    //********************************************************************************************

    private static final String KEY_PARAMS_CATEGORY = "key_params_category";

    //********************************************************************************************
    //endregion

    //********************************************************************************************
    //region Fields
    //********************************************************************************************

    private ListView    mListViewMeals;
    private Spinner     mSpinnerSort;

    /**
     * A snapshot of the category's meals taken in onViewCreated; the adapter reads only this list,
     * so later changes to the category appear only if copied in and notifyDataSetChanged is
     * called.
     */
    private ArrayList<MealInterface> mArrayListMeals;
    private MealsListAdapter mAdapterMeals;

    private DishCategory mDishCategory;

    //********************************************************************************************
    //endregion


    //********************************************************************************************
    //region Constructor
    //********************************************************************************************

    public ItemsListFragment() {

    }

    /**
     * The category is stored with putSerializable, so DishCategory and everything it holds must be
     * Serializable.
     */
    public static ItemsListFragment newInstance(DishCategory dishCategory) {

        ItemsListFragment fragment = new ItemsListFragment();
        Bundle args = new Bundle();

        args.putSerializable(KEY_PARAMS_CATEGORY, dishCategory);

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

        // Without arguments mDishCategory stays null, and onViewCreated then shows an empty list.
        if (getArguments() != null) {
            mDishCategory = (DishCategory) getArguments().getSerializable(KEY_PARAMS_CATEGORY);
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        return inflater.inflate(R.layout.fragment_menu_items, container, false);

    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mSpinnerSort = (Spinner) getView().findViewById(R.id.fragment_menu_items_spinner);
        mListViewMeals = (ListView) getView().findViewById(R.id.fragment_menu_items_listview);

        mSpinnerSort.setOnItemSelectedListener(this);

        // A new list is made on each view creation, so recreating the view does not append the
        // meals twice.
        mArrayListMeals = new ArrayList<>();
        // With no category the list stays empty, so getCount returns 0 and no rows are drawn.
        if (mDishCategory != null){
            mArrayListMeals.addAll(mDishCategory.getMeals());
        }

        mAdapterMeals = new MealsListAdapter();
        mListViewMeals.setAdapter(mAdapterMeals);

    }

    //********************************************************************************************
    //endregion


    //********************************************************************************************
    //region OnItemSelectedListener
    //********************************************************************************************

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }

    //********************************************************************************************
    //endregion

    //********************************************************************************************
    //region Inner class: MealsListAdapter
    //********************************************************************************************

    private class MealsListAdapter extends BaseAdapter{

        /**
         * Taken once, when the adapter is built in onViewCreated, and shared by every row.
         */
        private ImageLoader imageLoader = WebService.getInstance().getImageLoader();

        @Override
        public int getCount() {
            return mArrayListMeals.size();
        }

        @Override
        public MealInterface getItem(int i) {
            return mArrayListMeals.get(i);
        }

        @Override
        public long getItemId(int i) {
            // Every row reports id 0, so row ids cannot tell meals apart.
            return 0;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {

            ViewHolder viewHolder;

            // A recycled row is reused, with its holder kept in the view tag so the child lookups
            // run once per inflated cell.
            if (view == null){

                // The cell is inflated through the application helper, without the list as parent.
                view = FanDineApplication.getInflatedView(R.layout.cell_menu_item_meal);
                viewHolder = new ViewHolder();

                viewHolder.textViewTitle = (TextView) view.findViewById(R.id.cell_textview_title);
                viewHolder.imageViewPhoto = (NetworkImageView) view.findViewById(R.id.cell_imageview_photo);

                view.setTag(viewHolder);

            } else{
                viewHolder = (ViewHolder) view.getTag();
            }

            MealInterface meal = getItem(i);
            viewHolder.textViewTitle.setText(meal.getTitle());
            // NetworkImageView starts the request through the shared loader; on a recycled cell
            // the new URL replaces the old one.
            viewHolder.imageViewPhoto.setImageUrl(meal.getImageUrl(), imageLoader);

            return view;

        }

        private class ViewHolder{

            TextView textViewTitle;
            NetworkImageView imageViewPhoto;

        }

    }

    //********************************************************************************************
    //endregion

}
