/*
 * Holds two groups of fixed data and no behaviour: int constants named value001 to value206, and
 * int arrays named styleable01 to styleable34 that list larger ids. Nothing here reads or writes
 * state, so callers only read the fields. The constants run from 0 to 126. The arrays hold from
 * zero to 127 entries, so a constant used as a position fits an array only when it is below that
 * array's length. Within every array the ids appear in ascending numeric order, with the smaller
 * ids first.
 */
package resourceids;

/**
 * Attribute index constants and styleable attribute id arrays.
 */
public final class ResourceIds {
    /**
     * Each constant is a static final int set from a literal, so the Java compiler copies its
     * value into every class that reads it. After changing a number here, every class that uses it
     * must be recompiled, or it keeps the old value. Values repeat freely (value001 and value100
     * are both 17), so two equal numbers say nothing about which array each constant goes with.
     */
    public static final int value001 = 17;
    public static final int value002 = 9;
    public static final int value003 = 4;
    public static final int value004 = 0;
    public static final int value005 = 4;
    public static final int value006 = 3;
    public static final int value007 = 13;
    public static final int value008 = 1;
    public static final int value009 = 0;
    public static final int value010 = 27;
    public static final int value011 = 0;
    public static final int value012 = 3;
    public static final int value013 = 1;
    public static final int value014 = 18;
    public static final int value015 = 0;
    public static final int value016 = 28;
    public static final int value017 = 12;
    public static final int value018 = 2;
    public static final int value019 = 5;
    public static final int value020 = 19;
    public static final int value021 = 7;
    public static final int value022 = 4;
    public static final int value023 = 19;
    public static final int value024 = 10;
    public static final int value025 = 7;
    public static final int value026 = 11;
    public static final int value027 = 12;
    public static final int value028 = 2;
    public static final int value029 = 6;
    public static final int value030 = 0;
    public static final int value031 = 3;
    public static final int value032 = 0;
    public static final int value033 = 1;
    public static final int value034 = 4;
    public static final int value035 = 2;
    /**
     * Of the arrays below, only styleable13 (127 entries) and styleable22 (47 entries) are long
     * enough for 46 to be a valid position. In styleable22, 46 is exactly the last position, which
     * holds 2130969773.
     */
    public static final int value036 = 46;
    public static final int value037 = 12;
    public static final int value038 = 1;
    public static final int value039 = 13;
    public static final int value040 = 9;
    public static final int value041 = 4;
    public static final int value042 = 5;
    public static final int value043 = 2;
    public static final int value044 = 5;
    public static final int value045 = 125;
    public static final int value046 = 11;
    public static final int value047 = 14;
    public static final int value048 = 6;
    public static final int value049 = 117;
    public static final int value050 = 2;
    public static final int value051 = 8;
    public static final int value052 = 0;
    public static final int value053 = 1;
    public static final int value054 = 8;
    public static final int value055 = 14;
    public static final int value056 = 14;
    public static final int value057 = 18;
    public static final int value058 = 0;
    public static final int value059 = 2;
    public static final int value060 = 1;
    public static final int value061 = 5;
    public static final int value062 = 4;
    public static final int value063 = 1;
    public static final int value064 = 5;
    public static final int value065 = 0;
    public static final int value066 = 0;
    public static final int value067 = 14;
    public static final int value068 = 10;
    public static final int value069 = 1;
    public static final int value070 = 3;
    public static final int value071 = 5;
    public static final int value072 = 22;
    public static final int value073 = 0;
    public static final int value074 = 3;
    public static final int value075 = 0;
    public static final int value076 = 3;
    /**
     * 29 is the last valid position of styleable31, whose 30 entries end at 2130969759. Apart from
     * styleable13 and styleable22, 29 is past the end of every other array; styleable01 stops at
     * position 28.
     */
    public static final int value077 = 29;
    public static final int value078 = 8;
    public static final int value079 = 19;
    public static final int value080 = 116;
    public static final int value081 = 28;
    public static final int value082 = 13;
    public static final int value083 = 13;
    public static final int value084 = 16;
    public static final int value085 = 15;
    public static final int value086 = 12;
    public static final int value087 = 2;
    public static final int value088 = 3;
    public static final int value089 = 123;
    public static final int value090 = 4;
    public static final int value091 = 5;
    public static final int value092 = 2;
    public static final int value093 = 14;
    public static final int value094 = 20;
    public static final int value095 = 3;
    public static final int value096 = 6;
    public static final int value097 = 11;
    public static final int value098 = 121;
    public static final int value099 = 12;
    public static final int value100 = 17;
    public static final int value101 = 6;
    public static final int value102 = 10;
    public static final int value103 = 0;
    public static final int value104 = 1;
    public static final int value105 = 11;
    public static final int value106 = 6;
    public static final int value107 = 4;
    public static final int value108 = 7;
    public static final int value109 = 12;
    public static final int value110 = 0;
    public static final int value111 = 0;
    public static final int value112 = 0;
    public static final int value113 = 9;
    public static final int value114 = 23;
    public static final int value115 = 1;
    public static final int value116 = 3;
    public static final int value117 = 22;
    public static final int value118 = 3;
    public static final int value119 = 1;
    public static final int value120 = 10;
    public static final int value121 = 16;
    public static final int value122 = 24;
    public static final int value123 = 5;
    public static final int value124 = 13;
    public static final int value125 = 8;
    public static final int value126 = 11;
    public static final int value127 = 0;
    public static final int value128 = 120;
    public static final int value129 = 36;
    public static final int value130 = 3;
    public static final int value131 = 24;
    public static final int value132 = 0;
    public static final int value133 = 26;
    public static final int value134 = 15;
    /**
     * 126 is the largest constant and equals the last position of styleable13, the only array with
     * more than 47 entries; position 126 there holds 2130969830.
     */
    public static final int value135 = 126;
    public static final int value136 = 2;
    public static final int value137 = 118;
    public static final int value138 = 15;
    public static final int value139 = 1;
    public static final int value140 = 15;
    public static final int value141 = 25;
    public static final int value142 = 2;
    public static final int value143 = 2;
    public static final int value144 = 10;
    public static final int value145 = 1;
    public static final int value146 = 0;
    public static final int value147 = 1;
    public static final int value148 = 3;
    public static final int value149 = 1;
    public static final int value150 = 37;
    /**
     * 86 lies past the end of every array except styleable13. Counting from position 0 in that
     * array, 2130969282 closes a run at position 85, so position 86 holds 2130969436.
     */
    public static final int value151 = 86;
    public static final int value152 = 13;
    public static final int value153 = 5;
    public static final int value154 = 4;
    public static final int value155 = 2;
    public static final int value156 = 8;
    public static final int value157 = 0;
    public static final int value158 = 9;
    public static final int value159 = 0;
    public static final int value160 = 5;
    public static final int value161 = 9;
    public static final int value162 = 14;
    public static final int value163 = 15;
    public static final int value164 = 10;
    public static final int value165 = 3;
    public static final int value166 = 27;
    public static final int value167 = 6;
    public static final int value168 = 7;
    public static final int value169 = 25;
    public static final int value170 = 5;
    public static final int value171 = 20;
    public static final int value172 = 1;
    public static final int value173 = 0;
    public static final int value174 = 3;
    public static final int value175 = 3;
    public static final int value176 = 1;
    public static final int value177 = 2;
    public static final int value178 = 15;
    public static final int value179 = 7;
    public static final int value180 = 2;
    public static final int value181 = 1;
    public static final int value182 = 3;
    public static final int value183 = 2;
    public static final int value184 = 4;
    public static final int value185 = 10;
    public static final int value186 = 1;
    public static final int value187 = 2;
    public static final int value188 = 2;
    public static final int value189 = 6;
    public static final int value190 = 7;
    public static final int value191 = 21;
    public static final int value192 = 0;
    public static final int value193 = 7;
    public static final int value194 = 26;
    public static final int value195 = 122;
    public static final int value196 = 1;
    public static final int value197 = 2;
    public static final int value198 = 119;
    public static final int value199 = 4;
    public static final int value200 = 0;
    public static final int value201 = 4;
    public static final int value202 = 2;
    public static final int value203 = 25;
    public static final int value204 = 124;
    public static final int value205 = 20;
    public static final int value206 = 9;
    /**
     * 29 entries at positions 0 to 28. Ten of its ids also appear in styleable31, but at other
     * positions. For example, 2130969465 is at position 22 here, at 17 in styleable31 and at 4 in
     * styleable28, so a position only has meaning together with the array it was counted in.
     */
    public static final int[] styleable01 = {2130968648, 2130968655, 2130968656, 2130968863, 2130968864, 2130968865, 2130968866, 2130968867, 2130968868, 2130968907, 2130968929, 2130968930, 2130968964, 2130969082, 2130969089, 2130969095, 2130969096, 2130969100, 2130969130, 2130969153, 2130969283, 2130969410, 2130969465, 2130969473, 2130969474, 2130969607, 2130969611, 2130969747, 2130969761};
    /**
     * A single entry, so only position 0 is valid. The same id, 16842931, is also at position 0 of
     * styleable19.
     */
    public static final int[] styleable02 = {16842931};
    /**
     * Also a single entry, so any index other than 0 throws ArrayIndexOutOfBoundsException.
     */
    public static final int[] styleable03 = {16843071};
    /**
     * styleable04 and styleable08 have length zero, so every index, including 0, throws
     * ArrayIndexOutOfBoundsException, and a loop over them runs zero times.
     */
    public static final int[] styleable04 = {};
    /**
     * Six entries. 2130968648 and 2130968655 sit at positions 0 and 1, just as in styleable01, but
     * 2130969082 is at position 3 here and at 13 in styleable01.
     */
    public static final int[] styleable05 = {2130968648, 2130968655, 2130968798, 2130969082, 2130969611, 2130969761};
    public static final int[] styleable06 = {2130968990, 2130969136};
    /**
     * Eight entries. Like most arrays that mix both ranges, it puts its one smaller id, 16842994,
     * first, ahead of the larger ids, because of the ascending order.
     */
    public static final int[] styleable07 = {16842994, 2130968712, 2130968715, 2130969272, 2130969273, 2130969405, 2130969540, 2130969546};
    public static final int[] styleable08 = {};
    public static final int[] styleable09 = {16843033, 2130969578, 2130969744, 2130969745};
    public static final int[] styleable10 = {16843074, 2130969740, 2130969741, 2130969742};
    /**
     * Seven entries, all in the smaller range. It starts with 16842804, the same id that opens
     * styleable12.
     */
    public static final int[] styleable11 = {16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667};
    /**
     * 22 entries. It shares 2130969060, 2130969069, 2130969657 and 2130969712 with styleable30.
     * Here they sit at positions 16, 17, 20 and 21; in styleable30 they are the last four, at
     * positions 12 to 15.
     */
    public static final int[] styleable12 = {16842804, 2130968642, 2130968643, 2130968644, 2130968645, 2130968646, 2130968945, 2130968946, 2130968947, 2130968948, 2130968950, 2130968951, 2130968952, 2130968953, 2130968968, 2130969024, 2130969060, 2130969069, 2130969186, 2130969265, 2130969657, 2130969712};
    /**
     * The longest array: 127 entries at positions 0 to 126, with two smaller ids followed by 125
     * larger ones. Inserting an id keeps the ascending order but shifts every later entry up by
     * one. After such an insert, a constant that named a later position would point at the
     * neighbouring id instead.
     */
    public static final int[] styleable13 = {16842839, 16842926, 2130968579, 2130968580, 2130968581, 2130968582, 2130968583, 2130968584, 2130968585, 2130968586, 2130968587, 2130968588, 2130968589, 2130968590, 2130968591, 2130968593, 2130968594, 2130968595, 2130968596, 2130968597, 2130968598, 2130968599, 2130968600, 2130968601, 2130968602, 2130968603, 2130968604, 2130968605, 2130968606, 2130968607, 2130968608, 2130968609, 2130968610, 2130968611, 2130968619, 2130968621, 2130968622, 2130968623, 2130968624, 2130968641, 2130968685, 2130968704, 2130968705, 2130968706, 2130968707, 2130968708, 2130968717, 2130968718, 2130968744, 2130968755, 2130968811, 2130968812, 2130968813, 2130968815, 2130968816, 2130968817, 2130968818, 2130968836, 2130968838, 2130968849, 2130968878, 2130968926, 2130968927, 2130968928, 2130968932, 2130968937, 2130968957, 2130968958, 2130968961, 2130968962, 2130968963, 2130969095, 2130969124, 2130969268, 2130969269, 2130969270, 2130969271, 2130969274, 2130969275, 2130969276, 2130969277, 2130969278, 2130969279, 2130969280, 2130969281, 2130969282, 2130969436, 2130969437, 2130969438, 2130969464, 2130969466, 2130969481, 2130969483, 2130969484, 2130969485, 2130969512, 2130969515, 2130969516, 2130969517, 2130969566, 2130969567, 2130969622, 2130969680, 2130969682, 2130969683, 2130969684, 2130969686, 2130969687, 2130969688, 2130969689, 2130969700, 2130969701, 2130969767, 2130969768, 2130969770, 2130969771, 2130969807, 2130969821, 2130969822, 2130969823, 2130969824, 2130969825, 2130969826, 2130969827, 2130969828, 2130969829, 2130969830};
    public static final int[] styleable14 = {2130968625};
    public static final int[] styleable15 = {16843016, 2130968741, 2130968742, 2130968743};
    public static final int[] styleable16 = {16843015, 2130968709, 2130968719, 2130968720};
    public static final int[] styleable17 = {2130968637, 2130968638, 2130968665, 2130968810, 2130968949, 2130969074, 2130969565, 2130969725};
    /**
     * Nine entries: five smaller ids at positions 0 to 4, then four larger ones at positions 5 to
     * 8.
     */
    public static final int[] styleable18 = {16842927, 16842948, 16843046, 16843047, 16843048, 2130968930, 2130968935, 2130969342, 2130969536};
    public static final int[] styleable19 = {16842931, 16842996, 16842997, 16843137};
    public static final int[] styleable20 = {16843436, 16843437};
    public static final int[] styleable21 = {16842766, 16842960, 16843156, 16843230, 16843231, 16843232};
    /**
     * 47 entries at positions 0 to 46. Five ids also appear in styleable21: 16842766, 16842960,
     * 16843156, 16843230 and 16843231. Here they are at positions 1, 2, 4, 5 and 6; in styleable21
     * they fill positions 0 to 4.
     */
    public static final int[] styleable22 = {16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 16843234, 16843235, 16843236, 16843237, 16843375, 2130968592, 2130968612, 2130968614, 2130968615, 2130968616, 2130968617, 2130968627, 2130968862, 2130968938, 2130968939, 2130968940, 2130969106, 2130969107, 2130969114, 2130969116, 2130969117, 2130969118, 2130969142, 2130969172, 2130969173, 2130969174, 2130969175, 2130969177, 2130969418, 2130969534, 2130969612, 2130969613, 2130969614, 2130969718, 2130969719, 2130969762, 2130969763, 2130969764, 2130969773};
    public static final int[] styleable23 = {16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130969176, 2130969178, 2130969470, 2130969601};
    public static final int[] styleable24 = {16843126, 16843465, 2130969426};
    public static final int[] styleable25 = {2130969587};
    public static final int[] styleable26 = {2130969428, 2130969434};
    public static final int[] styleable27 = {16842970, 16843039, 16843296, 16843364, 2130968791, 2130968852, 2130968920, 2130969076, 2130969119, 2130969189, 2130969478, 2130969479, 2130969510, 2130969511, 2130969606, 2130969618, 2130969813};
    public static final int[] styleable28 = {16842930, 16843126, 16843131, 16843362, 2130969465};
    public static final int[] styleable29 = {16843044, 16843045, 16843074, 2130969539, 2130969572, 2130969620, 2130969621, 2130969623, 2130969734, 2130969735, 2130969736, 2130969778, 2130969788, 2130969789};
    /**
     * 16 entries: twelve smaller ids at positions 0 to 11, then the four larger ids shared with
     * styleable12 at positions 12 to 15.
     */
    public static final int[] styleable30 = {16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107, 16843108, 16843692, 16844165, 2130969060, 2130969069, 2130969657, 2130969712};
    /**
     * 30 entries at positions 0 to 29. It shares six consecutive ids, 2130968863 to 2130968868,
     * with styleable01. Here they fill positions 5 to 10; in styleable01 they fill positions 3 to
     * 8.
     */
    public static final int[] styleable31 = {16842927, 16843072, 2130968710, 2130968799, 2130968800, 2130968863, 2130968864, 2130968865, 2130968866, 2130968867, 2130968868, 2130969283, 2130969285, 2130969335, 2130969343, 2130969407, 2130969408, 2130969465, 2130969607, 2130969609, 2130969610, 2130969747, 2130969751, 2130969752, 2130969753, 2130969754, 2130969755, 2130969756, 2130969758, 2130969759};
    public static final int[] styleable32 = {16842752, 16842970, 2130969430, 2130969433, 2130969724};
    public static final int[] styleable33 = {16842964, 2130968657, 2130968658};
    /**
     * Three entries. 16842960 is at position 0 here, at position 1 in styleable21 and at position
     * 2 in styleable22.
     */
    public static final int[] styleable34 = {16842960, 16842994, 16842995};
}
