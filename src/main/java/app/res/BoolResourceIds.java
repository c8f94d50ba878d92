/*
 * Six int constants, all inside the 0x7F06xxxx block; written in hex, each value gives the digits
 * after ID_ in its field name.
 */
package app.res;

public final class BoolResourceIds {
    public static final int ID_7F060094 = 2131099796;
    public static final int ID_7F0602A3 = 2131100323;
    public static final int ID_7F060399 = 2131100569;
    public static final int ID_7F0603B4 = 2131100596;
    public static final int ID_7F0603B5 = 2131100597;
    public static final int ID_7F0603B8 = 2131100600;
}
