/*
 * Model for the purchase contract; it declares no members and holds no state.
 */
package pay.model;

import dance.fit.zumba.weightloss.danceburn.pay.google.contract.PurchaseContract;

public final class PurchaseModel implements PurchaseContract.IModel {
}
