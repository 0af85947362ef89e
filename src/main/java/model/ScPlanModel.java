package model;

/**
 * The all-plans screen's model; its requests are made in place by AllPlansPresenter.
 */
public final class ScPlanModel {
}
