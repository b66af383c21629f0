/*
 * A full-screen viewer that pages through either menu photo URLs or gallery items passed in the
 * intent; IF_MENU_PHOTO chooses which. urlIndex is the shared cursor: previous and next wrap it
 * around the active list, setMenuImage or setGalleryImage shows the image at it, and quitActivity
 * returns it to the caller. Gallery mode offers promote, which adds the current image to its
 * menu's photos. Menu mode offers delete, which removes the photo locally, sends the remaining
 * photos to the server and puts it back on failure.
 */
package manager.fandine.agilie.activity.social;

import velbeto.fandine.basis.model.common.Photo;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.VolleyError;
import com.android.volley.toolbox.NetworkImageView;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;

import manager.fandine.agilie.DataMonitor;
import manager.fandine.agilie.activity.BaseActivity;
import manager.fandine.agilie.activity.R;
import manager.fandine.agilie.activity.menu.MenuFragment;
import manager.fandine.agilie.activity.social.gallery.GalleryItem;
import manager.fandine.agilie.activity.social.gallery.GalleryListFragment;
import manager.fandine.agilie.network.ResponseReceiver;
import manager.fandine.agilie.network.WebService;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ImageViewerActivity extends BaseActivity {

    /**
     * Intent extra keys; callers must use these constants, since some key strings differ from the
     * field names.
     */
    public static final String GRID_COMMENT_ARRAY = "GIRD_COMMENT_ARRAY";
    public static String IMAGE_INDEX = "IMAGE_URL";
    public static String MENU_ID = "MENU_ID";
    public static String IF_MENU_PHOTO = "IF_MENU_PHOTO";
    public static String IMAGE_URL_LIST = "IMAGE_URL_LIST";
    /**
     * Position in whichever list is active; the wrap logic in previous and next keeps it between 0
     * and size - 1.
     */
    private int urlIndex = 0;
    /**
     * Set only by setGalleryImage, and read by promote.
     */
    private String currentImageUrl = "";
    private TextView imageInfo;
    private NetworkImageView networkImageView;
    /**
     * Kept so quitActivity can send back the same intent with the index added.
     */
    private Intent intent;
    private ArrayList<GalleryItem> galleryItemList;
    private ArrayList<String> imageListUrls;
    private boolean ifMenuPhoto = false;
    private String menuId = "";

    @Override
    public void onBackPressed() {
        // Back does the same as close, so the caller gets the index either way.
        quitActivity();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_image_viewer);
        intent = getIntent();
        urlIndex = intent.getIntExtra(IMAGE_INDEX, 0);
        networkImageView = (NetworkImageView) findViewById(R.id.network_imageview);
        imageInfo = (TextView) findViewById(R.id.imageinfo);
        ifMenuPhoto = intent.getBooleanExtra(IF_MENU_PHOTO, false);
        String indexLabel = getResources().getString(R.string.showing_photo_index);
        if (ifMenuPhoto) {
            // Only one of imageListUrls and galleryItemList is loaded here; the other stays null,
            // so each later branch checks ifMenuPhoto before using a list.
            imageListUrls = intent.getStringArrayListExtra(IMAGE_URL_LIST);
            setMenuImage(indexLabel);
        } else {
            galleryItemList = intent.getParcelableArrayListExtra(GRID_COMMENT_ARRAY);
            setGalleryImage(indexLabel);
        }
        TextView previous = (TextView) findViewById(R.id.previous);
        previous.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Wraps backwards: with 5 images at index 0, it goes to -1 and then becomes 4.
                urlIndex--;
                String indexLabel = getResources().getString(R.string.showing_photo_index);
                if (ifMenuPhoto) {
                    if (urlIndex < 0) {
                        urlIndex = imageListUrls.size() - 1;
                    }
                    setMenuImage(indexLabel);
                } else {
                    if (urlIndex < 0) {
                        urlIndex = galleryItemList.size() - 1;
                    }
                    setGalleryImage(indexLabel);
                }

            }
        });
        TextView close = (TextView) findViewById(R.id.close);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                quitActivity();
            }
        });
        TextView promote = (TextView) findViewById(R.id.promote);
        // Promote reads galleryItemList and currentImageUrl, which exist only in gallery mode, so
        // it is hidden for menu photos.
        if (ifMenuPhoto) {
            promote.setVisibility(View.GONE);
        }
        promote.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finds the menu item through the gallery item's menu id, makes it and its photos
                // the global ones in DataMonitor, then adds the shown image URL to them.
                String menuId = galleryItemList.get(urlIndex).getMenuId();
                DataMonitor.getInstance().globalRestaurantMenuItem = DataMonitor.getInstance().getMenuByMenuId(menuId);
                DataMonitor.getInstance().globalPhotos = DataMonitor.getInstance().globalRestaurantMenuItem.getPhotos();
                DataMonitor.getInstance().addMenuPhotos(currentImageUrl, ImageViewerActivity.this);
            }
        });
        TextView delete = (TextView) findViewById(R.id.delete);
        // Delete is shown only for menu photos.
        if (!ifMenuPhoto) {
            delete.setVisibility(View.GONE);
        }
        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        switch (which) {
                            // Only the positive button deletes; the negative one just closes the
                            // dialog.
                            case DialogInterface.BUTTON_POSITIVE:
                                if (ifMenuPhoto) {
                                    removeMenuPhotos();
                                }
                                break;
                            case DialogInterface.BUTTON_NEGATIVE:
                                break;
                        }
                    }
                };
                AlertDialog.Builder builder = new AlertDialog.Builder(ImageViewerActivity.this);
                TextView tv = new TextView(ImageViewerActivity.this);
                tv.setTextColor(getResources().getColor(R.color.status_white));
                tv.setBackgroundColor(getResources().getColor(R.color.status_red));
                tv.setText(R.string.are_you_sure_delte);
                tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_size_small));
                tv.setPadding(5, 5, 5, 5);
                builder.setCustomTitle(tv);
                AlertDialog alertDialog = builder.setPositiveButton(R.string.yes, dialogClickListener)
                        .setNegativeButton(R.string.no, dialogClickListener).create();
                alertDialog.show();
                // The buttons are fetched after show() because an AlertDialog's buttons are
                // reliably available only once it has been shown.
                Button btnYes = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
                Button btnNo = alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                btnYes.setBackgroundResource(R.drawable.selector_save_button);
                btnNo.setBackgroundResource(R.drawable.selector_save_button);
                btnYes.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_size_small));
                btnNo.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_size_small));
            }
        });
        TextView next = (TextView) findViewById(R.id.next);
        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Wraps forwards: with 5 images at index 4, it goes to 5, which is past 4, so it
                // becomes 0.
                urlIndex++;
                String indexLabel = getResources().getString(R.string.showing_photo_index);
                if (ifMenuPhoto) {
                    if (urlIndex > imageListUrls.size() - 1) {
                        urlIndex = 0;
                    }
                    setMenuImage(indexLabel);
                } else {
                    if (urlIndex > galleryItemList.size() - 1) {
                        urlIndex = 0;
                    }
                    setGalleryImage(indexLabel);
                }
            }
        });
    }

    private void quitActivity() {
        // Result code 10 carries CURRENT_INDEX so the caller can return to the last image viewed.
        intent.putExtra(GalleryListFragment.CURRENT_INDEX, urlIndex);
        setResult(10, intent);
        finish();
    }

    private void setMenuImage(String indexLabel) {
        networkImageView.setImageUrl(imageListUrls.get(urlIndex), WebService.getInstance().getImageLoader());
        // The label is followed by the zero-based index, so the third photo shows the label plus
        // "2".
        imageInfo.setText(indexLabel + urlIndex);
    }

    private void setGalleryImage(String indexLabel) {
        GalleryItem galleryItem = galleryItemList.get(urlIndex);
        currentImageUrl = galleryItem.getImage();
        networkImageView.setImageUrl(currentImageUrl, WebService.getInstance().getImageLoader());
        // Below the indexed label come the item's display name and menu name, each on its own
        // line.
        imageInfo.setText(indexLabel + urlIndex + "\n" + galleryItem.getDispName() + "\n" + galleryItem.getMenuName());
    }

    /**
     * The same index is removed from globalPhotos and imageListUrls, which assumes both lists are
     * in the same order. Both change before the request is sent, and get the photo back if it
     * fails.
     */
    private void removeMenuPhotos() {
        // The index, photo and URL are kept so the error path can put them back at the same spot.
        final int removedIndex = urlIndex;
        final Photo removedPhoto = DataMonitor.getInstance().globalPhotos.remove(urlIndex);
        final String removedUrl = imageListUrls.remove(urlIndex);
        // The menu id is read from the intent when the delete happens and is used in both the
        // request and the success callback.
        menuId = intent.getStringExtra(MENU_ID);
        final JSONArray jsonArray = new JSONArray();
        final Gson gson = new GsonBuilder().create();
        // Each remaining Photo is turned into JSON through Gson, giving the body {"photos":[...]},
        // so the server gets the full list without the removed one.
        for (int i = 0; i < DataMonitor.getInstance().globalPhotos.size(); i++) {
            JSONObject itemJson = null;
            try {
                itemJson = new JSONObject(gson.toJson(DataMonitor.getInstance().globalPhotos.get(i)));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            jsonArray.put(itemJson);
        }
        JSONObject params = new JSONObject();
        try {
            params.put("photos", jsonArray);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        WebService.getInstance().printLog(params.toString());
        WebService.getInstance().updateMenuPhotos(menuId, params, new ResponseReceiver() {
            @Override
            public void onReceive(Object response) {
                // On success, the trimmed list goes to MenuFragment and the global menu item, so
                // both match the server.
                MenuFragment.getInstance().setPhotosById(menuId, DataMonitor.getInstance().globalPhotos);
                DataMonitor.getInstance().globalRestaurantMenuItem.setPhotos(DataMonitor.getInstance().globalPhotos);
                Toast.makeText(ImageViewerActivity.this, R.string.update_menu_photo_success, Toast.LENGTH_SHORT).show();
                // Keeps the cursor in range: after deleting index 2 of 3, n is 2 and the index
                // becomes 1. When no photos are left, the viewer closes.
                int n = imageListUrls.size();
                if (imageListUrls.size() != 0) {
                    if (urlIndex > n - 1) {
                        urlIndex = n - 1;
                    }
                    networkImageView.setImageUrl(imageListUrls.get(urlIndex), WebService.getInstance().getImageLoader());
                } else {
                    finish();
                }
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                super.onErrorResponse(error);
                // Putting both entries back at removedIndex restores the order both lists had
                // before.
                DataMonitor.getInstance().globalPhotos.add(removedIndex, removedPhoto);
                imageListUrls.add(removedIndex, removedUrl);
                Toast.makeText(ImageViewerActivity.this, R.string.update_menu_photo_failed, Toast.LENGTH_SHORT).show();
            }
        });

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_image_viewer, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The settings item is consumed without any action.
        if (id == R.id.action_settings) {
            return true;
        }

        return super.onOptionsItemSelected(item);
    }
}
