package dance.fit.zumba.weightloss.danceburn.pay.google;

/**
 * Marks the billing helpers that take the results of the product and purchase queries; the callers
 * give it no members of its own.
 */
public interface SkuQueryPurchaseListener {
}
