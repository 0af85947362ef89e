package dance.fit.zumba.weightloss.danceburn.pay.google;

/**
 * Set on the billing manager while a purchase is being started, so that a failed store connection
 * is reported to that purchase; the callers give it no members of its own.
 */
public interface GoogleConnectFailListener {
}
