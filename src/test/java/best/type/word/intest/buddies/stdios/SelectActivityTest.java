/*
 * Robolectric tests of the start screen, plus the shared waiting and intent helpers that the exit
 * screen's tests reuse. Each test starts the catalog server and builds the screen in startScreen;
 * most then wait on the main looper while the screen's background tasks fetch the catalogs. Tests
 * that need other URLs or no network build their own activity and set it up themselves.
 */
package best.type.word.intest.buddies.stdios;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import catalog.CatalogServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class SelectActivityTest {
    Best_SelectActivity activity;

    @Before
    public void startScreen() throws Exception {
        // Runs before each test, so every test starts with a server and a set-up screen, even
        // those that build another.
        CatalogServer.start();
        activity = Robolectric.buildActivity(Best_SelectActivity.class).setup().get();
    }

    /** Runs the main looper until the condition holds, while the app's background work goes on. */
    static void idleUntil(Callable<Boolean> condition) throws Exception {
        // The 30 second limit fails the test with "timed out" instead of hanging; each pass sleeps
        // 20 ms so background threads can post, then runs whatever reached the main looper.
        long end = System.currentTimeMillis() + 30000;
        while (!condition.call()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    static void assertStarted(Activity activity, Class screen) {
        // getNextStartedActivity removes the intent it returns, so successive calls check
        // successive starts in order.
        assertEquals(screen.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    static void assertStorePage(Activity activity, String packageName) {
        // Checks both action and data, so a plain launch of another screen fails here.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("market://details?id=" + packageName, intent.getDataString());
    }

    /** Waits until the view shows the icon that the entry names, as the catalog serves it. */
    static void assertShowsIcon(ImageView view, AppInfo app) throws Exception {
        // The reference colour comes from the file under stubs/server/catalog at the icon URL's
        // path; only icons that differ at pixel 0,0 are told apart.
        int colour = BitmapFactory.decodeFile("stubs/server/catalog" + Uri.parse(app.getAppIcon()).getPath()).getPixel(0, 0);
        // instanceof guards the cast while the view holds no bitmap yet.
        idleUntil(() -> view.getDrawable() instanceof BitmapDrawable
                && ((BitmapDrawable) view.getDrawable()).getBitmap().getPixel(0, 0) == colour);
    }

    @Test
    public void testButtonOpensTheTestThroughTheFirstInterstitialAndReloadsBoth() {
        activity.findViewById(R.id.tv_test).performClick();
        assertStarted(activity, Best_TestActivity.class);
        // Both ads must be loaded again after the move, so that the next click can again go
        // through an interstitial.
        assertTrue(activity.interstitialAdOne.isLoaded() && activity.interstitialAdTwo.isLoaded());
    }

    @Test
    public void leaderboardOpensTheScoreScreenThroughTheSecondInterstitial() {
        activity.findViewById(R.id.tv_leaderboard).performClick();
        assertStarted(activity, Best_ScoreActivity.class);
        assertTrue(activity.interstitialAdOne.isLoaded() && activity.interstitialAdTwo.isLoaded());
    }

    @Test
    public void rateOpensThisAppsStorePage() {
        activity.findViewById(R.id.tv_rate_app).performClick();
        assertStorePage(activity, "best.type.word.intest.buddies.stdios");
    }

    @Test
    public void topSlotsShowTheFirstTwoPicksAndOpenTheirStorePages() throws Exception {
        // Waits for SelectHandler's code 0, which makes top_lay visible only when there are at
        // least two featured picks.
        idleUntil(() -> activity.findViewById(R.id.top_lay).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.top_lay_left).getVisibility());
        // The catalog's entry for this app itself is skipped; the three others are all picked.
        assertEquals(3, activity.homeItems.size());
        assertEquals(3, activity.featuredItems.size());
        for (Object item : activity.homeItems) {
            assertNotEquals(activity.getPackageName(), ((AppInfo) item).getPackageName());
        }
        // The order of featuredItems decides the slots: index 0 goes to the top slot and 1 to the
        // left one, matching the listeners' positions.
        AppInfo first = (AppInfo) activity.featuredItems.get(0);
        AppInfo second = (AppInfo) activity.featuredItems.get(1);
        ImageView top = activity.findViewById(R.id.top_gift);
        ImageView left = activity.findViewById(R.id.top_gift_left);
        assertShowsIcon(top, first);
        assertShowsIcon(left, second);

        activity.findViewById(R.id.top_lay).performClick();
        assertStorePage(activity, first.getPackageName());
        activity.findViewById(R.id.top_lay_left).performClick();
        assertStorePage(activity, second.getPackageName());
    }

    @Test
    public void bottomGridShowsTheTwoRecommendedPicksAndOpensTheirStorePages() throws Exception {
        // The grid is looked up again on each pass, because the lookup may return null until code
        // 1 has been handled.
        idleUntil(() -> activity.findViewById(R.id.bottom_gridview) != null);
        GridView grid = activity.findViewById(R.id.bottom_gridview);
        idleUntil(() -> grid.getChildCount() == 2);
        // Two recommended entries become the extra picks whose names and icons fill the two cells.
        assertEquals(2, activity.recomodedItems.size());
        for (int i = 0; i < 2; i++) {
            AppInfo pick = (AppInfo) activity.extraItems.get(i);
            assertEquals(pick.getAppName(), ((TextView) grid.getChildAt(i).findViewById(R.id.app_name)).getText().toString());
            assertShowsIcon((ImageView) grid.getChildAt(i).findViewById(R.id.app_icon), pick);
        }
        // Tapping cell 1 must open the package of the second entry of extraItems.
        grid.performItemClick(grid.getChildAt(1), 1, 1);
        assertStorePage(activity, ((AppInfo) activity.extraItems.get(1)).getPackageName());
    }

    /** A catalog with fewer entries than picks: the tasks end with what it holds. */
    @Test
    public void aOneEntryCatalogFillsTheGridAndLeavesTheTopSlotsHidden() throws Exception {
        ActivityController<Best_SelectActivity> controller = Robolectric.buildActivity(Best_SelectActivity.class);
        // Both URLs point at the one-entry catalog, set before setup so that the first loads use
        // them.
        controller.get().homeUrl = controller.get().recomodedUrl = "https://catalog.example/apps/awesome.php";
        Best_SelectActivity activity = controller.setup().get();
        CountDownLatch tasksDone = new CountDownLatch(1);
        // AsyncTask's serial executor runs tasks in order, so this countdown runs only after the
        // screen's load tasks have ended; then only the main looper's messages remain.
        AsyncTask.SERIAL_EXECUTOR.execute(tasksDone::countDown);
        assertTrue(tasksDone.await(30, TimeUnit.SECONDS));
        idleUntil(() -> activity.findViewById(R.id.bottom_gridview) != null
                && ((GridView) activity.findViewById(R.id.bottom_gridview)).getChildCount() == 1);
        // One featured pick fails the handler's size() > 1 test, so the top layout stays hidden
        // while the grid shows its single entry.
        assertEquals(1, activity.featuredItems.size());
        assertNotEquals(View.VISIBLE, activity.findViewById(R.id.top_lay).getVisibility());
    }

    /** A failed request adds nothing, even when another catalog's reply came before it. */
    @Test
    public void aFailedRequestLeavesItsListAsItWas() {
        ActivityController<Best_SelectActivity> controller = Robolectric.buildActivity(Best_SelectActivity.class);
        shadowOf((ConnectivityManager) controller.get().getSystemService(Context.CONNECTIVITY_SERVICE))
                .setActiveNetworkInfo(null); // so that the screen starts no loads of its own
        Best_SelectActivity activity = controller.setup().get();
        // This first recommended load uses the working URL and brings 2 entries.
        activity.loadRecomodedApps();
        activity.homeUrl = activity.recomodedUrl = FAILING;
        // Both calls fail: homeItems stays empty and recomodedItems keeps its 2 entries from
        // before.
        activity.loadHomeApps();
        activity.loadRecomodedApps();
        assertEquals(0, activity.homeItems.size());
        assertEquals(2, activity.recomodedItems.size());
    }

    /** Nothing listens on this port of the catalog's host. */
    static final String FAILING = "https://catalog.example:1/apps/home.php";

    @Test
    public void backOpensTheExitScreenAndFinishesTheStartScreen() {
        // Back on the start screen moves forward to the exit screen and finishes this one, which
        // is why the exit screen's No button starts a new start screen.
        activity.onBackPressed();
        assertStarted(activity, Best_ExitActivity.class);
        assertTrue(activity.isFinishing());
    }
}
