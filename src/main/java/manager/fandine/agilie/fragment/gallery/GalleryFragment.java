/*
 * Shows the photos of one dish in two horizontal strips plus a large preview. The dish id comes in
 * through the arguments bundle. onViewCreated reads the dish row synchronously to set the title
 * and action bar, builds two cursor adapters with no cursor, and starts two loaders. The loader id
 * picks the query in onCreateLoader and the target adapter in onLoadFinished and onLoaderReset.
 * The top strip lists images filtered by dishid, and the bottom strip lists images tied to
 * comments. Tapping a top cell shows only the image; tapping a bottom cell also fills and reveals
 * the comment panel.
 */
package manager.fandine.agilie.fragment.gallery;

import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.CursorLoader;
import android.support.v4.content.Loader;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ResourceCursorAdapter;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;

import manager.fandine.agilie.activity.R;
import manager.fandine.agilie.fragment.BaseFragment;
import manager.fandine.agilie.network.rest.contentprovider.FandineContentProvider;
import manager.fandine.agilie.network.rest.database.tables.TablesHelper;
import manager.fandine.agilie.view.ExpandableTextView;

import org.lucasr.twowayview.TwoWayView;

public class GalleryFragment extends BaseFragment implements LoaderManager.LoaderCallbacks<Cursor> {

    //********************************************************************************************
    //region Constants
    //********************************************************************************************

    private static final String KEY_PARAMS_MEAL_ID = "key_params_meal_id";

    /**
     * Loader ids are the case labels in all three loader callbacks, so the two values must stay
     * distinct.
     */
    private static final int CURSOR_LOADER_TAGGED_ID = 0;
    private static final int CURSOR_LOADER_UNTAGGED_ID = 1;

    //********************************************************************************************
    //endregion


    //********************************************************************************************
    //region Fields
    //********************************************************************************************

    private TwoWayView mTwoWayViewTop;
    private TwoWayView mTwoWayViewBottom;
    private ImageView mImageViewFullscreen;
    private TextView mTextViewMealTitle;
    private TextView mTextViewAuthor;
    private TextView mTextViewUntag;
    private TextView mTextViewOfficialize;
    private LinearLayout mLayoutComment;
    private TextView mTextViewCommentTitle;
    private ExpandableTextView mTextViewReviewDescription;

    private PhotoCursorAdapter mAdapterPhotosTagged;
    private PhotoCursorAdapter mAdapterPhotosUntagged;

    /**
     * Set only in onCreate and only when the argument key is present; the dish query and both
     * loader queries embed this value.
     */
    String mealId;

    //********************************************************************************************
    //region Constructor
    //********************************************************************************************

    public GalleryFragment() {
    }

    /**
     * Stores the id with putSerializable; onCreate reads it back with getString, which works
     * because the stored object is a String.
     */
    public static GalleryFragment newInstance(String dishId) {

        GalleryFragment fragment = new GalleryFragment();

        Bundle args = new Bundle();
        args.putSerializable(KEY_PARAMS_MEAL_ID, dishId);
        fragment.setArguments(args);

        return fragment;

    }

    //********************************************************************************************
    //endregion


