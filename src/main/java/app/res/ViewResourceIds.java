/*
 * Forty-nine int constants between 2131427529 (0x7F0B00C9) and 2131428498 (0x7F0B0492), every one
 * with top 16 bits 0x7F0B in hex. Each is a compile-time constant, so its number is copied into
 * classes that read it and reaches them again only when they are recompiled; fields may be
 * declared in any order.
 */
package app.res;

public final class ViewResourceIds {
    /**
     * Lowest value: 0x7F0B0000 is 2131427328, plus 0xC9 (201) gives 2131427529.
     */
    public static final int ID_7F0B00C9 = 2131427529;
    public static final int ID_7F0B00E0 = 2131427552;
    public static final int ID_7F0B00EA = 2131427562;
    public static final int ID_7F0B00FB = 2131427579;
    public static final int ID_7F0B0104 = 2131427588;
    public static final int ID_7F0B014B = 2131427659;
    public static final int ID_7F0B014D = 2131427661;
    public static final int ID_7F0B014E = 2131427662;
    public static final int ID_7F0B01AC = 2131427756;
    public static final int ID_7F0B0278 = 2131427960;
    /**
     * Consecutive values 0x7F0B02B7 to 0x7F0B02B9, which are 2131428023 to 2131428025.
     */
    public static final int ID_7F0B02B7 = 2131428023;
    public static final int ID_7F0B02B8 = 2131428024;
    public static final int ID_7F0B02B9 = 2131428025;
    public static final int ID_7F0B02C1 = 2131428033;
    public static final int ID_7F0B02BF = 2131428031;
    public static final int ID_7F0B02BE = 2131428030;
    public static final int ID_7F0B02BC = 2131428028;
    public static final int ID_7F0B02C8 = 2131428040;
    /**
     * Declared downward from 0x7F0B0450 to 0x7F0B044F, then 0x44B and 0x44C.
     */
    public static final int ID_7F0B0450 = 2131428432;
    public static final int ID_7F0B044F = 2131428431;
    public static final int ID_7F0B044B = 2131428427;
    public static final int ID_7F0B044C = 2131428428;
    public static final int ID_7F0B03E5 = 2131428325;
    public static final int ID_7F0B03E6 = 2131428326;
    public static final int ID_7F0B03D1 = 2131428305;
    /**
     * Starts values in the 0x7F0B02E8 to 0x7F0B0304 span, listed in mixed order and taken up again
     * after 0x7F0B0451.
     */
    public static final int ID_7F0B02F7 = 2131428087;
    public static final int ID_7F0B02F3 = 2131428083;
    public static final int ID_7F0B02F0 = 2131428080;
    public static final int ID_7F0B02F4 = 2131428084;
    public static final int ID_7F0B02ED = 2131428077;
    public static final int ID_7F0B02F9 = 2131428089;
    public static final int ID_7F0B02EB = 2131428075;
    public static final int ID_7F0B02FA = 2131428090;
    public static final int ID_7F0B0300 = 2131428096;
    public static final int ID_7F0B0304 = 2131428100;
    public static final int ID_7F0B03B4 = 2131428276;
    /**
     * 0x7F0B0453 and 0x7F0B0452 are declared downward, then 0x44E and 0x451.
     */
    public static final int ID_7F0B0453 = 2131428435;
    public static final int ID_7F0B0452 = 2131428434;
    public static final int ID_7F0B044E = 2131428430;
    public static final int ID_7F0B0451 = 2131428433;
    public static final int ID_7F0B02E8 = 2131428072;
    public static final int ID_7F0B02EA = 2131428074;
    public static final int ID_7F0B02F2 = 2131428082;
    public static final int ID_7F0B02EC = 2131428076;
    public static final int ID_7F0B02F1 = 2131428081;
    public static final int ID_7F0B02FE = 2131428094;
    public static final int ID_7F0B02EF = 2131428079;
    public static final int ID_7F0B0461 = 2131428449;
    /**
     * Highest value: 0x492 (1170) over the 0x7F0B0000 base gives 2131428498.
     */
    public static final int ID_7F0B0492 = 2131428498;
}
