/*
 * Android content provider over a SQLite database with four tables (comment, dish, image_detail,
 * user) and three read-only joins of them. A static UriMatcher turns each incoming URI into an int
 * code, and every operation switches on that code to pick a table or join. Inserts, updates and
 * deletes each run inside a transaction on the writable database and then notify content
 * observers; query sets the same URI as the cursor's notification URI, so open cursors reload when
 * a change is reported. The join URIs are accepted only by query, and getType, insert, update and
 * delete throw IllegalArgumentException for them.
 */
package manager.fandine.agilie.network.rest.contentprovider;

import android.content.ContentProvider;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQueryBuilder;
import android.net.Uri;
import android.provider.BaseColumns;
import android.text.TextUtils;

import manager.fandine.agilie.network.rest.database.Database;
import manager.fandine.agilie.network.rest.database.tables.CommentContract;
import manager.fandine.agilie.network.rest.database.tables.DishContract;
import manager.fandine.agilie.network.rest.database.tables.ImageDetailContract;
import manager.fandine.agilie.network.rest.database.tables.UserContract;

public class FandineContentProvider extends ContentProvider {

    /**
     * Android routes content URIs to a provider by authority, so this value has to equal the
     * authorities attribute of this provider's manifest entry.
     */
    public static final String AUTHORITY = "manager.fandine.velbeto.fandinemanager.provider";
    public static final Uri AUTHORITY_URI = Uri.parse("content://" + AUTHORITY);


    /**
     * The three join paths are registered without a /# variant, so a join URI with an appended id
     * matches nothing and is rejected.
     */
    public static final String DISH_COMMENT_USER_CONTENT_PATH = "comment_dish";
    public static final Uri COMMENT_CONTENT_URI = Uri.withAppendedPath(AUTHORITY_URI, CommentContent.CONTENT_PATH);
    public static final Uri DISH_CONTENT_URI = Uri.withAppendedPath(AUTHORITY_URI, DishContent.CONTENT_PATH);
    public static final Uri IMAGE_DETAIL_CONTENT_URI = Uri.withAppendedPath(AUTHORITY_URI, ImageDetailContent.CONTENT_PATH);
    public static final Uri USER_CONTENT_URI = Uri.withAppendedPath(AUTHORITY_URI, UserContent.CONTENT_PATH);
    public static final Uri COMMENT_DISH_CONTENT_USER_URI = Uri.withAppendedPath(AUTHORITY_URI, DISH_COMMENT_USER_CONTENT_PATH);
    public static final String IMAGE_COMMENT_DISH_CONTENT_PATH = "image_comment";
    public static final Uri IMAGE_COMMENT_DISH_CONTENT_URI = Uri.withAppendedPath(AUTHORITY_URI, IMAGE_COMMENT_DISH_CONTENT_PATH);

    public static final String DISH_COMMENT_IMAGE_CONTENT_PATH = "dish_comment_image";
    public static final Uri DISH_COMMENT_IMAGE_CONTENT_URI = Uri.withAppendedPath(AUTHORITY_URI, DISH_COMMENT_IMAGE_CONTENT_PATH);


    private static final String TAG = FandineContentProvider.class.getSimpleName();
    /**
     * Match codes returned by URI_MATCHER; the switches below compare against them, so each must
     * stay distinct.
     */
    private static final int COMMENT_DIR = 0;
    private static final int COMMENT_ID = 1;
    private static final int DISH_DIR = 2;
    private static final int DISH_ID = 3;
    private static final int IMAGE_DETAIL_DIR = 4;
    private static final int IMAGE_DETAIL_ID = 5;
    private static final int USER_DIR = 7;
    private static final int USER_ID = 8;
    private static final int COMMENT_DISH_USER_CONTENT_ID = 100;
    private static final int IMAGE_COMMENT_DISH_CONTENT_ID = 101;
    private static final int MEAL_COMMENT_ID = 102;
    private static final int DISH_COMMENT_IMAGE_CONTENT_ID = 103;

