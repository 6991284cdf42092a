package com.garnoren.cleaner;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.BatteryManager;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * What Android does around the app, done for Robolectric: it installs apps,
 * sends the battery broadcast and starts the activities that the app asks for. The tests and the
 * README's start command use it.
 */
public class AppHost {
    private final List<ActivityController<?>> controllers = new ArrayList<>();
    public final Application app = RuntimeEnvironment.getApplication();

    public MainActivity startLauncher() {
        return track(Robolectric.buildActivity(MainActivity.class).setup());
    }

    // Starts the activity that the app asked for last, as Android would.
    public Activity startNext() {
        Intent intent = shadowOf(app).getNextStartedActivity();
        if (intent.getComponent() == null) {
            throw new AssertionError("Not an activity of the app: " + intent);
        }
        Class<? extends Activity> type = intent.getComponent().getClassName().equals(IgnoreListActivity.class.getName())
                ? IgnoreListActivity.class : BaseBoostActivity.class;
        return track(Robolectric.buildActivity(type, intent).setup());
    }

    // The new activity comes to the front; the one before it is paused and stopped, as on Android.
    private <T extends Activity> T track(ActivityController<T> controller) {
        if (!controllers.isEmpty()) {
            controllers.get(controllers.size() - 1).pause().stop();
        }
        controllers.add(controller);
        idle(0);
        return controller.get();
    }

    // Leaves every started activity, as Android does when the task closes.
    public void closeAll() {
        if (!controllers.isEmpty()) {
            controllers.get(controllers.size() - 1).pause().stop();
        }
        for (ActivityController<?> controller : controllers) {
            controller.destroy();
        }
        controllers.clear();
        idle(0);
    }

    // Back from the front activity: it closes and the one before it comes back.
    public void back() {
        ActivityController<?> front = controllers.remove(controllers.size() - 1);
        front.get().finish();
        front.pause().stop().destroy();
        controllers.get(controllers.size() - 1).restart().start().resume();
        idle(0);
    }

    // The front activity goes to the background and comes back.
    public void pauseAndResume() {
        controllers.get(controllers.size() - 1).pause().stop().restart().start().resume();
        idle(0);
    }

    public static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    // Runs the main looper until the condition holds; background threads post to it meanwhile.
    public static void idleUntil(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            idle(10);
        }
        if (!condition.getAsBoolean()) {
            throw new AssertionError("Condition not met in time");
        }
    }

    public void installApp(String packageName, String label, boolean system) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        info.applicationInfo.nonLocalizedLabel = label;
        info.applicationInfo.flags = system ? ApplicationInfo.FLAG_SYSTEM : 0;
        shadowOf(app.getPackageManager()).installPackage(info);
    }

    public static File writeCache(String packageName, String name, int bytes) throws IOException {
        File dir = new File(Environment.getExternalStorageDirectory(), "Android/data/" + packageName + "/cache");
        dir.mkdirs();
        File file = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[bytes]);
        }
        return file;
    }

    public void sendBattery(int level, int scale, int tenthsOfDegree) {
        Intent intent = new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, level)
                .putExtra(BatteryManager.EXTRA_SCALE, scale)
                .putExtra(BatteryManager.EXTRA_TEMPERATURE, tenthsOfDegree);
        app.sendStickyBroadcast(intent);
        idle(0);
    }

    // The row (the parent) of the TextView that shows the text.
    public static View findText(View root, String text) {
        ArrayList<View> views = new ArrayList<>();
        root.findViewsWithText(views, text, View.FIND_VIEWS_WITH_TEXT);
        for (View view : views) {
            if (((TextView) view).getText().toString().equals(text)) {
                return (View) view.getParent();
            }
        }
        throw new AssertionError("No view shows " + text);
    }

    // The text of each visible view below the given one, in layout order.
    public static List<String> visibleTexts(View view) {
        List<String> texts = new ArrayList<>();
        if (view.getVisibility() != View.VISIBLE) {
            return texts;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(visibleTexts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }
}
