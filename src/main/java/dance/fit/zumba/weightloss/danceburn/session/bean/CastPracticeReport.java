/*
 * Holds a practice result with a play time and a completion flag; the fields sit below the
 * accessors, and setComplete writes isComplete.
 */
package dance.fit.zumba.weightloss.danceburn.session.bean;

public class CastPracticeReport {
    public int getPlayTime() {
        return playTime;
    }

    public boolean isComplete() {
        return isComplete;
    }

    public void setComplete(boolean complete) {
        isComplete = complete;
    }

    public void setPlayTime(int playTime) {
        this.playTime = playTime;
    }

    private int playTime;
    private boolean isComplete;
}
