/*
 * Declares an annotation type whose body holds only int constants: DEFAULT at 0 and a series of
 * SOURCE_TYPE codes from 10000 to 10060, each equal to the number in its name. Interface fields
 * are implicitly public static final, so javac copies each value into any class that reads it.
 */
package dance.fit.zumba.weightloss.danceburn.dancesensorsdata;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * SOURCE retention means the compiler drops the annotation from class files, so reflection cannot
 * see it at run time; the constants are not affected by this.
 */
@Retention(RetentionPolicy.SOURCE)
public @interface OrderSourceType {

    int DEFAULT = 0;//默认值
    /**
     * The series has gaps (10006, 10010 and 10021, among others, have no constant), so code must
     * not assume every number in the range has a name. Zero lies outside the range, which keeps
     * DEFAULT distinct from every code.
     */
    int SOURCE_TYPE_10000 = 10000;
    int SOURCE_TYPE_10001 = 10001;
    int SOURCE_TYPE_10002 = 10002;
    int SOURCE_TYPE_10003 = 10003;
    int SOURCE_TYPE_10004 = 10004;
    int SOURCE_TYPE_10005 = 10005;
    int SOURCE_TYPE_10007 = 10007;
    int SOURCE_TYPE_10008 = 10008;
    int SOURCE_TYPE_10009 = 10009;
    int SOURCE_TYPE_10011 = 10011;
    int SOURCE_TYPE_10012 = 10012;
    int SOURCE_TYPE_10013 = 10013;
    int SOURCE_TYPE_10014 = 10014;
    int SOURCE_TYPE_10015 = 10015;
    int SOURCE_TYPE_10016 = 10016;
    int SOURCE_TYPE_10017 = 10017;
    int SOURCE_TYPE_10018 = 10018;
    int SOURCE_TYPE_10019 = 10019;
    int SOURCE_TYPE_10020 = 10020;
    int SOURCE_TYPE_10022 = 10022;
    int SOURCE_TYPE_10023 = 10023;
    int SOURCE_TYPE_10024 = 10024;
    int SOURCE_TYPE_10025 = 10025;
    int SOURCE_TYPE_10026 = 10026;
    int SOURCE_TYPE_10027 = 10027;
    int SOURCE_TYPE_10028 = 10028;
    int SOURCE_TYPE_10029 = 10029;
    int SOURCE_TYPE_10030 = 10030;
    int SOURCE_TYPE_10031 = 10031;
    int SOURCE_TYPE_10032 = 10032;
    int SOURCE_TYPE_10033 = 10033;
    int SOURCE_TYPE_10034 = 10034;
    int SOURCE_TYPE_10035 = 10035;
    int SOURCE_TYPE_10036 = 10036;
    int SOURCE_TYPE_10037 = 10037;
    int SOURCE_TYPE_10038 = 10038;
    int SOURCE_TYPE_10039 = 10039;
    int SOURCE_TYPE_10040 = 10040;
    int SOURCE_TYPE_10041 = 10041;
    int SOURCE_TYPE_10047 = 10047;
    int SOURCE_TYPE_10048 = 10048;
    int SOURCE_TYPE_10049 = 10049;
    int SOURCE_TYPE_10050 = 10050;
    int SOURCE_TYPE_10052 = 10052;
    int SOURCE_TYPE_10053 = 10053;
    int SOURCE_TYPE_10055 = 10055;
    int SOURCE_TYPE_10056 = 10056;
    int SOURCE_TYPE_10060 = 10060;


}
