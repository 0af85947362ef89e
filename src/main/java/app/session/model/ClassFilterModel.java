package app.session.model;

import dance.fit.zumba.weightloss.danceburn.session.contract.ClassFilterContract;

/**
 * 筛选页 Model 默认实现
 */
public final class ClassFilterModel implements ClassFilterContract.IModel {
}
