package app.session.model;

import dance.fit.zumba.weightloss.danceburn.session.contract.StretchAreaContract;

/**
 * 拉伸课程视图的 Model 默认实现
 */
public final class StretchAreaModel implements StretchAreaContract.IModel {
}
