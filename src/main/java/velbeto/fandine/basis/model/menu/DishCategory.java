/*
 * Groups the dishes of a cuisine category and exposes them as MealInterface items through
 * getMeals. Once an explicit meal list is set, it replaces the dishes as the source of meals.
 */
package velbeto.fandine.basis.model.menu;

import velbeto.fandine.basis.model.MealInterface;
import velbeto.fandine.basis.model.common.BaseItem;
import velbeto.fandine.basis.model.restaurant.Cuisine;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

@Deprecated
public class DishCategory extends BaseItem implements Serializable {
    private static final long serialVersionUID = 7080645924829504274L;

    /**
     * Gson reads the JSON key _id into this field.
     */
    @SerializedName("_id")
    private String categoryId;
    private Cuisine cuisine;
    private ArrayList<Dish> dishes;
    /**
     * Held as Component items and not included in getMeals.
     */
    private ArrayList<Component> combos;
    private ArrayList<MealInterface> mealList;

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public Cuisine getCuisine() {
        return cuisine;
    }

    public void setCuisine(Cuisine cuisine) {
        this.cuisine = cuisine;
    }

    public ArrayList<Dish> getDishes() {
        return dishes;
    }

    public void setDishes(ArrayList<Dish> dishes) {
        this.dishes = dishes;
    }

    public ArrayList<Component> getCombos() {
        return combos;
    }

    public void setCombos(ArrayList<Component> combos) {
        this.combos = combos;
    }

    /**
     * A set meal list is returned by reference, so edits to it persist; the list built from the
     * dishes is new on each call, so edits to it are lost. Setting the meal list to null switches
     * back to the dishes.
     */
    public ArrayList<MealInterface> getMeals() {
        if (mealList == null) {
            // Without an explicit meal list, a fresh list of the dishes is returned
            ArrayList<MealInterface> list = new ArrayList<>();
            if (dishes != null) {
                list.addAll(dishes);
            }
            return list;
        }
        return mealList;
    }

    public void setMealList(ArrayList<MealInterface> mealList) {
        this.mealList = mealList;
    }
}
