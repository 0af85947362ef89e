/*
 * Holds the integer codes that identify onboarding question templates; ObGoalView, for one,
 * compares a question's template type against the value 1, which is GOAL here.
 */
package dance.fit.zumba.weightloss.danceburn.ob.utils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Source retention drops the annotation from compiled classes, while its int constants are still
 * inlined wherever code reads them.
 */
@Retention(RetentionPolicy.SOURCE)
public @interface TemplateType {
    int GOAL = 1;
    int BODY_GOAL = 2;
    int BODY_PARTS = 3;
    int HEIGHT = 4;
    int WEIGHT = 5;
    int TARGET_WEIGHT = 6;
    int GENDER = 7;
    int AGE = 8;
    int UNFOLD_STYLE = 11;
    int INJURED_AREA = 10;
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
    int DANCE_NEW_STYLE=23;
    int THE_FIRST_STEP_TO_LOSING_WEIGHT=24;
    int RE_UNFOLD_STYLE = 25;
    int SET_TRAIN_DAY = 26;
}
