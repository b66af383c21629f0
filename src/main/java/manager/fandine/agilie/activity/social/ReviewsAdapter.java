/*
 * Binds a list of review comments to recycled list rows. Each row's child views are looked up once
 * into a ViewHolder kept as the row tag, and each row gets its own photo gallery adapter when it
 * is inflated. getView then overwrites every shown field from the comment at that position, so a
 * reused row keeps nothing from its previous comment. The menu name comes from the DataMonitor
 * singleton, avatars and gallery images load through the WebService image loader, and tapping the
 * reply label adds an InputFragment through the host fragment's manager.
 */
package manager.fandine.agilie.activity.social;

import velbeto.fandine.basis.model.restaurant.ImageDetails;
import velbeto.fandine.basis.model.social.Comment;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.text.format.DateUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.volley.toolbox.NetworkImageView;

import java.util.ArrayList;

import manager.fandine.agilie.DataMonitor;
import manager.fandine.agilie.FanDineApplication;
import manager.fandine.agilie.activity.R;
import manager.fandine.agilie.fragment.BaseFragment;
import manager.fandine.agilie.fragment.InputFragment;
import manager.fandine.agilie.network.WebService;
import manager.fandine.agilie.view.RatingLayout;

public class ReviewsAdapter extends BaseAdapter {

    private BaseFragment baseFragment;
    /**
     * Holds the caller's list by reference, not a copy, so count and items follow whatever that
     * list contains when the view next asks; after changing it the caller still has to call
     * notifyDataSetChanged for rows to redraw.
     */
    protected ArrayList<Comment> mArrayListReviewsFiltered;

    public ReviewsAdapter(ArrayList<Comment> mArrayListReviewsFiltered, BaseFragment baseFragment) {
        this.mArrayListReviewsFiltered = mArrayListReviewsFiltered;
        this.baseFragment = baseFragment;
    }

    @Override
    public int getCount() {
        return mArrayListReviewsFiltered.size();
    }

    @Override
    public Comment getItem(int position) {
        return mArrayListReviewsFiltered.get(position);
    }

