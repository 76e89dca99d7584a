package best.type.word.intest.buddies.stdios;

import android.os.AsyncTask;

import java.util.ArrayList;
import java.util.Random;

/**
 * Loads the recommended items in the background, then picks up to two random entries into
 * extraItems and records their indices in bottomItems.
 */
class SelectTwoWordsTask extends AsyncTask<Void, Void, Void> {
	
	final Best_SelectActivity activity;

SelectTwoWordsTask(Best_SelectActivity activity)
  {
    this.activity = activity;
  }
  
  protected Void selectWords(Void... paramVarArgs)
  {
    try
    {
      activity.loadRecomodedApps();
      if (activity.recomodedItems.size() > 0)
      {
        Random random = new Random();
        this.activity.extraItems = new ArrayList(2);
        this.activity.bottomItems = new ArrayList(2);
        int picks=0;
        // Both picks need different indices, so a list of one item gives one pick.
        while (picks < 2 && picks < this.activity.recomodedItems.size())
        {
          int i = random.nextInt(this.activity.recomodedItems.size());
          // skip indices that were already picked
          if (this.activity.bottomItems.contains(Integer.valueOf(i)))
            continue;
          this.activity.bottomItems.add(Integer.valueOf(i));
          AppInfo appInfo = (AppInfo)this.activity.recomodedItems.get(i);
          this.activity.extraItems.add(appInfo);
          picks++;
        }
      }
      // Code 1 is sent even when no items were loaded. Any exception sends 99 instead.
      activity.handler.sendMessage(this.activity.handler.obtainMessage(1));
      return null;
    }
    catch (Exception e)
    {
    	activity.handler.sendMessage(this.activity.handler.obtainMessage(99));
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
