/*
 * Four int constants with consecutive values 2130772001 to 2130772004, which are 0x7F010021 to
 * 0x7F010024 in hex.
 */
package app.res;

public final class AttrResourceIds {
    public static final int ID_7F010021 = 2130772001;
    public static final int ID_7F010022 = 2130772002;
    public static final int ID_7F010023 = 2130772003;
    public static final int ID_7F010024 = 2130772004;
}
