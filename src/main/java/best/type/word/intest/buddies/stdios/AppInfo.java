/*
 * Plain holder for one catalog entry, filled through its setters and read by the grid adapter, the
 * item click listeners and the tests; the two static lists belong to the class, so every caller
 * sees the last list set.
 */
package best.type.word.intest.buddies.stdios;

import java.util.ArrayList;

/**
 * One catalog entry: the app's name, its package and the URL of its icon. The lists handed to
 * setSelectApps and setExitApps are kept as they are.
 */
class AppInfo {

	static ArrayList selectApps;
	static ArrayList exitApps;

	String appName;
	String packageName;
	/**
	 * Holds a URL string that BottomAdapter hands straight to the image loader; the tests parse
	 * its path to find the served icon file.
	 */
	String appIcon;

	static void setSelectApps(ArrayList apps)
	{
		selectApps = apps;
	}

	static void setExitApps(ArrayList apps)
	{
		exitApps = apps;
	}

	void setAppName(String appName)
	{
		this.appName = appName;
	}

	String getAppName()
	{
		return this.appName;
	}

	void setPackageName(String packageName)
	{
		this.packageName = packageName;
	}

	String getPackageName()
	{
		return this.packageName;
	}

	void setAppIcon(String appIcon)
	{
		this.appIcon = appIcon;
	}

	String getAppIcon()
	{
		return this.appIcon;
	}
}
