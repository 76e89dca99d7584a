/*
 * Turns a click on any attached view into a call that shows the held test activity's time dialog.
 */
package best.type.word.intest.buddies.stdios;

import android.view.View;

class RetryClickListener
  implements View.OnClickListener
{
  final Best_TestActivity activity;
  
  RetryClickListener(Best_TestActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public void onClick(View view) {
    activity.showTimeDialog();
  }
}