    /**
     * Any URI not registered below makes match return NO_MATCH, which falls into the default
     * branch of each switch.
     */
    private static final UriMatcher URI_MATCHER = new UriMatcher(UriMatcher.NO_MATCH);

    static {
        URI_MATCHER.addURI(AUTHORITY, CommentContent.CONTENT_PATH, COMMENT_DIR);
        URI_MATCHER.addURI(AUTHORITY, CommentContent.CONTENT_PATH + "/#", COMMENT_ID);

        URI_MATCHER.addURI(AUTHORITY, DishContent.CONTENT_PATH, DISH_DIR);
        URI_MATCHER.addURI(AUTHORITY, DishContent.CONTENT_PATH + "/#", DISH_ID);

        URI_MATCHER.addURI(AUTHORITY, ImageDetailContent.CONTENT_PATH, IMAGE_DETAIL_DIR);
        URI_MATCHER.addURI(AUTHORITY, ImageDetailContent.CONTENT_PATH + "/#", IMAGE_DETAIL_ID);

        URI_MATCHER.addURI(AUTHORITY, UserContent.CONTENT_PATH, USER_DIR);
        URI_MATCHER.addURI(AUTHORITY, UserContent.CONTENT_PATH + "/#", USER_ID);

        URI_MATCHER.addURI(AUTHORITY, DISH_COMMENT_USER_CONTENT_PATH, COMMENT_DISH_USER_CONTENT_ID);

        URI_MATCHER.addURI(AUTHORITY, IMAGE_COMMENT_DISH_CONTENT_PATH, IMAGE_COMMENT_DISH_CONTENT_ID);

        URI_MATCHER.addURI(AUTHORITY, DISH_COMMENT_IMAGE_CONTENT_PATH, DISH_COMMENT_IMAGE_CONTENT_ID);
    }

    /**
     * Created in onCreate; every other method opens its connection through this helper.
     */
    private Database db;

    @Override
    public final boolean onCreate() {
        // Returning true tells Android the provider loaded; the helper is created here, and
        // database connections are opened later by each operation.
        db = new Database(getContext());
        return true;
    }

    @Override
    public final String getType(final Uri uri) {
        String type;

        switch (URI_MATCHER.match(uri)) {
            case COMMENT_DIR:
                type = CommentContent.CONTENT_TYPE;
                break;
            case COMMENT_ID:
                type = CommentContent.CONTENT_ITEM_TYPE;
                break;
            case DISH_DIR:
                type = DishContent.CONTENT_TYPE;
                break;
            case DISH_ID:
                type = DishContent.CONTENT_ITEM_TYPE;
                break;
            case IMAGE_DETAIL_DIR:
                type = ImageDetailContent.CONTENT_TYPE;
                break;
            case IMAGE_DETAIL_ID:
                type = ImageDetailContent.CONTENT_ITEM_TYPE;
                break;
            case USER_DIR:
                type = UserContent.CONTENT_TYPE;
                break;
            case USER_ID:
                type = UserContent.CONTENT_ITEM_TYPE;
                break;
            default:
                throw new IllegalArgumentException("Unsupported URI: " + uri);
        }

        return type;

    }

