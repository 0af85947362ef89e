/*
 * Bundles the values one card hands over at once, so the popup's handler receives a single object.
 * Every field is final and assigned once in the constructor with no checks, so a null session, day
 * or suffix passes through as given.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.adapter;

import dance.fit.zumba.weightloss.danceburn.session.bean.ProgramDetailBean;
import dance.fit.zumba.weightloss.danceburn.session.bean.RecommendListBean;

/** The home plan card that opened the more-popup: its adapter, day order, slot, row, session, day and tracking suffix. */
public final class ProgramSessionData {
    public final ProgramStageSessionItemAdapter sessionAdapter;
    public final int dayIndex;
    public final int stageIndex;
    public final int slotIndex;
    public final RecommendListBean session;
    public final ProgramDetailBean.DayListBean day;
    public final String trackSuffix;

    /**
     * Arguments map one to one onto the fields in the same order; the three indices are stored
     * unchecked.
     */
    public ProgramSessionData(ProgramStageSessionItemAdapter sessionAdapter, int dayIndex, int stageIndex, int slotIndex,
                              RecommendListBean session, ProgramDetailBean.DayListBean day, String trackSuffix) {
        this.sessionAdapter = sessionAdapter;
        this.dayIndex = dayIndex;
        this.stageIndex = stageIndex;
        this.slotIndex = slotIndex;
        this.session = session;
        this.day = day;
        this.trackSuffix = trackSuffix;
    }
}
