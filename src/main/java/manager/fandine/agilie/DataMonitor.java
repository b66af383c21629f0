package manager.fandine.agilie;

import velbeto.fandine.basis.model.common.Photo;
import velbeto.fandine.basis.model.menu.RestaurantMenuItem;
import velbeto.fandine.basis.model.restaurant.Restaurant;
import velbeto.fandine.basis.model.social.Comment;

import android.app.Activity;
import android.widget.Toast;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import manager.fandine.agilie.activity.R;
import manager.fandine.agilie.activity.menu.MenuFragment;
import manager.fandine.agilie.network.ResponseReceiver;
import manager.fandine.agilie.network.WebService;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Data shared between screens: the chosen restaurant, menus and reviews cached by restaurant id,
 * the menu item whose photos are being edited, and the count of loads that want the progress
 * screen.
 */
public class DataMonitor {

    private static DataMonitor instance;

    public Restaurant CurrentRestaurant;
    public Map<String, List<RestaurantMenuItem>> mapMenus = new HashMap<>();
    public Map<String, List<Comment>> MapReviews = new HashMap<>();
    public ArrayList<Photo> globalPhotos;
    public RestaurantMenuItem globalRestaurantMenuItem;
    public int hideFlagCounter;

    public static DataMonitor getInstance() {
        if (instance == null) {
            instance = new DataMonitor();
        }
        return instance;
    }

    /**
     * Looks through every cached menu list; null when no cached item has that id.
     */
    public RestaurantMenuItem getMenuByMenuId(String menuId) {
        for (List<RestaurantMenuItem> menus : mapMenus.values()) {
            if (menus != null) {
                for (RestaurantMenuItem m : menus) {
                    if (m.getId().equals(menuId)) {
                        return m;
                    }
                }
            }
        }
        return null;
    }

    public String getMenuNameByMenuId(String menuId) {
        RestaurantMenuItem m = getMenuByMenuId(menuId);
        return m == null ? null : m.getName();
    }

    /**
     * Adds the image to globalPhotos and sends the whole list as the photos of
     * globalRestaurantMenuItem.
     */
    public void addMenuPhotos(String imageUrl, final Activity activity) {
        Gson gson = new Gson();
        JsonObject photo = new JsonObject();
        photo.addProperty("path", imageUrl);
        photo.addProperty("size", "medium");
        globalPhotos.add(gson.fromJson(photo, Photo.class));
        JSONObject params = new JSONObject();
        try {
            params.put("photos", new JSONArray(gson.toJson(globalPhotos)));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        final String menuId = globalRestaurantMenuItem.getId();
        WebService.getInstance().updateMenuPhotos(menuId, params, new ResponseReceiver<Object>() {
            @Override
            public void onReceive(Object response) {
                Toast.makeText(activity, R.string.add_menu_photo_success, Toast.LENGTH_SHORT).show();
                if (MenuFragment.getInstance() != null) {
                    MenuFragment.getInstance().setPhotosById(menuId, globalPhotos);
                }
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                Toast.makeText(activity, R.string.add_menu_photo_failed, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
