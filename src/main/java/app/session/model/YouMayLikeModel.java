package app.session.model;

import dance.fit.zumba.weightloss.danceburn.session.contract.YouMayLikeContract;

/**
 * 猜你喜欢视图的 Model 默认实现
 */
public final class YouMayLikeModel implements YouMayLikeContract.IModel {
}
