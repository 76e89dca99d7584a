/*
 * Runs TypingDbHelper against the Robolectric application's database and checks one round of
 * insert, count, read, update and delete.
 */
package best.type.word.intest.buddies.stdios;

import static org.junit.Assert.assertEquals;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TypingDbHelperTest {

    @Test
    public void recordsAreInsertedReadCountedUpdatedAndDeleted() {
        TypingDbHelper db = new TypingDbHelper(RuntimeEnvironment.getApplication());
        db.insertRecord(new TypingRecord("3", "41"));
        db.insertRecord(new TypingRecord("0", "55"));
        assertEquals(2, db.getRecordCount());

        // Ids start at 1 and follow insertion order, so id 1 is the first record inserted.
        TypingRecord first = db.getRecord(1);
        assertEquals("3", first.getError());
        assertEquals("41", first.getWordPerMinute());
        first.setError("2");
        // The test expects one changed row for an existing id.
        assertEquals(1, db.updateRecord(first));
        assertEquals("2", db.getRecord(1).getError());

        db.deleteRecord(first);
        List records = db.getAllRecords();
        assertEquals(1, records.size());
        // The surviving record keeps id 2, so a delete does not renumber the rest.
        assertEquals(2, ((TypingRecord) records.get(0)).getId());
        assertEquals("55", ((TypingRecord) records.get(0)).getWordPerMinute());
    }
}
