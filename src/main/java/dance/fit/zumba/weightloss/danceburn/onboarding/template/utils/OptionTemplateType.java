/*
 * Source-only annotation whose int constants 11 through 23 tag the kinds of onboarding option
 * views; being source-retained, the annotation is dropped at compile time.
 */
package dance.fit.zumba.weightloss.danceburn.onboarding.template.utils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface OptionTemplateType {
    int GENDER = 11;
    int GOAL = 12;
    int BODY_PARTS_NEW = 13;
    int BODY_TYPE_NEW = 14;
    int WELCOME = 15;
    int DOUBLE_ROW_NEW = 16;
    int SINGLE_CHOICE_NEW = 17;
    int MULTIPLE_CHOICE_NEW = 18;
    int AGE_NEW = 19;
    int HEIGHT_NEW = 20;
    int WEIGHT_NEW = 21;
    int WELCOME_NEW = 22;
    int BODY_PARTS = 23;
}
