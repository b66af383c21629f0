/*
 * Adapts a combo record to MealInterface and reuses BaseItem for the title, description and image.
 * Many meal queries return fixed values; the display price is a random number drawn at
 * construction, while getPrice reads the first sale type price.
 */
package velbeto.fandine.basis.model.menu;

import velbeto.fandine.basis.model.MealInterface;
import velbeto.fandine.basis.model.common.BaseItem;
import velbeto.fandine.basis.model.restaurant.ImageDetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Random;

public class Combo extends BaseItem implements MealInterface, Serializable {
    private static final long serialVersionUID = 5611912656300310433L;

    private String comboID;
    private ArrayList<ComboItem> comboItems;
    private ArrayList<SaleTypePrice> saleTypePrice;
    /**
     * Stored as given; it is not recomputed from comboItems.
     */
    private int comboItemsCount;
    @SerializedName("recommended")
    private boolean recommended;
    private String orderItemId;
    @Expose
    private double randomPrice;

    /**
     * nextFloat returns a value in [0, 1), so the price falls in [0, 100); e.g. 0.4213 gives
     * 42.13. Each instance draws its own value.
     */
    public Combo() {
        randomPrice = new Random().nextFloat() * 100;
    }

    public String getComboID() {
        return comboID;
    }

    public void setComboID(String comboID) {
        this.comboID = comboID;
    }

    public ArrayList<ComboItem> getComboItems() {
        return comboItems;
    }

    public void setComboItems(ArrayList<ComboItem> comboItems) {
        this.comboItems = comboItems;
    }

    public ArrayList<SaleTypePrice> getSaleTypePrice() {
        return saleTypePrice;
    }

    public void setSaleTypePrice(ArrayList<SaleTypePrice> saleTypePrice) {
        this.saleTypePrice = saleTypePrice;
    }

    public int getComboItemsCount() {
        return comboItemsCount;
    }

    public void setComboItemsCount(int comboItemsCount) {
        this.comboItemsCount = comboItemsCount;
    }

    @Override
    public boolean isRecommended() {
        return recommended;
    }

    public void setRecommended(boolean recommended) {
        this.recommended = recommended;
    }

    @Override
    public String getMealId() {
        return this.comboID;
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

    /**
     * Ignores saleTypePrice, so it can differ from getPrice for the same combo.
     */
    @Override
    public double getMealPrice() {
        return this.randomPrice;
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

    /**
     * Returns a new empty list on every call, so anything a caller adds is not kept.
     */
    @Override
    public ArrayList<Allergy> getMealAllergies() {
        return new ArrayList<>();
    }

    /**
     * Returns null, not an empty list, unlike getMealAllergies.
     */
    @Override
    public ArrayList<ImageDetails> getAttachments() {
        return null;
    }

    /**
     * A combo always counts as a single unit here.
     */
    @Override
    public int getQuantity() {
        return 1;
    }

    @Override
    public String getType() {
        return "combo";
    }

    /**
     * Only the first sale type price is used; a null or empty list gives null, so callers must
     * check.
     */
    @Override
    public MoneySchema getPrice() {
        return saleTypePrice != null && saleTypePrice.size() > 0 ? this.saleTypePrice.get(0).getPrice() : null;
    }

    @Override
    public String getOrderItemId() {
        return orderItemId;
    }

    @Override
    public void setOrderItemId(String orderItemId) {
        this.orderItemId = orderItemId;
    }

    /**
     * Combos carry no catalogue name or components, so this and getComponents return null and
     * hasComponents is false.
     */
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
}