    /**
     * Every row reports the same id 0, so only the position tells items apart.
     */
    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        final Comment comment = getItem(position);
        // Inflation, view lookups and gallery adapter setup happen only for a new row; a recycled
        // row takes its holder back from the tag.
        if (convertView == null) {
            convertView = FanDineApplication.getInflatedView(R.layout.cell_review);
            viewHolder = new ViewHolder();
            viewHolder.ratingLayoutOverall = (RatingLayout) convertView.findViewById(R.id.cell_review_rating_overall);
            viewHolder.ratingLayoutToday = (RatingLayout) convertView.findViewById(R.id.cell_review_rating_today);
            viewHolder.textViewTitle = (TextView) convertView.findViewById(R.id.cell_review_top_title);
            viewHolder.textViewOverallLikeCount = (TextView) convertView.findViewById(R.id.cell_review_like_overall);
            viewHolder.textViewOverallDislikeCount = (TextView) convertView.findViewById(R.id.cell_review_dislike_overall);
            viewHolder.imageViewAvatar = (NetworkImageView) convertView.findViewById(R.id.cell_review_imageview_avatar);
            viewHolder.textViewRate = (TextView) convertView.findViewById(R.id.cell_review_textview_rate_text);
            viewHolder.textViewTime = (TextView) convertView.findViewById(R.id.cell_review_textview_time_text);
            viewHolder.imageViewRate = (ImageView) convertView.findViewById(R.id.cell_review_imageview_rate);
            viewHolder.textViewReviewTitle = (TextView) convertView.findViewById(R.id.cell_review_textview_review_title);
            viewHolder.textViewReviewMessage = (TextView) convertView.findViewById(R.id.cell_review_textview_review_message);
            viewHolder.viewPagerPhotos = (ViewPager) convertView.findViewById(R.id.cell_review_gallery);
            viewHolder.textViewReply = (TextView) convertView.findViewById(R.id.cell_review_textview_reply_to);
            // Created once per row and kept on its ViewPager; later binds reach it by casting
            // getAdapter() back to PhotosGalleryAdapter.
            PhotosGalleryAdapter photosGalleryAdapter = new PhotosGalleryAdapter(baseFragment.getActivity());
            viewHolder.viewPagerPhotos.setAdapter(photosGalleryAdapter);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        String menuItemName = DataMonitor.getInstance().getMenuNameByMenuId(comment.getMenuItemId());

        // A null or empty name from DataMonitor falls back to the no_name string, which then also
        // appears in the rate sentence below.
        if (menuItemName == null || menuItemName.isEmpty()) {
            menuItemName = baseFragment.getString(R.string.no_name);
        }

        // Both rating bars show the same comment rating.
        viewHolder.ratingLayoutOverall.setRating(comment.getRating());
        viewHolder.ratingLayoutToday.setRating(comment.getRating());
        viewHolder.textViewTitle.setText(menuItemName);
        String image = comment.getUserAvatarImage();
        if (image != null && !image.isEmpty()) {
            viewHolder.imageViewAvatar.setImageUrl(image, WebService.getInstance().getImageLoader());
        } else {
            // A recycled row drops the avatar of the comment it showed before.
            viewHolder.imageViewAvatar.setImageUrl(null, WebService.getInstance().getImageLoader());
        }
        // Like and dislike counts are always shown as 0 here.
        viewHolder.textViewOverallLikeCount.setText("0");
        viewHolder.textViewOverallDislikeCount.setText("0");
        // The review title uses the name stored on the comment itself, not the DataMonitor lookup
        // used for the top title.
        viewHolder.textViewReviewTitle.setText(comment.getMenuItemName());

        // getCreateTime must be non-null; its millisecond value is formatted relative to now,
        // without a preposition.
        viewHolder.textViewTime.setText(DateUtils.getRelativeTimeSpanString(baseFragment.getActivity(), comment.getCreateTime().getTime(), false));

        // Fills the rate template with the trimmed user name, the resolved menu name and the
        // integer rating.
        viewHolder.textViewRate.setText(baseFragment.getString(R.string.reviews_rate_template,
                comment.getUser().getUserName().trim(),
                menuItemName,
                comment.getRating()));

        viewHolder.textViewReviewMessage.setText(comment.getCommentContent());

        int[] imageIds = {R.drawable.icon_rating_1_lg, R.drawable.icon_rating_2_lg, R.drawable.icon_rating_3_lg, R.drawable.icon_rating_4_lg, R.drawable.icon_rating_5_lg};
        // Ratings map to the five icons with clamping: rating 3 gives index 2 and
        // icon_rating_3_lg, rating 0 gives -1 and is raised to 0, rating 7 gives 6 and is lowered
        // to 4.
        int iconIndex = comment.getRating() - 1;
        if (iconIndex < 0) {
            iconIndex = 0;
        } else if (iconIndex > 4) {
            iconIndex = 4;
        }
        viewHolder.imageViewRate.setImageResource(imageIds[iconIndex]);

        // Unlike the rate text, the reply label uses the user name untrimmed.
        viewHolder.textViewReply.setText(baseFragment.getString(R.string.reviews_reply_to_template, comment.getUser().getUserName()));

        // A new listener replaces the old one on every bind, so a recycled row replies to the
        // comment it now shows, captured as final.
        viewHolder.textViewReply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The user name reaches InputFragment under the key extra_replay_to; the fragment
                // is added over android.R.id.content and put on the back stack so Back removes it.
                InputFragment inputFragment = new InputFragment();
                Bundle bundle = new Bundle();
                bundle.putString("extra_replay_to", comment.getUser().getUserName());
                inputFragment.setArguments(bundle);
                baseFragment.getFragmentManager().beginTransaction().add(android.R.id.content, inputFragment).addToBackStack(null).commit();
            }
        });

        // ImageDetails attachments are used first. Only when they are null does the gallery get
        // the plain string list, which may itself be null. The other list is cleared, so a
        // recycled row shows none of the earlier comment's photos.
        ArrayList<ImageDetails> attachments = comment.getCommentAttachments();
        if (attachments != null) {
            ((PhotosGalleryAdapter) viewHolder.viewPagerPhotos.getAdapter()).setImageUrls(null);
            ((PhotosGalleryAdapter) viewHolder.viewPagerPhotos.getAdapter()).setImageDetailsList(comment.getCommentAttachments());
        } else {
            ArrayList<String> attachmentUrls = comment.getComment_attachments();
            ((PhotosGalleryAdapter) viewHolder.viewPagerPhotos.getAdapter()).setImageDetailsList(null);
            ((PhotosGalleryAdapter) viewHolder.viewPagerPhotos.getAdapter()).setImageUrls(attachmentUrls);
        }

        return convertView;
    }

    /**
     * Holds one row's child views so binding avoids repeated findViewById calls.
     */
    private class ViewHolder {
        RatingLayout ratingLayoutOverall;
        RatingLayout ratingLayoutToday;
        TextView textViewTitle;
        TextView textViewOverallLikeCount;
        TextView textViewOverallDislikeCount;
        NetworkImageView imageViewAvatar;
        TextView textViewRate;
        TextView textViewTime;
        ImageView imageViewRate;
        TextView textViewReviewTitle;
        TextView textViewReviewMessage;
        ViewPager viewPagerPhotos;
        TextView textViewReply;
    }

}
