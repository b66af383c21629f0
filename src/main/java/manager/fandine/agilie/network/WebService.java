/*
 * Every call is built as a Volley JsonRequest through send, which adds the bearer token once login
 * has stored it and parses the answer with the shared Gson on a network thread. The queue keeps no
 * response cache, and its HurlStack passes every URL through url, so all requests, image loads
 * included, follow the fandine.server property. Loads that call showProgressDialog raise a shared
 * counter in DataMonitor that hideProgressDialog lowers. Dish loads chain into comment loads: the
 * dish receiver writes dishes and their images, then triggers the comment request, which writes
 * users, comments and comment images.
 */
package manager.fandine.agilie.network;

import velbeto.fandine.basis.model.User;
import velbeto.fandine.basis.model.menu.Dish;
import velbeto.fandine.basis.model.menu.RestaurantMenuItem;
import velbeto.fandine.basis.model.restaurant.Cuisine;
import velbeto.fandine.basis.model.restaurant.ImageDetails;
import velbeto.fandine.basis.model.restaurant.Restaurant;
import velbeto.fandine.basis.model.restaurant.RewardBlueDollar;
import velbeto.fandine.basis.model.restaurant.Staff;
import velbeto.fandine.basis.model.social.Comment;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.util.LruCache;

import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.JsonRequest;
import com.android.volley.toolbox.NoCache;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.net.URI;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import manager.fandine.agilie.DataMonitor;
import manager.fandine.agilie.FanDineApplication;
import manager.fandine.agilie.activity.progress.ProgressActivity;
import manager.fandine.agilie.network.rest.contentprovider.FandineContentProvider;
import manager.fandine.agilie.network.rest.database.tables.CommentContract;
import manager.fandine.agilie.network.rest.database.tables.DishContract;
import manager.fandine.agilie.network.rest.database.tables.ImageDetailContract;
import manager.fandine.agilie.network.rest.database.tables.UserContract;

import org.json.JSONException;
import org.json.JSONObject;

import static manager.fandine.agilie.network.ConstantsNetwork.*;

/**
 * The app's calls to the server, sent through one Volley queue. After login every request carries
 * the token. Responses are parsed with Gson into the models and handed to the receiver on the main
 * thread; dishes and comments are also stored in FandineContentProvider.
 */
public class WebService {

    private static final String TAG = WebService.class.getSimpleName();
    /**
     * Created lazily by getInstance; every caller shares its queue, image cache and token.
     */
    private static WebService instance;

    private final RequestQueue requestQueue;
    private final ImageLoader imageLoader;
    /**
     * Dates in responses are read as DATE_FORMAT text in UTC. A string that does not match becomes
     * a JsonParseException, which send turns into a ParseError for the receiver.
     */
    private final Gson gson = new GsonBuilder().registerTypeAdapter(Date.class, new JsonDeserializer<Date>() {
        @Override
        public Date deserialize(JsonElement json, Type type, JsonDeserializationContext context) {
            // A new formatter is made per value because parsing runs on Volley's network threads
            // and SimpleDateFormat keeps mutable state.
            SimpleDateFormat format = new SimpleDateFormat(DATE_FORMAT, Locale.US);
            format.setTimeZone(TimeZone.getTimeZone("UTC"));
            try {
                return format.parse(json.getAsString());
            } catch (ParseException e) {
                throw new JsonParseException(e);
            }
        }
    }).create();
    /**
     * Null until login succeeds. getHeaders reads it each time a request is performed, so requests
     * sent after login carry it.
     */
    private String token;

    private WebService() {
        // NoCache means nothing is stored on disk or served from it. The rewriter passes every
        // request URL, image loads included, through url before the connection is opened.
        requestQueue = new RequestQueue(new NoCache(), new BasicNetwork(new HurlStack(new HurlStack.UrlRewriter() {
            @Override
            public String rewriteUrl(String originalUrl) {
                return url(originalUrl);
            }
        })));
        // The queue must be started before anything added to it is dispatched.
        requestQueue.start();
        imageLoader = new ImageLoader(requestQueue, new ImageLoader.ImageCache() {
            // With LruCache's default size of one per entry, this keeps the 50 most recently used
            // bitmaps in memory.
            private final LruCache<String, Bitmap> cache = new LruCache<>(50);

            @Override
            public Bitmap getBitmap(String url) {
                return cache.get(url);
            }

            @Override
            public void putBitmap(String url, Bitmap bitmap) {
                cache.put(url, bitmap);
            }
        });
    }

