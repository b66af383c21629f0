/*
 * Adapts a restaurant menu item record to MealInterface, with identity defined by its id. Its
 * price is the base price, its image the first medium photo and its catalogue name the catalogue
 * string. Many other meal queries return null, zero or false, and setOrderItemId discards its
 * argument.
 */
package velbeto.fandine.basis.model.menu;

import velbeto.fandine.basis.model.MealInterface;
import velbeto.fandine.basis.model.common.BaseItem;
import velbeto.fandine.basis.model.common.Photo;
import velbeto.fandine.basis.model.restaurant.ImageDetails;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class RestaurantMenuItem extends BaseItem implements MealInterface {

    public static final String CATEGORY_MENU_ITEM = "MENU_ITEM";

    private static final long serialVersionUID = 6161322112935165127L;
    /**
     * Gson reads _id and BasePrice from JSON into id and basePrice.
     */
    @SerializedName("_id")
    private String id;
    private String restaurantId;
    /**
     * Read through both getCatalogueName and getCatalogue.
     */
    private String catalogue;
    @SerializedName("BasePrice")
    private float basePrice;
    private ArrayList<Photo> photos;
    private String category;

    private String approvedStatus;
    private ArrayList<Component> components;

    public String getApprovedStatus() {
        return approvedStatus;
    }

    public void setApprovedStatus(String approvedStatus) {
        this.approvedStatus = approvedStatus;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getRestaurantId() {
        return restaurantId;
    }

    public void setRestaurantId(String restaurantId) {
        this.restaurantId = restaurantId;
    }

    @Override
    public String getCatalogueName() {
        return catalogue;
    }

    public void setCatalogue(String catalogue) {
        this.catalogue = catalogue;
    }

    /**
     * Creates and keeps an empty list when none is set, so later getPhotosOfExactSize calls get a
     * list rather than null.
     */
    public ArrayList<Photo> getPhotos() {
        if (photos == null) {
            photos = new ArrayList<>();
        }
        return photos;
    }

    public void setPhotos(ArrayList<Photo> photos) {
        this.photos = photos;
    }

    public float getBasePrice() {
        return basePrice;
    }

    public void setBasePrice(float basePrice) {
        this.basePrice = basePrice;
    }

    /**
     * Returns null when no photo list exists, otherwise a new list of the photos whose size equals
     * the argument exactly; a photo with a null size never matches, and size itself must be
     * non-null.
     */
    public ArrayList<Photo> getPhotosOfExactSize(String size) {
        ArrayList<Photo> result = null;

        if (photos != null) {
            result = new ArrayList<>();
            for (Photo photo : photos) {
                if (size.equals(photo.getSize())) {
                    result.add(photo);
                }
            }
        }

        return result;
    }

    @Override
    public String getMealId() {
        return this.getId();
    }

    @Override
    public String getTitle() {
        return getName();
    }

    @Override
    public String getMealDescription() {
        return getDescription();
    }

    /**
     * A null or empty result gives an empty string; otherwise the path of the first medium photo
     * is used.
     */
    @Override
    public String getImageUrl() {
        ArrayList<Photo> photos = getPhotosOfExactSize("medium");
        return photos == null ? "" : photos.size() > 0 ? photos.get(0).getPath() : "";
    }

    /**
     * The float base price widens to double, so a value like 9.99f yields that float's nearest
     * double rather than exactly 9.99.
     */
    @Override
    public double getMealPrice() {
        return this.basePrice;
    }

    @Override
    public int getMealRating() {
        return 0;
    }

    @Override
    public int getAddonsCount() {
        return 0;
    }

    @Override
    public int getCombosCount() {
        return 0;
    }

    @Override
    public ArrayList<Allergy> getMealAllergies() {
        return null;
    }

    @Override
    public ArrayList<ImageDetails> getAttachments() {
        return null;
    }

    /**
     * Returns 0, unlike Combo and Dish, which return 1.
     */
    @Override
    public int getQuantity() {
        return 0;
    }

    @Override
    public String getType() {
        return null;
    }

    @Override
    public MoneySchema getPrice() {
        return null;
    }

    @Override
    public boolean isRecommended() {
        return false;
    }

    @Override
    public String getOrderItemId() {
        return null;
    }

    @Override
    public void setOrderItemId(String orderItemId) {
    }

    @Override
    public ArrayList<Component> getComponents() {
        return this.components;
    }

    /**
     * True only for a non-null, non-empty component list.
     */
    @Override
    public boolean hasComponents() {
        return getComponents() != null && getComponents().size() > 0;
    }

    public void setComponents(ArrayList<Component> components) {
        this.components = components;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getCatalogue() {
        return catalogue;
    }

    /**
     * Compares only the ids and ignores every other field; two items whose ids are both null are
     * equal, and hashCode returns 0 for them to stay consistent.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof RestaurantMenuItem)) return false;

        RestaurantMenuItem itemObj = (RestaurantMenuItem) o;

        if (id != null ? !id.equals(itemObj.id) : itemObj.id != null) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return (id != null ? id.hashCode() : 0);
    }
}
