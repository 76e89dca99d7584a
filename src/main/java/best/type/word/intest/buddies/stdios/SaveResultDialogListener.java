package best.type.word.intest.buddies.stdios;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;

class SaveResultDialogListener
  implements DialogInterface.OnClickListener
{
  final Best_TestActivity activity;
  
  SaveResultDialogListener(Best_TestActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public void onClick(DialogInterface dialog, int which) {
    int totalWords = this.activity.currentWordIndex;
    // Scales correctWords to a per-minute rate, with truncation: 30 over a 120000 ms limit stores
    // 15. timeLimit must not be zero.
    int wordsPerMinute = this.activity.correctWords * 60000 / this.activity.timeLimit;
    int errors = this.activity.wrongWords;
    SharedPreferences.Editor editor = this.activity.prefs.edit();
    editor.putInt("total_word_typed", totalWords);
    editor.putInt("word_per_minute", wordsPerMinute);
    editor.putInt("error", errors);
    editor.commit();
    
    // When no interstitial is loaded, the score screen opens directly from here.
    if (this.activity.interstitialAdTwo.isLoaded()){
    	this.activity.interstitialAdTwo.show();
    	}
    else
    {
    	this.activity.startActivity(new Intent(this.activity, Best_ScoreActivity.class));
    this.activity.finish();
    }
   
  }
}
