/*
 * Ten int constants between 2131230957 and 2131231558, whose top 16 bits are all 0x7F08 when
 * written in hex.
 */
package app.res;

public final class ColorResourceIds {
    public static final int ID_7F0800ED = 2131230957;
    public static final int ID_7F08017F = 2131231103;
    /**
     * Value 0x7F08017D is two below the field declared above it; declaration order does not affect
     * any value.
     */
    public static final int ID_7F08017D = 2131231101;
    public static final int ID_7F080322 = 2131231522;
    public static final int ID_7F080323 = 2131231523;
    public static final int ID_7F080324 = 2131231524;
    public static final int ID_7F08032D = 2131231533;
    public static final int ID_7F08032E = 2131231534;
    public static final int ID_7F080330 = 2131231536;
    public static final int ID_7F080346 = 2131231558;
}
