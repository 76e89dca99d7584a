/*
 * Exercises Best_TestActivity through its own fields under Robolectric, and each test gets a fresh
 * activity built with setup(). Each test also holds the "MyPref" preferences that the activity's
 * stored settings and results are read back from. Typing is simulated one character at a time, and
 * the tests expect a space to submit a word and clear the field. Time is moved on the main
 * looper's clock rather than waited out, and dialogs are read back from ShadowDialog, which
 * records those shown.
 */
package best.type.word.intest.buddies.stdios;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.time.Duration;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class TestActivityTest {
    Best_TestActivity activity;
    SharedPreferences prefs;

    @Before
    public void openTest() {
        activity = Robolectric.buildActivity(Best_TestActivity.class).setup().get();
        // Mode 0 is Context.MODE_PRIVATE.
        prefs = activity.getSharedPreferences("MyPref", 0);
    }

    static List<String> paragraphs(android.content.Context context) throws IOException {
        // Each line of the asset is one candidate paragraph, so the first test can check that the
        // shown text is one of them.
        return new BufferedReader(new InputStreamReader(context.getAssets().open("paragraphs.txt")))
                .lines().collect(Collectors.toList());
    }

    /** Types the text a key at a time. */
    void type(String text) {
        for (char c : text.toCharArray()) {
            // Each append() is a separate text change, so the field's change handling runs once
            // per character, as it would for key presses.
            activity.inputField.append(String.valueOf(c));
        }
    }

    int colourAt(int index) {
        // Asks only for spans over the single character at index, so colourAt(0) gives the colour
        // of the first word's first letter.
        ForegroundColorSpan[] spans = ((Spanned) activity.paragraphView.getText())
                .getSpans(index, index + 1, ForegroundColorSpan.class);
        // Exactly one colour span has to cover the character, so missing or overlapping colouring
        // fails here instead of yielding an arbitrary span.
        assertEquals(1, spans.length);
        return spans[0].getForegroundColor();
    }

    void idle(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    AlertDialog latestDialog() {
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void aRightWordTurnsGreenAWrongOneRedAndTheFieldClears() throws IOException {
        assertTrue(paragraphs(activity).contains(activity.paragraphView.getText().toString()));
        // With a one-minute clock, idling one second leaves 59, or 58 when the remainder is
        // rounded down.
        idle(1);
        // Whole seconds left, rounded down.
        assertTrue(activity.timerText.getText().toString().matches("00:5[89]"));

        String first = activity.wordList.get(0);
        type(first + " ");
        assertEquals("", activity.inputField.getText().toString());
        type("wrong ");
        assertEquals("", activity.inputField.getText().toString());
        // The first word starts at 0, and "wrong" was checked against the second word, which
        // starts past the space: with a first word of "the", that is index 4.
        assertEquals(Color.rgb(34, 139, 34), colourAt(0));
        assertEquals(Color.rgb(139, 34, 34), colourAt(first.length() + 1));
    }

    @Test
    public void aTimeChoiceIsStoredAndRestartsTheTestWithFreshCounters() {
        type(activity.wordList.get(0) + " ");
        type("wrong ");
        // Presets item 3, so the check below shows the dialog opens on the stored choice rather
        // than on a default.
        prefs.edit().putInt("timingsItemChecked", 3).commit();

        activity.timerText.performClick();
        AlertDialog dialog = latestDialog();
        assertEquals("Select Time", shadowOf(dialog).getTitle().toString());
        assertEquals(3, dialog.getListView().getCheckedItemPosition());
        // Item 2 is expected to store 180000 ms, which is three minutes, and to restart the
        // countdown from it.
        shadowOf(dialog).clickOnItem(2);

        assertEquals(180000, prefs.getInt("time", 0));
        assertEquals(2, prefs.getInt("timingsItemChecked", 0));
        // Two words had been typed before the choice, one right and one wrong, so zeros here show
        // that the restart resets the counters.
        assertEquals(0, activity.currentWordIndex);
        assertEquals(0, activity.correctWords);
        assertEquals(0, activity.wrongWords);
        idle(1);
        // Three minutes less the one idled second.
        assertEquals("02:59", activity.timerText.getText().toString());
    }

    @Test
    public void whenTimeRunsOutTheResultIsStoredAndTheScoreScreenOpens() {
        type(activity.wordList.get(0) + " ");
        type("wrong ");
        // Sixty seconds runs out the one-minute default, which ends the test.
        idle(60);

        AlertDialog dialog = latestDialog();
        assertEquals("Test Completed", shadowOf(dialog).getMessage().toString());
        assertFalse(activity.inputField.isEnabled());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // idle(0) runs only the messages already due, so the work posted by the click finishes
        // before the checks.
        idle(0);

        assertEquals(2, prefs.getInt("total_word_typed", -1));
        // Two words were typed and one was wrong, so over one minute the speed counts only the
        // single right word.
        assertEquals(1, prefs.getInt("word_per_minute", -1));
        assertEquals(1, prefs.getInt("error", -1));
        SelectActivityTest.assertStarted(activity, Best_ScoreActivity.class);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void typingPastTheLastWordEndsTheTestAndItsCountdown() {
        for (String word : activity.wordList) {
            type(word + " ");
        }
        type("more ");
        assertEquals("Test Completed", shadowOf(latestDialog()).getMessage().toString());
        assertFalse(activity.inputField.isEnabled());
        // Any dialog that a still-running countdown showed at its end would raise this count after
        // the 61 s idle.
        int shown = ShadowDialog.getShownDialogs().size();
        idle(61);
        assertEquals(shown, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void backCancelsTheTimerAndFinishes() {
        activity.backButton.performClick();
        assertTrue(activity.isFinishing());
        idle(61);
        // An empty record after 61 s shows that back stopped the countdown before it could show
        // its end dialog.
        assertTrue(ShadowDialog.getShownDialogs().isEmpty());
    }
}
