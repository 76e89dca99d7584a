/*
 * Tests the score screen by writing the three results into the MyPref preferences before setup,
 * then checking the shown texts, the accuracy figure, the stored record and the back image.
 */
package best.type.word.intest.buddies.stdios;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ScoreActivityTest {

    static ActivityController<Best_ScoreActivity> open(int totalWords, int wordsPerMinute, int errors) {
        RuntimeEnvironment.getApplication().getSharedPreferences("MyPref", 0).edit()
                .putInt("total_word_typed", totalWords).putInt("word_per_minute", wordsPerMinute)
                .putInt("error", errors).commit();
        return Robolectric.buildActivity(Best_ScoreActivity.class).setup();
    }

    static String text(Best_ScoreActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void scoreShowsTheResultWithItsAccuracyAndStoresItAsARecord() {
        ActivityController<Best_ScoreActivity> controller = open(40, 30, 4);
        Best_ScoreActivity activity = controller.get();
        assertEquals("30", text(activity, R.id.tv_wpm));
        assertEquals("40", text(activity, R.id.tv_total_word_typed));
        assertEquals("4", text(activity, R.id.tv_errors));
        // 90% matches 36 correct words out of 40 with 4 errors.
        assertEquals("90%", text(activity, R.id.tv_accuracy));

        // Opening the screen stored exactly one record, whose error and words per minute are kept
        // as strings.
        List records = new TypingDbHelper(activity).getAllRecords();
        assertEquals(1, records.size());
        assertEquals("4", ((TypingRecord) records.get(0)).getError());
        assertEquals("30", ((TypingRecord) records.get(0)).getWordPerMinute());
        // Recreating the screen, as a rotation does, stores nothing more.
        activity = controller.recreate().get();
        // The count is read through a new helper on the recreated activity; 1 means the recreation
        // added no row.
        assertEquals(1, new TypingDbHelper(activity).getRecordCount());

        activity.findViewById(R.id.iv_back).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void accuracyWithNoWordsTypedIsZero() {
        // Zero total words is the edge where accuracy has nothing to divide by; the screen shows
        // 0%.
        assertEquals("0%", text(open(0, 0, 0).get(), R.id.tv_accuracy));
    }
}
