/*
 * Holds the shared filter settings for the social screens: a time period that starts at ANYTIME,
 * and a reviews-only flag. Changing the period pushes the new value to every registered
 * Filterable. Changing the flag tells no one, so readers must query it.
 */
package manager.fandine.agilie.services;

import java.util.ArrayList;

import manager.fandine.agilie.fragment.management_social.filter.FilterPeriod;
import manager.fandine.agilie.fragment.management_social.filter.Filterable;

public class SocialManagerService {

	private static SocialManagerService instance;
	private FilterPeriod currentFilterPeriod = FilterPeriod.ANYTIME; 
	private boolean showReviewsOnly = false;
	
	private ArrayList<Filterable> mArrayListFilterable = new ArrayList<>();
	
	private SocialManagerService(){
		
	}
	
	public static SocialManagerService getInstance(){
		if (instance == null){
			instance = new SocialManagerService();
		}
		return instance;
	}

	public FilterPeriod getCurrentFilterPeriod() {
		return currentFilterPeriod;
	}

	public void setCurrentFilterPeriod(FilterPeriod currentFilterPeriod) {
		this.currentFilterPeriod = currentFilterPeriod;

		notifyFilterChanged();
	}

	public boolean isShowReviewsOnly() {
		return showReviewsOnly;
	}

	public void setShowReviewsOnly(boolean showReviewsOnly) {
		this.showReviewsOnly = showReviewsOnly;
	}

	/**
	 * Duplicates are allowed, and each entry is told once.
	 */
	public void addFilterableListener(Filterable filterable) {
		mArrayListFilterable.add(filterable);
	}
	
	/**
	 * A null argument is ignored; otherwise the first matching entry is removed.
	 */
	public void removeFilterableListener(Filterable filterable) {
		if (filterable != null) {
			mArrayListFilterable.remove(filterable);
		}
	}

	/**
	 * Listeners must not register or unregister from inside onDateFilterChanged, because changing
	 * the list mid-loop throws ConcurrentModificationException.
	 */
	private void notifyFilterChanged() {
		for (Filterable listener : mArrayListFilterable) {
			listener.onDateFilterChanged(currentFilterPeriod);
		}
	}
}
