/*
 * Declares two public int constants, 1 and 2, with no behaviour.
 */
package app.executors;

public final class IntConstants {
    public static final int first = 1;
    public static final int second = 2;
}
