/*
 * A common view over the menu item classes, so catalogues and meal lists can hold combos, dishes
 * and restaurant menu items together; the order item id is the one value it lets callers set.
 */
package velbeto.fandine.basis.model;

import velbeto.fandine.basis.model.menu.Allergy;
import velbeto.fandine.basis.model.menu.Component;
import velbeto.fandine.basis.model.menu.MoneySchema;
import velbeto.fandine.basis.model.restaurant.ImageDetails;

import java.io.Serializable;
import java.util.ArrayList;

public interface MealInterface extends Serializable {

    String getMealId();

    String getTitle();

    String getMealDescription();

    String getImageUrl();

    double getMealPrice();

    int getMealRating();

    int getAddonsCount();

    int getCombosCount();

    ArrayList<Allergy> getMealAllergies();

    ArrayList<ImageDetails> getAttachments();

    boolean isRecommended();

    int getQuantity();

    String getType();

    /**
     * In the shown implementations this can be null when an item has no sale type price, so
     * callers must check it.
     */
    MoneySchema getPrice();

    String getOrderItemId();

    void setOrderItemId(String orderItemId);

    String getCatalogueName();

    ArrayList<Component> getComponents();

    boolean hasComponents();
}
