/*
 * Empty model class that only fills the IModel role of the onboarding contract.
 */
package onboarding.model;

import dance.fit.zumba.weightloss.danceburn.onboarding.contract.ObGeneraterContract;

public final class OnboardingModel implements ObGeneraterContract.IModel {
}
