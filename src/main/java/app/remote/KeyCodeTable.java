/*
 * Holds one fixed table of 37 short values, set once in a static initializer; every index not
 * assigned there stays 0.
 */
package app.remote;

public class KeyCodeTable {
    public static final short[] codes;

    static {
        codes = new short[37];
        codes[0] = 12;
        codes[2] = 16;
        codes[3] = 5;
        codes[5] = 0;
        codes[6] = 0;
        codes[7] = 0;
        codes[8] = 4;
        codes[9] = 1;
        codes[10] = 1;
    }
}
