/*
 * Handles a pick in the timing dialog: it maps the chosen label to a limit in milliseconds, saves
 * that limit and the picked index in preferences, then restarts the test.
 */
package best.type.word.intest.buddies.stdios;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;

class TimeChoiceListener
  implements DialogInterface.OnClickListener
{
  private final String[] timingOptions;
  final Best_TestActivity activity;
  
  TimeChoiceListener(Best_TestActivity activity, String[] timingOptions)
  {
    this.activity = activity;
    this.timingOptions = timingOptions;
  }
  
  @Override
  public void onClick(DialogInterface dialog, int which)
  {
    // which indexes timingOptions, so the dialog must list the same array this listener was built
    // with.
    String option = this.timingOptions[which];
    // A label that matches none of the five leaves timeLimit at its previous value; "3 min" gives
    // 180000.
    if (option.equalsIgnoreCase("1 min"))		
      this.activity.timeLimit = 60000;
     else if (option.equalsIgnoreCase("2 min"))
       this.activity.timeLimit = 120000;
     else if (option.equalsIgnoreCase("3 min"))
       this.activity.timeLimit = 180000;
     else if (option.equalsIgnoreCase("4 min"))
       this.activity.timeLimit = 240000;
     else if (option.equalsIgnoreCase("5 min"))
       this.activity.timeLimit = 300000;
    // prefs is reassigned to the private "MyPref" file here, so later reads through activity.prefs
    // use this file.
    this.activity.prefs = this.activity.getApplicationContext().getSharedPreferences("MyPref", Context.MODE_PRIVATE);
    SharedPreferences.Editor editor = this.activity.prefs.edit();
    editor.putInt("time", this.activity.timeLimit);
    editor.putInt("timingsItemChecked", which);
    editor.commit();
    dialog.dismiss();
    // The running countdown is stopped before startTest, so the old timer cannot keep ticking
    // during the new test.
    this.activity.countDownTimer.cancel();
    this.activity.startTest(-1);
  }
}
