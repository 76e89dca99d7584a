/*
 * Shows the results of the last typing test, read from the MyPref preferences as words typed,
 * words per minute and errors, each 0 when unset. It also saves a record of errors and speed
 * through TypingDbHelper, computes an accuracy percentage and loads a banner ad.
 */
package best.type.word.intest.buddies.stdios;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class Best_ScoreActivity extends AppCompatActivity {
    TextView wpmText;
    TextView totalWordsText;
    TextView errorsText;
    TextView accuracyText;

    int accuracyPercent;
    ImageView backButton;

    SharedPreferences prefs;

    //loading banner ad
    private void loadBannerAd(){
        //find ad view
        AdView adView = (AdView) findViewById(R.id.google_ad_banner);

        //build ad request and start loading ad
        adView.loadAd(new AdRequest.Builder().build());
    }

    private void bindViews(){
        wpmText = (TextView) findViewById(R.id.tv_wpm);
        totalWordsText = (TextView) findViewById(R.id.tv_total_word_typed);
        errorsText = (TextView) findViewById(R.id.tv_errors);
        accuracyText = (TextView) findViewById(R.id.tv_accuracy);

        backButton = (ImageView) findViewById(R.id.iv_back);
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.best_activity_score);

        loadBannerAd();

        bindViews();

        prefs = getApplicationContext().getSharedPreferences("MyPref", MODE_PRIVATE);
        int totalWords = prefs.getInt("total_word_typed", 0);
        int wpmSpeed = prefs.getInt("word_per_minute", 0);
        int errors = prefs.getInt("error", 0);

        TypingDbHelper db = new TypingDbHelper(Best_ScoreActivity.this);

        Log.d("Insert: ", "Inserting ..");
        // Stored on the first onCreate only, so recreating this activity stores nothing more.
        if (savedInstanceState == null)
            db.insertRecord(new TypingRecord(Integer.toString(errors), Integer.toString(wpmSpeed)));

        // Accuracy is correct words times 100 divided by total words, truncated: 50 words with 5
        // errors gives 4500 / 50 = 90. With no words typed, the division by zero throws and
        // accuracy shows 0.
        int correctWords = (totalWords - errors);
        int pseudoAccuracyPercent = correctWords * 100;
        try {
            accuracyPercent = pseudoAccuracyPercent / totalWords;
        } catch (ArithmeticException e){
            accuracyPercent = 0;
        }

        // Appending an empty string turns each int into text, since setText with a bare int would
        // be read as a resource id.
        wpmText.setText(wpmSpeed + "");
        totalWordsText.setText(totalWords + "");
        errorsText.setText(errors + "");
        accuracyText.setText(accuracyPercent + "%");

        backButton.setOnClickListener(new ScoreBackListener(this));
    }
}
