package model;

/**
 * The Plus completion screen's model; its requests are made in place by PlusCouponPresenter.
 */
public final class PlusPurchaseCompleteModel {
}
