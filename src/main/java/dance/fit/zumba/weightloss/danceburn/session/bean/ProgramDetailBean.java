/*
 * Maps the plan-detail response: plan-level ids, title, progress counts and expiry flag, plus a
 * list of days that each hold their sessions. Among the top-level fields only finish_count has a
 * setter, so it can be updated locally while the rest stays as parsed. Each day also carries a
 * currentDay flag that the response does not supply and the app sets.
 */
package dance.fit.zumba.weightloss.danceburn.session.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * ob/program/detail: the user's current plan, day by day (day_order from 1, seven days a stage),
 * each day with its sessions; current_practice_day is the day_order of today.
 */
public class ProgramDetailBean {
    private int program_id;
    private int plan_id;
    private String title;
    private int current_practice_day;
    private int finish_count;
    private int session_count;
    private int is_expire;
    private String new_plan_ids;
    private List<DayListBean> day_list;

    public int getProgram_id() {
        return program_id;
    }

    public int getPlan_id() {
        return plan_id;
    }

    public String getTitle() {
        return title;
    }

    public int getCurrent_practice_day() {
        return current_practice_day;
    }

    public int getFinish_count() {
        return finish_count;
    }

    /**
     * The only top-level setter, so the finished count can change locally while session_count
     * keeps its loaded value.
     */
    public void setFinish_count(int finish_count) {
        this.finish_count = finish_count;
    }

    public int getSession_count() {
        return session_count;
    }

    public String getNew_plan_ids() {
        return new_plan_ids;
    }

    public List<DayListBean> getDay_list() {
        return day_list;
    }

    public static class DayListBean {
        private int day_order;
        private String practice_date;
        private ArrayList<RecommendListBean> session_list;
        /**
         * transient keeps this flag out of Java serialization, so it starts false and is set
         * through setCurrentDay rather than read from the response.
         */
        private transient boolean currentDay;

        public int getDay_order() {
            return day_order;
        }

        public void setDay_order(int day_order) {
            this.day_order = day_order;
        }

        public String getPractice_date() {
            return practice_date;
        }

        public void setPractice_date(String practice_date) {
            this.practice_date = practice_date;
        }

        public ArrayList<RecommendListBean> getSession_list() {
            return session_list;
        }

        public boolean isCurrentDay() {
            return currentDay;
        }

        public void setCurrentDay(boolean currentDay) {
            this.currentDay = currentDay;
        }
    }
}
