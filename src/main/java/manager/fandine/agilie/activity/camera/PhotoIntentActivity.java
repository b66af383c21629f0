package manager.fandine.agilie.activity.camera;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import java.io.File;

import manager.fandine.agilie.DataMonitor;
import manager.fandine.agilie.activity.BaseActivity;
import manager.fandine.agilie.activity.R;
import manager.fandine.agilie.network.WebService;
import manager.fandine.agilie.network.requests.UploadFileRequest;

/**
 * Takes a photo with the system camera for DataMonitor's globalRestaurantMenuItem, shows it, and
 * on upload adds the uploaded photo's URL to that item's photos.
 */
public class PhotoIntentActivity extends BaseActivity {

    private static final int REQUEST_TAKE_PHOTO = 1;

    private ImageView mImageView;
    /**
     * The photo shown; null when there is none to upload.
     */
    private File mPhotoFile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.camera_main);

        mImageView = (ImageView) findViewById(R.id.imageViewCamera);

        findViewById(R.id.btnTakePhoto).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The camera writes the full-size photo into this file, through the app's FileProvider.
                mPhotoFile = new File(getFilesDir(), "menu_" + System.currentTimeMillis() + ".jpg");
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(PhotoIntentActivity.this,
                        getPackageName() + ".fileprovider", mPhotoFile));
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                startActivityForResult(intent, REQUEST_TAKE_PHOTO);
            }
        });

        findViewById(R.id.btnUpload).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                upload();
            }
        });

        findViewById(R.id.btnDiscard).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPhotoFile = null;
                mImageView.setImageDrawable(null);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_TAKE_PHOTO) {
            if (resultCode == RESULT_OK) {
                mImageView.setImageBitmap(BitmapFactory.decodeFile(mPhotoFile.getPath()));
            } else {
                mPhotoFile = null;
                mImageView.setImageDrawable(null);
            }
        }
    }

    /**
     * The upload answers with the photo's URL, which then goes into the menu item's photos.
     */
    private void upload() {
        if (mPhotoFile == null) {
            Toast.makeText(this, R.string.no_photo_to_upload, Toast.LENGTH_SHORT).show();
            return;
        }

        UploadFileRequest request = new UploadFileRequest(WebService.getInstance().getPhotoUploadUrl(mPhotoFile.getName()),
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        Toast.makeText(PhotoIntentActivity.this, R.string.upload_menu_photo_failed, Toast.LENGTH_SHORT).show();
                    }
                },
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String url) {
                        Toast.makeText(PhotoIntentActivity.this, R.string.upload_menu_photo_success, Toast.LENGTH_SHORT).show();
                        DataMonitor.getInstance().addMenuPhotos(url, PhotoIntentActivity.this);
                    }
                }, mPhotoFile);
        WebService.getInstance().getRequestQueue().add(request);
    }
}
