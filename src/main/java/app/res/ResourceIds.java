/*
 * Holds 329 int index constants written in hex and 140 int arrays of ids, and declares no methods,
 * so any pairing of a constant with an array happens in calling code. Every array entry carries
 * either a 0x0101 or a 0x7f04 prefix, and in each array that mixes the two, all 0x0101 entries
 * come before the 0x7f04 ones. An index constant means something only against the array it pairs
 * with, and it must be below that array's length, which here runs from 0 to 127. Each VALUE field
 * is a compile-time constant copied into the classes that read it. Each array is one shared
 * object, built when this class is initialized.
 */
package app.res;

// Attribute index constants and attribute resource id arrays.
public final class ResourceIds {
    /**
     * Holds 0, the first slot of whatever array it is used with. That read works on any non-empty
     * array but throws ArrayIndexOutOfBoundsException on ARRAY_004 or ARRAY_014, whose length is
     * zero. Because this field is a constant variable, javac copies the 0 into each class that
     * reads it. Editing the number here therefore changes nothing in classes that are not
     * recompiled, and reading it does not trigger initialization of this class.
     */
    public static final int VALUE_001 = 0x00;
    /**
     * 0x0f is 15, so it needs an array of at least 16 entries. ARRAY_022 has exactly 16, which
     * makes 15 its last slot. ARRAY_020 has only 12, so index 15 there would throw.
     */
    public static final int VALUE_002 = 0x0f;
    /**
     * The literals are hex, not decimal: 0x0b is 11, the twelfth slot. In ARRAY_001 that slot
     * holds 0x7f040162. Reading the literal as decimal 0b would be a syntax error, and reading
     * 0x10-style values as ten would point four slots too early.
     */
    public static final int VALUE_003 = 0x0b;
    /**
     * Holds 3, the fourth slot. The smallest arrays that can take it have four entries, such as
     * ARRAY_010, ARRAY_012 or ARRAY_028, where 3 is the last slot. A three-entry array such as
     * ARRAY_013 would throw.
     */
    public static final int VALUE_004 = 0x03;
    public static final int VALUE_005 = 0x01;
    /**
     * Holds the same 3 as VALUE_004. Equal numbers under different names do not make the names
     * interchangeable, because a constant's meaning comes from the array it indexes, not from its
     * value. Merging or reusing one in place of the other would silently read the wrong array's
     * slot.
     */
    public static final int VALUE_006 = 0x03;
    public static final int VALUE_007 = 0x01;
    public static final int VALUE_008 = 0x08;
    /**
     * 0x2f is 47, and only six arrays have 48 or more entries: ARRAY_019, 038, 039, 041, 066 and
     * 130. ARRAY_090 falls one short: its 47 entries end at index 46, so index 47 there throws.
     */
    public static final int VALUE_009 = 0x2f;
    /**
     * 0x1d is 29. ARRAY_001 has exactly 29 entries, indices 0 to 28, so 29 is one past its end and
     * would throw. An array needs at least 30 entries for this index, as ARRAY_132 has.
     */
    public static final int VALUE_010 = 0x1d;
    public static final int VALUE_011 = 0x01;
    public static final int VALUE_012 = 0x0b;
    /**
     * 0x1f is 31. ARRAY_101, with 35 entries, can take it. ARRAY_132 (30 entries) and ARRAY_001
     * (29 entries) cannot.
     */
    public static final int VALUE_013 = 0x1f;
    public static final int VALUE_014 = 0x08;
    public static final int VALUE_015 = 0x1a;
    /**
     * 0x1e is 30, one more than ARRAY_132's last index of 29. A 35-entry array such as ARRAY_101
     * holds index 30 with four slots to spare.
     */
    public static final int VALUE_016 = 0x1e;
    public static final int VALUE_017 = 0x03;
    /**
     * 0x2c is 44. ARRAY_029, whose 42 entries stop at index 41, is too short. ARRAY_090, with 47
     * entries, is the smallest array here that can take it.
     */
    public static final int VALUE_018 = 0x2c;
    public static final int VALUE_019 = 0x10;
    public static final int VALUE_020 = 0x01;
    public static final int VALUE_021 = 0x02;
    /**
     * 0x14 is 20. ARRAY_018 and ARRAY_024 have 22 entries each, so 20 is the second-to-last slot
     * in both. In ARRAY_024 that slot holds 0x7f0403b1.
     */
    public static final int VALUE_022 = 0x14;
    public static final int VALUE_023 = 0x08;
    public static final int VALUE_024 = 0x02;
    public static final int VALUE_025 = 0x01;
    public static final int VALUE_026 = 0x00;
    public static final int VALUE_027 = 0x06;
    public static final int VALUE_028 = 0x07;
    public static final int VALUE_029 = 0x00;
    public static final int VALUE_030 = 0x09;
    public static final int VALUE_031 = 0x00;
    public static final int VALUE_032 = 0x00;
    public static final int VALUE_033 = 0x06;
    public static final int VALUE_034 = 0x05;
    /**
     * 0x0e is 14. In ARRAY_059, which has 14 entries, the last slot is 13, so this index is one
     * too far. ARRAY_022, with 16 entries, takes it.
     */
    public static final int VALUE_035 = 0x0e;
    public static final int VALUE_036 = 0x05;
    /**
     * 0x2e is 46, which is exactly the last slot of ARRAY_090's 47 entries. Growing or shrinking
     * that array by one entry changes whether such an index still lands on its final element.
     */
    public static final int VALUE_037 = 0x2e;
    public static final int VALUE_038 = 0x02;
    public static final int VALUE_039 = 0x06;
    public static final int VALUE_040 = 0x06;
    public static final int VALUE_041 = 0x00;
    public static final int VALUE_042 = 0x03;
    public static final int VALUE_043 = 0x00;
    public static final int VALUE_044 = 0x0c;
    public static final int VALUE_045 = 0x14;
    public static final int VALUE_046 = 0x19;
    public static final int VALUE_047 = 0x01;
    public static final int VALUE_048 = 0x03;
    public static final int VALUE_049 = 0x01;
    public static final int VALUE_050 = 0x02;
    public static final int VALUE_051 = 0x12;
    public static final int VALUE_052 = 0x0d;
    /**
     * 0x24 is 36. ARRAY_101 has 35 entries, so its last index is 34 and 36 falls two past the end.
     * ARRAY_029, at 42 entries, is the smallest array that can take it.
     */
    public static final int VALUE_053 = 0x24;
    public static final int VALUE_054 = 0x1d;
    public static final int VALUE_055 = 0x00;
    public static final int VALUE_056 = 0x13;
    public static final int VALUE_057 = 0x00;
    public static final int VALUE_058 = 0x05;
    public static final int VALUE_059 = 0x04;
    /**
     * 0x27 is 39, which fits ARRAY_029 (indices 0 to 41) and ARRAY_090 (0 to 46). Every smaller
     * array here would throw.
     */
    public static final int VALUE_060 = 0x27;
    public static final int VALUE_061 = 0x09;
    public static final int VALUE_062 = 0x02;
    public static final int VALUE_063 = 0x1a;
    public static final int VALUE_064 = 0x08;
    public static final int VALUE_065 = 0x08;
    public static final int VALUE_066 = 0x1a;
    public static final int VALUE_067 = 0x04;
    public static final int VALUE_068 = 0x07;
    public static final int VALUE_069 = 0x01;
    /**
     * 0x35 is 53. Only ARRAY_019, 038, 039, 041, 066 and 130 reach that far. The nearest shorter
     * one, ARRAY_090, stops at 46.
     */
    public static final int VALUE_070 = 0x35;
    public static final int VALUE_071 = 0x14;
    public static final int VALUE_072 = 0x21;
    public static final int VALUE_073 = 0x11;
    public static final int VALUE_074 = 0x32;
    /**
     * 0x41 is 65. ARRAY_130 has 67 entries, indices 0 to 66, so 65 is its second-to-last slot,
     * holding 0x7f040410.
     */
    public static final int VALUE_075 = 0x41;
    public static final int VALUE_076 = 0x08;
    public static final int VALUE_077 = 0x34;
    public static final int VALUE_078 = 0x01;
    public static final int VALUE_079 = 0x13;
    public static final int VALUE_080 = 0x0a;
    public static final int VALUE_081 = 0x0c;
    public static final int VALUE_082 = 0x22;
    public static final int VALUE_083 = 0x04;
    public static final int VALUE_084 = 0x0a;
    public static final int VALUE_085 = 0x01;
    public static final int VALUE_086 = 0x02;
    public static final int VALUE_087 = 0x07;
    public static final int VALUE_088 = 0x10;
    public static final int VALUE_089 = 0x02;
    public static final int VALUE_090 = 0x1e;
    public static final int VALUE_091 = 0x02;
    public static final int VALUE_092 = 0x01;
    public static final int VALUE_093 = 0x10;
    public static final int VALUE_094 = 0x1c;
    /**
     * 0x31 is 49. Written in decimal it would be 0x31 misread as 31, which would fit ARRAY_101.
     * The real value 49 only fits the six arrays with at least 50 entries.
     */
    public static final int VALUE_095 = 0x31;
    public static final int VALUE_096 = 0x01;
    public static final int VALUE_097 = 0x0f;
    public static final int VALUE_098 = 0x05;
    public static final int VALUE_099 = 0x03;
    public static final int VALUE_100 = 0x08;
    public static final int VALUE_101 = 0x27;
    public static final int VALUE_102 = 0x1c;
    public static final int VALUE_103 = 0x13;
    public static final int VALUE_104 = 0x0c;
    public static final int VALUE_105 = 0x05;
    public static final int VALUE_106 = 0x07;
    public static final int VALUE_107 = 0x01;
    /**
     * 0x29 is 41, the last slot of ARRAY_029, whose 42 entries end with 0x7f040475. VALUE_300
     * holds the same 41.
     */
    public static final int VALUE_108 = 0x29;
    public static final int VALUE_109 = 0x15;
    public static final int VALUE_110 = 0x01;
    public static final int VALUE_111 = 0x00;
    public static final int VALUE_112 = 0x04;
    public static final int VALUE_113 = 0x0e;
    public static final int VALUE_114 = 0x05;
    public static final int VALUE_115 = 0x0e;
    /**
     * 0x3d is 61. Of ARRAY_130's 67 entries this is the sixth from the end. ARRAY_066, with 76
     * entries, has fifteen slots beyond it.
     */
    public static final int VALUE_116 = 0x3d;
    public static final int VALUE_117 = 0x01;
    public static final int VALUE_118 = 0x30;
    public static final int VALUE_119 = 0x07;
    public static final int VALUE_120 = 0x01;
    public static final int VALUE_121 = 0x09;
    public static final int VALUE_122 = 0x00;
    public static final int VALUE_123 = 0x17;
    public static final int VALUE_124 = 0x16;
    public static final int VALUE_125 = 0x0e;
    public static final int VALUE_126 = 0x02;
    public static final int VALUE_127 = 0x0a;
    public static final int VALUE_128 = 0x07;
    public static final int VALUE_129 = 0x2d;
    public static final int VALUE_130 = 0x12;
    public static final int VALUE_131 = 0x01;
    public static final int VALUE_132 = 0x0f;
    public static final int VALUE_133 = 0x18;
    public static final int VALUE_134 = 0x02;
    public static final int VALUE_135 = 0x00;
    public static final int VALUE_136 = 0x01;
    public static final int VALUE_137 = 0x07;
    /**
     * 0x40 is 64, the third-to-last slot of ARRAY_130. In ARRAY_019, with 127 entries, it sits
     * near the middle.
     */
    public static final int VALUE_138 = 0x40;
    public static final int VALUE_139 = 0x03;
    public static final int VALUE_140 = 0x04;
    public static final int VALUE_141 = 0x04;
    public static final int VALUE_142 = 0x06;
    public static final int VALUE_143 = 0x07;
    public static final int VALUE_144 = 0x03;
    public static final int VALUE_145 = 0x08;
    public static final int VALUE_146 = 0x00;
    public static final int VALUE_147 = 0x07;
    public static final int VALUE_148 = 0x00;
    public static final int VALUE_149 = 0x1b;
    public static final int VALUE_150 = 0x00;
    public static final int VALUE_151 = 0x04;
    public static final int VALUE_152 = 0x00;
    public static final int VALUE_153 = 0x09;
    public static final int VALUE_154 = 0x01;
    public static final int VALUE_155 = 0x2b;
    public static final int VALUE_156 = 0x0a;
    public static final int VALUE_157 = 0x01;
    /**
     * 0x3b is 59. ARRAY_090 (47 entries) and every smaller array would throw
     * ArrayIndexOutOfBoundsException for it.
     */
    public static final int VALUE_158 = 0x3b;
    public static final int VALUE_159 = 0x1e;
    public static final int VALUE_160 = 0x0e;
    public static final int VALUE_161 = 0x06;
    public static final int VALUE_162 = 0x0d;
    public static final int VALUE_163 = 0x09;
    public static final int VALUE_164 = 0x03;
    public static final int VALUE_165 = 0x07;
    public static final int VALUE_166 = 0x0e;
    public static final int VALUE_167 = 0x09;
    public static final int VALUE_168 = 0x03;
    public static final int VALUE_169 = 0x05;
    public static final int VALUE_170 = 0x16;
    public static final int VALUE_171 = 0x02;
    public static final int VALUE_172 = 0x05;
    public static final int VALUE_173 = 0x0c;
    public static final int VALUE_174 = 0x00;
    public static final int VALUE_175 = 0x03;
    public static final int VALUE_176 = 0x19;
    public static final int VALUE_177 = 0x04;
    public static final int VALUE_178 = 0x11;
    public static final int VALUE_179 = 0x02;
    public static final int VALUE_180 = 0x00;
    public static final int VALUE_181 = 0x10;
    public static final int VALUE_182 = 0x0a;
    public static final int VALUE_183 = 0x05;
    public static final int VALUE_184 = 0x0d;
    public static final int VALUE_185 = 0x13;
    /**
     * 0x2a is 42, exactly the length of ARRAY_029. The largest valid index there is 41, so this
     * value is one past its end and needs an array of at least 43 entries, such as ARRAY_090.
     */
    public static final int VALUE_186 = 0x2a;
    public static final int VALUE_187 = 0x04;
    public static final int VALUE_188 = 0x06;
    public static final int VALUE_189 = 0x00;
    public static final int VALUE_190 = 0x15;
    public static final int VALUE_191 = 0x13;
    public static final int VALUE_192 = 0x09;
    public static final int VALUE_193 = 0x17;
    public static final int VALUE_194 = 0x1b;
    public static final int VALUE_195 = 0x15;
    public static final int VALUE_196 = 0x0d;
    public static final int VALUE_197 = 0x14;
    public static final int VALUE_198 = 0x21;
    public static final int VALUE_199 = 0x19;
    public static final int VALUE_200 = 0x0a;
    public static final int VALUE_201 = 0x04;
    public static final int VALUE_202 = 0x02;
    public static final int VALUE_203 = 0x09;
    public static final int VALUE_204 = 0x02;
    public static final int VALUE_205 = 0x28;
    public static final int VALUE_206 = 0x11;
    public static final int VALUE_207 = 0x22;
    public static final int VALUE_208 = 0x00;
    public static final int VALUE_209 = 0x0e;
    /**
     * 0x3c is 60. In hex the two digits are 3 and 12, giving 3 × 16 + 12 = 60, which only the six
     * largest arrays can take.
     */
    public static final int VALUE_210 = 0x3c;
    public static final int VALUE_211 = 0x00;
    public static final int VALUE_212 = 0x03;
    public static final int VALUE_213 = 0x02;
    public static final int VALUE_214 = 0x06;
    public static final int VALUE_215 = 0x14;
    public static final int VALUE_216 = 0x09;
    public static final int VALUE_217 = 0x06;
    public static final int VALUE_218 = 0x02;
    public static final int VALUE_219 = 0x0b;
    public static final int VALUE_220 = 0x12;
    public static final int VALUE_221 = 0x06;
    public static final int VALUE_222 = 0x02;
    public static final int VALUE_223 = 0x08;
    public static final int VALUE_224 = 0x16;
    public static final int VALUE_225 = 0x00;
    public static final int VALUE_226 = 0x02;
    public static final int VALUE_227 = 0x02;
    public static final int VALUE_228 = 0x11;
    public static final int VALUE_229 = 0x00;
    public static final int VALUE_230 = 0x00;
    public static final int VALUE_231 = 0x06;
    public static final int VALUE_232 = 0x09;
    public static final int VALUE_233 = 0x15;
    public static final int VALUE_234 = 0x0c;
    /**
     * 0x38 is 56, computed as 3 × 16 + 8. Like the other indices above 46, it is out of range for
     * ARRAY_090.
     */
    public static final int VALUE_235 = 0x38;
    /**
     * 0x3e is 62, computed as 3 × 16 + 14. ARRAY_130 holds it with four slots to spare.
     */
    public static final int VALUE_236 = 0x3e;
    public static final int VALUE_237 = 0x06;
    public static final int VALUE_238 = 0x11;
    public static final int VALUE_239 = 0x1f;
    public static final int VALUE_240 = 0x03;
    public static final int VALUE_241 = 0x00;
    public static final int VALUE_242 = 0x19;
    public static final int VALUE_243 = 0x05;
    public static final int VALUE_244 = 0x0b;
    public static final int VALUE_245 = 0x16;
    public static final int VALUE_246 = 0x02;
    public static final int VALUE_247 = 0x01;
    public static final int VALUE_248 = 0x04;
    public static final int VALUE_249 = 0x20;
    public static final int VALUE_250 = 0x15;
    public static final int VALUE_251 = 0x1f;
    public static final int VALUE_252 = 0x0b;
    public static final int VALUE_253 = 0x20;
    public static final int VALUE_254 = 0x01;
    public static final int VALUE_255 = 0x12;
    /**
     * 0x37 is 55. It fits only arrays of 56 or more entries; the shortest of those here is
     * ARRAY_130 at 67.
     */
    public static final int VALUE_256 = 0x37;
    public static final int VALUE_257 = 0x21;
    public static final int VALUE_258 = 0x00;
    public static final int VALUE_259 = 0x12;
    public static final int VALUE_260 = 0x01;
    public static final int VALUE_261 = 0x06;
    public static final int VALUE_262 = 0x13;
    public static final int VALUE_263 = 0x01;
    public static final int VALUE_264 = 0x14;
    public static final int VALUE_265 = 0x09;
    public static final int VALUE_266 = 0x08;
    public static final int VALUE_267 = 0x0f;
    public static final int VALUE_268 = 0x10;
    public static final int VALUE_269 = 0x20;
    public static final int VALUE_270 = 0x02;
    public static final int VALUE_271 = 0x04;
    public static final int VALUE_272 = 0x0a;
    public static final int VALUE_273 = 0x0f;
    public static final int VALUE_274 = 0x0c;
    /**
     * 0x33 is 51. A negative or too-large value would throw when used, since Java checks every
     * array index at run time.
     */
    public static final int VALUE_275 = 0x33;
    public static final int VALUE_276 = 0x04;
    public static final int VALUE_277 = 0x07;
    public static final int VALUE_278 = 0x09;
    public static final int VALUE_279 = 0x17;
    public static final int VALUE_280 = 0x26;
    public static final int VALUE_281 = 0x28;
    public static final int VALUE_282 = 0x0a;
    public static final int VALUE_283 = 0x25;
    public static final int VALUE_284 = 0x00;
    public static final int VALUE_285 = 0x0b;
    public static final int VALUE_286 = 0x00;
    public static final int VALUE_287 = 0x05;
    public static final int VALUE_288 = 0x24;
    public static final int VALUE_289 = 0x07;
    public static final int VALUE_290 = 0x00;
    public static final int VALUE_291 = 0x0d;
    public static final int VALUE_292 = 0x01;
    public static final int VALUE_293 = 0x10;
    public static final int VALUE_294 = 0x04;
    public static final int VALUE_295 = 0x22;
    public static final int VALUE_296 = 0x0c;
    public static final int VALUE_297 = 0x23;
    public static final int VALUE_298 = 0x05;
    public static final int VALUE_299 = 0x01;
    /**
     * Holds 41, the same as VALUE_108, which is the last slot of ARRAY_029 and well inside the
     * larger arrays.
     */
    public static final int VALUE_300 = 0x29;
    public static final int VALUE_301 = 0x18;
    public static final int VALUE_302 = 0x02;
    public static final int VALUE_303 = 0x08;
    public static final int VALUE_304 = 0x1b;
    public static final int VALUE_305 = 0x06;
    public static final int VALUE_306 = 0x17;
    public static final int VALUE_307 = 0x03;
    public static final int VALUE_308 = 0x08;
    public static final int VALUE_309 = 0x07;
    public static final int VALUE_310 = 0x04;
    public static final int VALUE_311 = 0x08;
    public static final int VALUE_312 = 0x01;
    public static final int VALUE_313 = 0x23;
    public static final int VALUE_314 = 0x0d;
    public static final int VALUE_315 = 0x18;
    /**
     * 0x36 is 54, computed as 3 × 16 + 6. It fits ARRAY_019, 038, 039, 041, 066 and 130.
     */
    public static final int VALUE_316 = 0x36;
    /**
     * 0x42 is 66, the largest index constant here. It fits ARRAY_019, 038, 039, 041, 066 and 130,
     * and it is exactly the last slot of ARRAY_130's 67 entries. Every smaller array would throw
     * for it.
     */
    public static final int VALUE_317 = 0x42;
    public static final int VALUE_318 = 0x03;
    public static final int VALUE_319 = 0x25;
    public static final int VALUE_320 = 0x18;
    public static final int VALUE_321 = 0x0b;
    public static final int VALUE_322 = 0x0a;
    public static final int VALUE_323 = 0x09;
    public static final int VALUE_324 = 0x08;
    public static final int VALUE_325 = 0x00;
    /**
     * 0x3f is 63, computed as 3 × 16 + 15, the last value with a 3 as its high hex digit.
     */
    public static final int VALUE_326 = 0x3f;
    public static final int VALUE_327 = 0x0f;
    public static final int VALUE_328 = 0x07;
    /**
     * The last index constant holds 5, the sixth slot. It needs an array of six or more entries,
     * such as ARRAY_005 or ARRAY_008.
     */
    public static final int VALUE_329 = 0x05;
    /**
     * Holds 29 entries, indices 0 to 28, all with the 0x7f04 prefix and in ascending order. final
     * fixes only the reference, not the contents: any code can overwrite an element, and every
     * reader then sees the change, because all users share this single array object. Touching any
     * array field runs this class's initializer, which builds all 140 arrays.
     */
    public static final int[] ARRAY_001 =
            {
                    0x7f040048,
                    0x7f04004f,
                    0x7f040050,
                    0x7f04011f,
                    0x7f040120,
                    0x7f040121,
                    0x7f040122,
                    0x7f040123,
                    0x7f040124,
                    0x7f04014b,
                    0x7f040161,
                    0x7f040162,
                    0x7f040184,
                    0x7f0401fa,
                    0x7f040201,
                    0x7f040207,
                    0x7f040208,
                    0x7f04020c,
                    0x7f04022a,
                    0x7f040241,
                    0x7f0402c3,
                    0x7f040342,
                    0x7f040379,
                    0x7f040381,
                    0x7f040382,
                    0x7f040407,
                    0x7f04040b,
                    0x7f040493,
                    0x7f0404a1
            };
    /**
     * Holds a single entry, so only index 0 is valid. The same id 0x010100b3 is also the first
     * entry of ARRAY_043, ARRAY_068 and ARRAY_101.
     */
    public static final int[] ARRAY_002 =
            {
                    0x010100b3};
    /**
     * Holds a single entry. The same id sits at index 0 of ARRAY_027 but at index 4 of ARRAY_133.
     * This shows that an id's position depends on the array holding it, and that one index cannot
     * be reused across arrays.
     */
    public static final int[] ARRAY_003 =
            {
                    0x0101013f};
    /**
     * Has length zero. A loop over it runs no iterations, and reading any index, 0 included,
     * throws ArrayIndexOutOfBoundsException.
     */
    public static final int[] ARRAY_004 =
            {

            };
    /**
     * Holds 6 entries. Its first two ids match indices 0 and 1 of ARRAY_001, but 0x7f0401fa sits
     * at index 3 here and at index 13 in ARRAY_001, so the two arrays cannot share index
     * constants.
     */
    public static final int[] ARRAY_005 =
            {
                    0x7f040048,
                    0x7f04004f,
                    0x7f0400de,
                    0x7f0401fa,
                    0x7f04040b,
                    0x7f0404a1
            };
    /**
     * Holds two entries, indices 0 and 1, both with the 0x7f04 prefix.
     */
    public static final int[] ARRAY_006 =
            {
                    0x7f04019e,
                    0x7f040230
            };
    /**
     * Holds 8 entries: one 0x0101 id at index 0, then seven 0x7f04 ids. Numerically 0x010100f2 is
     * smaller than any 0x7f04 value, and the entries run in ascending order.
     */
    public static final int[] ARRAY_007 =
            {
                    0x010100f2,
                    0x7f040088,
                    0x7f04008b,
                    0x7f0402b8,
                    0x7f0402b9,
                    0x7f04033d,
                    0x7f0403c4,
                    0x7f0403ca
            };
    /**
     * Holds 6 entries, all with the 0x0101 prefix. It has the same contents as ARRAY_121, yet the
     * two are distinct objects: == between them is false, java.util.Arrays.equals is true, and
     * writing into one leaves the other unchanged.
     */
    public static final int[] ARRAY_008 =
            {
                    0x0101011c,
                    0x01010194,
                    0x01010195,
                    0x01010196,
                    0x0101030c,
                    0x0101030d
            };
    /**
     * Holds 2 entries. 0x01010199 sits at index 1 here but at index 0 in ARRAY_010 and ARRAY_122.
     */
    public static final int[] ARRAY_009 =
            {
                    0x010100d0,
                    0x01010199
            };
    /**
     * Holds 4 entries, indices 0 to 3, all with the 0x0101 prefix, starting with the same
     * 0x01010199 that ends ARRAY_009.
     */
    public static final int[] ARRAY_010 =
            {
                    0x01010199,
                    0x01010449,
                    0x0101044a,
                    0x0101044b
            };
    /**
     * Holds 8 entries: three 0x0101 ids, then five 0x7f04 ids. 0x7f040184 sits at index 3 here, at
     * index 12 in ARRAY_001, at index 1 in ARRAY_022 and ARRAY_047, and at index 0 in ARRAY_046.
     */
    public static final int[] ARRAY_011 =
            {
                    0x010100d4,
                    0x0101048f,
                    0x01010540,
                    0x7f040184,
                    0x7f04019f,
                    0x7f0402ae,
                    0x7f0402af,
                    0x7f0403fd
            };
    /**
     * Holds 4 entries in ascending order, indices 0 to 3.
     */
    public static final int[] ARRAY_012 =
            {
                    0x7f0403f4,
                    0x7f0403f5,
                    0x7f0403f9,
                    0x7f0403fa
            };
    /**
     * Holds 3 entries with adjacent ids 0x7f0402aa to 0x7f0402ac, indices 0 to 2.
     */
    public static final int[] ARRAY_013 =
            {
                    0x7f0402aa,
                    0x7f0402ab,
                    0x7f0402ac
            };
    /**
     * A second zero-length array, separate from ARRAY_004. Both fail on any index, and == between
     * them is false even though their contents are equal.
     */
    public static final int[] ARRAY_014 =
            {

            };
    /**
     * Holds 4 entries: one 0x0101 id followed by three 0x7f04 ids, indices 0 to 3.
     */
    public static final int[] ARRAY_015 =
            {
                    0x01010119,
                    0x7f0403ea,
                    0x7f040490,
                    0x7f040491
            };
    /**
     * Holds 4 entries with the same shape as ARRAY_015, one 0x0101 id then three 0x7f04 ids.
     */
    public static final int[] ARRAY_016 =
            {
                    0x01010142,
                    0x7f04048c,
                    0x7f04048d,
                    0x7f04048e
            };
    /**
     * Holds 7 entries, all with the 0x0101 prefix. Its first id 0x01010034 also opens ARRAY_018,
     * ARRAY_029, ARRAY_086, ARRAY_131 and ARRAY_133.
     */
    public static final int[] ARRAY_017 =
            {
                    0x01010034,
                    0x0101016d,
                    0x0101016e,
                    0x0101016f,
                    0x01010170,
                    0x01010392,
                    0x01010393
            };
    /**
     * Holds 22 entries, indices 0 to 21: 0x01010034 at index 0, then 21 ids with the 0x7f04
     * prefix.
     */
    public static final int[] ARRAY_018 =
            {
                    0x01010034,
                    0x7f040042,
                    0x7f040043,
                    0x7f040044,
                    0x7f040045,
                    0x7f040046,
                    0x7f040171,
                    0x7f040172,
                    0x7f040173,
                    0x7f040174,
                    0x7f040176,
                    0x7f040177,
                    0x7f040178,
                    0x7f040179,
                    0x7f040188,
                    0x7f0401c0,
                    0x7f0401e4,
                    0x7f0401ed,
                    0x7f040262,
                    0x7f0402b1,
                    0x7f040439,
                    0x7f040470
            };
    /**
     * The largest array, with 127 entries and indices 0 to 126: two 0x0101 ids, then 125 with the
     * 0x7f04 prefix. It is the only array in which every index constant here, up to 66, falls in
     * range with more than sixty slots left over.
     */
    public static final int[] ARRAY_019 =
            {
                    0x01010057,
                    0x010100ae,
                    0x7f040003,
                    0x7f040004,
                    0x7f040005,
                    0x7f040006,
                    0x7f040007,
                    0x7f040008,
                    0x7f040009,
                    0x7f04000a,
                    0x7f04000b,
                    0x7f04000c,
                    0x7f04000d,
                    0x7f04000e,
                    0x7f04000f,
                    0x7f040011,
                    0x7f040012,
                    0x7f040013,
                    0x7f040014,
                    0x7f040015,
                    0x7f040016,
                    0x7f040017,
                    0x7f040018,
                    0x7f040019,
                    0x7f04001a,
                    0x7f04001b,
                    0x7f04001c,
                    0x7f04001d,
                    0x7f04001e,
                    0x7f04001f,
                    0x7f040020,
                    0x7f040021,
                    0x7f040022,
                    0x7f040023,
                    0x7f04002b,
                    0x7f04002d,
                    0x7f04002e,
                    0x7f04002f,
                    0x7f040030,
                    0x7f040041,
                    0x7f04006d,
                    0x7f040080,
                    0x7f040081,
                    0x7f040082,
                    0x7f040083,
                    0x7f040084,
                    0x7f04008d,
                    0x7f04008e,
                    0x7f0400a8,
                    0x7f0400b3,
                    0x7f0400eb,
                    0x7f0400ec,
                    0x7f0400ed,
                    0x7f0400ef,
                    0x7f0400f0,
                    0x7f0400f1,
                    0x7f0400f2,
                    0x7f040104,
                    0x7f040106,
                    0x7f040111,
                    0x7f04012e,
                    0x7f04015e,
                    0x7f04015f,
                    0x7f040160,
                    0x7f040164,
                    0x7f040169,
                    0x7f04017d,
                    0x7f04017e,
                    0x7f040181,
                    0x7f040182,
                    0x7f040183,
                    0x7f040207,
                    0x7f040224,
                    0x7f0402b4,
                    0x7f0402b5,
                    0x7f0402b6,
                    0x7f0402b7,
                    0x7f0402ba,
                    0x7f0402bb,
                    0x7f0402bc,
                    0x7f0402bd,
                    0x7f0402be,
                    0x7f0402bf,
                    0x7f0402c0,
                    0x7f0402c1,
                    0x7f0402c2,
                    0x7f04035c,
                    0x7f04035d,
                    0x7f04035e,
                    0x7f040378,
                    0x7f04037a,
                    0x7f040389,
                    0x7f04038b,
                    0x7f04038c,
                    0x7f04038d,
                    0x7f0403a8,
                    0x7f0403ab,
                    0x7f0403ac,
                    0x7f0403ad,
                    0x7f0403de,
                    0x7f0403df,
                    0x7f040416,
                    0x7f040450,
                    0x7f040452,
                    0x7f040453,
                    0x7f040454,
                    0x7f040456,
                    0x7f040457,
                    0x7f040458,
                    0x7f040459,
                    0x7f040464,
                    0x7f040465,
                    0x7f0404a7,
                    0x7f0404a8,
                    0x7f0404aa,
                    0x7f0404ab,
                    0x7f0404cf,
                    0x7f0404dd,
                    0x7f0404de,
                    0x7f0404df,
                    0x7f0404e0,
                    0x7f0404e1,
                    0x7f0404e2,
                    0x7f0404e3,
                    0x7f0404e4,
                    0x7f0404e5,
                    0x7f0404e6
            };
    /**
     * Holds 12 entries, all with the 0x7f04 prefix, indices 0 to 11.
     */
    public static final int[] ARRAY_020 =
            {
                    0x7f040049,
                    0x7f040053,
                    0x7f040054,
                    0x7f040056,
                    0x7f040057,
                    0x7f040058,
                    0x7f040209,
                    0x7f04020a,
                    0x7f0402f8,
                    0x7f040349,
                    0x7f0404cd,
                    0x7f0404ce
            };
    /**
     * Holds 9 entries: one 0x0101 id, then eight with the 0x7f04 prefix.
     */
    public static final int[] ARRAY_021 =
            {
                    0x01010139,
                    0x7f0401ff,
                    0x7f04022b,
                    0x7f040305,
                    0x7f0403bd,
                    0x7f0403bf,
                    0x7f0404b3,
                    0x7f0404b6,
                    0x7f0404bb
            };
    /**
     * Holds 16 entries, indices 0 to 15. 0x7f040397 is the last one, at index 15.
     */
    public static final int[] ARRAY_022 =
            {
                    0x7f040051,
                    0x7f040184,
                    0x7f0401b0,
                    0x7f0401b1,
                    0x7f0401b2,
                    0x7f0401b3,
                    0x7f0401b4,
                    0x7f0401b5,
                    0x7f0401b6,
                    0x7f040202,
                    0x7f040300,
                    0x7f040341,
                    0x7f040355,
                    0x7f040357,
                    0x7f040358,
                    0x7f040397
            };
    /**
     * Holds 2 entries: a 0x0101 id at index 0 and a 0x7f04 id at index 1.
     */
    public static final int[] ARRAY_023 =
            {
                    0x01010140,
                    0x7f04023b
            };
    /**
     * Holds 22 entries. Its indices 13 to 19 carry the same seven ids that form ARRAY_060 at
     * indices 0 to 6. An index for ARRAY_060 therefore maps here by adding 13; for example,
     * 0x7f04035b is at 6 there and 19 here.
     */
    public static final int[] ARRAY_024 =
            {
                    0x0101011f,
                    0x01010120,
                    0x01010440,
                    0x7f040051,
                    0x7f040060,
                    0x7f040061,
                    0x7f040062,
                    0x7f040063,
                    0x7f040064,
                    0x7f040066,
                    0x7f040067,
                    0x7f040068,
                    0x7f0401f3,
                    0x7f0402c8,
                    0x7f0402c9,
                    0x7f0402ca,
                    0x7f040355,
                    0x7f040357,
                    0x7f040358,
                    0x7f04035b,
                    0x7f0403b1,
                    0x7f0403b9
            };
    /**
     * Holds a single entry; only index 0 is valid.
     */
    public static final int[] ARRAY_025 =
            {
                    0x7f040031
            };
    public static final int[] ARRAY_026 =
            {
                    0x7f040388,
                    0x7f0403bc
            };
    /**
     * Holds 13 entries, indices 0 to 12: two 0x0101 ids, then eleven with the 0x7f04 prefix.
     */
    public static final int[] ARRAY_027 =
            {
                    0x0101013f,
                    0x01010140,
                    0x7f040091,
                    0x7f040092,
                    0x7f040093,
                    0x7f040095,
                    0x7f040096,
                    0x7f040097,
                    0x7f040125,
                    0x7f040126,
                    0x7f040128,
                    0x7f040129,
                    0x7f04012b
            };
    /**
     * Holds 4 entries: one 0x0101 id, then three 0x7f04 ids.
     */
    public static final int[] ARRAY_028 =
            {
                    0x01010108,
                    0x7f0400a5,
                    0x7f0400a6,
                    0x7f0400a7
            };
    /**
     * Holds 42 entries, indices 0 to 41: seven 0x0101 ids, then 35 with the 0x7f04 prefix. The
     * index 41 held by VALUE_108 and VALUE_300 is its last slot, and the 42 in VALUE_186 is out of
     * range.
     */
    public static final int[] ARRAY_029 =
            {
                    0x01010034,
                    0x01010095,
                    0x01010098,
                    0x010100ab,
                    0x0101011f,
                    0x0101014f,
                    0x010101e5,
                    0x7f0400ab,
                    0x7f0400ac,
                    0x7f0400b0,
                    0x7f0400b1,
                    0x7f0400b4,
                    0x7f0400b5,
                    0x7f0400b6,
                    0x7f0400b8,
                    0x7f0400b9,
                    0x7f0400ba,
                    0x7f0400bb,
                    0x7f0400bc,
                    0x7f0400bd,
                    0x7f0400be,
                    0x7f0400c3,
                    0x7f0400c4,
                    0x7f0400c5,
                    0x7f0400c7,
                    0x7f0400d7,
                    0x7f0400d8,
                    0x7f0400d9,
                    0x7f0400da,
                    0x7f0400db,
                    0x7f0400dc,
                    0x7f0400dd,
                    0x7f040192,
                    0x7f040200,
                    0x7f04020d,
                    0x7f040211,
                    0x7f04039a,
                    0x7f0403b1,
                    0x7f0403b9,
                    0x7f0403c1,
                    0x7f040466,
                    0x7f040475
            };
    /**
     * Holds 7 entries, all with the 0x7f04 prefix, indices 0 to 6.
     */
    public static final int[] ARRAY_030 =
            {
                    0x7f0400aa,
                    0x7f0400bf,
                    0x7f0400c0,
                    0x7f0400c1,
                    0x7f0403ae,
                    0x7f0403cb,
                    0x7f0403cc
            };
    public static final int[] ARRAY_031 =
            {
                    0x7f04022c,
                    0x7f04022e,
                    0x7f04022f
            };
    public static final int[] ARRAY_032 =
            {
                    0x7f0400d3,
                    0x7f0400d6
            };
    public static final int[] ARRAY_033 =
            {
                    0x7f0400d4,
                    0x7f0402e7,
                    0x7f0403af
            };
    /**
     * Holds 24 entries, all with the 0x7f04 prefix, indices 0 to 23.
     */
    public static final int[] ARRAY_034 =
            {
                    0x7f0400e2,
                    0x7f0400e3,
                    0x7f0400e4,
                    0x7f04012c,
                    0x7f0401a1,
                    0x7f0401a2,
                    0x7f0401a3,
                    0x7f0401a4,
                    0x7f0401a5,
                    0x7f0401a6,
                    0x7f0401a7,
                    0x7f0401a8,
                    0x7f0401af,
                    0x7f0401ef,
                    0x7f0402fb,
                    0x7f0403a2,
                    0x7f0403a4,
                    0x7f0403fe,
                    0x7f040493,
                    0x7f040495,
                    0x7f040496,
                    0x7f04049d,
                    0x7f0404a0,
                    0x7f0404a6
            };
    public static final int[] ARRAY_035 =
            {
                    0x7f04026c,
                    0x7f04026d
            };
    /**
     * Holds 5 entries: three 0x0101 ids, then two 0x7f04 ids.
     */
    public static final int[] ARRAY_036 =
            {
                    0x010101a5,
                    0x0101031f,
                    0x01010647,
                    0x7f040032,
                    0x7f04025e
            };
    public static final int[] ARRAY_037 =
            {
                    0x01010107,
                    0x7f040085,
                    0x7f04008f,
                    0x7f040090
            };
    /**
     * Holds 124 entries: 27 with the 0x0101 prefix, then 97 with the 0x7f04 prefix. The first
     * thirteen match ARRAY_041 position for position, but from 0x0101031f on the positions differ
     * by two (index 13 here, 15 there).
     */
    public static final int[] ARRAY_038 =
            {
                    0x010100c4,
                    0x010100d0,
                    0x010100dc,
                    0x010100f4,
                    0x010100f5,
                    0x010100f7,
                    0x010100f8,
                    0x010100f9,
                    0x010100fa,
                    0x0101011f,
                    0x01010120,
                    0x0101013f,
                    0x01010140,
                    0x0101031f,
                    0x01010320,
                    0x01010321,
                    0x01010322,
                    0x01010323,
                    0x01010324,
                    0x01010325,
                    0x01010326,
                    0x01010327,
                    0x01010328,
                    0x010103b5,
                    0x010103b6,
                    0x010103fa,
                    0x01010440,
                    0x7f040036,
                    0x7f040037,
                    0x7f04005a,
                    0x7f04005b,
                    0x7f04005c,
                    0x7f0400a4,
                    0x7f04011a,
                    0x7f04011b,
                    0x7f040170,
                    0x7f0401d0,
                    0x7f0401d1,
                    0x7f0401d2,
                    0x7f0401d3,
                    0x7f0401d4,
                    0x7f0401d5,
                    0x7f0401d6,
                    0x7f0401d7,
                    0x7f0401d8,
                    0x7f0401d9,
                    0x7f0401da,
                    0x7f0401db,
                    0x7f0401dc,
                    0x7f0401de,
                    0x7f0401df,
                    0x7f0401e0,
                    0x7f0401e1,
                    0x7f0401e2,
                    0x7f0401f6,
                    0x7f04026e,
                    0x7f04026f,
                    0x7f040270,
                    0x7f040271,
                    0x7f040272,
                    0x7f040273,
                    0x7f040274,
                    0x7f040275,
                    0x7f040276,
                    0x7f040277,
                    0x7f040278,
                    0x7f040279,
                    0x7f04027a,
                    0x7f04027b,
                    0x7f04027c,
                    0x7f04027d,
                    0x7f04027e,
                    0x7f04027f,
                    0x7f040280,
                    0x7f040281,
                    0x7f040282,
                    0x7f040283,
                    0x7f040284,
                    0x7f040285,
                    0x7f040286,
                    0x7f040287,
                    0x7f040288,
                    0x7f040289,
                    0x7f04028a,
                    0x7f04028b,
                    0x7f04028c,
                    0x7f04028d,
                    0x7f04028e,
                    0x7f04028f,
                    0x7f040290,
                    0x7f040291,
                    0x7f040292,
                    0x7f040293,
                    0x7f040294,
                    0x7f040295,
                    0x7f040296,
                    0x7f040297,
                    0x7f040298,
                    0x7f040299,
                    0x7f04029a,
                    0x7f04029b,
                    0x7f04029d,
                    0x7f04029e,
                    0x7f04029f,
                    0x7f0402a0,
                    0x7f0402a1,
                    0x7f0402a2,
                    0x7f0402a3,
                    0x7f0402a4,
                    0x7f0402a5,
                    0x7f0402a8,
                    0x7f0402ad,
                    0x7f040337,
                    0x7f040338,
                    0x7f040364,
                    0x7f04036b,
                    0x7f040371,
                    0x7f040383,
                    0x7f040384,
                    0x7f040385,
                    0x7f0404be,
                    0x7f0404c0,
                    0x7f0404c2,
                    0x7f0404d4
            };
    /**
     * Holds 115 entries, indices 0 to 114. It starts with the same 0x010100c4 as ARRAY_038 and
     * ARRAY_041 but diverges at index 1, so the three arrays need separate index constants.
     */
    public static final int[] ARRAY_039 =
            {
                    0x010100c4,
                    0x010100d5,
                    0x010100d6,
                    0x010100d7,
                    0x010100d8,
                    0x010100d9,
                    0x010100dc,
                    0x010100f4,
                    0x010100f5,
                    0x010100f6,
                    0x010100f7,
                    0x010100f8,
                    0x010100f9,
                    0x010100fa,
                    0x0101011f,
                    0x01010120,
                    0x0101013f,
                    0x01010140,
                    0x010103b3,
                    0x010103b4,
                    0x010103b5,
                    0x010103b6,
                    0x01010440,
                    0x0101053b,
                    0x0101053c,
                    0x7f04005a,
                    0x7f04005b,
                    0x7f04005c,
                    0x7f0400a4,
                    0x7f0400cb,
                    0x7f0400cc,
                    0x7f0400cd,
                    0x7f0400ce,
                    0x7f0400cf,
                    0x7f040117,
                    0x7f04011a,
                    0x7f04011b,
                    0x7f0401d0,
                    0x7f0401d1,
                    0x7f0401d2,
                    0x7f0401d3,
                    0x7f0401d4,
                    0x7f0401d5,
                    0x7f0401d6,
                    0x7f0401d7,
                    0x7f0401d8,
                    0x7f0401d9,
                    0x7f0401da,
                    0x7f0401db,
                    0x7f0401dc,
                    0x7f0401de,
                    0x7f0401df,
                    0x7f0401e0,
                    0x7f0401e1,
                    0x7f0401e2,
                    0x7f0401f6,
                    0x7f040266,
                    0x7f04026e,
                    0x7f04026f,
                    0x7f040270,
                    0x7f040271,
                    0x7f040272,
                    0x7f040273,
                    0x7f040274,
                    0x7f040275,
                    0x7f040276,
                    0x7f040277,
                    0x7f040278,
                    0x7f040279,
                    0x7f04027a,
                    0x7f04027b,
                    0x7f04027c,
                    0x7f04027d,
                    0x7f04027e,
                    0x7f04027f,
                    0x7f040280,
                    0x7f040281,
                    0x7f040282,
                    0x7f040283,
                    0x7f040284,
                    0x7f040285,
                    0x7f040286,
                    0x7f040287,
                    0x7f040288,
                    0x7f040289,
                    0x7f04028a,
                    0x7f04028b,
                    0x7f04028c,
                    0x7f04028d,
                    0x7f04028e,
                    0x7f04028f,
                    0x7f040290,
                    0x7f040291,
                    0x7f040292,
                    0x7f040293,
                    0x7f040294,
                    0x7f040295,
                    0x7f040296,
                    0x7f040297,
                    0x7f040298,
                    0x7f040299,
                    0x7f04029a,
                    0x7f04029b,
                    0x7f04029d,
                    0x7f04029e,
                    0x7f04029f,
                    0x7f0402a0,
                    0x7f0402a1,
                    0x7f0402a2,
                    0x7f0402a3,
                    0x7f0402a4,
                    0x7f0402a5,
                    0x7f0402a8,
                    0x7f0402a9,
                    0x7f0402ad
            };
    /**
     * Holds 2 entries, both with the 0x7f04 prefix.
     */
    public static final int[] ARRAY_040 =
            {
                    0x7f04011d,
                    0x7f040370
            };
    /**
     * Holds 122 entries. Compared with ARRAY_038 it inserts 0x010101b5 and 0x010101b6 after
     * 0x01010140, which pushes the following 0x0101 ids two places later: 0x0101031f is at index
     * 15 here.
     */
    public static final int[] ARRAY_041 =
            {
                    0x010100c4,
                    0x010100d0,
                    0x010100dc,
                    0x010100f4,
                    0x010100f5,
                    0x010100f7,
                    0x010100f8,
                    0x010100f9,
                    0x010100fa,
                    0x0101011f,
                    0x01010120,
                    0x0101013f,
                    0x01010140,
                    0x010101b5,
                    0x010101b6,
                    0x0101031f,
                    0x01010320,
                    0x01010321,
                    0x01010322,
                    0x01010323,
                    0x01010324,
                    0x01010325,
                    0x01010326,
                    0x01010327,
                    0x01010328,
                    0x010103b5,
                    0x010103b6,
                    0x010103fa,
                    0x01010440,
                    0x7f040036,
                    0x7f040037,
                    0x7f04005a,
                    0x7f04005b,
                    0x7f04005c,
                    0x7f0400a4,
                    0x7f040116,
                    0x7f04011a,
                    0x7f04011b,
                    0x7f04015c,
                    0x7f040170,
                    0x7f0401d0,
                    0x7f0401d1,
                    0x7f0401d2,
                    0x7f0401d3,
                    0x7f0401d4,
                    0x7f0401d5,
                    0x7f0401d6,
                    0x7f0401d7,
                    0x7f0401d8,
                    0x7f0401d9,
                    0x7f0401da,
                    0x7f0401db,
                    0x7f0401dc,
                    0x7f0401de,
                    0x7f0401df,
                    0x7f0401e0,
                    0x7f0401e1,
                    0x7f0401e2,
                    0x7f0401f6,
                    0x7f04026e,
                    0x7f04026f,
                    0x7f040270,
                    0x7f040271,
                    0x7f040272,
                    0x7f040273,
                    0x7f040274,
                    0x7f040275,
                    0x7f040276,
                    0x7f040277,
                    0x7f040278,
                    0x7f040279,
                    0x7f04027a,
                    0x7f04027b,
                    0x7f04027c,
                    0x7f04027d,
                    0x7f04027e,
                    0x7f04027f,
                    0x7f040281,
                    0x7f040282,
                    0x7f040283,
                    0x7f040284,
                    0x7f040285,
                    0x7f040286,
                    0x7f040287,
                    0x7f040288,
                    0x7f040289,
                    0x7f04028a,
                    0x7f04028b,
                    0x7f04028c,
                    0x7f04028d,
                    0x7f04028e,
                    0x7f04028f,
                    0x7f040290,
                    0x7f040291,
                    0x7f040292,
                    0x7f040293,
                    0x7f040294,
                    0x7f040295,
                    0x7f040296,
                    0x7f040298,
                    0x7f040299,
                    0x7f04029a,
                    0x7f04029b,
                    0x7f04029d,
                    0x7f04029e,
                    0x7f04029f,
                    0x7f0402a0,
                    0x7f0402a1,
                    0x7f0402a2,
                    0x7f0402a3,
                    0x7f0402a4,
                    0x7f0402a5,
                    0x7f0402a8,
                    0x7f0402ad,
                    0x7f040337,
                    0x7f040338,
                    0x7f040364,
                    0x7f04036b,
                    0x7f040371,
                    0x7f040385,
                    0x7f0404c0,
                    0x7f0404c2
            };
    public static final int[] ARRAY_042 =
            {
                    0x7f04025d,
                    0x7f0403fc
            };
    /**
     * Holds 7 entries: 0x010100b3 at index 0, then six 0x7f04 ids.
     */
    public static final int[] ARRAY_043 =
            {
                    0x010100b3,
                    0x7f040269,
                    0x7f04026a,
                    0x7f04026b,
                    0x7f04029c,
                    0x7f0402a6,
                    0x7f0402a7
            };
    /**
     * Holds 11 entries, all with the 0x7f04 prefix, indices 0 to 10.
     */
    public static final int[] ARRAY_044 =
            {
                    0x7f04003f,
                    0x7f040145,
                    0x7f040146,
                    0x7f040147,
                    0x7f040148,
                    0x7f040149,
                    0x7f04014a,
                    0x7f04014c,
                    0x7f04014d,
                    0x7f04014e,
                    0x7f040302
            };
    public static final int[] ARRAY_045 =
            {
                    0x7f04003d,
                    0x7f04003e,
                    0x7f040059,
                    0x7f0400ea,
                    0x7f040175,
                    0x7f0401f2,
                    0x7f0403dd,
                    0x7f04047d
            };
    /**
     * Holds a single entry, 0x7f040184, an id that appears at different positions in several
     * larger arrays.
     */
    public static final int[] ARRAY_046 =
            {
                    0x7f040184
            };
    /**
     * Holds 6 entries; 0x7f040184 is at index 1, as in ARRAY_022.
     */
    public static final int[] ARRAY_047 =
            {
                    0x7f0400e1,
                    0x7f040184,
                    0x7f0401a9,
                    0x7f040200,
                    0x7f0403c1,
                    0x7f0403c5
            };
    public static final int[] ARRAY_048 =
            {
                    0x7f04005e,
                    0x7f04005f
            };
    /**
     * Holds 17 entries, indices 0 to 16. 0x7f040051 and 0x7f040052 sit at indices 1 and 2, the
     * same ids that fill indices 1 and 2 of ARRAY_138.
     */
    public static final int[] ARRAY_049 =
            {
                    0x0101000e,
                    0x7f040051,
                    0x7f040052,
                    0x7f04006c,
                    0x7f040184,
                    0x7f040192,
                    0x7f0401b7,
                    0x7f0401b8,
                    0x7f040200,
                    0x7f04020b,
                    0x7f0402fa,
                    0x7f04037f,
                    0x7f04039a,
                    0x7f0403b1,
                    0x7f0403b9,
                    0x7f0403c1,
                    0x7f0404ca
            };
    /**
     * Holds one entry, 0x7f04005e, which is also index 0 of the two-entry ARRAY_048, so index 0
     * picks the same id in both.
     */
    public static final int[] ARRAY_050 =
            {
                    0x7f04005e
            };
    public static final int[] ARRAY_051 =
            {
                    0x7f04024c,
                    0x7f0402b2
            };
    /**
     * Holds 7 consecutive ids, 0x7f0401e5 to 0x7f0401eb, indices 0 to 6.
     */
    public static final int[] ARRAY_052 =
            {
                    0x7f0401e5,
                    0x7f0401e6,
                    0x7f0401e7,
                    0x7f0401e8,
                    0x7f0401e9,
                    0x7f0401ea,
                    0x7f0401eb
            };
    /**
     * Holds 10 entries: five 0x0101 ids, then five with the 0x7f04 prefix.
     */
    public static final int[] ARRAY_053 =
            {
                    0x01010532,
                    0x01010533,
                    0x0101053f,
                    0x0101056f,
                    0x01010570,
                    0x7f0401e3,
                    0x7f0401ec,
                    0x7f0401ed,
                    0x7f0401ee,
                    0x7f0404c7
            };
    public static final int[] ARRAY_054 =
            {
                    0x01010109,
                    0x01010200,
                    0x7f0401f0
            };
    /**
     * Holds 3 entries. ARRAY_056 drops the middle one, so 0x010100d1 is at index 2 here but at
     * index 1 there; the same index constant cannot serve both.
     */
    public static final int[] ARRAY_055 =
            {
                    0x01010003,
                    0x010100d0,
                    0x010100d1
            };
    public static final int[] ARRAY_056 =
            {
                    0x01010003,
                    0x010100d1
            };
    /**
     * Holds 12 entries, all with the 0x0101 prefix, indices 0 to 11.
     */
    public static final int[] ARRAY_057 =
            {
                    0x0101019d,
                    0x0101019e,
                    0x010101a1,
                    0x010101a2,
                    0x010101a3,
                    0x010101a4,
                    0x01010201,
                    0x0101020b,
                    0x01010510,
                    0x01010511,
                    0x01010512,
                    0x01010513
            };
    public static final int[] ARRAY_058 =
            {
                    0x010101a5,
                    0x01010514
            };
    /**
     * Holds 14 entries, indices 0 to 13, all with the 0x7f04 prefix.
     */
    public static final int[] ARRAY_059 =
            {
                    0x7f040034,
                    0x7f040069,
                    0x7f04007f,
                    0x7f04012d,
                    0x7f040142,
                    0x7f040225,
                    0x7f040226,
                    0x7f040227,
                    0x7f040228,
                    0x7f040353,
                    0x7f04039c,
                    0x7f04039d,
                    0x7f04039f,
                    0x7f0404d6
            };
    public static final int[] ARRAY_060 =
            {
                    0x7f0402c8,
                    0x7f0402c9,
                    0x7f0402ca,
                    0x7f040355,
                    0x7f040357,
                    0x7f040358,
                    0x7f04035b
            };
    /**
     * Holds 19 entries, indices 0 to 18: twelve 0x0101 ids, then seven 0x7f04 ids.
     */
    public static final int[] ARRAY_061 =
            {
                    0x0101031f,
                    0x01010320,
                    0x01010321,
                    0x01010322,
                    0x01010323,
                    0x01010324,
                    0x01010325,
                    0x01010326,
                    0x01010327,
                    0x01010328,
                    0x010103fa,
                    0x01010440,
                    0x7f040144,
                    0x7f0401f1,
                    0x7f040337,
                    0x7f040339,
                    0x7f0404be,
                    0x7f0404c0,
                    0x7f0404c2
            };
    /**
     * Holds 21 entries. It matches ARRAY_064 up to index 15, then ends with 0x7f0404d8 to
     * 0x7f0404dc, where ARRAY_064 ends with 0x7f0404d7 to 0x7f0404db. From index 16 on, the same
     * id sits one slot apart in the two arrays.
     */
    public static final int[] ARRAY_062 =
            {
                    0x0101031f,
                    0x01010322,
                    0x01010323,
                    0x01010324,
                    0x01010325,
                    0x01010326,
                    0x01010327,
                    0x01010328,
                    0x010103fa,
                    0x01010440,
                    0x7f040144,
                    0x7f0401f1,
                    0x7f040337,
                    0x7f040339,
                    0x7f0404c0,
                    0x7f0404c2,
                    0x7f0404d8,
                    0x7f0404d9,
                    0x7f0404da,
                    0x7f0404db,
                    0x7f0404dc
            };
    /**
     * Holds 12 entries, all with the 0x7f04 prefix, indices 0 to 11.
     */
    public static final int[] ARRAY_063 =
            {
                    0x7f040144,
                    0x7f040170,
                    0x7f0401f1,
                    0x7f04025b,
                    0x7f040339,
                    0x7f040364,
                    0x7f040366,
                    0x7f040367,
                    0x7f040368,
                    0x7f040369,
                    0x7f0403cd,
                    0x7f0404c0
            };
    /**
     * Holds 21 entries, indices 0 to 20. 0x7f0404d7 at index 16 is the one id not found in
     * ARRAY_062.
     */
    public static final int[] ARRAY_064 =
            {
                    0x0101031f,
                    0x01010322,
                    0x01010323,
                    0x01010324,
                    0x01010325,
                    0x01010326,
                    0x01010327,
                    0x01010328,
                    0x010103fa,
                    0x01010440,
                    0x7f040144,
                    0x7f0401f1,
                    0x7f040337,
                    0x7f040339,
                    0x7f0404c0,
                    0x7f0404c2,
                    0x7f0404d7,
                    0x7f0404d8,
                    0x7f0404d9,
                    0x7f0404da,
                    0x7f0404db
            };
    /**
     * Holds 13 entries, all with the 0x7f04 prefix, indices 0 to 12.
     */
    public static final int[] ARRAY_065 =
            {
                    0x7f0401f1,
                    0x7f040339,
                    0x7f04033a,
                    0x7f04033b,
                    0x7f04034b,
                    0x7f04034d,
                    0x7f04034e,
                    0x7f0404c4,
                    0x7f0404c5,
                    0x7f0404c6,
                    0x7f0404d1,
                    0x7f0404d2,
                    0x7f0404d3
            };
    /**
     * Holds 76 entries, indices 0 to 75: nine 0x0101 ids, then 67 with the 0x7f04 prefix. Every
     * index constant here, up to 66, is in range for it.
     */
    public static final int[] ARRAY_066 =
            {
                    0x010100c4,
                    0x010100f4,
                    0x010100f5,
                    0x010100f7,
                    0x010100f8,
                    0x010100f9,
                    0x010100fa,
                    0x010103b5,
                    0x010103b6,
                    0x7f04005a,
                    0x7f04005b,
                    0x7f04005c,
                    0x7f0400a4,
                    0x7f04011a,
                    0x7f04011b,
                    0x7f0401f6,
                    0x7f04026e,
                    0x7f04026f,
                    0x7f040270,
                    0x7f040271,
                    0x7f040272,
                    0x7f040273,
                    0x7f040274,
                    0x7f040275,
                    0x7f040276,
                    0x7f040277,
                    0x7f040278,
                    0x7f040279,
                    0x7f04027a,
                    0x7f04027b,
                    0x7f04027c,
                    0x7f04027d,
                    0x7f04027e,
                    0x7f04027f,
                    0x7f040280,
                    0x7f040281,
                    0x7f040282,
                    0x7f040283,
                    0x7f040284,
                    0x7f040285,
                    0x7f040286,
                    0x7f040287,
                    0x7f040288,
                    0x7f040289,
                    0x7f04028a,
                    0x7f04028b,
                    0x7f04028c,
                    0x7f04028d,
                    0x7f04028e,
                    0x7f04028f,
                    0x7f040291,
                    0x7f040292,
                    0x7f040293,
                    0x7f040294,
                    0x7f040295,
                    0x7f040296,
                    0x7f040297,
                    0x7f040298,
                    0x7f040299,
                    0x7f04029a,
                    0x7f04029b,
                    0x7f04029d,
                    0x7f04029e,
                    0x7f04029f,
                    0x7f0402a0,
                    0x7f0402a1,
                    0x7f0402a2,
                    0x7f0402a3,
                    0x7f0402a4,
                    0x7f0402a5,
                    0x7f0402a8,
                    0x7f0402ad,
                    0x7f0402f9,
                    0x7f0402fd,
                    0x7f040304,
                    0x7f040308
            };
    /**
     * Holds 9 entries: five 0x0101 ids, then four with the 0x7f04 prefix.
     */
    public static final int[] ARRAY_067 =
            {
                    0x010100af,
                    0x010100c4,
                    0x01010126,
                    0x01010127,
                    0x01010128,
                    0x7f040162,
                    0x7f040167,
                    0x7f0402fe,
                    0x7f0403c0
            };
    public static final int[] ARRAY_068 =
            {
                    0x010100b3,
                    0x010100f4,
                    0x010100f5,
                    0x01010181
            };
    public static final int[] ARRAY_069 =
            {
                    0x7f040229,
                    0x7f04022d
            };
    public static final int[] ARRAY_070 =
            {
                    0x010102ac,
                    0x010102ad
            };
    public static final int[] ARRAY_071 =
            {
                    0x7f04004a,
                    0x7f04004b,
                    0x7f04004c,
                    0x7f04004d
            };
    public static final int[] ARRAY_072 =
            {
                    0x7f0402cb,
                    0x7f0402cc,
                    0x7f0402cd,
                    0x7f0402ce,
                    0x7f0402cf,
                    0x7f0402d0
            };
    public static final int[] ARRAY_073 =
            {
                    0x01010220,
                    0x0101048c,
                    0x7f0403c6,
                    0x7f0403c7,
                    0x7f0403c8,
                    0x7f0403c9
            };
    /**
     * Holds 22 entries, indices 0 to 21: six 0x0101 ids, then sixteen with the 0x7f04 prefix.
     */
    public static final int[] ARRAY_074 =
            {
                    0x010100d4,
                    0x010101b7,
                    0x010101b8,
                    0x010101b9,
                    0x010101ba,
                    0x010101e5,
                    0x7f040051,
                    0x7f040052,
                    0x7f040135,
                    0x7f040184,
                    0x7f04020c,
                    0x7f04020e,
                    0x7f04020f,
                    0x7f040210,
                    0x7f040212,
                    0x7f040213,
                    0x7f04039a,
                    0x7f0403b1,
                    0x7f0403b9,
                    0x7f0403ff,
                    0x7f040400,
                    0x7f0404a5
            };
    public static final int[] ARRAY_075 =
            {
                    0x7f0400a9,
                    0x7f0403ae,
                    0x7f0403cc
            };
    public static final int[] ARRAY_076 =
            {
                    0x0101020d,
                    0x7f040152,
                    0x7f040153,
                    0x7f040154,
                    0x7f040155,
                    0x7f040347,
                    0x7f04038a,
                    0x7f0404e7,
                    0x7f0404e8,
                    0x7f0404e9
            };
    public static final int[] ARRAY_077 =
            {
                    0x010101b7,
                    0x010101b8,
                    0x010101b9,
                    0x010101ba,
                    0x7f040239,
                    0x7f040245,
                    0x7f040246,
                    0x7f04024d,
                    0x7f04024e,
                    0x7f040252
            };
    public static final int[] ARRAY_078 =
            {
                    0x010101e5,
                    0x7f040094,
                    0x7f0400ab,
                    0x7f0400ad,
                    0x7f0400ae,
                    0x7f0400af,
                    0x7f0400b0,
                    0x7f04039a,
                    0x7f0403b1,
                    0x7f0403b9,
                    0x7f0403f6,
                    0x7f0403ff,
                    0x7f040400
            };
    /**
     * Holds 11 entries. Its last id, 0x7f0404cb, at index 10, is also index 1 of ARRAY_082 and the
     * only entry of ARRAY_125.
     */
    public static final int[] ARRAY_079 =
            {
                    0x01010107,
                    0x7f040085,
                    0x7f040087,
                    0x7f040089,
                    0x7f04008a,
                    0x7f04008f,
                    0x7f0400a3,
                    0x7f0400b2,
                    0x7f040194,
                    0x7f04019a,
                    0x7f0404cb
            };
    public static final int[] ARRAY_080 =
            {
                    0x7f0403f7,
                    0x7f0403f8
            };
    public static final int[] ARRAY_081 =
            {
                    0x7f040163,
                    0x7f040165,
                    0x7f040166,
                    0x7f040168,
                    0x7f040263
            };
    public static final int[] ARRAY_082 =
            {
                    0x7f04008f,
                    0x7f0404cb
            };
    public static final int[] ARRAY_083 =
            {
                    0x7f0403b1,
                    0x7f0403b9
            };
    public static final int[] ARRAY_084 =
            {
                    0x7f040480,
                    0x7f040481,
                    0x7f040482,
                    0x7f0404b7,
                    0x7f0404b8,
                    0x7f0404b9
            };
    /**
     * Holds 3 entries and differs from ARRAY_086 only at index 0, so indices 1 and 2 name the same
     * ids in both arrays.
     */
    public static final int[] ARRAY_085 =
            {
                    0x010104b6,
                    0x0101057f,
                    0x7f0402b1
            };
    public static final int[] ARRAY_086 =
            {
                    0x01010034,
                    0x0101057f,
                    0x7f0402b1
            };
    public static final int[] ARRAY_087 =
            {
                    0x7f0400d5,
                    0x7f04025c
            };
    public static final int[] ARRAY_088 =
            {
                    0x7f0402c4,
                    0x7f0402c6,
                    0x7f040341,
                    0x7f040408,
                    0x7f040494
            };
    public static final int[] ARRAY_089 =
            {
                    0x0101000e,
                    0x010100d0,
                    0x01010194,
                    0x010101de,
                    0x010101df,
                    0x010101e0
            };
    /**
     * Holds 47 entries, indices 0 to 46: thirteen 0x0101 ids, then 34 with the 0x7f04 prefix. The
     * 46 in VALUE_037 is its last slot.
     */
    public static final int[] ARRAY_090 =
            {
                    0x01010002,
                    0x0101000e,
                    0x010100d0,
                    0x01010106,
                    0x01010194,
                    0x010101de,
                    0x010101df,
                    0x010101e1,
                    0x010101e2,
                    0x010101e3,
                    0x010101e4,
                    0x010101e5,
                    0x0101026f,
                    0x7f040010,
                    0x7f040024,
                    0x7f040026,
                    0x7f040027,
                    0x7f040028,
                    0x7f040029,
                    0x7f040033,
                    0x7f04011e,
                    0x7f04016a,
                    0x7f04016b,
                    0x7f04016c,
                    0x7f040212,
                    0x7f040213,
                    0x7f04021a,
                    0x7f04021c,
                    0x7f04021d,
                    0x7f04021e,
                    0x7f040236,
                    0x7f040254,
                    0x7f040255,
                    0x7f040256,
                    0x7f040257,
                    0x7f040259,
                    0x7f04034a,
                    0x7f0403be,
                    0x7f04040c,
                    0x7f04040d,
                    0x7f04040e,
                    0x7f040476,
                    0x7f040477,
                    0x7f0404a2,
                    0x7f0404a3,
                    0x7f0404a4,
                    0x7f0404ad
            };
    /**
     * Holds 11 entries: seven 0x0101 ids, then four 0x7f04 ids.
     */
    public static final int[] ARRAY_091 =
            {
                    0x010100ae,
                    0x0101012c,
                    0x0101012d,
                    0x0101012e,
                    0x0101012f,
                    0x01010130,
                    0x01010131,
                    0x7f040258,
                    0x7f04025a,
                    0x7f04037e,
                    0x7f040401
            };
    /**
     * Holds 6 consecutive ids, 0x7f040309 to 0x7f04030e, indices 0 to 5.
     */
    public static final int[] ARRAY_092 =
            {
                    0x7f040309,
                    0x7f04030a,
                    0x7f04030b,
                    0x7f04030c,
                    0x7f04030d,
                    0x7f04030e
            };
    public static final int[] ARRAY_093 =
            {
                    0x7f040036,
                    0x7f040037,
                    0x7f040170,
                    0x7f040336,
                    0x7f040338,
                    0x7f040364,
                    0x7f040383,
                    0x7f040384,
                    0x7f040385,
                    0x7f0404c0
            };
    public static final int[] ARRAY_094 =
            {
                    0x7f04034c,
                    0x7f04034f
            };
    public static final int[] ARRAY_095 =
            {
                    0x7f04003a,
                    0x7f040143,
                    0x7f040266,
                    0x7f04030f,
                    0x7f040337,
                    0x7f0403c2
            };
    public static final int[] ARRAY_096 =
            {
                    0x7f040156,
                    0x7f040267
            };
    public static final int[] ARRAY_097 =
            {
                    0x7f040436,
                    0x7f040437,
                    0x7f040438
            };
    public static final int[] ARRAY_098 =
            {
                    0x01010155,
                    0x01010159,
                    0x010101a5,
                    0x7f0402c7,
                    0x7f0403b1
            };
    public static final int[] ARRAY_099 =
            {
                    0x7f040051,
                    0x7f040184,
                    0x7f040237,
                    0x7f040238,
                    0x7f04023d,
                    0x7f04023e,
                    0x7f040242,
                    0x7f040243,
                    0x7f040244,
                    0x7f040250,
                    0x7f040251,
                    0x7f040252,
                    0x7f040261,
                    0x7f0402ff
            };
    public static final int[] ARRAY_100 =
            {
                    0x7f0401f9,
                    0x7f040240,
                    0x7f040301,
                    0x7f040355,
                    0x7f04035b
            };
    /**
     * Holds 35 entries, indices 0 to 34: four 0x0101 ids, then 31 with the 0x7f04 prefix. Index 31
     * from VALUE_013 fits, while index 36 from VALUE_053 does not.
     */
    public static final int[] ARRAY_101 =
            {
                    0x010100b3,
                    0x010100d4,
                    0x010100dd,
                    0x0101011f,
                    0x7f04006f,
                    0x7f040165,
                    0x7f040166,
                    0x7f04017b,
                    0x7f040184,
                    0x7f0401f9,
                    0x7f040238,
                    0x7f04023a,
                    0x7f04023c,
                    0x7f04023d,
                    0x7f04023e,
                    0x7f04023f,
                    0x7f040244,
                    0x7f040245,
                    0x7f040246,
                    0x7f040247,
                    0x7f040248,
                    0x7f040249,
                    0x7f04024a,
                    0x7f04024b,
                    0x7f04024f,
                    0x7f040252,
                    0x7f040253,
                    0x7f0402ff,
                    0x7f0403b1,
                    0x7f0403b9,
                    0x7f040402,
                    0x7f040403,
                    0x7f040404,
                    0x7f040405,
                    0x7f0404ae
            };
    public static final int[] ARRAY_102 =
            {
                    0x7f0400d2,
                    0x7f040434
            };
    /**
     * Holds 19 entries, all with the 0x7f04 prefix, indices 0 to 18.
     */
    public static final int[] ARRAY_103 =
            {
                    0x7f040040,
                    0x7f04016d,
                    0x7f04016e,
                    0x7f04016f,
                    0x7f0402b0,
                    0x7f0402f5,
                    0x7f0402fc,
                    0x7f04033c,
                    0x7f040345,
                    0x7f040351,
                    0x7f04039b,
                    0x7f0403e5,
                    0x7f0403e6,
                    0x7f0403e7,
                    0x7f0403e8,
                    0x7f0403e9,
                    0x7f0404af,
                    0x7f0404b0,
                    0x7f0404b1
            };
    public static final int[] ARRAY_104 =
            {
                    0x01010176,
                    0x010102c9,
                    0x7f040352
            };
    public static final int[] ARRAY_105 =
            {
                    0x7f0403f3
            };
    public static final int[] ARRAY_106 =
            {
                    0x010100dc,
                    0x0101031f,
                    0x7f040290,
                    0x7f040337,
                    0x7f0404d4
            };
    public static final int[] ARRAY_107 =
            {
                    0x7f0402e7
            };
    public static final int[] ARRAY_108 =
            {
                    0x7f040306,
                    0x7f0404cc
            };
    public static final int[] ARRAY_109 =
            {
                    0x7f040354,
                    0x7f04035a
            };
    /**
     * Holds 12 entries: three 0x0101 ids, then nine with the 0x7f04 prefix.
     */
    public static final int[] ARRAY_110 =
            {
                    0x010100c4,
                    0x010100eb,
                    0x010100f1,
                    0x7f0401b9,
                    0x7f0401ba,
                    0x7f0401bb,
                    0x7f0401bc,
                    0x7f0401bd,
                    0x7f040268,
                    0x7f040399,
                    0x7f0403d2,
                    0x7f0403eb
            };
    public static final int[] ARRAY_111 =
            {
                    0x7f040231
            };
    public static final int[] ARRAY_112 =
            {
                    0x7f040065
            };
    /**
     * Holds 17 entries, indices 0 to 16: four 0x0101 ids, then thirteen 0x7f04 ids.
     */
    public static final int[] ARRAY_113 =
            {
                    0x010100da,
                    0x0101011f,
                    0x01010220,
                    0x01010264,
                    0x7f0400d7,
                    0x7f040114,
                    0x7f040158,
                    0x7f0401f4,
                    0x7f04021f,
                    0x7f040265,
                    0x7f040386,
                    0x7f040387,
                    0x7f0403a6,
                    0x7f0403a7,
                    0x7f040406,
                    0x7f040412,
                    0x7f0404d5
            };
    public static final int[] ARRAY_114 =
            {
                    0x7f040130,
                    0x7f040131,
                    0x7f040132,
                    0x7f040133,
                    0x7f040134,
                    0x7f040136,
                    0x7f040137,
                    0x7f040138,
                    0x7f040139,
                    0x7f04013a
            };
    public static final int[] ARRAY_115 =
            {
                    0x7f040125,
                    0x7f040126,
                    0x7f040127,
                    0x7f040128,
                    0x7f040129,
                    0x7f04012a,
                    0x7f04012b,
                    0x7f0403b1,
                    0x7f0403b9,
                    0x7f0403ff,
                    0x7f040400
            };
    /**
     * Holds 22 entries, indices 0 to 21: five 0x0101 ids, then seventeen with the 0x7f04 prefix.
     */
    public static final int[] ARRAY_116 =
            {
                    0x0101000e,
                    0x01010024,
                    0x01010146,
                    0x010102de,
                    0x010102df,
                    0x7f0401f7,
                    0x7f0401f8,
                    0x7f04025f,
                    0x7f040260,
                    0x7f04047e,
                    0x7f04047f,
                    0x7f040483,
                    0x7f040484,
                    0x7f040485,
                    0x7f040489,
                    0x7f04048a,
                    0x7f04048b,
                    0x7f04048f,
                    0x7f0404b3,
                    0x7f0404b4,
                    0x7f0404b5,
                    0x7f0404ba
            };
    public static final int[] ARRAY_117 =
            {
                    0x7f0403cf,
                    0x7f0403d0,
                    0x7f0403d1
            };
    public static final int[] ARRAY_118 =
            {
                    0x0101011f,
                    0x7f040025,
                    0x7f040038,
                    0x7f04004e,
                    0x7f040051,
                    0x7f040052,
                    0x7f040184,
                    0x7f0402f6,
                    0x7f0403b1,
                    0x7f0403b9
            };
    public static final int[] ARRAY_119 =
            {
                    0x010100b2,
                    0x01010176,
                    0x0101017b,
                    0x01010262,
                    0x7f040379
            };
    public static final int[] ARRAY_120 =
            {
                    0x010100d0,
                    0x7f04011c
            };
    /**
     * Same six ids in the same order as ARRAY_008, but a separate array object; a change written
     * into either one does not reach the other.
     */
    public static final int[] ARRAY_121 =
            {
                    0x0101011c,
                    0x01010194,
                    0x01010195,
                    0x01010196,
                    0x0101030c,
                    0x0101030d
            };
    /**
     * Holds one entry, 0x01010199, which is index 0 here and in ARRAY_010 but index 1 in
     * ARRAY_009.
     */
    public static final int[] ARRAY_122 =
            {
                    0x01010199
            };
    public static final int[] ARRAY_123 =
            {
                    0x7f040159
            };
    /**
     * Holds 14 entries: three 0x0101 ids, then eleven with the 0x7f04 prefix.
     */
    public static final int[] ARRAY_124 =
            {
                    0x01010124,
                    0x01010125,
                    0x01010142,
                    0x7f0403c3,
                    0x7f0403e4,
                    0x7f040414,
                    0x7f040415,
                    0x7f040417,
                    0x7f040486,
                    0x7f040487,
                    0x7f040488,
                    0x7f0404b2,
                    0x7f0404bc,
                    0x7f0404bd
            };
    public static final int[] ARRAY_125 =
            {
                    0x7f0404cb
            };
    public static final int[] ARRAY_126 =
            {
                    0x01010002,
                    0x010100f2,
                    0x0101014f
            };
    /**
     * Holds 26 entries, all with the 0x7f04 prefix, indices 0 to 25.
     */
    public static final int[] ARRAY_127 =
            {
                    0x7f040418,
                    0x7f040419,
                    0x7f04041a,
                    0x7f04041b,
                    0x7f04041c,
                    0x7f04041d,
                    0x7f04041e,
                    0x7f04041f,
                    0x7f040420,
                    0x7f040421,
                    0x7f040422,
                    0x7f040423,
                    0x7f040424,
                    0x7f040425,
                    0x7f040426,
                    0x7f040427,
                    0x7f040428,
                    0x7f040429,
                    0x7f04042a,
                    0x7f04042b,
                    0x7f04042c,
                    0x7f04042d,
                    0x7f04042f,
                    0x7f040431,
                    0x7f040432,
                    0x7f040433
            };
    /**
     * Holds 16 entries, indices 0 to 15: twelve 0x0101 ids, then four 0x7f04 ids.
     */
    public static final int[] ARRAY_128 =
            {
                    0x01010095,
                    0x01010096,
                    0x01010097,
                    0x01010098,
                    0x0101009a,
                    0x0101009b,
                    0x01010161,
                    0x01010162,
                    0x01010163,
                    0x01010164,
                    0x010103ac,
                    0x01010585,
                    0x7f0401e4,
                    0x7f0401ed,
                    0x7f040439,
                    0x7f040470
            };
    public static final int[] ARRAY_129 =
            {
                    0x7f04046b
            };
    /**
     * Holds 67 entries, indices 0 to 66: seven 0x0101 ids, then 60 with the 0x7f04 prefix.
     * VALUE_317, the largest index constant at 66, lands exactly on its last entry; removing one
     * entry would make that read throw.
     */
    public static final int[] ARRAY_130 =
            {
                    0x0101000e,
                    0x0101009a,
                    0x0101011f,
                    0x0101013f,
                    0x01010150,
                    0x01010157,
                    0x0101015a,
                    0x7f040074,
                    0x7f040075,
                    0x7f040076,
                    0x7f040077,
                    0x7f040078,
                    0x7f040079,
                    0x7f04007a,
                    0x7f04007b,
                    0x7f04007c,
                    0x7f04007d,
                    0x7f04007e,
                    0x7f04013b,
                    0x7f04013c,
                    0x7f04013d,
                    0x7f04013e,
                    0x7f04013f,
                    0x7f040140,
                    0x7f04018a,
                    0x7f04018b,
                    0x7f04018c,
                    0x7f04018d,
                    0x7f04018e,
                    0x7f04018f,
                    0x7f040195,
                    0x7f040196,
                    0x7f040197,
                    0x7f040198,
                    0x7f040199,
                    0x7f04019b,
                    0x7f04019c,
                    0x7f0401a0,
                    0x7f0401fb,
                    0x7f0401fc,
                    0x7f0401fd,
                    0x7f0401fe,
                    0x7f040203,
                    0x7f040204,
                    0x7f040205,
                    0x7f040206,
                    0x7f04035f,
                    0x7f040360,
                    0x7f040361,
                    0x7f040362,
                    0x7f040363,
                    0x7f04036d,
                    0x7f04036e,
                    0x7f04036f,
                    0x7f04037b,
                    0x7f04037c,
                    0x7f04037d,
                    0x7f0403b1,
                    0x7f0403b9,
                    0x7f0403ee,
                    0x7f0403ef,
                    0x7f0403f0,
                    0x7f0403f1,
                    0x7f0403f2,
                    0x7f04040f,
                    0x7f040410,
                    0x7f040411
            };
    public static final int[] ARRAY_131 =
            {
                    0x01010034,
                    0x7f040190,
                    0x7f040191
            };
    /**
     * Holds 30 entries, indices 0 to 29, so index 30 from VALUE_016 is one past its end.
     */
    public static final int[] ARRAY_132 =
            {
                    0x010100af,
                    0x01010140,
                    0x7f040086,
                    0x7f0400df,
                    0x7f0400e0,
                    0x7f04011f,
                    0x7f040120,
                    0x7f040121,
                    0x7f040122,
                    0x7f040123,
                    0x7f040124,
                    0x7f0402c3,
                    0x7f0402c5,
                    0x7f0402f7,
                    0x7f0402ff,
                    0x7f04033f,
                    0x7f040340,
                    0x7f040379,
                    0x7f040407,
                    0x7f040409,
                    0x7f04040a,
                    0x7f040493,
                    0x7f040497,
                    0x7f040498,
                    0x7f040499,
                    0x7f04049a,
                    0x7f04049b,
                    0x7f04049c,
                    0x7f04049e,
                    0x7f04049f
            };
    /**
     * Holds 8 entries: seven 0x0101 ids, then 0x7f040051 at index 7.
     */
    public static final int[] ARRAY_133 =
            {
                    0x01010034,
                    0x01010098,
                    0x010100d5,
                    0x010100f6,
                    0x0101013f,
                    0x01010140,
                    0x0101014f,
                    0x7f040051
            };
    /**
     * Holds 12 entries: eleven 0x0101 ids, then 0x7f0404be at index 11.
     */
    public static final int[] ARRAY_134 =
            {
                    0x01010320,
                    0x01010321,
                    0x01010322,
                    0x01010323,
                    0x01010324,
                    0x01010325,
                    0x01010326,
                    0x01010327,
                    0x01010328,
                    0x010103fa,
                    0x01010440,
                    0x7f0404be
            };
    public static final int[] ARRAY_135 =
            {
                    0x010100d0,
                    0x7f040047,
                    0x7f040118,
                    0x7f040119,
                    0x7f04017f,
                    0x7f040267,
                    0x7f040334,
                    0x7f040364,
                    0x7f0403ec,
                    0x7f0404bf,
                    0x7f0404c1
            };
    public static final int[] ARRAY_136 =
            {
                    0x7f04011c,
                    0x7f040393,
                    0x7f040394,
                    0x7f040395,
                    0x7f040396
            };
    public static final int[] ARRAY_137 =
            {
                    0x01010000,
                    0x010100da,
                    0x7f040356,
                    0x7f040359,
                    0x7f04047c
            };
    /**
     * Holds 3 entries. 0x7f040051 and 0x7f040052 sit at indices 1 and 2, as in ARRAY_049, but at
     * indices 4 and 5 in ARRAY_118.
     */
    public static final int[] ARRAY_138 =
            {
                    0x010100d4,
                    0x7f040051,
                    0x7f040052
            };
    /**
     * Holds a single entry, 0x010100c4, which is also index 0 of ARRAY_038, ARRAY_039, ARRAY_041
     * and ARRAY_066.
     */
    public static final int[] ARRAY_139 =
            {
                    0x010100c4
            };
    /**
     * The last array holds 3 entries, all with the 0x0101 prefix, indices 0 to 2.
     */
    public static final int[] ARRAY_140 =
            {
                    0x010100d0,
                    0x010100f2,
                    0x010100f3
            };

}
