/*
 * Holds one playback speed choice: its display text, the speed factor and whether it is the
 * selected choice. The selected flag is a plain field, and nothing here keeps only one choice
 * selected across a list.
 */
package dance.fit.zumba.weightloss.danceburn.session.bean;

public class VideoSpeed {
    private String text;
    private float speed;
    private boolean isSelected;

    public VideoSpeed(String mText, float mSpeed, boolean mIsSelected) {
        text = mText;
        speed = mSpeed;
        isSelected = mIsSelected;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public float getSpeed() {
        return speed;
    }

    public void setSpeed(float speed) {
        this.speed = speed;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

}
