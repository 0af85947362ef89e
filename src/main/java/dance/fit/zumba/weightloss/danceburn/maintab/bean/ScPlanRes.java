package dance.fit.zumba.weightloss.danceburn.maintab.bean;

import java.util.List;

/**
 * ob/program/planList: the plans the user has joined and the others on offer.
 */
public class ScPlanRes {
    private List<ScPlanItem> join_plan_list;
    private List<ScPlanItem> other_plan_list;

    public List<ScPlanItem> getJoin_plan_list() {
        return join_plan_list;
    }

    public List<ScPlanItem> getOther_plan_list() {
        return other_plan_list;
    }
}
