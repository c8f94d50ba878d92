/*
 * Fifty-five int constants, all between 2131165291 (0x7F07006B) and 2131165807 (0x7F07026F), so
 * every value has the top 16 bits 0x7F07 and stays positive in a 32-bit int. Each field is static,
 * final and set from a literal, which makes it a compile-time constant: the compiler copies the
 * number into every class that reads it, so a changed value reaches those classes only when they
 * are recompiled, and the fields can serve as switch case labels.
 */
package app.res;

public final class DimenResourceIds {
    /**
     * Worked value: 0x7F070000 is 2131165184, plus 0x6B (107) gives 2131165291, the lowest value
     * in the class.
     */
    public static final int ID_7F07006B = 2131165291;
    public static final int ID_7F07007E = 2131165310;
    public static final int ID_7F07007F = 2131165311;
    public static final int ID_7F07008A = 2131165322;
    /**
     * Declared among values near 0x7F070080 yet equal to 0x7F070260 (2131165792); field order has
     * no effect on values, so new constants can go anywhere.
     */
    public static final int ID_7F070260 = 2131165792;
    public static final int ID_7F070084 = 2131165316;
    public static final int ID_7F07007A = 2131165306;
    public static final int ID_7F070093 = 2131165331;
    public static final int ID_7F070094 = 2131165332;
    public static final int ID_7F070097 = 2131165335;
    public static final int ID_7F070099 = 2131165337;
    public static final int ID_7F07009A = 2131165338;
    public static final int ID_7F0700CD = 2131165389;
    public static final int ID_7F07017F = 2131165567;
    public static final int ID_7F070190 = 2131165584;
    public static final int ID_7F070187 = 2131165575;
    public static final int ID_7F070181 = 2131165569;
    public static final int ID_7F070180 = 2131165568;
    public static final int ID_7F070191 = 2131165585;
    public static final int ID_7F0701FD = 2131165693;
    public static final int ID_7F0701FC = 2131165692;
    public static final int ID_7F0701EE = 2131165678;
    public static final int ID_7F0701FA = 2131165690;
    public static final int ID_7F0701EC = 2131165676;
    public static final int ID_7F0701ED = 2131165677;
    public static final int ID_7F0701E8 = 2131165672;
    public static final int ID_7F0701BD = 2131165629;
    public static final int ID_7F07019F = 2131165599;
    public static final int ID_7F070198 = 2131165592;
    public static final int ID_7F0701BC = 2131165628;
    public static final int ID_7F070196 = 2131165590;
    public static final int ID_7F0701BE = 2131165630;
    public static final int ID_7F070194 = 2131165588;
    public static final int ID_7F0701BF = 2131165631;
    public static final int ID_7F0701C5 = 2131165637;
    public static final int ID_7F0701E5 = 2131165669;
    public static final int ID_7F0701E6 = 2131165670;
    public static final int ID_7F070216 = 2131165718;
    public static final int ID_7F070214 = 2131165716;
    public static final int ID_7F0701FB = 2131165691;
    public static final int ID_7F0701FE = 2131165694;
    public static final int ID_7F070192 = 2131165586;
    public static final int ID_7F070193 = 2131165587;
    public static final int ID_7F07019E = 2131165598;
    public static final int ID_7F070195 = 2131165589;
    public static final int ID_7F070199 = 2131165593;
    public static final int ID_7F0701C3 = 2131165635;
    public static final int ID_7F070197 = 2131165591;
    public static final int ID_7F07026E = 2131165806;
    public static final int ID_7F070255 = 2131165781;
    /**
     * Highest value here: 0x7F070000 plus 0x26F (623) is 2131165807.
     */
    public static final int ID_7F07026F = 2131165807;
    public static final int ID_7F07026C = 2131165804;
    public static final int ID_7F07026D = 2131165805;
    public static final int ID_7F070252 = 2131165778;
    /**
     * Last declared but not highest: 0x233 (563) above the 0x7F070000 base.
     */
    public static final int ID_7F070233 = 2131165747;
}
