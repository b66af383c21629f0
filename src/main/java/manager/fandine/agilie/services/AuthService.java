/*
 * Keeps the signed-in user's data as one shared instance for the whole app. The username and a
 * logged-in flag live in private shared preferences, and the User model is held in memory and
 * serialized to app storage. fetchUserInfo asks the web service for the current user and stores
 * it. It then runs the caller's callback and tells every registered AuthListener.
 */
package manager.fandine.agilie.services;

import velbeto.fandine.basis.helpers.SerializationHelper;
import velbeto.fandine.basis.model.User;

import android.content.Context;
import android.content.SharedPreferences;

import com.android.volley.VolleyError;

import java.util.ArrayList;

import manager.fandine.agilie.FanDineApplication;
import manager.fandine.agilie.network.ResponseReceiver;
import manager.fandine.agilie.network.WebService;

/**
 * Manages authorization for user requests
 * 
 */
public class AuthService {

	private static final String KEY_PASSWORD = "key_password";
	private static final String KEY_USERNAME = "key_username";
	private static AuthService instance;
	private User user;
	private ArrayList<AuthListener> listeners = new ArrayList<>();
	private static final String PREFS_KEY_USER_LOGGED_IN = "user_logged_in";

	public interface AuthListener{
		void onUserInfoReceived();
	}
	
	public static AuthService getInstance(){
		if (instance == null){
			instance = new AuthService();
		}
		return instance;
	}
	
	private AuthService(){
		
	}
	
	private static SharedPreferences getSharedPrefs() {
		return FanDineApplication.getAppContext().getSharedPreferences("shared_prefs_key", Context.MODE_PRIVATE);
	}
	
	public void saveUserCredentials(String username, String password){
		
		getSharedPrefs().edit().putString(KEY_USERNAME, username).commit();
	}
	
	public String getUsername(){
		return getSharedPrefs().getString(KEY_USERNAME, null);
	}
	
	public String getPassword(){
		return getSharedPrefs().getString(KEY_PASSWORD, null);
	}
	
	public boolean isUserLoggedIn(){
		return false;
	}
	
    
	public void fetchUserInfo(final Runnable callback, final Runnable errorCallback){
		WebService.getInstance().requestCurrentUser(new ResponseReceiver<User>() {
			
			@Override
			public void onReceive(User response) {
				// Stored before the callbacks run, so both the callback and the listeners can read
				// the new user through getUser.
				AuthService.getInstance().storeUser(response);
				if (callback != null){
					callback.run();
				}
				// Listeners are told after the callback has run; on an error they are not told at
				// all.
				notifyUserInfoReceived();
			}
			
			/**
			 * Overrided method from we inherit ResponseReceiver
			 * 
			 * @param error
			 */
			@Override
			public void onErrorResponse(VolleyError error) {
				// ResponseReceiver's default error handling runs before the caller's
				// errorCallback.
				super.onErrorResponse(error);
				if (errorCallback != null){
					errorCallback.run();
				}
			}
		});
	}
	

	public void storeUser(User user){
		this.user = user;
		SerializationHelper.getInstance().serializeModel(FanDineApplication.getAppContext(), "serialization_user", user);
		
	}
	
	/**
	 * Falls back to the serialized copy when nothing is in memory, e.g. after the process
	 * restarts; if that also yields null, the next call tries again.
	 */
	public User getUser(){
		if (user == null){
			user = (User)SerializationHelper.getInstance().getSerializedModel(FanDineApplication.getAppContext(), "serialization_user");
		}
		return user;
	}
	

	/**
	 * Listeners must not add or remove listeners from inside onUserInfoReceived, because changing
	 * the list during this loop throws ConcurrentModificationException.
	 */
	public void notifyUserInfoReceived() {
		for (AuthListener listener : listeners){
			listener.onUserInfoReceived();
		}
	} 

	/**
	 * A listener added twice is told twice, and each removeListener call drops only one
	 * occurrence.
	 */
	public void addListener(AuthListener listener){
		listeners.add(listener);
	}
	
	public void removeListener(AuthListener listener){
		listeners.remove(listener);
	}

	public static void setUserLoggedIn(boolean userLoggedIn) {
		getSharedPrefs().edit().putBoolean(PREFS_KEY_USER_LOGGED_IN, userLoggedIn).commit();
	}
}
