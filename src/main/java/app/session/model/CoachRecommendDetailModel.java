package app.session.model;

import dance.fit.zumba.weightloss.danceburn.session.contract.CoachRecommendDetailContract;

/**
 * 教练的详情 Model 默认实现
 */
public final class CoachRecommendDetailModel implements CoachRecommendDetailContract.IModel {
}
