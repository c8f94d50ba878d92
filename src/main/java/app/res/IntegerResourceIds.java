/*
 * Thirty int constants from 2131624002 to 2131624250, all in the 0x7F0E block; they are declared
 * in no numeric order, which does not change any value since each is a separate compile-time
 * constant.
 */
package app.res;

public final class IntegerResourceIds {
    public static final int ID_7F0E0042 = 2131624002;
    public static final int ID_7F0E0043 = 2131624003;
    public static final int ID_7F0E0044 = 2131624004;
    public static final int ID_7F0E0045 = 2131624005;
    public static final int ID_7F0E0046 = 2131624006;
    /**
     * Skips 0x7F0E0047: the run before ends at 0x7F0E0046, and this one restarts at 0x7F0E0048
     * (2131624008) and climbs by one up to 0x7F0E004F.
     */
    public static final int ID_7F0E0048 = 2131624008;
    public static final int ID_7F0E0049 = 2131624009;
    public static final int ID_7F0E004A = 2131624010;
    public static final int ID_7F0E004B = 2131624011;
    public static final int ID_7F0E004C = 2131624012;
    public static final int ID_7F0E004D = 2131624013;
    public static final int ID_7F0E004E = 2131624014;
    public static final int ID_7F0E004F = 2131624015;
    /**
     * Declared before lower values: 0x7F0E0073 (2131624051) is followed by 0x71, 0x70 and 0x6F,
     * then 0x74 and 0x75.
     */
    public static final int ID_7F0E0073 = 2131624051;
    public static final int ID_7F0E0071 = 2131624049;
    public static final int ID_7F0E0070 = 2131624048;
    public static final int ID_7F0E006F = 2131624047;
    public static final int ID_7F0E0074 = 2131624052;
    public static final int ID_7F0E0075 = 2131624053;
    public static final int ID_7F0E012A = 2131624234;
    public static final int ID_7F0E012C = 2131624236;
    public static final int ID_7F0E012B = 2131624235;
    public static final int ID_7F0E012E = 2131624238;
    public static final int ID_7F0E0130 = 2131624240;
    public static final int ID_7F0E0136 = 2131624246;
    public static final int ID_7F0E0135 = 2131624245;
    public static final int ID_7F0E0134 = 2131624244;
    public static final int ID_7F0E0133 = 2131624243;
    public static final int ID_7F0E013A = 2131624250;
    public static final int ID_7F0E0139 = 2131624249;
}
