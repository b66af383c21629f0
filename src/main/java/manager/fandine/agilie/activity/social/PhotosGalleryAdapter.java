/*
 * A ViewPager adapter that shows one image per page. Images come from the ImageDetails list when
 * it has entries, otherwise from the plain URL list. Each page is inflated, its NetworkImageView
 * loads the URL through the web service's shared image loader, and it is added to the container;
 * destroyItem removes it. The setters replace the data and notify the pager.
 */
package manager.fandine.agilie.activity.social;

import velbeto.fandine.basis.model.restaurant.ImageDetails;

import android.app.Activity;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.NetworkImageView;

import java.util.ArrayList;

import manager.fandine.agilie.FanDineApplication;
import manager.fandine.agilie.activity.R;
import manager.fandine.agilie.network.WebService;

public class PhotosGalleryAdapter extends PagerAdapter {

    private Activity activity;
    /**
     * Both lists belong to the adapter; the setters copy entries into them rather than keeping the
     * caller's list.
     */
    private ArrayList<ImageDetails> imageDetailsList = new ArrayList<>();
    private ImageLoader mImageLoader = WebService.getInstance().getImageLoader();
    private ArrayList<String> imageListUrls = new ArrayList<>();

    public PhotosGalleryAdapter(Activity activity) {
        this.activity = activity;
    }

    @Override
    public int getCount() {
        // ImageDetails wins: with 3 details and 5 URLs the count is 3, and with no details it is
        // 5.
        return imageDetailsList.size() != 0 ? imageDetailsList.size() : imageListUrls.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view == o;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = FanDineApplication.getInflatedView(R.layout.cell_review_image);
        NetworkImageView imageView = (NetworkImageView) view.findViewById(R.id.cell_review_network_imageview);
        // Uses the same source test as getCount, so position always indexes the list that was
        // counted.
        if (imageDetailsList.size() != 0) {
            ImageDetails image = imageDetailsList.get(position);
            imageView.setImageUrl(image.getUrl(), mImageLoader);
        } else {
            imageView.setImageUrl(imageListUrls.get(position), mImageLoader);
        }

        // The tag records the page's position on its view.
        view.setTag(position);
        container.addView(view);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    /**
     * New data rebuilds every page, since a page's image is set only when it is instantiated.
     */
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }


    public void setImageDetailsList(ArrayList<ImageDetails> imageDetailsList) {
        // Null or empty leaves the details list empty, which makes the URL list the source of
        // pages.
        this.imageDetailsList.clear();
        if (imageDetailsList != null) {
            this.imageDetailsList.addAll(imageDetailsList);
        }
        notifyDataSetChanged();
    }

    /**
     * These URLs are shown only while imageDetailsList is empty. Null clears the list.
     */
    public void setImageUrls(ArrayList<String> urls) {
        imageListUrls.clear();
        if (urls != null) {
            imageListUrls.addAll(urls);
        }
        notifyDataSetChanged();
    }

}
