package best.type.word.intest.buddies.stdios;

import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.app.AppCompatActivity;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;

/**
 * Timed typing test over one paragraph per run, with green and red colouring of the paragraph
 * text.
 */
public class Best_TestActivity extends AppCompatActivity {
    ArrayList<String> wordList;

    int paragraphWordCount;
    int wrongWords;

    Boolean wordMatched;

    //counters
    int correctWords;
    int currentWordIndex = 0;
    int timeLimit;      //test duration in milliseconds
    int selectedTimeIndex;

    CountDownTimer countDownTimer;  //counter object

    ParagraphSource textGenerator;

    EditText inputField;
    TextView paragraphView;
    TextView timerText;
    ImageView backButton;

    //mm:ss time format
    static final String TIME_FORMAT = "%02d:%02d";

    InterstitialAd interstitialAdOne;
    InterstitialAd interstitialAdTwo;

    Boolean finished;

    SharedPreferences prefs;

    //colours the given range green
    public static void setCorrectSpan(TextView view, int i, int j){
        // Copying the current text keeps the spans already set, so earlier green and red ranges
        // survive each new call.
        Spannable str = new SpannableString(view.getText());

        // i is inclusive and j exclusive, and 0 <= i <= j <= text length must hold or setSpan
        // throws. EXCLUSIVE_EXCLUSIVE leaves text inserted at either edge uncoloured.
        str.setSpan(new ForegroundColorSpan(Color.rgb(34, 139, 34)),
                i, j,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        view.setText(str);

    }

    //colours the given range red
    public static void setErrorSpan(TextView view, int i, int j) {
        // Same range rules as setCorrectSpan.
        Spannable str = new SpannableString(view.getText());

        str.setSpan(new ForegroundColorSpan(Color.rgb(139, 34, 34)), i, j,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        view.setText(str);

    }

    /**
     * Requests the banner, then prepares two separate objects with different close listeners:
     * TestAdCloseListener and ScoreAdCloseListener.
     */
    private void initAds(){
        AdView adView = (AdView) findViewById(R.id.google_ad_banner);
        adView.loadAd(new AdRequest.Builder().build());

        //initializing interstitial ads.
        interstitialAdOne = new InterstitialAd(this);
        interstitialAdOne.setAdUnitId(getString(R.string.Admob_interstitial));
        interstitialAdOne.setAdListener(new TestAdCloseListener(this));
        interstitialAdOne.loadAd(new AdRequest.Builder().build());

        interstitialAdTwo = new InterstitialAd(this);
        interstitialAdTwo.setAdUnitId(getString(R.string.Admob_interstitial));
        interstitialAdTwo.setAdListener(new ScoreAdCloseListener(this));
        interstitialAdTwo.loadAd(new AdRequest.Builder().build());

    }

    //start new test
    protected int startTest(int paragraphIndex){
        //initialise paragraphGenerator
        textGenerator = new ParagraphSource(this);
        //get new paragraph
        String paragraph = textGenerator.nextParagraph();
        //split words to be used to check input
        wordList = textGenerator.splitWords(paragraph);
        //display generated paragraph in TextView
        paragraphView.setText(paragraph, TextView.BufferType.SPANNABLE);

        // These are reset before the timer starts, so a retry begins with no word pending.
        wordMatched = false;
        finished = false;

        //setup counters
        currentWordIndex = 0;
        correctWords = 0;
        wrongWords = 0;
        paragraphWordCount = textGenerator.getWordCount();

        prefs = getApplicationContext().getSharedPreferences("MyPref", MODE_PRIVATE);
        // The value is in milliseconds. When nothing is stored, the test runs 60000 ms, which is
        // one minute.
        timeLimit = prefs.getInt("time", 60000);

        // The countdown starts at once and ticks every 1000 ms.
        countDownTimer = new TestTimer(this, timeLimit, 1000).start();
        return (textGenerator.paragraphIndex);
    }

    @Override
    public void onBackPressed(){
        if(interstitialAdOne.isLoaded()){
            interstitialAdOne.show();
        }else{
            // The timer is cancelled before finishing, because a CountDownTimer keeps ticking
            // after its activity finishes.
            countDownTimer.cancel();
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstance){
        super.onCreate(savedInstance);
        setContentView(R.layout.best_activity_test);

        initAds();
        backButton = (ImageView) findViewById(R.id.iv_back);
        paragraphView = (TextView) findViewById(R.id.paraTextView);
        inputField = (EditText) findViewById(R.id.editText);
        timerText = (TextView) findViewById(R.id.timerView);

        //start new test
        startTest(-1);

        timerText.setOnClickListener(new RetryClickListener(this));

        inputField.addTextChangedListener(new TypingWatcher(this));

        backButton.setOnClickListener(new BackClickListener(this));
    }

    //alert dialog to inform user that test was completed
    public void showCompletedDialog(){
        timerText.setText("");
        // A test can also end before its time runs out, so its countdown stops here.
        countDownTimer.cancel();
        //disable input field to prevent further typing.
        inputField.setEnabled(false);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("Test Completed");
        // The dialog is not cancelable, so the OK button is the only path onward.
        builder.setCancelable(false);
        builder.setPositiveButton("OK", new SaveResultDialogListener(this));

        AlertDialog alert = builder.create();
        alert.show();
    }

    //dialog to select time
    public void showTimeDialog(){
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Select Time");
        final String[] items = {"1 min","2 min", "3 min", "4 min", "5 min"};
        // The stored choice must lie from 0 to 4 to index items. With nothing stored, the first
        // entry, "1 min", is checked, as the default limit is one minute.
        selectedTimeIndex = prefs.getInt("timingsItemChecked", 0);
        //show items with radio buttons
        builder.setSingleChoiceItems(items, selectedTimeIndex,
                new TimeChoiceListener(this, items));

        builder.show();
    }
}