    @Override
    public final Uri insert(final Uri uri, final ContentValues values) {
        Uri newUri;
        SQLiteDatabase dbConnection = db.getWritableDatabase();
        try {
            dbConnection.beginTransaction();
            switch (URI_MATCHER.match(uri)) {
                case COMMENT_DIR:
                case COMMENT_ID:
                    long commentid = dbConnection.insertOrThrow("comment", null, values);
                    newUri = ContentUris.withAppendedId(COMMENT_CONTENT_URI, commentid);
                    getContext().getContentResolver().notifyChange(newUri, null);
                    // Comment rows take part in all three joins, so each join URI is told about
                    // the change.
                    getContext().getContentResolver().notifyChange(COMMENT_DISH_CONTENT_USER_URI, null);
                    getContext().getContentResolver().notifyChange(IMAGE_COMMENT_DISH_CONTENT_URI, null);
                    getContext().getContentResolver().notifyChange(DISH_COMMENT_IMAGE_CONTENT_URI, null);
                    // Marked successful only after insertOrThrow returned; if it throws, this is
                    // skipped and endTransaction in finally rolls the insert back.
                    dbConnection.setTransactionSuccessful();
                    break;
                case DISH_DIR:
                case DISH_ID:
                    long dishid = dbConnection.insertOrThrow("dish", null, values);
                    newUri = ContentUris.withAppendedId(DISH_CONTENT_URI, dishid);
                    getContext().getContentResolver().notifyChange(newUri, null);
                    // Dish rows appear in all three joins, so every join URI is notified.
                    getContext().getContentResolver().notifyChange(COMMENT_DISH_CONTENT_USER_URI, null);
                    getContext().getContentResolver().notifyChange(IMAGE_COMMENT_DISH_CONTENT_URI, null);
                    getContext().getContentResolver().notifyChange(DISH_COMMENT_IMAGE_CONTENT_URI, null);
                    dbConnection.setTransactionSuccessful();
                    break;
                case IMAGE_DETAIL_DIR:
                case IMAGE_DETAIL_ID:
                    long fileAttachmentId = dbConnection.insertOrThrow("image_detail", null, values);
                    newUri = ContentUris.withAppendedId(IMAGE_DETAIL_CONTENT_URI, fileAttachmentId);
                    getContext().getContentResolver().notifyChange(newUri, null);
                    // Both image joins read this table.
                    getContext().getContentResolver().notifyChange(IMAGE_COMMENT_DISH_CONTENT_URI, null);
                    getContext().getContentResolver().notifyChange(DISH_COMMENT_IMAGE_CONTENT_URI, null);
                    dbConnection.setTransactionSuccessful();
                    break;
                case USER_DIR:
                case USER_ID:
                    long userId = dbConnection.insertOrThrow("user", null, values);
                    newUri = ContentUris.withAppendedId(USER_CONTENT_URI, userId);
                    getContext().getContentResolver().notifyChange(newUri, null);
                    // The user table appears only in the comment, dish and user join, so that is
                    // the only join URI notified.
                    getContext().getContentResolver().notifyChange(COMMENT_DISH_CONTENT_USER_URI, null);
                    dbConnection.setTransactionSuccessful();
                    break;


                default:
                    // Thrown inside the try but not caught by the SQLException handler, so it
                    // reaches the caller while finally still closes the transaction.
                    throw new IllegalArgumentException("Unsupported URI:" + uri);
            }
        } catch (SQLException e) {
            // A row that breaks a constraint, such as an id already stored, is not inserted.
            return null;
        } finally {
            // Commits if setTransactionSuccessful ran, otherwise rolls back.
            dbConnection.endTransaction();
        }
        return newUri;
    }

