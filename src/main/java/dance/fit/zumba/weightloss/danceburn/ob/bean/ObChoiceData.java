/*
 * Gson-mapped pair of a question id and the chosen option id, using keys "question_id" and
 * "option_id"; the no-argument constructor leaves questionId 0 and optionId null.
 */
package dance.fit.zumba.weightloss.danceburn.ob.bean;

import com.google.gson.annotations.SerializedName;

public class ObChoiceData {
    @SerializedName("question_id")
    private int questionId;
    @SerializedName("option_id")
    private String optionId;

    public ObChoiceData() {
    }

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

    public ObChoiceData(int questionId, String optionId) {
        this.questionId = questionId;
        this.optionId = optionId;
    }
}
