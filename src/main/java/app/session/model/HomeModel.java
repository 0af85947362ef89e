package app.session.model;

import dance.fit.zumba.weightloss.danceburn.session.contract.HomeContract;

/**
 * 首页的 Model 默认实现
 */
public final class HomeModel implements HomeContract.IModel {
}
