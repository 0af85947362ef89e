/*
 * Pairs one question id with a chosen option id, read and written by Gson under the JSON keys
 * question_id and option_id.
 */
package dance.fit.zumba.weightloss.danceburn.onboarding.bean;

import com.google.gson.annotations.SerializedName;

public class ObChoiceData {
    public ObChoiceData(int questionId, String optionId) {
        this.questionId = questionId;
        this.optionId = optionId;
    }

    /**
     * Leaves questionId at 0 and optionId null until a setter or Gson fills them.
     */
    public ObChoiceData() {
    }

    @SerializedName("question_id")
    private int questionId;
    @SerializedName("option_id")
    private String optionId;

    public String getOptionId() {
        return optionId;
    }

    public int getQuestionId() {
        return questionId;
    }

    public void setOptionId(String optionId) {
        this.optionId = optionId;
    }

    public void setQuestionId(int questionId) {
        this.questionId = questionId;
    }
}
