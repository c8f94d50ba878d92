/*
 * Forty-seven int constants, all between 2130968641 (0x7F040041) and 2130969724 (0x7F04047C), so
 * each has the top 16 bits 0x7F04 in hex. They are compile-time constants copied into reading
 * classes when those are compiled, so changing a value means recompiling every class that uses it.
 */
package app.res;

public final class MiscResourceIds {
    /**
     * Lowest value: 0x7F040000 (2130968576) plus 0x41 (65) equals 2130968641.
     */
    public static final int ID_7F040041 = 2130968641;
    public static final int ID_7F040055 = 2130968661;
    public static final int ID_7F040071 = 2130968689;
    public static final int ID_7F040073 = 2130968691;
    public static final int ID_7F0400A8 = 2130968744;
    public static final int ID_7F0400C6 = 2130968774;
    public static final int ID_7F0400EF = 2130968815;
    public static final int ID_7F0400F0 = 2130968816;
    public static final int ID_7F0400F2 = 2130968818;
    public static final int ID_7F0400FE = 2130968830;
    public static final int ID_7F040104 = 2130968836;
    public static final int ID_7F040109 = 2130968841;
    public static final int ID_7F04010E = 2130968846;
    /**
     * Declared in falling order 0x187, 0x186, 0x185, 0x183, then rising to 0x189; 0x184 and 0x188
     * have no field.
     */
    public static final int ID_7F040187 = 2130968967;
    public static final int ID_7F040186 = 2130968966;
    public static final int ID_7F040185 = 2130968965;
    public static final int ID_7F040183 = 2130968963;
    public static final int ID_7F040189 = 2130968969;
    /**
     * Worked value: 0x430 is 1072, and 2130968576 plus 1072 gives 2130969648.
     */
    public static final int ID_7F040430 = 2130969648;
    public static final int ID_7F0403FA = 2130969594;
    public static final int ID_7F0403F7 = 2130969591;
    public static final int ID_7F0403F8 = 2130969592;
    public static final int ID_7F0403F5 = 2130969589;
    public static final int ID_7F0403F6 = 2130969590;
    public static final int ID_7F0403F4 = 2130969588;
    public static final int ID_7F040325 = 2130969381;
    public static final int ID_7F040318 = 2130969368;
    public static final int ID_7F0402E8 = 2130969320;
    public static final int ID_7F040323 = 2130969379;
    public static final int ID_7F0402D3 = 2130969299;
    public static final int ID_7F040344 = 2130969412;
    public static final int ID_7F0402B3 = 2130969267;
    public static final int ID_7F040347 = 2130969415;
    public static final int ID_7F0403CF = 2130969551;
    public static final int ID_7F0403D0 = 2130969552;
    public static final int ID_7F0403D1 = 2130969553;
    /**
     * Highest value in the class: 0x47C (1148) over the 0x7F040000 base.
     */
    public static final int ID_7F04047C = 2130969724;
    public static final int ID_7F04046F = 2130969711;
    public static final int ID_7F0403F9 = 2130969593;
    public static final int ID_7F040451 = 2130969681;
    /**
     * 0x7F040234 and 0x7F040235 differ by one, as do 0x7F0402D3 and 0x7F0402D2 declared elsewhere
     * in the class.
     */
    public static final int ID_7F040234 = 2130969140;
    public static final int ID_7F040235 = 2130969141;
    public static final int ID_7F040315 = 2130969365;
    public static final int ID_7F0402D2 = 2130969298;
    public static final int ID_7F0402F1 = 2130969329;
    public static final int ID_7F040389 = 2130969481;
    public static final int ID_7F0402E0 = 2130969312;
}
