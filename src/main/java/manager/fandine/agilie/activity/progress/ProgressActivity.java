/*
 * Shows a progress screen that closes itself in two ways. A timer polls DataMonitor's
 * hideFlagCounter every TIMER_DURATION milliseconds and finishes the screen once the counter
 * reaches zero or below. A CloseReceiver, registered between onStart and onStop, finishes it when
 * an ACTION_CLOSE broadcast arrives. The static instance field points at the newest screen, so
 * other code can reach it while it is up.
 */
package manager.fandine.agilie.activity.progress;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.WindowManager;

import manager.fandine.agilie.DataMonitor;
import manager.fandine.agilie.activity.R;

public class ProgressActivity extends Activity {

    public static final String ACTION_CLOSE = "ACTION_CLOSE";
    public static ProgressActivity instance;
    /**
     * Delay in milliseconds, both before the first counter check and between later checks.
     */
    private final int TIMER_DURATION = 500;
    Handler handler = new Handler();
    // Closes the activity once no pending operation still needs the progress screen
    Runnable finishRunnable = new Runnable() {
        @Override
        public void run() {
            // A positive counter re-posts this same runnable, so checks repeat every 500 ms until
            // the counter falls to zero or below.
            if (DataMonitor.getInstance().hideFlagCounter <= 0)
                finish();
            else
                handler.postDelayed(this, TIMER_DURATION);
        }
    };
    private CloseReceiver closeReceiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // Set before the content is shown, so the window takes no touch input from its first
        // frame.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        instance = this;

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_progress);

        handler.postDelayed(finishRunnable, TIMER_DURATION);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event)
    {
        // Consumes every touch that reaches the activity, so none is reported as unhandled.
        return true;
    }

    @Override
    protected void onStart() {
        IntentFilter filter = new IntentFilter(ACTION_CLOSE);
        closeReceiver = new CloseReceiver();
        registerReceiver(closeReceiver, filter);

        super.onStart();
    }

    @Override
    protected void onResume() {

        super.onResume();
    }

    @Override
    protected void onStop() {
        // A configuration change may have unregistered it already.
        if (closeReceiver != null) {
            unregisterReceiver(closeReceiver);
        }
        super.onStop();
    }

    class CloseReceiver extends BroadcastReceiver{
        @Override
        public void onReceive(Context context, Intent intent) {
            if(intent.getAction().equals(ACTION_CLOSE)){
                finish();
            }
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        unregisterReceiver(closeReceiver);
        // Nulling the field is what makes the check in onStop skip a second unregister.
        closeReceiver = null;

        super.onConfigurationChanged(newConfig);
    }

    @Override
    protected void onDestroy() {
        // A newer progress screen may already have taken the field.
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }
}
