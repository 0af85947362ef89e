/*
 * Groups int test codes as constants of a source-only annotation type. The codes rise from 6 to
 * 404, each distinct and each named after its own value. They are implicitly public static final,
 * so a caller writing AbTestID.AB_TEST_6 gets the number copied into its own class at compile
 * time.
 */
package dance.fit.zumba.weightloss.danceburn.dancesensorsdata;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface AbTestID {
    int AB_TEST_6 = 6;
    int AB_TEST_8 = 8;
    int AB_TEST_14 = 14;
    int AB_TEST_24 = 24;
    int AB_TEST_34 = 34;
    int AB_TEST_40 = 40;
    int AB_TEST_49 = 49;
    int AB_TEST_50 = 50;
    int AB_TEST_51 = 51;
    int AB_TEST_52 = 52;
    int AB_TEST_54 = 54;
    int AB_TEST_68 = 68;
    int AB_TEST_88 = 88;
    int AB_TEST_102 = 102;
    int AB_TEST_109 = 109;
    int AB_TEST_111 = 111;
    int AB_TEST_112 = 112;
    int AB_TEST_129 = 129;
    int AB_TEST_145 = 145;
    int AB_TEST_154 = 154;
    int AB_TEST_158 = 158;
    int AB_TEST_162 = 162;
    int AB_TEST_173 = 173;
    int AB_TEST_177 = 177;
    int AB_TEST_178 = 178;
    int AB_TEST_187 = 187;
    int AB_TEST_188 = 188;
    int AB_TEST_189 = 189;
    int AB_TEST_190 = 190;
    int AB_TEST_404 = 404;
    /**
     * Zero is below the smallest code, 6, so DEFAULT never equals any listed test code.
     */
    int DEFAULT = 0;
}
