package dance.fit.zumba.weightloss.danceburn.dancesensorsdata;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * SOURCE retention means the compiler discards the annotation itself, so it is absent from class
 * files and cannot be read by reflection at run time. The constants are not affected and remain
 * ordinary static fields.
 */
@Retention(RetentionPolicy.SOURCE)
public @interface ClickId {
    /**
     * Fields declared in an annotation type are implicitly public, static and final, and each of
     * these is a compile-time constant. Code that uses one gets the number copied in when it is
     * compiled, so a changed value reaches other classes only once they are recompiled. Being
     * constants, they can also serve as switch case labels.
     */
    int CLICK_ID_100001 = 100001;
    int CLICK_ID_100002 = 100002;
    int CLICK_ID_100003 = 100003;
    int CLICK_ID_100004 = 100004;
    int CLICK_ID_100005 = 100005;
    int CLICK_ID_100006 = 100006;
    int CLICK_ID_100007 = 100007;
    int CLICK_ID_100008 = 100008;
    int CLICK_ID_100009 = 100009;
    int CLICK_ID_100010 = 100010;
    int CLICK_ID_100011 = 100011;
    int CLICK_ID_100012 = 100012;
    int CLICK_ID_100013 = 100013;
    int CLICK_ID_100014 = 100014;
    int CLICK_ID_100015 = 100015;
    int CLICK_ID_100016 = 100016;
    int CLICK_ID_100017 = 100017;
    int CLICK_ID_100018 = 100018;
    int CLICK_ID_100019 = 100019;
    int CLICK_ID_100020 = 100020;
    int CLICK_ID_100021 = 100021;
    int CLICK_ID_100022 = 100022;
    int CLICK_ID_100023 = 100023;
    int CLICK_ID_100024 = 100024;
    int CLICK_ID_100025 = 100025;
    int CLICK_ID_100026 = 100026;
    int CLICK_ID_100027 = 100027;
    int CLICK_ID_100028 = 100028;
    int CLICK_ID_100029 = 100029;
    int CLICK_ID_100030 = 100030;
    int CLICK_ID_100031 = 100031;
    int CLICK_ID_100032 = 100032;
    int CLICK_ID_100033 = 100033;
    int CLICK_ID_100034 = 100034;
    int CLICK_ID_100035 = 100035;
    int CLICK_ID_100036 = 100036;
    int CLICK_ID_100037 = 100037;
    int CLICK_ID_100038 = 100038;
    int CLICK_ID_100039 = 100039;
    int CLICK_ID_100040 = 100040;
    int CLICK_ID_100041 = 100041;
    int CLICK_ID_100042 = 100042;
    int CLICK_ID_100043 = 100043;
    int CLICK_ID_100044 = 100044;
    /**
     * The sequence jumps from 100044 to 100048, so 100045 through 100047 have no constant. Nothing
     * in this type relies on the values being consecutive.
     */
    int CLICK_ID_100048 = 100048;
    int CLICK_ID_100049 = 100049;
    int CLICK_ID_100050 = 100050;
    int CLICK_ID_100051 = 100051;
    int CLICK_ID_100052 = 100052;
    int CLICK_ID_100053 = 100053;
    int CLICK_ID_100054 = 100054;
    int CLICK_ID_100056 = 100056;
    int CLICK_ID_100057 = 100057;
    int CLICK_ID_100058 = 100058;
    int CLICK_ID_100059 = 100059;
    int CLICK_ID_100061 = 100061;
    int CLICK_ID_100062 = 100062;
    int CLICK_ID_100064 = 100064;
    int CLICK_ID_100065 = 100065;
    int CLICK_ID_100066 = 100066;
    int CLICK_ID_100067 = 100067;
    int CLICK_ID_100068 = 100068;
    int CLICK_ID_100070 = 100070;
    int CLICK_ID_100071 = 100071;
    int CLICK_ID_100072 = 100072;
    int CLICK_ID_100073 = 100073;
    int CLICK_ID_100074 = 100074;
    int CLICK_ID_100075 = 100075;
    int CLICK_ID_100076 = 100076;
    int CLICK_ID_100077 = 100077;
    int CLICK_ID_100078 = 100078;
    int CLICK_ID_100079 = 100079;
    int CLICK_ID_100080 = 100080;
    int CLICK_ID_100081 = 100081;
    int CLICK_ID_100082 = 100082;
    int CLICK_ID_100083 = 100083;
    int CLICK_ID_100086 = 100086;
    int CLICK_ID_100087 = 100087;
    int CLICK_ID_100088 = 100088;
    int CLICK_ID_100089 = 100089;
    int CLICK_ID_100090 = 100090;
    int CLICK_ID_100091 = 100091;
    int CLICK_ID_100092 = 100092;
    int CLICK_ID_100093 = 100093;
    int CLICK_ID_100094 = 100094;
    int CLICK_ID_100095 = 100095;
    int CLICK_ID_100096 = 100096;
    int CLICK_ID_100097 = 100097;
    int CLICK_ID_100101 = 100101;
    int CLICK_ID_100102 = 100102;
    int CLICK_ID_100104 = 100104;
    int CLICK_ID_100106 = 100106;
    int CLICK_ID_100108 = 100108;
    int CLICK_ID_100109 = 100109;
    int CLICK_ID_100110 = 100110;
    int CLICK_ID_100111 = 100111;
    int CLICK_ID_100112 = 100112;
    int CLICK_ID_100113 = 100113;
    int CLICK_ID_100114 = 100114;
    int CLICK_ID_100115 = 100115;
    int CLICK_ID_100117 = 100117;
    int CLICK_ID_100118 = 100118;
    int CLICK_ID_100124 = 100124;
    int CLICK_ID_100126 = 100126;
    int CLICK_ID_100127 = 100127;
    int CLICK_ID_100128 = 100128;
    int CLICK_ID_100130 = 100130;
    int CLICK_ID_100131 = 100131;
    int CLICK_ID_100132 = 100132;
    int CLICK_ID_100133 = 100133;
    int CLICK_ID_100134 = 100134;
    int CLICK_ID_100135 = 100135;
    int CLICK_ID_100136 = 100136;
    int CLICK_ID_100137 = 100137;
    int CLICK_ID_100138 = 100138;
    int CLICK_ID_100139 = 100139;
    int CLICK_ID_100140 = 100140;
    int CLICK_ID_100141 = 100141;
    int CLICK_ID_100142 = 100142;
    int CLICK_ID_100143 = 100143;
    int CLICK_ID_100144 = 100144;
    int CLICK_ID_100145 = 100145;
    int CLICK_ID_100148 = 100148;
    int CLICK_ID_100149 = 100149;
    int CLICK_ID_100150 = 100150;
    int CLICK_ID_100151 = 100151;
    int CLICK_ID_100152 = 100152;
    int CLICK_ID_100153 = 100153;
    int CLICK_ID_100154 = 100154;
    int CLICK_ID_100155 = 100155;
    int CLICK_ID_100156 = 100156;
    int CLICK_ID_100160 = 100160;
    int CLICK_ID_100161 = 100161;
    int CLICK_ID_100162 = 100162;
    int CLICK_ID_100167 = 100167;
    int CLICK_ID_100168 = 100168;
    int CLICK_ID_100169 = 100169;
    int CLICK_ID_100170 = 100170;
    int CLICK_ID_100172 = 100172;
    int CLICK_ID_100173 = 100173;
    int CLICK_ID_100174 = 100174;
    int CLICK_ID_100175 = 100175;
    int CLICK_ID_100177 = 100177;
    int CLICK_ID_100178 = 100178;
    int CLICK_ID_100179 = 100179;
    int CLICK_ID_100180 = 100180;
    /**
     * Another hole: after 100180 the next code is 100188, so the seven numbers 100181 to 100187
     * are unassigned.
     */
    int CLICK_ID_100188 = 100188;
    int CLICK_ID_100189 = 100189;
    int CLICK_ID_100190 = 100190;
    int CLICK_ID_100191 = 100191;
    int CLICK_ID_100192 = 100192;
    int CLICK_ID_100193 = 100193;
    int CLICK_ID_100194 = 100194;
    int CLICK_ID_100195 = 100195;
    int CLICK_ID_100200 = 100200;
    int CLICK_ID_100201 = 100201;
    int CLICK_ID_100202 = 100202;
    int CLICK_ID_100203 = 100203;
    int CLICK_ID_100204 = 100204;
    int CLICK_ID_100206 = 100206;
    int CLICK_ID_100207 = 100207;
    int CLICK_ID_100208 = 100208;
    int CLICK_ID_100209 = 100209;
    int CLICK_ID_100210 = 100210;
    int CLICK_ID_100211 = 100211;
    int CLICK_ID_100212 = 100212;
    int CLICK_ID_100213 = 100213;
    int CLICK_ID_100214 = 100214;
    int CLICK_ID_100215 = 100215;
    int CLICK_ID_100216 = 100216;
    int CLICK_ID_100217 = 100217;
    int CLICK_ID_100218 = 100218;
    int CLICK_ID_100219 = 100219;
    int CLICK_ID_100220 = 100220;
    int CLICK_ID_100221 = 100221;
    int CLICK_ID_100222 = 100222;
    int CLICK_ID_100223 = 100223;
    int CLICK_ID_100224 = 100224;
    int CLICK_ID_100225 = 100225;
    int CLICK_ID_100226 = 100226;
    int CLICK_ID_100227 = 100227;
    int CLICK_ID_100228 = 100228;
    int CLICK_ID_100229 = 100229;
    int CLICK_ID_100230 = 100230;
    int CLICK_ID_100231 = 100231;
    int CLICK_ID_100232 = 100232;
    /**
     * 100233 through 100236 are skipped between the neighbouring constants.
     */
    int CLICK_ID_100237 = 100237;
    int CLICK_ID_100238 = 100238;
    int CLICK_ID_100239 = 100239;
    int CLICK_ID_100241 = 100241;
    int CLICK_ID_100242 = 100242;
    int CLICK_ID_100243 = 100243;
    int CLICK_ID_100244 = 100244;
    int CLICK_ID_100245 = 100245;
    int CLICK_ID_100246 = 100246;
    int CLICK_ID_100248 = 100248;
    int CLICK_ID_100250 = 100250;
    int CLICK_ID_100251 = 100251;
    int CLICK_ID_100253 = 100253;
    int CLICK_ID_100255 = 100255;
    int CLICK_ID_100256 = 100256;
    int CLICK_ID_100257 = 100257;
    int CLICK_ID_100258 = 100258;
    int CLICK_ID_100259 = 100259;
    int CLICK_ID_100260 = 100260;
    int CLICK_ID_100261 = 100261;
    int CLICK_ID_100262 = 100262;
    int CLICK_ID_100263 = 100263;
    int CLICK_ID_100264 = 100264;
    int CLICK_ID_100265 = 100265;
    int CLICK_ID_100267 = 100267;
    int CLICK_ID_100268 = 100268;
    /**
     * 100269 is the largest code here. A new code can go above it or fill a gap, as long as it
     * repeats no existing value. Two constants with equal values could not be told apart by an
     * equality test, and a switch listing both as case labels would fail to compile.
     */
    int CLICK_ID_100269 = 100269;
    /**
     * DEFAULT is 0, which lies outside the six-digit range, so comparing a real click code against
     * it never matches.
     */
    int DEFAULT = 0;
}
