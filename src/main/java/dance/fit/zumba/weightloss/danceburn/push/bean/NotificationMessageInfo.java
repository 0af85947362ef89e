/*
 * Holds one notification message, used in three ways. It is a Room entity stored in the
 * NotificationMessageInfo table and keyed by messageId. It is a Gson target, where the JSON key
 * 'id' fills messageId, and it is a Serializable value. Each field is reached through a plain
 * getter and setter, and current_time is marked @Ignore, so it is never written to or read from
 * the database.
 */
package dance.fit.zumba.weightloss.danceburn.push.bean;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

//消息
@Entity
public class NotificationMessageInfo implements Serializable {
    /**
     * 消息id
     */
    @SerializedName(value = "id")
    @PrimaryKey
    @NonNull
    private int messageId;
    /**
     * 消息标题
     */
    private String title;
    /**
     * 消息正文
     */
    private String content;
    /**
     * 手机端图片链接
     */
    private String phone_image;
    /**
     * 平板端图片链接
     */
    private String pad_image;
    /**
     *     连接 json格式链接
     */
    private String link_json;
    /**
     * 创建时间
     */
    private String create_time;
    /**
     * 当前时间
     */
    @Ignore
    private long current_time;
    /**
     * 是否已读
     */
    private int isNewMessageRead;
    /**
     * 推送id
     */
    private int push_id;

    public String getContent() {
        return content;
    }

    /**
     * The list adapter expects 'yyyy-MM-dd HH:mm' text here and shortens only strings of exactly
     * 16 characters.
     */
    public String getCreate_time() {
        return create_time;
    }

    /**
     * This value is not persisted, so an object read back from the database holds 0 here until the
     * setter is called.
     */
    public long getCurrent_time() {
        return current_time;
    }

    /**
     * The list adapter treats 0 as unread, showing the badge and a highlighted background; any
     * other value counts as read.
     */
    public int getIsNewMessageRead() {
        return isNewMessageRead;
    }

    public String getLink_json() {
        return link_json;
    }

    /**
     * Primary key of the stored row, so two messages with the same id map to the same row key.
     */
    public int getMessageId() {
        return messageId;
    }

    public String getPad_image() {
        return pad_image;
    }

    public String getPhone_image() {
        return phone_image;
    }

    public int getPush_id() {
        return push_id;
    }

    public String getTitle() {
        return title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setCurrent_time(long current_time) {
        this.current_time = current_time;
    }

    public void setIsNewMessageRead(int isNewMessageRead) {
        this.isNewMessageRead = isNewMessageRead;
    }

    public void setLink_json(String link_json) {
        this.link_json = link_json;
    }

    public void setMessageId(int messageId) {
        this.messageId = messageId;
    }

    public void setPad_image(String pad_image) {
        this.pad_image = pad_image;
    }

    public void setPhone_image(String phone_image) {
        this.phone_image = phone_image;
    }

    public void setPush_id(int push_id) {
        this.push_id = push_id;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
