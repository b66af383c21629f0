/*
 * Robolectric test of a menu item's photo flow. It opens the main drawer for the active restaurant
 * and follows its take-photo entry into PhotoIntentActivity. takePhoto then plays the system
 * camera: it writes a small PNG to the content Uri the activity asks for and answers RESULT_OK.
 * Three uploads are checked against the StandInServer's data. After discard there is nothing to
 * send, a photo whose file was deleted fails, and a kept photo is added as the first menu's second
 * photo, with its served bytes matching the original.
 */
package manager.fandine.agilie.activity.camera;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.ImageView;

import com.google.gson.JsonArray;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

import manager.fandine.agilie.ServerRule;
import manager.fandine.agilie.activity.R;
import manager.fandine.agilie.activity.drawer.MainDrawerActivity;
import manager.fandine.agilie.activity.drawer.MainDrawerActivityTest;
import manager.fandine.agilie.network.WebService;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** A menu item's take-photo: the system camera's photo is uploaded to the stand-in and attached to the item. */
@RunWith(RobolectricTestRunner.class)
public class PhotoIntentActivityTest {
    @Rule
    public final ServerRule rule = new ServerRule();

    private JsonArray photos() {
        // Reads the server's live JSON on each call, so every call sees photos attached since the
        // previous one.
        return rule.server.getData().getAsJsonArray("menus").get(0).getAsJsonObject().getAsJsonArray("photos");
    }

    /** Asks the camera for a photo and hands one back as the system camera would; gives the Uri it wrote. */
    private static Uri takePhoto(PhotoIntentActivity activity) throws IOException {
        activity.findViewById(R.id.btnTakePhoto).performClick();
        Intent asked = shadowOf(activity).getNextStartedActivityForResult().intent;
        // These asserts pin what a camera app needs: the capture action, a content scheme output
        // Uri rather than a file path, and write permission granted on that Uri.
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, asked.getAction());
        Uri output = asked.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertEquals("content", output.getScheme());
        assertEquals(Intent.FLAG_GRANT_WRITE_URI_PERMISSION, asked.getFlags() & Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        // Writes a 4x4 PNG through the ContentResolver, as a camera app would, so the activity
        // later finds real image bytes behind the Uri.
        try (OutputStream out = activity.getContentResolver().openOutputStream(output)) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // With EXTRA_OUTPUT set the result carries no data, so the activity has to load the image
        // from the Uri it created itself; the ImageView check confirms that it did.
        shadowOf(activity).receiveResult(asked, Activity.RESULT_OK, null);
        assertNotNull(((ImageView) activity.findViewById(R.id.imageViewCamera)).getDrawable());
        return output;
    }

    @Test
    public void aTakenPhotoIsUploadedAndAttachedAndADiscardedOneIsNot() throws IOException {
        MainDrawerActivity drawer = MainDrawerActivityTest.open();
        // The take_photo view may not exist right after setup, so the click waits until it does.
        ServerRule.until(() -> drawer.findViewById(R.id.take_photo) != null);
        drawer.findViewById(R.id.take_photo).performClick();
        // Robolectric records the started intent without launching it, so the test builds
        // PhotoIntentActivity from that intent itself.
        PhotoIntentActivity activity = Robolectric.buildActivity(PhotoIntentActivity.class,
                shadowOf(drawer).getNextStartedActivity()).setup().get();

        takePhoto(activity);
        // Discard drops the taken photo, so the following upload has nothing to send and only
        // shows the no-photo toast.
        activity.findViewById(R.id.btnDiscard).performClick();
        activity.findViewById(R.id.btnUpload).performClick();
        assertEquals(activity.getString(R.string.no_photo_to_upload), ShadowToast.getTextOfLatestToast());

        // A photo whose file is gone by the upload fails it, and nothing is attached.
        Uri gone = takePhoto(activity);
        // The Uri's last segment names its file in the app's files directory, so deleting that
        // file leaves the Uri pointing at nothing.
        new File(activity.getFilesDir(), gone.getLastPathSegment()).delete();
        activity.findViewById(R.id.btnUpload).performClick();
        // The failure toast appears asynchronously, so it is awaited rather than asserted at once.
        ServerRule.until(() -> activity.getString(R.string.upload_menu_photo_failed).equals(ShadowToast.getTextOfLatestToast()));

        Uri output = takePhoto(activity);
        activity.findViewById(R.id.btnUpload).performClick();
        // The StandInServer records each upload as a url made from a fixed host and the uploaded
        // file's name, which here is the Uri's last segment.
        String url = "https://photos.example/" + output.getLastPathSegment();
        // The wait ends once two photos are attached. If the failed attempt had attached anything,
        // entry 1 would hold that attempt's url and the next assertion would fail.
        ServerRule.until(() -> photos().size() == 2);
        assertEquals(url, photos().get(1).getAsJsonObject().get("path").getAsString());
        // WebService.url turns the stored url into one the test can fetch, and the fetched bytes
        // must equal the PNG written to the Uri.
        try (InputStream stored = new URL(WebService.url(url)).openStream()) {
            assertArrayEquals(activity.getContentResolver().openInputStream(output).readAllBytes(), stored.readAllBytes());
        }
    }
}
