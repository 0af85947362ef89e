package app.session.model;

import dance.fit.zumba.weightloss.danceburn.session.contract.EditInfoContract;

/**
 * 编辑个人详细信息页 Model
 */
public final class EditInfoModel implements EditInfoContract.IModel {
}
