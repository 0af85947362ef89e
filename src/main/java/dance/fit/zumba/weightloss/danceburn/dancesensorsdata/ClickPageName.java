package dance.fit.zumba.weightloss.danceburn.dancesensorsdata;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * With SOURCE retention the annotation exists only for the compiler and for tools that read
 * source. It leaves no trace in bytecode, while the constants still compile into the class as
 * static fields.
 */
@Retention(RetentionPolicy.SOURCE)
public @interface ClickPageName {
    /**
     * Unlike ClickId, whose first code is 100001, this range opens exactly at 10000. Each
     * reference to a constant here is replaced by its literal value when the calling class is
     * compiled, so any edit here needs callers recompiled.
     */
    int PAGE_NAME_10000 = 10000;
    int PAGE_NAME_10001 = 10001;
    int PAGE_NAME_10002 = 10002;
    int PAGE_NAME_10003 = 10003;
    int PAGE_NAME_10004 = 10004;
    int PAGE_NAME_10005 = 10005;
    int PAGE_NAME_10006 = 10006;
    int PAGE_NAME_10007 = 10007;
    int PAGE_NAME_10008 = 10008;
    int PAGE_NAME_10009 = 10009;
    int PAGE_NAME_10010 = 10010;
    int PAGE_NAME_10011 = 10011;
    int PAGE_NAME_10012 = 10012;
    int PAGE_NAME_10013 = 10013;
    int PAGE_NAME_10014 = 10014;
    int PAGE_NAME_10015 = 10015;
    int PAGE_NAME_10016 = 10016;
    int PAGE_NAME_10017 = 10017;
    int PAGE_NAME_10018 = 10018;
    int PAGE_NAME_10019 = 10019;
    int PAGE_NAME_10020 = 10020;
    int PAGE_NAME_10021 = 10021;
    int PAGE_NAME_10022 = 10022;
    int PAGE_NAME_10023 = 10023;
    int PAGE_NAME_10024 = 10024;
    int PAGE_NAME_10025 = 10025;
    int PAGE_NAME_10026 = 10026;
    int PAGE_NAME_10027 = 10027;
    /**
     * 10028 and 10029 have no constant, and the list resumes at 10030.
     */
    int PAGE_NAME_10030 = 10030;
    int PAGE_NAME_10031 = 10031;
    int PAGE_NAME_10032 = 10032;
    int PAGE_NAME_10033 = 10033;
    int PAGE_NAME_10034 = 10034;
    int PAGE_NAME_10035 = 10035;
    int PAGE_NAME_10036 = 10036;
    int PAGE_NAME_10037 = 10037;
    int PAGE_NAME_10038 = 10038;
    int PAGE_NAME_10039 = 10039;
    int PAGE_NAME_10040 = 10040;
    int PAGE_NAME_10041 = 10041;
    int PAGE_NAME_10042 = 10042;
    int PAGE_NAME_10043 = 10043;
    int PAGE_NAME_10044 = 10044;
    int PAGE_NAME_10045 = 10045;
    int PAGE_NAME_10047 = 10047;
    int PAGE_NAME_10048 = 10048;
    int PAGE_NAME_10050 = 10050;
    int PAGE_NAME_10051 = 10051;
    int PAGE_NAME_10052 = 10052;
    int PAGE_NAME_10054 = 10054;
    int PAGE_NAME_10055 = 10055;
    int PAGE_NAME_10057 = 10057;
    int PAGE_NAME_10058 = 10058;
    int PAGE_NAME_10059 = 10059;
    int PAGE_NAME_10060 = 10060;
    int PAGE_NAME_10061 = 10061;
    int PAGE_NAME_10063 = 10063;
    int PAGE_NAME_10064 = 10064;
    int PAGE_NAME_10065 = 10065;
    int PAGE_NAME_10066 = 10066;
    int PAGE_NAME_10067 = 10067;
    int PAGE_NAME_10068 = 10068;
    int PAGE_NAME_10069 = 10069;
    int PAGE_NAME_10070 = 10070;
    int PAGE_NAME_10071 = 10071;
    int PAGE_NAME_10072 = 10072;
    int PAGE_NAME_10074 = 10074;
    int PAGE_NAME_10075 = 10075;
    int PAGE_NAME_10078 = 10078;
    int PAGE_NAME_10079 = 10079;
    int PAGE_NAME_10081 = 10081;
    int PAGE_NAME_10082 = 10082;
    int PAGE_NAME_10083 = 10083;
    int PAGE_NAME_10084 = 10084;
    int PAGE_NAME_10085 = 10085;
    int PAGE_NAME_10090 = 10090;
    int PAGE_NAME_10091 = 10091;
    int PAGE_NAME_10092 = 10092;
    int PAGE_NAME_10093 = 10093;
    int PAGE_NAME_10094 = 10094;
    int PAGE_NAME_10099 = 10099;
    int PAGE_NAME_10101 = 10101;
    int PAGE_NAME_10103 = 10103;
    int PAGE_NAME_10104 = 10104;
    int PAGE_NAME_10105 = 10105;
    int PAGE_NAME_10106 = 10106;
    int PAGE_NAME_10107 = 10107;
    int PAGE_NAME_10108 = 10108;
    int PAGE_NAME_10109 = 10109;
    int PAGE_NAME_10110 = 10110;
    int PAGE_NAME_10111 = 10111;
    int PAGE_NAME_10112 = 10112;
    int PAGE_NAME_10113 = 10113;
    int PAGE_NAME_10115 = 10115;
    /**
     * This is the widest hole in the list: after 10115 the next code is 10126, leaving the ten
     * values 10116 through 10125 unassigned.
     */
    int PAGE_NAME_10126 = 10126;
    int PAGE_NAME_10129 = 10129;
    int PAGE_NAME_10130 = 10130;
    int PAGE_NAME_10131 = 10131;
    int PAGE_NAME_10132 = 10132;
    int PAGE_NAME_10133 = 10133;
    int PAGE_NAME_10134 = 10134;
    int PAGE_NAME_10135 = 10135;
    int PAGE_NAME_10136 = 10136;
    int PAGE_NAME_10137 = 10137;
    int PAGE_NAME_10138 = 10138;
    int PAGE_NAME_10139 = 10139;
    int PAGE_NAME_10140 = 10140;
    int PAGE_NAME_10141 = 10141;
    int PAGE_NAME_10142 = 10142;
    int PAGE_NAME_10143 = 10143;
    int PAGE_NAME_10144 = 10144;
    int PAGE_NAME_10146 = 10146;
    int PAGE_NAME_10147 = 10147;
    int PAGE_NAME_10148 = 10148;
    int PAGE_NAME_10149 = 10149;
    int PAGE_NAME_10150 = 10150;
    int PAGE_NAME_10152 = 10152;
    int PAGE_NAME_10153 = 10153;
    int PAGE_NAME_10154 = 10154;
    int PAGE_NAME_10155 = 10155;
    int PAGE_NAME_10156 = 10156;
    int PAGE_NAME_10157 = 10157;
    int PAGE_NAME_10158 = 10158;
    int PAGE_NAME_10159 = 10159;
    int PAGE_NAME_10163 = 10163;
    int PAGE_NAME_10164 = 10164;
    int PAGE_NAME_10165 = 10165;
    int PAGE_NAME_10166 = 10166;
    int PAGE_NAME_10171 = 10171;
    int PAGE_NAME_10172 = 10172;
    int PAGE_NAME_10173 = 10173;
    int PAGE_NAME_10175 = 10175;
    int PAGE_NAME_10176 = 10176;
    int PAGE_NAME_10177 = 10177;
    int PAGE_NAME_10178 = 10178;
    int PAGE_NAME_10179 = 10179;
    int PAGE_NAME_10186 = 10186;
    int PAGE_NAME_10187 = 10187;
    int PAGE_NAME_10188 = 10188;
    int PAGE_NAME_10189 = 10189;
    int PAGE_NAME_10191 = 10191;
    int PAGE_NAME_10192 = 10192;
    int PAGE_NAME_10198 = 10198;
    int PAGE_NAME_10199 = 10199;
    int PAGE_NAME_10200 = 10200;
    int PAGE_NAME_10201 = 10201;
    int PAGE_NAME_10202 = 10202;
    int PAGE_NAME_10203 = 10203;
    int PAGE_NAME_10204 = 10204;
    int PAGE_NAME_10205 = 10205;
    int PAGE_NAME_10206 = 10206;
    int PAGE_NAME_10207 = 10207;
    int PAGE_NAME_10208 = 10208;
    int PAGE_NAME_10210 = 10210;
    int PAGE_NAME_10211 = 10211;
    int PAGE_NAME_10212 = 10212;
    int PAGE_NAME_10213 = 10213;
    int PAGE_NAME_10214 = 10214;
    int PAGE_NAME_10215 = 10215;
    int PAGE_NAME_10216 = 10216;
    int PAGE_NAME_10217 = 10217;
    int PAGE_NAME_10218 = 10218;
    int PAGE_NAME_10219 = 10219;
    int PAGE_NAME_10220 = 10220;
    int PAGE_NAME_10221 = 10221;
    int PAGE_NAME_10223 = 10223;
    int PAGE_NAME_10224 = 10224;
    int PAGE_NAME_10225 = 10225;
    int PAGE_NAME_10226 = 10226;
    int PAGE_NAME_10231 = 10231;
    int PAGE_NAME_10232 = 10232;
    int PAGE_NAME_10233 = 10233;
    int PAGE_NAME_10235 = 10235;
    int PAGE_NAME_10236 = 10236;
    int PAGE_NAME_10237 = 10237;
    int PAGE_NAME_10238 = 10238;
    int PAGE_NAME_10239 = 10239;
    int PAGE_NAME_10240 = 10240;
    int PAGE_NAME_10241 = 10241;
    int PAGE_NAME_10242 = 10242;
    int PAGE_NAME_10244 = 10244;
    int PAGE_NAME_10245 = 10245;
    int PAGE_NAME_10246 = 10246;
    int PAGE_NAME_10248 = 10248;
    int PAGE_NAME_10249 = 10249;
    int PAGE_NAME_10250 = 10250;
    int PAGE_NAME_10252 = 10252;
    int PAGE_NAME_10253 = 10253;
    int PAGE_NAME_10254 = 10254;
    int PAGE_NAME_10255 = 10255;
    int PAGE_NAME_10256 = 10256;
    int PAGE_NAME_10257 = 10257;
    int PAGE_NAME_10258 = 10258;
    int PAGE_NAME_10259 = 10259;
    int PAGE_NAME_10260 = 10260;
    int PAGE_NAME_10262 = 10262;
    /**
     * 10263 is the highest code. A new page code should take an unused number and a matching name,
     * because duplicate values would give two equal case labels and fail to compile in a switch
     * that lists both.
     */
    int PAGE_NAME_10263 = 10263;
    /**
     * DEFAULT is 0, below the lowest page code of 10000, so it never matches a real page. The same
     * zero appears as DEFAULT in ClickId and AbTestID without any clash, because each annotation
     * type has its own member namespace and callers qualify the name.
     */
    int DEFAULT = 0;
}
