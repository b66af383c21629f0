/*
 * JUnit rule that gives every test a fresh StandInServer and a logged-in app. before starts the
 * server, publishes its address in the fandine.server system property, and clears the WebService
 * and DataMonitor singletons so both are rebuilt against that address. It then logs in and drives
 * the main looper until the reply has been handled. after stops the request queue, then the
 * server, and clears the property. The static helpers all rely on until, which advances
 * Robolectric's main looper in small steps while real time passes.
 */
package manager.fandine.agilie;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import fandine.standin.StandInServer;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import manager.fandine.agilie.network.ResponseReceiver;
import manager.fandine.agilie.network.WebService;

import org.junit.rules.ExternalResource;

import velbeto.fandine.basis.model.restaurant.Restaurant;

/**
 * Per test: starts the stand-in server on a free loopback port, points fandine.server at it,
 * drops the WebService and DataMonitor singletons and logs the seed user in.
 */
public class ServerRule extends ExternalResource {
    public static final String EMAIL = "manager@example.com";
    public static final String PASSWORD = "secret123";
    public static final String ACTIVE_ID = "54317694dfc8fbae78568f80";
    public static final String PENDING_ID = "5431a2b8dfc8fbae78568f91";

    public final StandInServer server = new StandInServer();

    @Override
    protected void before() throws Exception {
        // Port 0 leaves the choice of a free port to the system; getPort then reports the port
        // actually chosen.
        server.start(0);
        System.setProperty("fandine.server", "http://127.0.0.1:" + server.getPort());
        // Setting each class's static instance field to null makes the next getInstance build a
        // new object, so no queue, session or cache carries over from an earlier test. This relies
        // on both classes keeping a static field named instance.
        for (Class<?> singleton : new Class<?>[]{WebService.class, DataMonitor.class}) {
            Field instance = singleton.getDeclaredField("instance");
            instance.setAccessible(true);
            instance.set(null, null);
        }
        // A one-element array, because the anonymous receiver may only capture effectively final
        // locals yet has to flip this flag.
        boolean[] done = {false};
        WebService.getInstance().login(EMAIL, PASSWORD, new ResponseReceiver<Object>() {
            @Override
            public void onReceive(Object response) {
                done[0] = true;
            }
        });
        // Waiting here keeps every test from starting before the session exists; if onReceive is
        // never called, until fails the rule after ten seconds.
        until(() -> done[0]);
    }

    @Override
    protected void after() {
        WebService.getInstance().getRequestQueue().stop();
        server.stop();
        System.clearProperty("fandine.server");
    }

    /** Makes the restaurant the current one from the stand-in's list, as the restaurant grid does. */
    public static void chooseRestaurant(String id) {
        // Cleared first so that a restaurant chosen earlier cannot satisfy the wait below.
        DataMonitor.getInstance().CurrentRestaurant = null;
        WebService.getInstance().requestRestaurants(new String[]{id}, new ResponseReceiver<List<Restaurant>>() {
            @Override
            public void onReceive(List<Restaurant> response) {
                // Only the reply's first restaurant is kept; with a single id requested, that is
                // expected to be the one asked for.
                DataMonitor.getInstance().CurrentRestaurant = response.get(0);
                WebService.getInstance().hideProgressDialog();
            }
        });
        until(() -> DataMonitor.getInstance().CurrentRestaurant != null);
    }

    /** Runs the main looper for a second, for answers that show nothing. */
    public static void idleASecond() {
        // The condition turns true after one second, well inside until's ten-second limit, so this
        // never fails.
        long end = System.currentTimeMillis() + 1000;
        until(() -> System.currentTimeMillis() > end);
    }

    /** Runs the main looper, its clock keeping pace, until the condition holds; fails after ten seconds. */
    public static void until(BooleanSupplier condition) {
        // Each round advances the main looper's clock by 10 ms and then sleeps 10 ms of real time.
        // Work posted to the looper and replies coming from other threads both get to move
        // forward. A ten-second budget is therefore about a thousand rounds.
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            // The deadline is checked before idling, so a condition that already holds returns at
            // once without advancing the looper.
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // Rethrown unchecked because until declares no checked exceptions.
                throw new RuntimeException(e);
            }
        }
    }
}
