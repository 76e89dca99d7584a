/*
 * The test drives two launches through the same start helper and then hands the resulting screen's
 * decor view to print, which walks the view tree depth first. Each launch takes the activity class
 * from the intent's component name and builds it with Robolectric. The catalog server has to be up
 * before the first launch, because the screens it opens fetch their promos from it. The final wait
 * hands a condition over the screen's views to SelectActivityTest.idleUntil.
 */
package best.type.word.intest.buddies.stdios;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import java.time.Duration;

import catalog.CatalogServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app under Robolectric, its host here, with the catalog stand-in up: launches the
 * launcher activity from the manifest, lets its 10 s pass, starts the screen that it opened and
 * prints what that screen shows once its promos are in. The README's start command runs it.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    static Activity start(Intent intent) throws ClassNotFoundException {
        // Class.forName throws ClassNotFoundException if the named class is absent. asSubclass
        // throws ClassCastException if that class is not an Activity, and an intent with no
        // component fails here with a NullPointerException.
        Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        System.out.println("Started " + screen.getSimpleName());
        // setup() runs create, start, postCreate, resume and visible, so the returned activity
        // already shows its layout.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    static void print(View view, String indent) {
        // Invisible and gone views are skipped together with their whole subtree, so only what a
        // user could see is printed.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        StringBuilder line = new StringBuilder(indent).append(view.getClass().getSimpleName());
        // Views without an id carry View.NO_ID, which is -1, and are printed by class name only.
        if (view.getId() > 0) {
            line.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
        }
        if (view instanceof TextView) {
            line.append(" \"").append(((TextView) view).getText()).append('"');
        }
        if (view instanceof ImageView) {
            line.append(((ImageView) view).getDrawable() == null ? " no image" : " image");
        }
        // A line reads like '    TextView #title "Hello" clickable', with two spaces of indent for
        // each level of depth.
        System.out.println(line.append(view.isClickable() ? " clickable" : ""));
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }

    @Test
    public void start() throws Exception {
        CatalogServer.start();
        Context context = RuntimeEnvironment.getApplication();
        Activity splash = start(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()));
        // Moves the main looper's clock ahead by ten seconds and runs every message that falls due
        // in that time, so the splash's timed start of the next screen fires.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        // getNextStartedActivity only hands back the recorded intent and does not launch anything,
        // so the next screen is built here by hand.
        Activity screen = start(shadowOf(splash).getNextStartedActivity());
        SelectActivityTest.idleUntil(() -> screen.findViewById(R.id.bottom_gridview) != null
                && ((GridView) screen.findViewById(R.id.bottom_gridview)).getChildCount() > 0
                && ((ImageView) screen.findViewById(R.id.top_gift)).getDrawable() != null
                && ((ImageView) screen.findViewById(R.id.top_gift_left)).getDrawable() != null);
        // The sleep passes in wall-clock time rather than on the looper's clock, and the idle()
        // after it runs whatever was posted to the main looper during it, before printing.
        Thread.sleep(1000);
        shadowOf(Looper.getMainLooper()).idle();
        print(screen.getWindow().getDecorView(), "");
    }
}
