/*
 * Shows a restaurant's reviews in a list. Comments come from the DataMonitor cache, keyed by
 * restaurant id, or from the web service when nothing is cached. The menus are then loaded if
 * needed, and after that the current date filter runs and the adapter is refreshed. Subclasses
 * fill mArrayListReviewsFiltered from mArrayListReviewsTotal and then call
 * super.onCommentsReceived. onViewCreated must run initDataVariables before refreshComments.
 */
package manager.fandine.agilie.activity.social;

import velbeto.fandine.basis.model.menu.RestaurantMenuItem;
import velbeto.fandine.basis.model.social.Comment;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import manager.fandine.agilie.DataMonitor;
import manager.fandine.agilie.activity.R;
import manager.fandine.agilie.fragment.BaseFragment;
import manager.fandine.agilie.fragment.management_social.filter.FilterPeriod;
import manager.fandine.agilie.fragment.management_social.filter.Filterable;
import manager.fandine.agilie.network.ResponseReceiver;
import manager.fandine.agilie.network.WebService;
import manager.fandine.agilie.services.SocialManagerService;

public abstract class BaseReviewsFragment extends BaseFragment implements Filterable {

    protected ListView mListViewReviews;
    protected ReviewsAdapter mAdapter;
    /**
     * Every comment for the current restaurant; refreshComments clears and refills it.
     */
    protected ArrayList<Comment> mArrayListReviewsTotal;
    /**
     * The adapter is built over this list, and subclasses clear and refill it in place rather than
     * assigning a new one.
     */
    protected ArrayList<Comment> mArrayListReviewsFiltered;
    View mView;


    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.fragment_reviews, container, false);
        return mView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This order is required: refreshComments calls clear() on mArrayListReviewsTotal, which
        // is null until initDataVariables creates it.
        initDataVariables();
        refreshComments();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    /**
     * Runs from onViewCreated because it reads getView(). The null checks keep existing lists and
     * adapter on later calls rather than replacing them; the list view is the new view's.
     */
    protected void initDataVariables() {
        if (this.mArrayListReviewsTotal == null) {
            this.mArrayListReviewsTotal = new ArrayList<>();
        }
        if (this.mArrayListReviewsFiltered == null) {
            this.mArrayListReviewsFiltered = new ArrayList<>();
        }
        if (this.mAdapter == null) {
            this.mAdapter = new ReviewsAdapter(this.mArrayListReviewsFiltered, this);
        }
        this.mListViewReviews = (ListView) this.getView().findViewById(R.id.list_reviews);
        this.mListViewReviews.setAdapter(this.mAdapter);
    }

    public void refreshComments() {
        // The restaurant id is the key into MapReviews and is sent with the request on a cache
        // miss.
        final String id = DataMonitor.getInstance().CurrentRestaurant.getRestaurantId();
        List<Comment> comments = DataMonitor.getInstance().MapReviews.get(id);
        // Clearing first keeps a repeated refresh from adding the same comments twice.
        this.mArrayListReviewsTotal.clear();
        if (comments != null) {
            this.mArrayListReviewsTotal.addAll(comments);
            this.onCommentsReceived();
        } else {
            // Only a non-null response is cached, so a null reply is requested again on the next
            // refresh. onCommentsReceived still runs, with an empty total list.
            WebService.getInstance().requestCommentsWithRestaurant(id, new ResponseReceiver<List<Comment>>() {
                @Override
                public void onReceive(List<Comment> response) {
                    if (response != null) {
                         mArrayListReviewsTotal.addAll(response);
                        DataMonitor.getInstance().MapReviews.put(id, response);
                    }
                    onCommentsReceived();
                }
            });
        }
    }

    protected void onCommentsReceived() {
        final String id = DataMonitor.getInstance().CurrentRestaurant.getRestaurantId();
        final Map<String, List<RestaurantMenuItem>> mapMenus = DataMonitor.getInstance().mapMenus;
        // The check is on the whole map, not on this id, so menus stored for any restaurant skip
        // the request for this one.
        if (mapMenus.size() == 0) {
            WebService.getInstance().requestMenusForRestaurant(id, new ResponseReceiver<List<RestaurantMenuItem>>() {
                @Override
                public void onReceive(List<RestaurantMenuItem> response) {
                    WebService.getInstance().hideProgressDialog();
                    mapMenus.put(id, response);
                    DataMonitor.getInstance().mapMenus = mapMenus;
                    // The filter runs only after the menus are stored in mapMenus; then the
                    // adapter is notified.
                    onDateFilterChanged(SocialManagerService.getInstance().getCurrentFilterPeriod());
                    mAdapter.notifyDataSetChanged();
                }
            });
        } else {
            onDateFilterChanged(SocialManagerService.getInstance().getCurrentFilterPeriod());
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Does nothing by default; onCommentsReceived calls it with the service's current period, so a
     * subclass override decides what the date filter does.
     */
    @Override
    public void onDateFilterChanged(FilterPeriod filter) {

    }
}
