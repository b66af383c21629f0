/*
 * Adapts a dish record to MealInterface. The price comes from the first sale type price when one
 * exists and otherwise from a random amount drawn at construction. Attachments are built from the
 * first URL of each BaseItem image, and the rating is truncated to an int.
 */
package velbeto.fandine.basis.model.menu;

import velbeto.fandine.basis.model.MealInterface;
import velbeto.fandine.basis.model.common.BaseItem;
import velbeto.fandine.basis.model.common.Image;
import velbeto.fandine.basis.model.restaurant.ImageDetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

@Deprecated
public class Dish extends BaseItem implements Serializable, MealInterface {

    private static final long serialVersionUID = 6871073675527364449L;

    /**
     * Gson reads the JSON key _id into this field; getId and getMealId both return it.
     */
    @SerializedName("_id")
    private String dishId;
    private ArrayList<SaleTypePrice> saleTypePrice;
    private ArrayList<Allergy> allergies;
    @SerializedName("recommended")
    private boolean isRecommended;
    private boolean isEnabled;
    /**
     * Kept as a float; getMealRating drops the fraction.
     */
    private float rating;
    private boolean hasPhotos;
    private List<DishAddon> dishAddons;
    @Expose
    private double randomPrice;
    private String orderItemId;

    /**
     * Draws a value in [0, 100) that getMealPrice falls back on when no sale type price is set.
     */
    public Dish() {
        randomPrice = new Random().nextFloat() * 100;
    }

    public String getId() {
        return dishId;
    }

    public void setDishId(String dishId) {
        this.dishId = dishId;
    }

    public ArrayList<Allergy> getAllergies() {
        return allergies;
    }

    public void setAllergies(ArrayList<Allergy> allergies) {
        this.allergies = allergies;
    }

    public List<DishAddon> getDishAddons() {
        return dishAddons;
    }

    public void setDishAddons(List<DishAddon> dishAddons) {
        this.dishAddons = dishAddons;
    }

    public ArrayList<SaleTypePrice> getSaleTypePrice() {
        return saleTypePrice;
    }

    public void setSaleTypePrice(ArrayList<SaleTypePrice> saleTypePrice) {
        this.saleTypePrice = saleTypePrice;
    }

    @Override
    public boolean isRecommended() {
        return isRecommended;
    }

    public void setRecommended(boolean isRecommended) {
        this.isRecommended = isRecommended;
    }

    public boolean isEnabled() {
        return isEnabled;
    }

    public void setEnabled(boolean isEnabled) {
        this.isEnabled = isEnabled;
    }

    public float getRating() {
        return rating;
    }

    public void setRating(float rating) {
        this.rating = rating;
    }

    public boolean isHasPhotos() {
        return hasPhotos;
    }

    public void setHasPhotos(boolean hasPhotos) {
        this.hasPhotos = hasPhotos;
    }

    @Override
    public String getMealId() {
        return this.dishId;
    }

    @Override
    public String getTitle() {
        return getName();
    }

    @Override
    public String getMealDescription() {
        return getDescription();
    }

    @Override
    public String getImageUrl() {
        return getDefaultImageUrl();
    }

    @Override
    public String getOrderItemId() {
        return orderItemId;
    }

    @Override
    public void setOrderItemId(String orderItemId) {
        this.orderItemId = orderItemId;
    }

    @Override
    public String getCatalogueName() {
        return null;
    }

    @Override
    public ArrayList<Component> getComponents() {
        return null;
    }

    @Override
    public boolean hasComponents() {
        return false;
    }

    /**
     * When sale prices exist, the first entry's amount wins, e.g. a first price of 12.5 gives 12.5
     * whatever the random value; a null or empty list returns the random value.
     */
    @Override
    public double getMealPrice() {
        return this.saleTypePrice != null && this.saleTypePrice.size() > 0 ? this.saleTypePrice.get(0).getPrice().getAmount() : this.randomPrice;
    }

    /**
     * The cast truncates toward zero, so 4.7 becomes 4.
     */
    @Override
    public int getMealRating() {
        return (int) this.rating;
    }

    /**
     * A null addon list counts as zero addons.
     */
    @Override
    public int getAddonsCount() {
        return this.dishAddons == null ? 0 : this.dishAddons.size();
    }

    @Override
    public int getCombosCount() {
        return 0;
    }

    /**
     * Returns the stored list itself, which may be null, unlike Combo's empty list.
     */
    @Override
    public ArrayList<Allergy> getMealAllergies() {
        return this.allergies;
    }

    /**
     * Builds a new list on each call, with one entry per image whose inner list is non-empty and
     * using that list's first URL; images without URLs are skipped rather than added empty.
     */
    @Override
    public ArrayList<ImageDetails> getAttachments() {
        ArrayList<ImageDetails> list = new ArrayList<>();
        if (getImages() != null) {
            for (Image image : getImages()) {
                if (image.getImageList() != null && image.getImageList().size() > 0) {
                    String url = image.getImageList().get(0).getUrl();
                    // Each replace rewrites every occurrence, e.g. "a.jpgs" becomes "a.jpg"; the
                    // first step leaves ".jpegs" alone because it does not contain ".jpgs".
                    url = url.replace(".jpgs", ".jpg");
                    url = url.replace(".jpegs", ".jpeg");
                    ImageDetails attachment = new ImageDetails();
                    attachment.setUrl(url);
                    list.add(attachment);
                }
            }
        }
        return list;
    }

    @Override
    public int getQuantity() {
        return 1;
    }

    @Override
    public String getType() {
        return "dish";
    }

    /**
     * Uses the same first-entry rule as getMealPrice but returns null instead of falling back.
     */
    @Override
    public MoneySchema getPrice() {
        return saleTypePrice != null && saleTypePrice.size() > 0 ? saleTypePrice.get(0).getPrice() : null;
    }
}