    @Override
    public final int update(final Uri uri, final ContentValues values, final String selection,
                            final String[] selectionArgs) {
        int updateCount;
        SQLiteDatabase dbConnection = db.getWritableDatabase();
        try {
            dbConnection.beginTransaction();
            switch (URI_MATCHER.match(uri)) {
                case COMMENT_DIR:
                    updateCount = dbConnection.update("comment", values, selection, selectionArgs);
                    dbConnection.setTransactionSuccessful();
                    break;
                case COMMENT_ID:
                    // Example: a URI ending in dish/42 with selection name=? gives the where
                    // clause _id=42 AND (name=?); with an empty selection it is just _id=42.
                    Long commentId = ContentUris.parseId(uri);
                    updateCount = dbConnection.update("comment", values,
                            CommentContent._ID + "=" + commentId + (TextUtils.isEmpty(selection) ? "" : " AND (" + selection + ')'),
                            selectionArgs);
                    dbConnection.setTransactionSuccessful();
                    break;
                case DISH_DIR:
                    updateCount = dbConnection.update("dish", values, selection, selectionArgs);
                    dbConnection.setTransactionSuccessful();
                    break;
                case DISH_ID:
                    Long dishId = ContentUris.parseId(uri);
                    updateCount = dbConnection.update("dish", values,
                            DishContent._ID + "=" + dishId + (TextUtils.isEmpty(selection) ? "" : " AND (" + selection + ')'),
                            selectionArgs);
                    dbConnection.setTransactionSuccessful();
                    break;
                case USER_DIR:
                    updateCount = dbConnection.update("user", values, selection, selectionArgs);
                    dbConnection.setTransactionSuccessful();
                    break;
                case USER_ID:
                    Long userId = ContentUris.parseId(uri);
                    updateCount = dbConnection.update("user", values,
                            UserContent._ID + "=" + userId + (TextUtils.isEmpty(selection) ? "" : " AND (" + selection + ')'),
                            selectionArgs);
                    dbConnection.setTransactionSuccessful();
                    break;
                default:
                    // image_detail and the join URIs are not updatable here.
                    throw new IllegalArgumentException("Unsupported URI:" + uri);
            }
        } finally {
            dbConnection.endTransaction();
        }

        // Skipping the notification when nothing changed avoids needless cursor reloads.
        if (updateCount > 0) {
            getContext().getContentResolver().notifyChange(uri, null);
        }
        return updateCount;
    }

    @Override
    public final int delete(final Uri uri, final String selection, final String[] selectionArgs) {
        int deleteCount;
        SQLiteDatabase dbConnection = db.getWritableDatabase();
        try {
            dbConnection.beginTransaction();
            switch (URI_MATCHER.match(uri)) {
                case COMMENT_DIR:
                    deleteCount = dbConnection.delete("comment", selection, selectionArgs);
                    dbConnection.setTransactionSuccessful();
                    break;
                case COMMENT_ID:
                    // Path segment 1 is the id: for a URI ending in comment/7 the segments are
                    // comment and 7, so the row with _id 7 is deleted; the caller's selection is
                    // not used in this branch.
                    deleteCount = dbConnection.delete("comment", CommentContent._ID + "=?",
                            new String[]{uri.getPathSegments().get(1)});
                    dbConnection.setTransactionSuccessful();
                    break;
                default:
                    throw new IllegalArgumentException("Unsupported URI:" + uri);
            }
        } finally {
            dbConnection.endTransaction();
        }
        if (deleteCount > 0) {
            getContext().getContentResolver().notifyChange(uri, null);
        }

        return deleteCount;
    }

