/*
 * Declares five constants, SOLID through FEEDBACK, with no fields or methods.
 */
package dance.fit.zumba.weightloss.danceburn.login.view;

public enum AssociationCompletionBgEnum {
    SOLID,
    TRANSPARENT,
    NORMAL,
    CARD,
    FEEDBACK,
    ;
}
