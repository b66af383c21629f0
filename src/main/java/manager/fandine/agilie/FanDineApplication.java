package manager.fandine.agilie;

import android.app.Application;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

/**
 * The manifest's Application: holds the app context, the wizard's checklist flags and a few view
 * helpers.
 */
public class FanDineApplication extends Application {

    public static boolean CheckList_Select_Inviter;
    public static boolean CheckList_Accept_Term_Use;
    public static boolean CheckList_Profile;
    public static boolean CheckList_Settings;
    public static boolean CheckList_Sign_Contract;

    private static Context appContext;

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = getApplicationContext();
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));
    }

    public static Context getAppContext() {
        return appContext;
    }

    public static View getInflatedView(int layoutResId) {
        return LayoutInflater.from(appContext).inflate(layoutResId, null);
    }

    public static int getPxFromDp(float dp) {
        return Math.round(dp * appContext.getResources().getDisplayMetrics().density);
    }

    public static int getDeviceWidth() {
        return appContext.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getResourceColor(int colorResId) {
        return appContext.getResources().getColor(colorResId);
    }
}