    /**
     * Builds a read query for one table, one row or a join, then runs it with the caller's
     * projection, selection and sort order.
     */
    @Override
    public final Cursor query(final Uri uri, final String[] projection, final String selection,
                              final String[] selectionArgs, final String sortOrder) {
        SQLiteQueryBuilder queryBuilder = new SQLiteQueryBuilder();
        SQLiteDatabase dbConnection = db.getReadableDatabase();
        switch (URI_MATCHER.match(uri)) {
            // Each single-row case falls through to its table case, so the id filter is added and
            // then the same table is set. The # pattern in the matcher only accepts a numeric
            // segment, so the appended clause compares _id to a number; SQLiteQueryBuilder
            // combines it with the caller's selection using AND.
            case COMMENT_ID:
                queryBuilder.appendWhere(CommentContent._ID + "=" + uri.getPathSegments().get(1));
            case COMMENT_DIR:
                queryBuilder.setTables("comment");
                break;
            case DISH_ID:
                queryBuilder.appendWhere(DishContent._ID + "=" + uri.getPathSegments().get(1));
            case DISH_DIR:
                queryBuilder.setTables("dish");
                break;
            case IMAGE_DETAIL_ID:
                queryBuilder.appendWhere(ImageDetailContent._ID + "=" + uri.getPathSegments().get(1));
            case IMAGE_DETAIL_DIR:
                queryBuilder.setTables("image_detail");
                break;
            case USER_ID:
                queryBuilder.appendWhere(UserContent._ID + "=" + uri.getPathSegments().get(1));
            case USER_DIR:
                queryBuilder.setTables("user");
                break;
            case COMMENT_DISH_USER_CONTENT_ID:
                // comment, dish and user each have an _id column in this join, so an unqualified
                // _id in projection or selection is ambiguous to SQLite; prefix such names with
                // the table name.
                queryBuilder.setTables("comment INNER JOIN dish ON comment.dishid = dish._id"
                        + " INNER JOIN user ON comment.userid = user._id");
                break;
            case IMAGE_COMMENT_DISH_CONTENT_ID:
                queryBuilder.setTables("image_detail INNER JOIN comment ON image_detail.commentid = comment._id"
                        + " INNER JOIN dish ON comment.dishid = dish._id");
                break;
            case DISH_COMMENT_IMAGE_CONTENT_ID:
                queryBuilder.setTables("dish INNER JOIN comment ON dish._id = comment.dishid"
                        + " INNER JOIN image_detail ON comment._id = image_detail.commentid");
                break;


            default:
                throw new IllegalArgumentException("Unsupported URI:" + uri);
        }

        // No grouping or having clause is passed.
        Cursor cursor = queryBuilder.query(dbConnection, projection, selection, selectionArgs, null, null, sortOrder);
        // Lets the cursor reload when notifyChange reaches this URI, including the join URIs
        // notified by insert.
        cursor.setNotificationUri(getContext().getContentResolver(), uri);
        return cursor;
    }

    /**
     * Names the comment table's URI path, MIME types and columns; BaseColumns supplies the _ID
     * column name used in the where clauses above.
     */
    public static final class CommentContent implements BaseColumns {
        public static final String CONTENT_PATH = "comment";
        public static final String CONTENT_TYPE = ContentResolver.CURSOR_DIR_BASE_TYPE
                + "/vnd.mdsdacp.comment";
        public static final String CONTENT_ITEM_TYPE = ContentResolver.CURSOR_ITEM_BASE_TYPE
                + "/vnd.mdsdacp.comment";
        public static final String[] ALL_COLUMNS = CommentContract.ALL_COLUMNS;
    }

    public static final class DishContent implements BaseColumns {
        public static final String CONTENT_PATH = "dish";
        public static final String CONTENT_TYPE = ContentResolver.CURSOR_DIR_BASE_TYPE
                + "/vnd.mdsdacp.dish";
        public static final String CONTENT_ITEM_TYPE = ContentResolver.CURSOR_ITEM_BASE_TYPE
                + "/vnd.mdsdacp.dish";
        public static final String[] ALL_COLUMNS = DishContract.ALL_COLUMNS;
    }

    public static final class ImageDetailContent implements BaseColumns {
        /**
         * The URI path is file_attachment, while SQL statements above use the table name
         * image_detail, so the two names are not interchangeable.
         */
        public static final String CONTENT_PATH = "file_attachment";
        public static final String CONTENT_TYPE = ContentResolver.CURSOR_DIR_BASE_TYPE
                + "/vnd.mdsdacp." + CONTENT_PATH;
        public static final String CONTENT_ITEM_TYPE = ContentResolver.CURSOR_ITEM_BASE_TYPE
                + "/vnd.mdsdacp." + CONTENT_PATH;
        public static final String[] ALL_COLUMNS = ImageDetailContract.ALL_COLUMNS;
    }

    public static final class UserContent implements BaseColumns {
        public static final String CONTENT_PATH = "user";
        public static final String CONTENT_TYPE = ContentResolver.CURSOR_DIR_BASE_TYPE
                + "/vnd.mdsdacp." + CONTENT_PATH;
        public static final String CONTENT_ITEM_TYPE = ContentResolver.CURSOR_ITEM_BASE_TYPE
                + "/vnd.mdsdacp." + CONTENT_PATH;
        public static final String[] ALL_COLUMNS = UserContract.ALL_COLUMNS;
    }

}
