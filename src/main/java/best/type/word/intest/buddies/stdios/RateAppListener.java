/*
 * Opens store details pages through a market: URI; the static helper also serves the grid and
 * top-slot listeners, while this listener passes the running app's own package.
 */
package best.type.word.intest.buddies.stdios;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Opens this app's own store page.
 */
class RateAppListener implements View.OnClickListener {

	final Activity activity;

	RateAppListener(Activity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(View view)
	{
		openStorePage(activity, activity.getPackageName());
	}

	/** Opens the store page of the app with the given package. */
	static void openStorePage(Activity activity, String packageName)
	{
		activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
	}
}