    /**
     * The first call builds and starts the queue and the image loader; later calls return the same
     * object.
     */
    public static WebService getInstance() {
        if (instance == null) {
            instance = new WebService();
        }
        return instance;
    }

    /**
     * With the system property fandine.server set (e.g. http://127.0.0.1:8765), sends the URL to
     * that server, keeping the service (the host's first label) as the first path segment:
     * https://restaurant.services.example/v1/menus/7 becomes http://127.0.0.1:8765/restaurant/v1/menus/7.
     */
    public static String url(String url) {
        String server = System.getProperty("fandine.server");
        // The startsWith check leaves an already rewritten URL alone. This matters because
        // getPhotoUploadUrl rewrites once and the HurlStack rewriter applies url again when the
        // request is sent.
        if (server == null || url.startsWith(server)) {
            return url;
        }
        URI uri = URI.create(url);
        // The query is kept: with the property set, a URL ending in ?ids=a,b still ends in
        // ?ids=a,b after the new path.
        return server + "/" + uri.getHost().split("\\.")[0] + uri.getRawPath()
                + (uri.getRawQuery() == null ? "" : "?" + uri.getRawQuery());
    }

    private static String api(String prefix, String path) {
        return prefix + BASE_URL + V1 + path;
    }

    public RequestQueue getRequestQueue() {
        return requestQueue;
    }

    public ImageLoader getImageLoader() {
        return imageLoader;
    }

    /**
     * The result has already passed through url, so it points at the override server when one is
     * set.
     */
    public String getPhotoUploadUrl(String fileName) {
        return url(PHOTO_URL + "/" + fileName);
    }

    public boolean checkTargetCountryIsCN() {
        return "cn".equals(TARGET_COUNTRY);
    }

    public void printLog(String message) {
        Log.d(TAG, message);
    }