    //********************************************************************************************
    //region Lifecycle
    //********************************************************************************************

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // getArguments() is dereferenced without a null check, so the fragment must be created
        // through newInstance, which always sets a bundle.
        if (getArguments().containsKey(KEY_PARAMS_MEAL_ID)){
            mealId = getArguments().getString(KEY_PARAMS_MEAL_ID);
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {

        return inflater.inflate(R.layout.fragment_gallery, container, false);

    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // getView() returns the view just inflated by onCreateView, so these lookups are
        // equivalent to searching the view parameter.
        mTwoWayViewTop           = (TwoWayView) getView().findViewById(R.id.fragment_gallery_twowayview_top);
        mTwoWayViewBottom        = (TwoWayView) getView().findViewById(R.id.fragment_gallery_twowayview_bottom);
        mImageViewFullscreen     = (ImageView) getView().findViewById(R.id.fragment_gallery_imageview);
        mTextViewMealTitle       = (TextView) getView().findViewById(R.id.fragment_gallery_textview_title);
        mTextViewAuthor          = (TextView) getView().findViewById(R.id.fragment_gallery_textview_author);
        mTextViewUntag           = (TextView) getView().findViewById(R.id.fragment_gallery_textview_untag);
        mTextViewOfficialize     = (TextView) getView().findViewById(R.id.fragment_gallery_textview_officialize);
        mLayoutComment           = (LinearLayout) getView().findViewById(R.id.fragment_gallery_layout_description);
        mTextViewCommentTitle    = (TextView) getView().findViewById(R.id.fragment_gallery_textview_review_title);
        mTextViewReviewDescription = (ExpandableTextView) getView().
                findViewById(R.id.fragment_gallery_textview_review_description);

        // The id is placed directly in the selection through TablesHelper.quoteString, so the
        // query passes no selection arguments.
        String selection = "_id=" + TablesHelper.quoteString(mealId);
        // Unlike the two loaders below, this lookup runs synchronously on the calling thread, and
        // its cursor is closed right after the first row is read.
        Cursor mealCursor = getActivity().getContentResolver()
                .query(FandineContentProvider.DISH_CONTENT_URI, null, selection, null, null);

        // Title and action bar are set only when a dish row matches; with no match the title view
        // keeps its layout text, and the cursor is still closed below.
        if (mealCursor.moveToFirst()){
            String dishTitle = mealCursor.getString(mealCursor.getColumnIndex("title"));
            mTextViewMealTitle.setText(dishTitle);
            // Set up action bar
            getActivity().getActionBar().setTitle(getString(R.string.gallery_title_template, dishTitle));
            getActivity().getActionBar().setHomeButtonEnabled(true);
        }
        mealCursor.close();

        // Both adapters start with a null cursor and show nothing until the matching loader
        // delivers one in onLoadFinished.
        mAdapterPhotosTagged = new PhotoCursorAdapter(getActivity(), R.layout.cell_gallery_image, null, true);
        mTwoWayViewTop.setAdapter(mAdapterPhotosTagged);
        mTwoWayViewTop.setOnItemClickListener(new OnGalleryTaggedClickListener());

        mAdapterPhotosUntagged = new PhotoCursorAdapter(getActivity(), R.layout.cell_gallery_image, null, true);
        mTwoWayViewBottom.setAdapter(mAdapterPhotosUntagged);
        mTwoWayViewBottom.setOnItemClickListener(new OnGalleryUntaggedClickListener());

        // initLoader reuses an existing loader with the same id, for example after a configuration
        // change, and redelivers its last cursor instead of querying again.
        getLoaderManager().initLoader(CURSOR_LOADER_TAGGED_ID, null, this);
        getLoaderManager().initLoader(CURSOR_LOADER_UNTAGGED_ID, null, this);

    }

    //********************************************************************************************
    //endregion


    //********************************************************************************************
    //region Loader Callbacks
    //********************************************************************************************

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle bundle) {

        // Stays null for an id that matches neither case.
        CursorLoader loader = null;

        switch (id) {
            case CURSOR_LOADER_TAGGED_ID:
                // This selection variable is declared inside the first case and reused by the
                // second, since both cases share one switch scope.
                String selection = "dishid=" + TablesHelper.quoteString(mealId);
                loader = new CursorLoader(getActivity(), FandineContentProvider.IMAGE_DETAIL_CONTENT_URI, null,
                        selection, null, null);
                break;
            case CURSOR_LOADER_UNTAGGED_ID:
                // The column is qualified as comment.dishid, so the query behind this URI must
                // expose a table or alias named comment.
                selection = "comment.dishid=" + TablesHelper.quoteString(mealId);
                loader = new CursorLoader(getActivity(), FandineContentProvider.DISH_COMMENT_IMAGE_CONTENT_URI,
                        null, selection, null, null);
                break;
        }

        return loader;

    }

