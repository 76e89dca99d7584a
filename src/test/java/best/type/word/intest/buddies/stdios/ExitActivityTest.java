/*
 * Robolectric tests of the exit screen: its three grids against a local catalog server, the yes,
 * no and rate buttons, failed catalog requests and the no-network alert. Each test builds a fresh
 * activity, and CatalogServer.start is called only where real replies are needed.
 */
package best.type.word.intest.buddies.stdios;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import java.security.Permission;
import java.util.ArrayList;

import catalog.CatalogServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ExitActivityTest {

    @Test
    public void theThreeGridsShowTheirCatalogsAndATapOpensThatAppsStorePage() throws Exception {
        // Started before setup so that the activity's background loads find the server running.
        CatalogServer.start();
        Best_ExitActivity activity = Robolectric.buildActivity(Best_ExitActivity.class).setup().get();
        int[] grids = {R.id.recomoded_gridlist, R.id.awesome_gridlist, R.id.youlike_gridlist};
        // As in the catalog's data files, without this app's own entry.
        String[][] names = {{"Spell Quest", "Quick Notes"}, {"Word Sprint"}, {"Key Trainer", "Letter Rain", "Spell Quest"}};
        ArrayList[] lists = {activity.recomodedItems, activity.awesomeItems, activity.youLikeItems};
        for (int g = 0; g < grids.length; g++) {
            GridView grid = activity.findViewById(grids[g]);
            int count = names[g].length;
            // idleUntil keeps running the main looper until the grid has one cell per expected
            // name, so the handler's message and the adapter's binds have taken place.
            SelectActivityTest.idleUntil(() -> grid.getChildCount() == count);
            for (int i = 0; i < count; i++) {
                assertEquals(names[g][i], ((TextView) grid.getChildAt(i).findViewById(R.id.app_name)).getText().toString());
                // assertShowsIcon waits while the loader works, then compares pixel 0,0 of the
                // cell's image with the served file.
                SelectActivityTest.assertShowsIcon((ImageView) grid.getChildAt(i).findViewById(R.id.app_icon), (AppInfo) lists[g].get(i));
            }
        }
        GridView youLike = activity.findViewById(R.id.youlike_gridlist);
        // Position 2 of the you-like grid is the third name listed above, so that entry's package
        // is expected in the store intent.
        youLike.performItemClick(youLike.getChildAt(2), 2, 2);
        SelectActivityTest.assertStorePage(activity, "example.apps.spellquest");
    }

    @Test
    public void yesLeavesTheAppAsBackDoesNoReopensTheStartScreenAndRateOpensTheStorePage() {
        Best_ExitActivity activity = Robolectric.buildActivity(Best_ExitActivity.class).setup().get();
        activity.findViewById(R.id.btnRate).performClick();
        SelectActivityTest.assertStorePage(activity, "best.type.word.intest.buddies.stdios");

        // A SecurityManager that throws on checkExit turns System.exit into an exception the test
        // can catch, while allowing every other permission check so the test keeps running; the
        // previous manager is restored in finally.
        SecurityManager previous = System.getSecurityManager();
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }

            @Override
            public void checkPermission(Permission permission) {
            }
        });
        try {
            activity.findViewById(R.id.btnYes).performClick();
            fail("the app did not exit");
        } catch (SecurityException e) {
            // The message carries the exit status, so this proves the button exited with status 0.
            assertEquals("exit 0", e.getMessage());
        } finally {
            System.setSecurityManager(previous);
        }

        // A fresh activity keeps this check apart from whatever state the exit attempt left
        // behind.
        activity = Robolectric.buildActivity(Best_ExitActivity.class).setup().get();
        activity.findViewById(R.id.btnNo).performClick();
        SelectActivityTest.assertStarted(activity, Best_SelectActivity.class);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aFailedRequestLeavesItsListAsItWas() throws Exception {
        CatalogServer.start();
        // Without a network the screen starts no loads of its own.
        ActivityController<Best_ExitActivity> controller = Robolectric.buildActivity(Best_ExitActivity.class);
        shadowOf((ConnectivityManager) controller.get().getSystemService(Context.CONNECTIVITY_SERVICE))
                .setActiveNetworkInfo(null);
        Best_ExitActivity activity = controller.setup().get();
        // This first you-like load uses the working URL and brings three entries, which the later
        // failing request must leave as they are.
        activity.loadYouLikeApps();
        // Both URLs now fail, so the first loads of these two catalogs add nothing and their sizes
        // stay 0.
        activity.recomodedUrl = activity.awesomeUrl = SelectActivityTest.FAILING;
        activity.loadRecomodedApps();
        activity.loadAwesomeApps();
        activity.youLikeUrl = SelectActivityTest.FAILING;
        activity.loadYouLikeApps();
        assertEquals(0, activity.recomodedItems.size());
        assertEquals(0, activity.awesomeItems.size());
        // 3 is the count from the earlier good reply, the same as the three names of the you-like
        // grid in the first test.
        assertEquals(3, activity.youLikeItems.size());
    }

    @Test
    public void withoutANetworkAnAlertAsksToConnectAndOkDismissesIt() {
        ActivityController<Best_ExitActivity> controller = Robolectric.buildActivity(Best_ExitActivity.class);
        shadowOf((ConnectivityManager) controller.get().getSystemService(Context.CONNECTIVITY_SERVICE))
                .setActiveNetworkInfo(null);
        // Setup without a network shows the alert, which getLatestDialog then returns.
        controller.setup();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Please Connect Internet !!!!", shadowOf(dialog).getMessage().toString());
        // Clicking the positive button and then idling the main looper lets the dismiss be
        // processed before isShowing is read.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
    }
}
