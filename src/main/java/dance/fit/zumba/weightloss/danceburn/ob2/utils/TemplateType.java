/*
 * Defines the integer codes for onboarding template screens as a source-retained IntDef, so lint
 * flags plain int values outside this set wherever @TemplateType marks a parameter, field or
 * return value. With SOURCE retention the annotation is gone at runtime, and the codes are
 * ordinary int constants. Codes run 1 to 25, then 27, 31 and 32, so numbers such as 26 are not
 * members.
 */
package dance.fit.zumba.weightloss.danceburn.ob2.utils;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@IntDef({TemplateType.GOAL, TemplateType.BODY_GOAL, TemplateType.BODY_PARTS, TemplateType.HEIGHT,
        TemplateType.WEIGHT, TemplateType.TARGET_WEIGHT, TemplateType.GENDER,
        TemplateType.AGE, TemplateType.DANCE_STYLE, TemplateType.INJURED_AREA,
        TemplateType.UNFOLD_STYLE, TemplateType.LEVEL, TemplateType.ENDORSEMENT,
        TemplateType.RE_DANCE_STYLE, TemplateType.RE_WEIGHT, TemplateType.RE_TARGET_WEIGHT,
        TemplateType.RE_LEVEL, TemplateType.RE_MOTIVATES, TemplateType.RE_BODY_PARTS,
        TemplateType.BODY_TYPE, TemplateType.MOTIVATE, TemplateType.RE_HEIGHT,TemplateType.DANCE_NEW_STYLE,
        TemplateType.THE_FIRST_STEP_TO_LOSING_WEIGHT, TemplateType.RE_UNFOLD_STYLE,
        TemplateType.COACH_RECOMMEND,TemplateType.OB_GAIN,TemplateType.DANCE_STYLE_NEW})
@Retention(RetentionPolicy.SOURCE)
public @interface TemplateType {
    // A new code must be unique and also be added to the IntDef list above, or lint rejects it
    // wherever the annotation applies.
    int GOAL = 1;
    int BODY_GOAL = 2;
    int BODY_PARTS = 3;
    int HEIGHT = 4;
    int WEIGHT = 5;
    int TARGET_WEIGHT = 6;
    int GENDER = 7;
    int AGE = 8;
    int DANCE_STYLE = 9;
    int INJURED_AREA = 10;
    int UNFOLD_STYLE = 11;
    int LEVEL = 12;
    int ENDORSEMENT = 13;
    int RE_DANCE_STYLE = 14;
    int RE_WEIGHT = 15;
    int RE_TARGET_WEIGHT = 16;
    int RE_LEVEL = 17;
    int RE_MOTIVATES = 18;
    int RE_BODY_PARTS = 19;
    int BODY_TYPE = 20;
    int MOTIVATE = 21;
    int RE_HEIGHT = 22;
    int DANCE_NEW_STYLE = 23;
    int THE_FIRST_STEP_TO_LOSING_WEIGHT = 24;
    int RE_UNFOLD_STYLE = 25;
    int COACH_RECOMMEND = 27;
    int OB_GAIN = 31;
    int DANCE_STYLE_NEW = 32;
}