    @Override
    public void onLoadFinished(Loader<Cursor> cursorLoader, Cursor cursor) {

        switch (cursorLoader.getId()){
            case CURSOR_LOADER_TAGGED_ID:
                // swapCursor does not close the previous cursor, which is right here because the
                // CursorLoader owns and closes the cursors it delivers.
                mAdapterPhotosTagged.swapCursor(cursor);
                break;
            case CURSOR_LOADER_UNTAGGED_ID:
                mAdapterPhotosUntagged.swapCursor(cursor);
                break;
            default:
        }

    }

    @Override
    public void onLoaderReset(Loader<Cursor> cursorLoader) {

        switch (cursorLoader.getId()){
            case CURSOR_LOADER_TAGGED_ID:
                // The adapter drops its reference before the loader closes the old cursor, so it
                // never reads a closed cursor.
                mAdapterPhotosTagged.swapCursor(null);
                break;
            case CURSOR_LOADER_UNTAGGED_ID:
                mAdapterPhotosUntagged.swapCursor(null);
                break;
            default:
        }

    }

    //********************************************************************************************
    //endregion


    //********************************************************************************************
    //region Inner class: PhotoCursorAdapter
    //********************************************************************************************

    private class PhotoCursorAdapter extends ResourceCursorAdapter{


        /**
         * The boolean constructor is the one used in onViewCreated, with autoRequery true.
         */
        public PhotoCursorAdapter(Context context,
                                  int layout,
                                  Cursor c,
                                  boolean autoRequery) {
            super(context, layout, c, autoRequery);
        }

        public PhotoCursorAdapter(Context context, int layout, Cursor c, int flags) {
            super(context, layout, c, flags);
        }

        /**
         * Each cursor bound here must have a url column, and the cell layout must contain
         * cell_review_network_imageview. On a recycled cell the new displayImage call replaces the
         * image for that ImageView.
         */
        @Override
        public void bindView(View view, Context context, Cursor cursor) {

            String url = cursor.getString(cursor.getColumnIndex("url"));
            ImageView imageView = (ImageView) view.findViewById(R.id.cell_review_network_imageview);
            ImageLoader.getInstance().displayImage(url, imageView);

        }
    }


    //********************************************************************************************
    //endregion


    //********************************************************************************************
    //region Inner class: OnGalleryUntaggedClickListener
    //********************************************************************************************

    private class OnGalleryUntaggedClickListener implements AdapterView.OnItemClickListener{

        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {

            // For a cursor adapter the item is the shared cursor moved to that row, so its columns
            // are read before anything else moves it.
            Cursor cursor = (Cursor) adapterView.getItemAtPosition(position);
            // The bottom loader's query must supply url, username, comment_title and
            // commentcontent, or getColumnIndex returns -1 and the read fails.
            String url = cursor.getString(cursor.getColumnIndex("url"));
            String userName = cursor.getString(cursor.getColumnIndex("username"));
            String commentTitle = cursor.getString(cursor.getColumnIndex("comment_title"));
            String commentContent = cursor.getString(cursor.getColumnIndex("commentcontent"));

            // The comment panel is made visible and refilled on every untagged tap, replacing the
            // text from any earlier tap.
            mLayoutComment.setVisibility(View.VISIBLE);
            ImageLoader.getInstance().displayImage(url, mImageViewFullscreen);
            mTextViewAuthor.setText(userName);
            mTextViewCommentTitle.setText(commentTitle);
            mTextViewReviewDescription.setText(commentContent);

        }
    }

    //********************************************************************************************
    //endregion


    //********************************************************************************************
    //region Inner class: OnGalleryTaggedClickListener
    //********************************************************************************************

    private class OnGalleryTaggedClickListener implements AdapterView.OnItemClickListener{

        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {

            Cursor cursor = (Cursor) adapterView.getItemAtPosition(position);
            String url = cursor.getString(cursor.getColumnIndex("url"));

            // The panel is hidden, not cleared, so the text from the last untagged tap stays in it
            // unseen.
            mLayoutComment.setVisibility(View.GONE);
            ImageLoader.getInstance().displayImage(url, mImageViewFullscreen);

        }
    }

    //********************************************************************************************
    //endregion

}
