/*
 * Three int constants, 0x7F0C0002, 0x7F0C0038 and 0x7F0C0046 in hex.
 */
package app.res;

public final class LayoutResourceIds {
    public static final int ID_7F0C0002 = 2131492866;
    public static final int ID_7F0C0038 = 2131492920;
    public static final int ID_7F0C0046 = 2131492934;
}
