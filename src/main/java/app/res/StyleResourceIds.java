/*
 * Twenty-three int constants from 2132082855 (0x7F1500A7) to 2132083287 (0x7F150257), all with top
 * 16 bits 0x7F15 in hex.
 */
package app.res;

public final class StyleResourceIds {
    public static final int ID_7F1500A7 = 2132082855;
    public static final int ID_7F1500B3 = 2132082867;
    public static final int ID_7F1500B4 = 2132082868;
    public static final int ID_7F1500B5 = 2132082869;
    public static final int ID_7F1500C3 = 2132082883;
    public static final int ID_7F150103 = 2132082947;
    public static final int ID_7F150104 = 2132082948;
    public static final int ID_7F150166 = 2132083046;
    public static final int ID_7F1501F6 = 2132083190;
    /**
     * Begins a run from 0x7F1501FF to 0x7F150202 that climbs by one, 2132083199 to 2132083202.
     */
    public static final int ID_7F1501FF = 2132083199;
    public static final int ID_7F150200 = 2132083200;
    public static final int ID_7F150201 = 2132083201;
    public static final int ID_7F150202 = 2132083202;
    public static final int ID_7F15020D = 2132083213;
    public static final int ID_7F150207 = 2132083207;
    /**
     * Declared downward: 0x7F150204, then 0x7F150203 (2132083203), both below the 0x7F150207
     * declared before them.
     */
    public static final int ID_7F150204 = 2132083204;
    public static final int ID_7F150203 = 2132083203;
    public static final int ID_7F150212 = 2132083218;
    public static final int ID_7F150220 = 2132083232;
    public static final int ID_7F150221 = 2132083233;
    /**
     * 0x7F150223 is declared before 0x7F150222; the order has no effect on either value.
     */
    public static final int ID_7F150223 = 2132083235;
    public static final int ID_7F150222 = 2132083234;
    public static final int ID_7F150257 = 2132083287;
}
