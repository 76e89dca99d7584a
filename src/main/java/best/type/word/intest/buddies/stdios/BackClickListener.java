package best.type.word.intest.buddies.stdios;

import android.view.View;

class BackClickListener
  implements View.OnClickListener
{
  final Best_TestActivity activity;
  
  BackClickListener(Best_TestActivity paramMyActivityOne)
  {
    this.activity = paramMyActivityOne;
  }
  
  @Override
  public void onClick(View paramView) {
	  // Sends the on-screen back button through onBackPressed.
	  activity.onBackPressed();
  }
}
