/*
 * Activities the app starts are taken from Robolectric's started-activity queue and built through
 * their whole setup lifecycle inside runUntil's loop, so chains of screens play out without a
 * device. Built activities are kept in start order. Intents without a component are stored in
 * otherIntents rather than built. gameUrl reads the WebView of the first unfinished
 * WebGameActivity, and printNews keeps counters so each log line and toast is printed once.
 */
package com.talvemex.fqgamesdk;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.talvemex.fqgamesdk.init.WebGameActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * Plays the phone under Robolectric: starts MainActivity, then each activity the app starts, and
 * idles the main looper while the app's background work is pending. With print set, it prints the
 * app's log lines, toasts and started activities as they come.
 */
public class AppRunner {
    /**
     * Built activities in start order. Tests treat the last one as the current screen.
     */
    public final List<Activity> activities = new ArrayList<>();
    /**
     * Intents with no explicit component, kept instead of started. ChannelTest reads the home
     * intent from here.
     */
    public final List<Intent> otherIntents = new ArrayList<>();
    private final boolean print;
    /**
     * Counts of log items and toasts that printNews has already printed.
     */
    private int logsShown, toastsShown;

    public AppRunner(boolean print) {
        this.print = print;
    }

    public MainActivity launch() {
        return (MainActivity) start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
    }

    /** Runs the app until done holds; false after ten seconds without it. */
    public boolean runUntil(BooleanSupplier done) throws InterruptedException {
        // The deadline is wall-clock time, so slow background threads count against the ten
        // seconds.
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            // Idling runs every posted main-thread task, including results that background
            // requests have already posted.
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            // A newly started activity is built first, and the loop restarts without sleeping.
            // done is therefore tested only when no start is queued.
            if (next != null) {
                start(next);
                continue;
            }
            printNews();
            if (done.getAsBoolean()) {
                return true;
            }
            if (System.currentTimeMillis() > end) {
                return false;
            }
            // The sleep gives background threads time to post their results to the main looper.
            Thread.sleep(20);
        }
    }

    /** The URL that the H5 game screen shows, or null. */
    public String gameUrl() {
        for (Activity activity : activities) {
            // Finishing screens are skipped, so a game screen on its way out is not read.
            if (activity instanceof WebGameActivity && !activity.isFinishing()) {
                ViewGroup content = activity.findViewById(android.R.id.content);
                // Takes the WebView to be the first child of the activity's content view.
                return shadowOf((WebView) content.getChildAt(0)).getLastLoadedUrl();
            }
        }
        return null;
    }

    private Activity start(Intent intent) {
        // An intent with no component, such as the home intent, cannot be built as an activity
        // here.
        if (intent.getComponent() == null) {
            otherIntents.add(intent);
            say("intent " + intent.getAction());
            return null;
        }
        try {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            say("start " + type.getSimpleName());
            // setup drives create, start, postCreate, resume and visible, so the activity is on
            // screen when it is added.
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            activities.add(activity);
            return activity;
        } catch (ClassNotFoundException e) {
            // An unknown class name stops the run at once instead of silently skipping the screen.
            throw new IllegalStateException(e);
        }
    }

    private void printNews() {
        List<ShadowLog.LogItem> logs = ShadowLog.getLogs();
        for (; logsShown < logs.size(); logsShown++) {
            ShadowLog.LogItem item = logs.get(logsShown);
            // Log items with these framework tags are skipped but still counted as shown.
            if (!item.tag.matches("LifecycleMonitor|MultiDex|OverlayConfig")) {
                say("log " + item.tag + ": " + item.msg);
            }
        }
        // Only the latest toast text is printed. If two toasts appear between polls, only the
        // later one is printed.
        if (toastsShown < ShadowToast.shownToastCount()) {
            toastsShown = ShadowToast.shownToastCount();
            say("toast " + ShadowToast.getTextOfLatestToast());
        }
    }

    private void say(String line) {
        if (print) {
            System.out.println(line);
        }
    }
}
