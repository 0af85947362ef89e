/*
 * Four constants whose ordinals run 0 to 3 in declared order.
 */
package dance.fit.zumba.weightloss.danceburn.pay.google.bean;

public enum SkuTypeEnum {
    YEAR,MONTH,WEEK,UNKNOWN
}
