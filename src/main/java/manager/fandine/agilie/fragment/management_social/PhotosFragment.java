/*
 * Shows a grid of dish photos for the current restaurant and opens GalleryActivity for the tapped
 * item. The fragment owns one list, mArrayListMeals, which both the adapter and the click listener
 * index by grid position. When there is no saved state, requestMeals fills the list from
 * WebService; after recreation, onViewStateRestored refills it from the saved Bundle instead. The
 * adapter binds each cell through a ViewHolder and loads images with Volley's ImageLoader.
 */
package manager.fandine.agilie.fragment.management_social;

import velbeto.fandine.basis.model.MealInterface;
import velbeto.fandine.basis.model.menu.Dish;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.TextView;

import com.android.volley.toolbox.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import manager.fandine.agilie.DataMonitor;
import manager.fandine.agilie.FanDineApplication;
import manager.fandine.agilie.activity.GalleryActivity;
import manager.fandine.agilie.activity.R;
import manager.fandine.agilie.fragment.BaseFragment;
import manager.fandine.agilie.fragment.management_social.filter.FilterPeriod;
import manager.fandine.agilie.fragment.management_social.filter.Filterable;
import manager.fandine.agilie.network.ResponseReceiver;
import manager.fandine.agilie.network.WebService;
import manager.fandine.agilie.view.SquareNetworkImageView;

public class PhotosFragment extends BaseFragment implements Filterable {

    private GridView mGridViewPhotos;
    private PhotosAdapter mAdapterPhotos;

    /**
     * onViewCreated picks one of these by orientation: 4 columns in portrait, 5 in landscape.
     */
    private static final int GRID_COLUMNS_COUNT_PORT = 4;
    private static final int GRID_COLUMNS_COUNT_LAND = 5;

    /**
     * Backing list for the grid; position i in the grid is index i here.
     */
    private ArrayList<MealInterface> mArrayListMeals;

    private static final String KEY_SAVE_STATE_MEALS = "key_save_state_meals";

    public static PhotosFragment newInstance() {
        PhotosFragment fragment = new PhotosFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    public PhotosFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
        }

        // Both objects are created here, before onViewCreated binds the adapter, so the adapter
        // reads a non-null list from its first getCount call.
        mArrayListMeals = new ArrayList<>();
        mAdapterPhotos = new PhotosAdapter();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_photos, container, false);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mGridViewPhotos = (GridView) getView().findViewById(R.id.fragment_photos_gridview);
        mGridViewPhotos.setAdapter(mAdapterPhotos);
        // Landscape gets 5 columns; any other orientation gets 4.
        mGridViewPhotos.setNumColumns(getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE ?
                GRID_COLUMNS_COUNT_LAND :
                GRID_COLUMNS_COUNT_PORT);
        mGridViewPhotos.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

                // Uses the same list and position the adapter displays, and hands the meal to
                // GalleryActivity under the "extras_meal" extra.
                MealInterface meal = mArrayListMeals.get(i);
                Intent intent = new Intent(getActivity(), GalleryActivity.class);
                intent.putExtra("extras_meal", meal);
                getActivity().startActivity(intent);
            }
        });
        // Only a start without saved state fetches from the network. On recreation, the list comes
        // from onViewStateRestored.
        if (savedInstanceState == null) {
            requestMeals();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Stores the list as a Serializable, so restoring it relies on each element being
        // serializable.
        outState.putSerializable(KEY_SAVE_STATE_MEALS, mArrayListMeals);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        // Restored meals are appended to the list, which was created empty in onCreate.
        if (savedInstanceState != null && savedInstanceState.containsKey(KEY_SAVE_STATE_MEALS)) {
            ArrayList<MealInterface> restoredMeals = (ArrayList<MealInterface>) savedInstanceState.getSerializable(KEY_SAVE_STATE_MEALS);
            mArrayListMeals.addAll(restoredMeals);
        }
        super.onViewStateRestored(savedInstanceState);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onDateFilterChanged(FilterPeriod filter) {

    }

    private class PhotosAdapter extends BaseAdapter {

        private ImageLoader mImageLoader;

        /**
         * The image loader is fetched once from the WebService singleton and shared by every cell.
         */
        private PhotosAdapter() {
            super();
            mImageLoader = WebService.getInstance().getImageLoader();
        }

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
            return 0;
        }

        /**
         * Reuses a recycled cell and reads its ViewHolder from the tag, inflating cell_grid_photo
         * only when view is null. It then binds the meal's image URL and title; the user name is
         * the literal "Jane D".
         */
        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            ViewHolder holder;
            if (view == null) {
                view = FanDineApplication.getInflatedView(R.layout.cell_grid_photo);
                holder = new ViewHolder();
                holder.imageViewPhoto = (SquareNetworkImageView) view.findViewById(R.id.cell_grid_network_imageview_photo);
                holder.textViewUserName = (TextView) view.findViewById(R.id.cell_grid_meal_user_name);
                holder.textViewMealTitle = (TextView) view.findViewById(R.id.cell_grid_meal_title);
                view.setTag(holder);
            } else {
                holder = (ViewHolder) view.getTag();
            }

            MealInterface meal = getItem(i);

            holder.imageViewPhoto.setImageUrl(meal.getImageUrl(), mImageLoader);
            holder.textViewMealTitle.setText(meal.getTitle());
            holder.textViewUserName.setText("Jane D");

            return view;
        }

        class ViewHolder {

            private SquareNetworkImageView imageViewPhoto;
            private TextView textViewMealTitle;
            private TextView textViewUserName;
        }
    }

    /**
     * Requests dishes for DataMonitor's CurrentRestaurant, which must be set before this runs, or
     * getRestaurantId() fails.
     */
    private void requestMeals() {
        // The response replaces the whole list.
        WebService.getInstance().requestDishesForRestaurant(DataMonitor.getInstance().CurrentRestaurant.getRestaurantId(),true, new ResponseReceiver<List<Dish>>() {
            @Override
            public void onReceive(List<Dish> response) {
                // The progress dialog is hidden before the null check, so it closes on every
                // callback. A null response leaves the list empty.
                WebService.getInstance().hideProgressDialog();
                mArrayListMeals.clear();
                if (response != null) {
                    mArrayListMeals.addAll(response);
                }
                // Tells the GridView to re-query getCount and redraw its cells from the updated
                // list.
                mAdapterPhotos.notifyDataSetChanged();
            }
        });
    }
}
