/*
 * Drives the splash on Robolectric's main looper: checks the fullscreen flag and the loaded
 * interstitial at setup, then steps the clock to show that the delayed move happens between nine
 * and ten seconds.
 */
package best.type.word.intest.buddies.stdios;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.WindowManager;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {

    @Test
    public void splashRequestsAnInterstitialAndOpensTheStartScreenAfterTenSeconds() {
        Splash_Screen splash = Robolectric.buildActivity(Splash_Screen.class).setup().get();
        assertTrue((splash.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
        assertTrue(splash.interstitialAd.isLoaded());

        // idleFor advances the looper's clock and runs only what falls due, so after nine seconds
        // the delayed runnable has not yet run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(9));
        assertFalse(splash.isFinishing());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The interstitial was shown and closed, and SplashAdListener moved on.
        assertFalse(splash.interstitialAd.isLoaded());
        assertEquals(Best_SelectActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
}
