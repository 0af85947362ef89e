/*
 * Gson-mapped, Serializable holder for a store review summary. The JSON key commend_count fills
 * commendCount, star is matched by its field name, and comment_list becomes a list of Comments
 * entries.
 */
package dance.fit.zumba.weightloss.danceburn.onboarding.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class StoreCommentBean implements Serializable {
    /**
     * The count is kept as the raw string from the payload, not as a number.
     */
    @SerializedName("commend_count")
    private String commendCount;
    /**
     * The overall rating is a float, unlike the whole-number star on each Comments entry.
     */
    private float star;
    @SerializedName("comment_list")
    private List<Comments> commentList;

    public String getCommendCount() {
        return commendCount;
    }

    public void setCommendCount(String commendCount) {
        this.commendCount = commendCount;
    }

    public float getStar() {
        return star;
    }

    public void setStar(float star) {
        this.star = star;
    }

    public List<Comments> getCommentList() {
        return commentList;
    }

    public void setCommentList(List<Comments> commentList) {
        this.commentList = commentList;
    }

    /**
     * One review entry. Its fields carry no SerializedName, so the JSON keys must be exactly star,
     * author and content.
     */
    public static class Comments {
        private int star;
        private String author;
        private String content;

        public int getStar() {
            return star;
        }

        public void setStar(int star) {
            this.star = star;
        }

        public String getAuthor() {
            return author;
        }

        public void setAuthor(String author) {
            this.author = author;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
