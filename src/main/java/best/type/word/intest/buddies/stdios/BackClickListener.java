/*
 * Forwards a click on any view it is attached to into the held activity's back handling, so the
 * control acts like pressing Back.
 */
package best.type.word.intest.buddies.stdios;

import android.app.Activity;
import android.view.View;

class BackClickListener
  implements View.OnClickListener
{
  final Activity activity;
  
  BackClickListener(Activity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public void onClick(View view) {
	  activity.onBackPressed();
  }
}