    /**
     * The first pending load starts ProgressActivity, which closes once every load has hidden it.
     */
    public void showProgressDialog() {
        // The post-increment means only the call that finds the count at zero starts the activity;
        // with two loads in flight the count is 2 and one activity is shown. NEW_TASK is required
        // because the application context is not an activity.
        if (DataMonitor.getInstance().hideFlagCounter++ == 0) {
            Context context = FanDineApplication.getAppContext();
            context.startActivity(new Intent(context, ProgressActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }

    public void hideProgressDialog() {
        DataMonitor dataMonitor = DataMonitor.getInstance();
        // The guard keeps the count from going below zero when hides outnumber shows. None of the
        // methods here call this, so every load that showed the dialog needs a matching hide.
        if (dataMonitor.hideFlagCounter > 0) {
            dataMonitor.hideFlagCounter--;
        }
    }

    /**
     * Common path for every request. The body is sent as its toString text (a JsonObject, a
     * JSONObject or a ready JSON string), and null means no body. The type is the Gson target, and
     * the receiver gets either the parsed value or the error.
     */
    private <T> void send(int method, String url, Object body, final Type type, final ResponseReceiver<T> receiver) {
        // The receiver also serves as the error listener, so network failures, HTTP error statuses
        // and parse failures all reach its onErrorResponse.
        requestQueue.add(new JsonRequest<T>(method, url, body == null ? null : body.toString(), new Response.Listener<T>() {
            @Override
            public void onResponse(T response) {
                receiver.onReceive(response);
            }
        }, receiver) {
            @Override
            protected Response<T> parseNetworkResponse(NetworkResponse response) {
                try {
                    // Runs on a network thread; Volley's default delivery then hands the decoded
                    // value to onResponse on the main thread.
                    T result = gson.fromJson(new String(response.data, RESPONSE_CHARSET), type);
                    return Response.success(result, HttpHeaderParser.parseCacheHeaders(response));
                } catch (Exception e) {
                    return Response.error(new ParseError(e));
                }
            }

            @Override
            public Map<String, String> getHeaders() {
                // No Authorization header is sent before login; afterwards every request sends
                // "Bearer" followed by the stored token.
                return token == null ? Collections.<String, String>emptyMap()
                        : Collections.singletonMap("Authorization", "Bearer " + token);
            }
        });
    }

    /**
     * Posts the credentials to the token endpoint and keeps the token it answers with. A wrong
     * password ends in receiver.onErrorResponse (401).
     */
    public void login(String email, String password, final ResponseReceiver<Object> receiver) {
        JsonObject body = new JsonObject();
        body.addProperty("grant_type", "password");
        body.addProperty("username", email);
        body.addProperty("password", password);
        // The URL is built without api, from the prefix, BASE_URL, OAUTH and TOKEN, so it has no
        // V1 segment.
        send(Request.Method.POST, URL_PREFIX_OAUTH + BASE_URL + OAUTH + TOKEN, body, JsonObject.class, new ResponseReceiver<JsonObject>() {
            @Override
            public void onReceive(JsonObject response) {
                // The token is stored before the caller is notified, so requests the caller starts
                // inside its onReceive already carry it.
                token = response.get("access_token").getAsString();
                receiver.onReceive(response);
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                receiver.onErrorResponse(error);
            }
        });
    }

    public void requestCurrentUser(ResponseReceiver<User> receiver) {
        send(Request.Method.GET, api(URL_PREFIX_OAUTH, USERS + CURRENTUSER), null, User.class, receiver);
    }

    public void resetPassword(String phoneNumber) {
        // The phone number goes into the path as given. The answer is ignored and no progress is
        // shown.
        send(Request.Method.POST, api(URL_PREFIX_OAUTH, USERS + PHONENUMBERS + "/" + phoneNumber + RESETPASSWORDLINKS), null, Object.class, new ResponseReceiver<Object>() {
            @Override
            public void onReceive(Object response) {
            }
        });
    }

    public void requestRestaurants(String[] restaurantIds, ResponseReceiver<List<Restaurant>> receiver) {
        showProgressDialog();
        // A null array sends an empty ids value; {"12","34"} becomes ?ids=12,34.
        String ids = restaurantIds == null ? "" : TextUtils.join(",", restaurantIds);
        send(Request.Method.GET, api(URL_PREFIX_RESTAURANT, RESTAURANTS + "?ids=" + ids), null,
                new TypeToken<List<Restaurant>>() {}.getType(), receiver);
    }

    public void UpdateRestaurantParameters(String merchantId, String restaurantId, JSONObject params, ResponseReceiver<Object> receiver) {
        send(Request.Method.PUT, api(URL_PREFIX_RESTAURANT, MERCHANTS + "/" + merchantId + RESTAURANTS + "/" + restaurantId), params, Object.class, receiver);
    }

    /**
     * The address fields go to the restaurant's "addresses" object.
     */
    public void updateRestaurantAddress(String restaurantId, JSONObject params, ResponseReceiver<Object> receiver) {
        // The body is assembled as text: params {"city":"X"} is sent as
        // {"addresses":{"city":"X"}}.
        send(Request.Method.PUT, api(URL_PREFIX_RESTAURANT, RESTAURANTS + "/" + restaurantId), "{\"addresses\":" + params + "}", Object.class, receiver);
    }

    public void updateRestaurantBlueDollarRedemption(String restaurantId, JSONObject params, ResponseReceiver<Object> receiver) {
        send(Request.Method.PUT, api(URL_PREFIX_RESTAURANT, RESTAURANTS + "/" + restaurantId), params, Object.class, receiver);
    }

    public void UpdateRestaurantSelectInviter(String restaurantId, String inviterUserId, JSONObject joItems, ResponseReceiver<Object> receiver) {
        try {
            // This writes into the caller's object, so joItems keeps the inviter field after the
            // call. If put throws, the body is sent without that field.
            joItems.put(SELECTED_INVITER, inviterUserId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        send(Request.Method.POST, api(URL_PREFIX_RESTAURANT, RESTAURANTS + "/" + restaurantId + ACTIONS + "/" + SET_OWNER_INVITER), joItems, Object.class, receiver);
    }

    public void grantBlueDollar(String restaurantId, JSONObject params, ResponseReceiver<Object> receiver) {
        send(Request.Method.POST, api(URL_PREFIX_REWARDS, RESTAURANTS + "/" + restaurantId + ACTIONS), params, Object.class, receiver);
    }

    public void getTotalBlueDollars(String userId, ResponseReceiver<RewardBlueDollar> receiver) {
        send(Request.Method.GET, api(URL_PREFIX_REWARDS, USERS + "/" + userId), null, RewardBlueDollar.class, receiver);
    }

    public void requestStaff(String restaurantId, ResponseReceiver<List<Staff>> receiver, String userType) {
        showProgressDialog();
        // userType is appended to the query without encoding, as the restaurant id is in the path.
        send(Request.Method.GET, api(URL_PREFIX_RESTAURANT, RESTAURANTS + "/" + restaurantId + USERS + "?userType=" + userType), null,
                new TypeToken<List<Staff>>() {}.getType(), receiver);
    }

    public void addStaff(String restaurantId, JSONObject params, ResponseReceiver<Object> receiver) {
        send(Request.Method.POST, api(URL_PREFIX_RESTAURANT, RESTAURANTS + "/" + restaurantId + USERS), params, Object.class, receiver);
    }

    public void deleteStaff(String restaurantId, String staffId, String userType, JSONObject params, ResponseReceiver<Object> receiver) {
        // A DELETE that carries a JSON body as well as the userType query.
        send(Request.Method.DELETE, api(URL_PREFIX_RESTAURANT, RESTAURANTS + "/" + restaurantId + USERS + "/" + staffId + "?userType=" + userType), params, Object.class, receiver);
    }

    public void requestMenusForRestaurant(String restaurantId, ResponseReceiver<List<RestaurantMenuItem>> receiver) {
        showProgressDialog();
        send(Request.Method.GET, api(URL_PREFIX_RESTAURANT, RESTAURANTS + "/" + restaurantId + MENUS), null,
                new TypeToken<List<RestaurantMenuItem>>() {}.getType(), receiver);
    }

    public void requestMenuUpdate(String menuId, JSONObject params, ResponseReceiver<Object> receiver) {
        send(Request.Method.PUT, api(URL_PREFIX_RESTAURANT, MENUS + "/" + menuId), params, Object.class, receiver);
    }

    public void updateMenuPhotos(String menuId, JSONObject params, ResponseReceiver<Object> receiver) {
        // Same PUT to the menu as requestMenuUpdate; params decides which fields change.
        requestMenuUpdate(menuId, params, receiver);
    }

    /**
     * Stores the dishes and their photos in the provider, then loads the restaurant's comments so
     * that the guests' photos of each dish are stored too.
     */
    public void requestDishesForRestaurant(final String restaurantId, boolean showProgress, final ResponseReceiver<List<Dish>> receiver) {
        if (showProgress) {
            showProgressDialog();
        }
        // A wrapper receiver does the storing, so callers see the list only after it has been
        // written.
        send(Request.Method.GET, api(URL_PREFIX_RESTAURANT, RESTAURANTS + "/" + restaurantId + DISHES), null,
                new TypeToken<List<Dish>>() {}.getType(), new ResponseReceiver<List<Dish>>() {
                    @Override
                    public void onReceive(List<Dish> response) {
                        for (Dish dish : response) {
                            // The dish's id and title are the only columns stored for it.
                            insert(FandineContentProvider.DISH_CONTENT_URI, DishContract.ID, dish.getId(), DishContract.TITLE, dish.getTitle());
                            List<ImageDetails> images = dish.getAttachments();
                            for (int i = 0; i < images.size(); i++) {
                                // Image rows get ids from the dish id and position: dish d7 with
                                // two attachments yields d7/0 and d7/1. URLs are stored after url,
                                // so they follow the override server.
                                insert(FandineContentProvider.IMAGE_DETAIL_CONTENT_URI, ImageDetailContract.ID, dish.getId() + "/" + i,
                                        ImageDetailContract.URL, url(images.get(i).getUrl()), ImageDetailContract.DISH_ID, dish.getId());
                            }
                        }
                        // The caller gets the dishes before the comments are requested, so comment
                        // rows and their images reach the provider later.
                        receiver.onReceive(response);
                        // The comment list itself is discarded here; only the provider writes are
                        // wanted. Failures go to the onErrorResponse that ResponseReceiver itself
                        // provides.
                        requestCommentsWithRestaurant(restaurantId, new ResponseReceiver<List<Comment>>() {
                            @Override
                            public void onReceive(List<Comment> comments) {
                            }
                        });
                    }

                    @Override
                    public void onErrorResponse(VolleyError error) {
                        receiver.onErrorResponse(error);
                    }
                });
    }

    /**
     * Stores each comment with its user and images in the provider before handing over the list.
     */
    public void requestCommentsWithRestaurant(String restaurantId, final ResponseReceiver<List<Comment>> receiver) {
        // The response is parsed as a JsonArray rather than straight into Comment so the raw
        // objects stay available. The _id, title, dishId and user fields below are read from them
        // with string.
        send(Request.Method.GET, api(URL_PREFIX_COMMENTS, RESTAURANTS + "/" + restaurantId + COMMENTS), null, JsonArray.class, new ResponseReceiver<JsonArray>() {
            @Override
            public void onReceive(JsonArray response) {
                // Gson keeps array order, so comments.get(i) and response.get(i) describe the same
                // comment.
                List<Comment> comments = gson.fromJson(response, new TypeToken<List<Comment>>() {}.getType());
                for (int i = 0; i < comments.size(); i++) {
                    JsonObject json = response.get(i).getAsJsonObject();
                    JsonObject user = json.getAsJsonObject("user");
                    Comment comment = comments.get(i);
                    String id = string(json, "_id");
                    // The author gets a user row first, holding only id and email.
                    insert(FandineContentProvider.USER_CONTENT_URI, UserContract.ID, string(user, "_id"), UserContract.EMAIL, string(user, "email"));
                    // The create time is stored as epoch milliseconds; insert turns it, like the
                    // rating, into text.
                    insert(FandineContentProvider.COMMENT_CONTENT_URI, CommentContract.ID, id, CommentContract.TITLE, string(json, "title"),
                            CommentContract.COMMENTCONTENT, comment.getCommentContent(), CommentContract.CREATETIME, comment.getCreateTime().getTime(),
                            CommentContract.RATING, comment.getRating(), CommentContract.USERNAME, comment.getUser().getUserName(),
                            CommentContract.DISH_ID, string(json, "dishId"), CommentContract.USER_ID, string(user, "_id"));
                    List<String> images = comment.getImageUrls();
                    for (int j = 0; j < images.size(); j++) {
                        // Comment images use ids such as c42/0 and c42/1 and point at their
                        // comment instead of a dish.
                        insert(FandineContentProvider.IMAGE_DETAIL_CONTENT_URI, ImageDetailContract.ID, id + "/" + j,
                                ImageDetailContract.URL, url(images.get(j)), ImageDetailContract.COMMENT_ID, id);
                    }
                }
                receiver.onReceive(comments);
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                receiver.onErrorResponse(error);
            }
        });
    }

    public void requestCuisinesWithRestaurant(String restaurantId, ResponseReceiver<List<Cuisine>> receiver) {
        send(Request.Method.GET, api(URL_PREFIX_RESTAURANT, RESTAURANTS + "/" + restaurantId + CUISINES), null,
                new TypeToken<List<Cuisine>>() {}.getType(), receiver);
    }

    private static String string(JsonObject json, String key) {
        // Returns null for an absent key, and insert then stores a null column.
        return json.has(key) ? json.get(key).getAsString() : null;
    }

    /**
     * Inserts one row of column/value pairs; a row whose id is already stored stays as it is.
     */
    private static void insert(Uri uri, Object... columnsAndValues) {
        ContentValues values = new ContentValues();
        // Arguments alternate column name and value; an odd count makes the last value index run
        // past the end of the array.
        for (int i = 0; i < columnsAndValues.length; i += 2) {
            Object value = columnsAndValues[i + 1];
            // Every non-null value is stored as its toString text, for example the long
            // 1500000000000 as that decimal string.
            values.put((String) columnsAndValues[i], value == null ? null : value.toString());
        }
        ContentResolver resolver = FanDineApplication.getAppContext().getContentResolver();
        // Runs on the thread the receiver is called on, which for Volley responses is the main
        // thread.
        resolver.insert(uri, values);
    }
}
