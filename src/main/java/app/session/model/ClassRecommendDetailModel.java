package app.session.model;

import dance.fit.zumba.weightloss.danceburn.session.contract.ClassRecommendDetailContract;

/**
 * 课程的详情 Model 默认实现
 */
public final class ClassRecommendDetailModel implements ClassRecommendDetailContract.IModel {
}
