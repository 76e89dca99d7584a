/*
 * Declares an empty final class with no members or behaviour.
 */
package best.type.word.intest.buddies.stdios;

public final class Stubs {
}
