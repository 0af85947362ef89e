package app.session.model;

import dance.fit.zumba.weightloss.danceburn.session.contract.CourseIndexContract;

/**
 * 课程列表 Model 默认实现
 */
public final class CourseIndexModel implements CourseIndexContract.IModel {
}
