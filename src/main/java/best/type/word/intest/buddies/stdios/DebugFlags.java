/*
 * Exposes one compile-time boolean switch, fixed at true, for debug checks.
 */
package best.type.word.intest.buddies.stdios;

public final class DebugFlags {
    public static final boolean debugEnabled = true;
}
