/*
 * Exercises FandineContentProvider through the application's ContentResolver, relying on
 * Robolectric registering the providers that the manifest declares. insert builds ContentValues
 * from alternating key and value arguments and stores every value as a string. count reads one
 * column and asserts that every row holds the expected value. The tests insert a dish, a user, a
 * comment and an image linked by ids, read them through the join URIs, update and delete by id,
 * and check that an image insert notifies cursors open on the image joins.
 */
package manager.fandine.agilie.network.rest.contentprovider;

import static manager.fandine.agilie.network.rest.contentprovider.FandineContentProvider.*;
import static org.junit.Assert.*;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The provider as the manifest registers it, reached through the ContentResolver. */
@RunWith(RobolectricTestRunner.class)
public class FandineContentProviderTest {
    private final ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();

    private Uri insert(Uri uri, Object... keysAndValues) {
        ContentValues values = new ContentValues();
        // Arguments are read two at a time; an odd count leaves the last key without a value and
        // throws ArrayIndexOutOfBoundsException.
        for (int i = 0; i < keysAndValues.length; i += 2) {
            // String.valueOf turns numbers such as the rating 5 into the string "5" before they
            // are stored.
            values.put((String) keysAndValues[i], String.valueOf(keysAndValues[i + 1]));
        }
        return resolver.insert(uri, values);
    }

    private int count(Uri uri, String column, String expected) {
        // try-with-resources closes the cursor even when an assert inside the loop fails.
        try (Cursor c = resolver.query(uri, new String[]{column}, null, null, null)) {
            int n = 0;
            while (c.moveToNext()) {
                // With expected null this passes only for zero rows or null values, which is why
                // the checks after delete pass null.
                assertEquals(expected, c.getString(0));
                n++;
            }
            return n;
        }
    }

    @Test
    public void insertsQueriesJoinsUpdatesAndDeletes() {
        insert(DISH_CONTENT_URI, "_id", "10", "title", "Noodles");
        insert(USER_CONTENT_URI, "_id", "20", "email", "guest@example.com");
        // The comment refers to dish 10 and user 20 by their ids, which is what the join URIs
        // match on.
        insert(COMMENT_CONTENT_URI, "_id", "30", "commentcontent", "Tasty", "rating", 5,
                "username", "Ann", "dishid", 10, "userid", 20);
        insert(IMAGE_DETAIL_CONTENT_URI, "_id", "40", "url", "/photos/a.png", "commentid", 30, "dishid", 10);

        assertEquals(1, count(ContentUris.withAppendedId(DISH_CONTENT_URI, 10), "title", "Noodles"));
        // Join URIs name their columns with the table as prefix, such as user.email or dish.title.
        assertEquals(1, count(COMMENT_DISH_CONTENT_USER_URI, "user.email", "guest@example.com"));
        assertEquals(1, count(IMAGE_COMMENT_DISH_CONTENT_URI, "dish.title", "Noodles"));
        assertEquals(1, count(DISH_COMMENT_IMAGE_CONTENT_URI, "image_detail.url", "/photos/a.png"));

        Uri comment = ContentUris.withAppendedId(COMMENT_CONTENT_URI, 30);
        ContentValues change = new ContentValues();
        change.put("commentcontent", "Very tasty");
        assertEquals(1, resolver.update(comment, change, null, null));
        assertEquals(1, count(comment, "commentcontent", "Very tasty"));

        // Deleting comment 30 by id removes it from the plain table and from the comment join
        // alike.
        assertEquals(1, resolver.delete(comment, null, null));
        assertEquals(0, count(COMMENT_CONTENT_URI, "_id", null));
        assertEquals(0, count(COMMENT_DISH_CONTENT_USER_URI, "user.email", null));
    }

    @Test
    public void anImageRowRefreshesTheOpenImageJoins() {
        for (Uri join : new Uri[]{IMAGE_COMMENT_DISH_CONTENT_URI, DISH_COMMENT_IMAGE_CONTENT_URI}) {
            // A one-element array lets the anonymous observer set a flag that the test can read
            // afterwards.
            boolean[] changed = {false};
            Cursor open = resolver.query(join, null, null, null, null);
            // With a null Handler, ContentObserver runs onChange on the notifying thread, so the
            // flag is set before insert returns.
            open.registerContentObserver(new ContentObserver(null) {
                @Override
                public void onChange(boolean selfChange) {
                    changed[0] = true;
                }
            });
            // The join URI's last path segment serves as the new image row's _id.
            insert(IMAGE_DETAIL_CONTENT_URI, "_id", join.getLastPathSegment(), "url", "/photos/b.png");
            assertTrue(join.toString(), changed[0]);
            open.close();
        }
    }

    @Test(expected = IllegalArgumentException.class)
    public void unsupportedUriIsRefused() {
        // A delete on the dish table URI is refused with IllegalArgumentException.
        resolver.delete(DISH_CONTENT_URI, null, null);
    }
}
