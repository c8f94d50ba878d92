/*
 * Twenty-seven int constants between 2132148763 (0x7F16021B) and 2132149441 (0x7F1604C1), all with
 * top 16 bits 0x7F16.
 */
package app.res;

public final class StringResourceIds {
    /**
     * Lowest value: 0x7F160000 is 2132148224, plus 0x21B (539) gives 2132148763.
     */
    public static final int ID_7F16021B = 2132148763;
    public static final int ID_7F16025B = 2132148827;
    public static final int ID_7F16027D = 2132148861;
    public static final int ID_7F1602AF = 2132148911;
    public static final int ID_7F160372 = 2132149106;
    public static final int ID_7F1603B5 = 2132149173;
    public static final int ID_7F1603B7 = 2132149175;
    public static final int ID_7F1603B8 = 2132149176;
    public static final int ID_7F1603B9 = 2132149177;
    /**
     * Out of order: declared after 0x7F1603B9 yet lower, 0x3B3 (947) over the 0x7F160000 base,
     * giving 2132149171.
     */
    public static final int ID_7F1603B3 = 2132149171;
    public static final int ID_7F1603BB = 2132149179;
    public static final int ID_7F1603BC = 2132149180;
    public static final int ID_7F1603BD = 2132149181;
    /**
     * Starts a group spanning 0x7F16045D to 0x7F1604C1 that is declared unsorted; the order does
     * not affect the values.
     */
    public static final int ID_7F160472 = 2132149362;
    public static final int ID_7F160466 = 2132149350;
    public static final int ID_7F16045E = 2132149342;
    public static final int ID_7F16045D = 2132149341;
    public static final int ID_7F160478 = 2132149368;
    public static final int ID_7F160474 = 2132149364;
    public static final int ID_7F16047E = 2132149374;
    /**
     * Highest value here; 0x4C1 is 1217, so 2132148224 plus 1217 gives 2132149441.
     */
    public static final int ID_7F1604C1 = 2132149441;
    public static final int ID_7F160486 = 2132149382;
    public static final int ID_7F160482 = 2132149378;
    public static final int ID_7F1604A9 = 2132149417;
    public static final int ID_7F160487 = 2132149383;
    public static final int ID_7F16047F = 2132149375;
    public static final int ID_7F160485 = 2132149381;
}
