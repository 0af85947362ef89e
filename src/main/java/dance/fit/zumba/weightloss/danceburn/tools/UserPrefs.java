package dance.fit.zumba.weightloss.danceburn.tools;

/**
 * The member (see MemberManager) under the name the onboarding questions use; it also stores the
 * answers they collect.
 */
public final class UserPrefs extends MemberManager {

    public static UserPrefs instance;

    private UserPrefs() {
        super(MemberManager.getInstance());
    }

    public static UserPrefs getInstance() {
        if (instance == null || instance.editor != MemberManager.getInstance().editor) {
            instance = new UserPrefs();
        }
        return instance;
    }

    public int getGenderCode() {
        return getGender();
    }

    public String getWeightUnit() {
        return isKgUnit() ? "kg" : "lb";
    }

    public String getObVersion() {
        return getObSource();
    }

    public String getTrackingSource() {
        return getTrackSource();
    }

    public boolean hasCompletedOnboarding() {
        return isObCompleted();
    }

    public String getLanguage() {
        return preferences.getString("language", "");
    }

    public String getBmi() {
        return getOBBMI();
    }

    public void setBmi(String bmi) {
        editor.putString("ob_bmi", bmi);
    }

    public String getBodyShapeType() {
        return getBodyType();
    }

    public void setTargetBodyShape(String shape) {
        setGoalBodyShape(shape);
    }

    public String getGoalTitle() {
        return getObGoal();
    }

    public void setGoalTitle(String title) {
        editor.putString("ob_goal", title);
    }

    public String getMotivate() {
        return getMotivation();
    }

    public void setMotivate(String motivate) {
        editor.putString("ob_motivation", motivate);
    }

    public String getInjuredArea() {
        return preferences.getString("ob_injured_area", "");
    }

    public void setInjuredArea(String area) {
        editor.putString("ob_injured_area", area);
    }

    public String getTrainLevel() {
        return preferences.getString("ob_level", "");
    }

    public void setLevel(String level) {
        editor.putString("ob_level", level);
    }

    public void setProfileLevel(String level) {
        editor.putString("ob_select_level", level);
    }

    public String getSensitiveType() {
        return preferences.getString("ob_sensitive_type", "");
    }

    public int getActivityLevel() {
        return preferences.getInt("ob_activity_level", 0);
    }

    public int getDeliveryType() {
        return preferences.getInt("weight_loss_rate", 0);
    }

    public void setWeightLossPlan(int rate) {
        editor.putInt("weight_loss_rate", rate);
    }

    public int getFlowType() {
        return preferences.getInt("ob_flow_type", 0);
    }

    public int getImageStyle() {
        return getGender();
    }

    public void setStyle(String style) {
        editor.putString("dance_style", style);
    }

    public void setBodyPart(String part) {
        editor.putString("ob_body_part", part);
    }

    public void setProfileBodyPart(String part) {
        editor.putString("ob_body_areas", part);
    }

    public void setTrainDays(String days) {
        editor.putString("ob_train_week_day", days);
    }

    public void setTrainDayState(int state) {
        editor.putInt("train_day_state", state);
    }

    public void setTrainDaySkip(int skip) {
        setTrainDayState(skip);
    }

    public void setHeightText(String text) {
        editor.putString("ob_height_value", text);
    }

    public void setHeightCm(int heightCm) {
        setHeight(heightCm);
    }

    public void saveHeight(int heightCm) {
        setHeight(heightCm);
        save();
    }

    public void setHeightMetric(boolean metric) {
        setHeightInCm(metric);
    }

    public void setProfileHeight(String first) {
        editor.putString("ob_height_first", first);
    }

    public void setProfileHeightInch(String last) {
        editor.putString("ob_height_last", last);
    }

    public void setProfileHeightUnit(int unit) {
        editor.putInt("ob_height_unit", unit);
    }

    public void setChosenCurrentWeight(String weight) {
        editor.putString("ob_current_weight", weight);
    }

    public void setChosenTargetWeight(String weight) {
        editor.putString("ob_goal_weight", weight);
    }

    public void setGoalWeightFlag(boolean set) {
        editor.putBoolean("goal_weight_flag", set);
    }
}
