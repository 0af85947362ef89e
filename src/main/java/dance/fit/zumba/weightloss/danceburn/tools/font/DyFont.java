package dance.fit.zumba.weightloss.danceburn.tools.font;

/**
 * The app's text fonts by name; DyFontSpanStyle maps each to a Gotham weight.
 */
public enum DyFont {
    CRB, CM_BLACK, CDM, CM_BOLD, CRM, CRR, CDMB, CRL
}
