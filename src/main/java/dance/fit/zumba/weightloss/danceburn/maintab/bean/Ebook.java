package dance.fit.zumba.weightloss.danceburn.maintab.bean;

/** One e-book of the e-book pack: its id, title and cover; status 1 means already unlocked. */
public class Ebook {
    private int id;
    private String title;
    private String cover_image;
    private int status;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getCover_image() {
        return cover_image;
    }

    public int getStatus() {
        return status;
    }
}
