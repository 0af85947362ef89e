package app.session.model;

import dance.fit.zumba.weightloss.danceburn.session.contract.MasterContract;

/**
 * MasterContract 的 Model 默认实现
 */
public final class MasterModel implements MasterContract.IModel {
}
