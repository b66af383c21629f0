/*
 * Shows every image attached to the current restaurant's reviews as a grid, and opens a full
 * viewer when a cell is tapped. When the view is created it shows a progress dialog and looks up
 * that restaurant's comments in the DataMonitor cache, fetching and caching them if absent. Each
 * comment's image URLs are then flattened into GalleryItems and bound through a new adapter, which
 * hides the progress dialog. The viewer is started for a result, and the index it returns becomes
 * the adapter's current index, which the grid scrolls to.
 */
package manager.fandine.agilie.activity.social.gallery;

import velbeto.fandine.basis.model.social.Comment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;

import java.util.ArrayList;
import java.util.List;

import manager.fandine.agilie.DataMonitor;
import manager.fandine.agilie.activity.R;
import manager.fandine.agilie.activity.social.ImageViewerActivity;
import manager.fandine.agilie.fragment.BaseFragment;
import manager.fandine.agilie.network.ResponseReceiver;
import manager.fandine.agilie.network.WebService;

public class GalleryListFragment extends BaseFragment {

  public static final int REQUEST_CODE = 10;
  /**
   * Extra key read from the viewer's result Intent; a missing value gives index 0.
   */
  public static final String CURRENT_INDEX = "CURRENT_INDEX";
  private GalleryGridViewAdapter customGridAdapter;
  private GridView gridView;
  private View mSelectedView = null;
  /**
   * One entry per image URL, not per comment; the same list goes to the viewer, so grid positions
   * and viewer indexes match.
   */
  private ArrayList<GalleryItem> gridArray = new ArrayList<GalleryItem>();


  @Nullable
  @Override public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    return inflater.inflate(R.layout.fragment_gallery_list, container, false);
  }

  @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {

    super.onActivityResult(requestCode, resultCode, data);

    // The result Intent is read without checking requestCode or resultCode.
    customGridAdapter.currentIndex = data.getIntExtra(CURRENT_INDEX, 0);
    gridView.smoothScrollToPosition(customGridAdapter.currentIndex);
    customGridAdapter.notifyDataSetChanged();
  }

  @Override public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    gridView = (GridView) getView().findViewById(R.id.gridViewGallery);
    gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        // Resets the previously tapped cell to its normal drawable first, so only one cell is blue
        // at a time.
        if (mSelectedView != null) {
          mSelectedView.setBackgroundResource(R.drawable.rectangle);
        }
        view.setBackgroundColor(Color.BLUE);
        mSelectedView = view;
        customGridAdapter.currentIndex = position;

        Intent intent =
            new Intent(GalleryListFragment.this.getActivity(), ImageViewerActivity.class);
        // passing array index
        intent.putExtra(ImageViewerActivity.IMAGE_INDEX, position);
        intent.putExtra(ImageViewerActivity.IF_MENU_PHOTO, false);
        // The whole list plus the tapped position lets the viewer page through the same order the
        // grid shows.
        intent.putParcelableArrayListExtra(ImageViewerActivity.GRID_COMMENT_ARRAY, gridArray);
        startActivityForResult(intent, REQUEST_CODE);
      }
    });

    // Hidden again in fillCommentGallery, or in the response callback when the fragment is no
    // longer added.
    WebService.getInstance().showProgressDialog();

    final Runnable runnableRequestComment = new Runnable() {
      @Override public void run() {

        final String id = DataMonitor.getInstance().CurrentRestaurant.getRestaurantId();
        // Reviews are cached per restaurant id, so a later visit to the same restaurant builds the
        // grid with no request.
        final List<Comment> comments = DataMonitor.getInstance().MapReviews.get(id);
        if (comments == null) {
          WebService.getInstance()
              .requestCommentsWithRestaurant(id, new ResponseReceiver<List<Comment>>() {
                @Override public void onReceive(List<Comment> response) {
                  if (response != null) {
                    DataMonitor.getInstance().MapReviews.put(id, response);
                    // A list the user has already left gets no cells; its progress ends here.
                    if (isAdded()) {
                      fillCommentGallery(response);
                    } else {
                      WebService.getInstance().hideProgressDialog();
                    }
                  }
                }
              });
        } else {
          fillCommentGallery(comments);
        }
      }
    };

    // Run right away on the calling thread; only the network branch finishes later.
    runnableRequestComment.run();
  }

  private void fillCommentGallery(List<Comment> comments) {

    String dispName, menuName, menuId, image;
    // Example: comments with 2 and 1 images give 3 cells, positions 0 and 1 from the first comment
    // and 2 from the second.
    for (int i = 0; i < comments.size(); i++) {
      final Comment comment = comments.get(i);

      dispName = comment.getUser().getUserName().trim();
      menuId = comment.getMenuItemId();
      // A null or empty lookup falls back to the localized no_name text, so every cell has a menu
      // label.
      menuName = DataMonitor.getInstance().getMenuNameByMenuId(menuId);
      if (menuName == null || menuName.isEmpty()) {
        menuName = getString(R.string.no_name);
      }

      ArrayList<String> images = comment.getImageUrls();
      for (int j = 0; j < images.size(); j++) {
        image = images.get(j);

        GalleryItem galleryItem = new GalleryItem(image, dispName, menuName, menuId);

        gridArray.add(galleryItem);
      }
    }

    // A fresh adapter is built over the accumulated gridArray on each fill.
    customGridAdapter =
        new GalleryGridViewAdapter(myActivityContext, R.layout.gallery_row_grid, gridArray);
    gridView.setAdapter(customGridAdapter);
    WebService.getInstance().hideProgressDialog();
  }

  /**
   * Creates a new instance of the GalleryListFragment.
   */
  public static GalleryListFragment newInstance() {
    return new GalleryListFragment();
  }
}
