package dance.fit.zumba.weightloss.danceburn.maintab.bean;

/** One day of the weight history: year, date "M.d" and the weight in kg (0 when none was recorded). */
public class UserWeightInfo {
    private int year;
    private String date;
    private float weight;

    public int getYear() {
        return year;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public float getWeight() {
        return weight;
    }

    public void setWeight(float weight) {
        this.weight = weight;
    }
}
