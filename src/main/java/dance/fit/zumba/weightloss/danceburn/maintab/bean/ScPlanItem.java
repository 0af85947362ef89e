/*
 * Plain holder of one plan entry, read only through its getters. Its snake_case fields carry no
 * key annotations, so renaming a field changes which JSON key a name-based mapper fills.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.bean;

/**
 * One plan of ob/program/planList. plan_id 0 is the user's own smart-schedule plan; is_current is 1
 * for the plan the home page follows.
 */
public class ScPlanItem {
    /**
     * An absent key also leaves 0, which the class comment gives to the smart-schedule plan, so a
     * missing id and that plan look the same.
     */
    private int plan_id;
    private int ob_program_id;
    private int is_current;
    private String title;
    private String desc;
    private String cover_image;
    private int practice_days;
    private int total_days;
    private int duration;
    private String body_part;
    private String level;

    public int getPlan_id() {
        return plan_id;
    }

    public int getOb_program_id() {
        return ob_program_id;
    }

    public int getIs_current() {
        return is_current;
    }

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    public String getCover_image() {
        return cover_image;
    }

    public int getPractice_days() {
        return practice_days;
    }

    public int getTotal_days() {
        return total_days;
    }

    public int getDuration() {
        return duration;
    }

    public String getBody_part() {
        return body_part;
    }

    public String getLevel() {
        return level;
    }
}
