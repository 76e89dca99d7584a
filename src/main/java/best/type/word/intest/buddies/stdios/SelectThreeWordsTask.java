package best.type.word.intest.buddies.stdios;

import android.os.AsyncTask;

import java.util.ArrayList;
import java.util.Random;

/**
 * Loads the home items in the background, then picks up to three random entries into
 * featuredItems and records their indices in bottomItems.
 */
class SelectThreeWordsTask extends AsyncTask<Void, Void, Void> {
	
	final Best_SelectActivity activity;

SelectThreeWordsTask(Best_SelectActivity activity)
  {
    this.activity = activity;
  }
  
  protected Void selectWords(Void... paramVarArgs)
  {
    try
    {
    	activity.loadHomeApps();
      if (activity.homeItems.size() > 0)
      {
        Random random = new Random();
        activity.featuredItems = new ArrayList(3);
        activity.bottomItems = new ArrayList(3);
        int picks=0;
        // Each pick needs a new index, so a shorter list gives as many picks as it holds.
        while (picks < 3 && picks < activity.homeItems.size())
        {
          int i = random.nextInt(activity.homeItems.size());
          // skip indices that were already picked
          if (activity.bottomItems.contains(Integer.valueOf(i)))
            continue;
          activity.bottomItems.add(Integer.valueOf(i));
          AppInfo appInfo = (AppInfo)activity.homeItems.get(i);
          activity.featuredItems.add(appInfo);
          picks++;
        }
      }
      // Code 0 is sent even when no items were loaded. Any exception sends 99 instead.
      this.activity.handler.sendMessage(this.activity.handler.obtainMessage(0));
      return null;
    }
    catch (Exception e)
    {
    	this.activity.handler.sendMessage(this.activity.handler.obtainMessage(99));
    }
    return null;
  }
  
  @Override
  protected Void doInBackground(Void... paramVarArgs)
  {
    return selectWords(paramVarArgs);
  }
  
  @Override
  protected void onPostExecute(Void paramVoid)
  {
    handleResult(paramVoid);
  }
  
  @Override
  protected void onPreExecute()
  {
    super.onPreExecute();
  }
  
  protected void handleResult(Void paramVoid)
  {
    super.onPostExecute(paramVoid);
  }
}
