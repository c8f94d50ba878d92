/*
 * Four consecutive int constants, 2130837531 through 2130837534, which are 0x7F02001B through
 * 0x7F02001E in hex.
 */
package app.res;

public final class DrawableResourceIds {
    public static final int ID_7F02001B = 2130837531;
    public static final int ID_7F02001C = 2130837532;
    public static final int ID_7F02001D = 2130837533;
    public static final int ID_7F02001E = 2130837534;
}
