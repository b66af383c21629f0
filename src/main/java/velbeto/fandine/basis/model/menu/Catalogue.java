/*
 * Groups meals under a catalogue name and creates the meal list on demand, so callers never get it
 * as null. Identity is the name alone, so two catalogues with equal names but different ids
 * compare equal.
 */
package velbeto.fandine.basis.model.menu;

import velbeto.fandine.basis.model.MealInterface;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class Catalogue implements Serializable {

    private static final long serialVersionUID = 6010647321453166293L;

    /**
     * Gson maps the JSON keys catalogueName and catalogueId onto these fields.
     */
    @SerializedName("catalogueName")
    private String name;
    @SerializedName("catalogueId")
    private String id;
    private ArrayList<MealInterface> meals;

    public Catalogue(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public ArrayList<MealInterface> getMeals() {
        if (meals == null) {
            meals = new ArrayList<>();
        }

        return meals;
    }

    /**
     * Relies on the meals' equals: a RestaurantMenuItem matched by id replaces the entry in place
     * and keeps its position, while Combo and Dish compare by identity, so an equal-looking new
     * instance is appended.
     */
    public void addOrUpdateMeal(MealInterface meal) {
        if (meals == null) {
            meals = new ArrayList<>();
        }

        int index = meals.indexOf(meal);
        if (index < 0) {
            meals.add(meal);
        } else {
            meals.set(index, meal);
        }
    }

    /**
     * Appends without checking, so duplicates can occur; addOrUpdateMeal avoids them.
     */
    public void addMeal(MealInterface meal) {
        if (meals == null) {
            meals = new ArrayList<>();
        }
        meals.add(meal);
    }

    public void removeMeal(MealInterface meal) {
        getMeals().remove(meal);
    }

    public void removeAll() {
        getMeals().clear();
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Catalogue)) return false;
        Catalogue catalogue = (Catalogue) o;
        return name.equals(catalogue.name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }
}
