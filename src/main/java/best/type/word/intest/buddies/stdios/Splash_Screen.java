package best.type.word.intest.buddies.stdios;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.view.WindowManager;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Splash screen that requests an interstitial and moves on after a fixed delay.
 */
public class Splash_Screen extends Activity {

	InterstitialAd interstitialAd;
	boolean adReady = false;
	Handler handler = new Handler();

	/**
	 * SplashDelayRunnable runs 10000 ms (10 seconds) after onCreate on the main thread, whether or
	 * not anything has loaded by then.
	 */
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// This must precede setContentView, because the framework rejects window features
		// requested after the content is set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.best_activity_splash);
		
		//start loading ad
		interstitialAd = new InterstitialAd(this);
		//set unit id
		interstitialAd.setAdUnitId(getString(R.string.Admob_interstitial));
		//build ad request and load it
		interstitialAd.loadAd(new AdRequest.Builder().build());
		adReady = true;

		interstitialAd.setAdListener(new SplashAdListener(this));
		
		//continue after 10 seconds
		handler.postDelayed(new SplashDelayRunnable(this), 10000);

	}

	// Leaving the splash before the delay ends drops the pending move to the start screen.
	protected void onDestroy() {
		handler.removeCallbacksAndMessages(null);
		super.onDestroy();
	}
}
