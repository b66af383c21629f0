/*
 * Holds one shared list of dish categories for the app; the list starts empty and is replaced by
 * setDishCategories.
 */
package manager.fandine.agilie.services;

import velbeto.fandine.basis.model.menu.DishCategory;

import java.util.ArrayList;

public class MenuManagerService {

	private static MenuManagerService instance;
	private ArrayList<DishCategory> dishCategories = new ArrayList<>();
	
	public static MenuManagerService getInstance(){
		if (instance == null){
			instance = new MenuManagerService();
		}
		return instance;
	}
	
	private MenuManagerService(){
		
	}

	public ArrayList<DishCategory> getDishCategories() {
		return dishCategories;
	}

	/**
	 * The list is kept and returned by reference, so changes made through either side show up in
	 * the shared state.
	 */
	public void setDishCategories(ArrayList<DishCategory> dishCategories) {
		this.dishCategories = dishCategories;
	} 
}
