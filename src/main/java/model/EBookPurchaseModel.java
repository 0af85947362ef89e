package model;

/**
 * The e-book pack screen's model; its requests are made in place by EBookPurchasePresenterImpl.
 */
public final class EBookPurchaseModel {
}
