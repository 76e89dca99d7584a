/*
 * Checks ParagraphSource's paragraph draw and its word offsets against the lines the test helper
 * reads, replacing the source's random with a fixed draw.
 */
package best.type.word.intest.buddies.stdios;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import java.util.List;
import java.util.Random;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ParagraphSourceTest {

    /** A Random that always draws the given distance below the bound. */
    static Random drawing(final int belowBound) {
        return new Random() {
            @Override
            public int nextInt(int bound) {
                // With belowBound 1 this returns bound - 1, the last index; with belowBound equal
                // to bound it returns 0, the first.
                return bound - belowBound;
            }
        };
    }

    @Test
    public void everyLineCanBeDrawnAndOffsetsStepOverEachWordAndItsSpace() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        List<String> lines = TestActivityTest.paragraphs(context);
        ParagraphSource source = new ParagraphSource(context);
        source.random = drawing(1);
        // Both ends of the range are drawn, so every line can be picked.
        assertEquals(lines.get(lines.size() - 1), source.nextParagraph());
        source.random = drawing(lines.size());
        assertEquals(lines.get(0), source.nextParagraph());

        // loadParagraph(2) returns the line at index 1, so its argument counts from 1.
        assertEquals(lines.get(1), source.loadParagraph(2));
        String[] words = lines.get(1).split(" ");
        assertEquals(words.length, source.getWordCount());
        // Each word end includes the following space: for words of 3 and 5 letters the advances
        // give 3+1 = 4, then 3+5+2 = 10.
        assertEquals(words[0].length() + 1, source.peekWordEndOffset(0));
        // peekWordEndOffset leaves the offset at 0; only advanceOffset moves it.
        assertEquals(0, source.getOffset());
        assertEquals(words[0].length() + 1, source.advanceOffset(0));
        assertEquals(words[0].length() + words[1].length() + 2, source.advanceOffset(1));
    }
}
