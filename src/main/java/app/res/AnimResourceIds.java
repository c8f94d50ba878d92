/*
 * Holds a single int constant, 2131951617, which is 0x7F130001 in hex.
 */
package app.res;

public final class AnimResourceIds {
    public static final int ID_7F130001 = 2131951617;
}
