package dance.fit.zumba.weightloss.danceburn.session.bean;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * No constructor is declared, so the implicit one leaves every String, array and list null and
 * every int 0 until a setter or a JSON parser fills it. Being Serializable means field values must
 * be serializable too when an instance is written; the SessionMusic items in the song lists
 * declare Serializable.
 */
public class RecommendListBean implements Serializable {

    /**
     * Kept as a raw array; getBody_part_name hands out this same array, so changes a caller makes
     * to its elements show up in this bean.
     */
    private String[] body_part_name;
    private int calories;
    /**
     * Shared the same way as body_part_name: the getter returns this array itself, or null when
     * never set.
     */
    private String[] coach_name;
    private String copyright_music_cover_image;
    private String copyright_music_h265_video_url;
    private String copyright_music_title;
    private String copyright_music_video_url;
    /**
     * Null until set or parsed; the getter hides that by returning a new empty list.
     */
    private List<SessionDetailBean.SessionMusic> copyright_song_lists;
    private String copyright_song_start_time;
    private String copyright_stretch_node;
    private String copyright_training_node;
    private String cover_image;
    private int duration;
    private int duration_sec;
    private int famous_plan_id;
    /**
     * Stored as given; the mapping to an empty string happens in getH265_video_url on each read.
     */
    private String h265_video_url;
    private String horizontal_cover_image;
    /**
     * Integer flags that stay 0 unless set; no method in this class reads or combines them.
     */
    private int is_appointment;
    private int is_beta;
    private int is_collect;
    private int is_new;
    private int is_show_countdown;
    private int is_show_switch;
    private int is_trial;
    private int is_upcoming;
    private int is_vip;
    private int level_id;
    private String m3u8_url;
    private String music_type_name;
    private List<SessionDetailBean.SessionMusic> new_song_lists;
    private String new_stretch_node;
    private String new_training_node;
    private int play_type;
    private int player_type;
    private String portrait_video_cover_image;
    private String portrait_video_music_cover_image;
    private String portrait_video_music_title;
    private int portrait_video_session_id;
    /**
     * Unlike the song lists, its getter returns null as-is when nothing was set.
     */
    private List<String> portrait_video_text;
    private String portrait_video_url;
    private int practice_id;
    /**
     * Gson fills this field from either the practice_times key or the practice_time key, so both
     * spellings parse into the same value; when Gson writes JSON it uses practice_times.
     */
    @SerializedName(alternate = "practice_time", value = "practice_times")
    private int practice_times;
    private String preload_image;
    private int session_category;
    private int session_id;
    private String session_type_name;
    private String song_start_time;
    private int status;
    private String title;
    private String upcoming_label;
    private String corner_mark;
    private String video_url;

    public String[] getBody_part_name() {
        return body_part_name;
    }

    public int getCalories() {
        return calories;
    }

    public String[] getCoach_name() {
        return coach_name;
    }

    public String getCopyright_music_cover_image() {
        return copyright_music_cover_image;
    }

    public String getCopyright_music_h265_video_url() {
        return copyright_music_h265_video_url;
    }

    public String getCopyright_music_title() {
        return copyright_music_title;
    }

    public String getCopyright_music_video_url() {
        if (!TextUtils.isEmpty(copyright_music_h265_video_url))
            return copyright_music_h265_video_url;
        return copyright_music_video_url;
    }

    /**
     * Returns a new, unstored ArrayList when the field is null, so items added to that result are
     * lost; call setCopyright_song_lists to keep a list. Never returns null.
     */
    public List<SessionDetailBean.SessionMusic> getCopyright_song_lists() {
        return copyright_song_lists == null ? new ArrayList<>() : copyright_song_lists;
    }

    public String getCopyright_song_start_time() {
        return copyright_song_start_time;
    }

    public String getCopyright_stretch_node() {
        return copyright_stretch_node;
    }

    public String getCopyright_training_node() {
        return copyright_training_node;
    }

    public String getCover_image() {
        return cover_image;
    }

    public int getDuration() {
        return duration;
    }

    public int getDuration_sec() {
        return duration_sec;
    }

    public int getFamous_plan_id() {
        return famous_plan_id;
    }

    /**
     * Normalises on read: null becomes "", and so does any URL with "xxx/xxx" anywhere in it, e.g.
     * "a/xxx/xxx/b" gives "" while "a/b" is returned unchanged. Callers can test the result with
     * isEmpty without a null check; the stored field itself is left as it was.
     */
    public String getH265_video_url() {
        if (h265_video_url == null) return "";
        if (h265_video_url.contains("xxx/xxx")) {
            return "";
        }
        return h265_video_url;
    }

    public String getHorizontal_cover_image() {
        return horizontal_cover_image;
    }

    public int getIs_appointment() {
        return is_appointment;
    }

    public int getIs_beta() {
        return is_beta;
    }

    public int getIs_collect() {
        return is_collect;
    }

    public int getIs_new() {
        return is_new;
    }

    public int getIs_show_countdown() {
        return is_show_countdown;
    }

    public int getIs_show_switch() {
        return is_show_switch;
    }

    public int getIs_trial() {
        return is_trial;
    }

    public int getIs_upcoming() {
        return is_upcoming;
    }

    public int getIs_vip() {
        return is_vip;
    }

    public int getLevel_id() {
        return level_id;
    }

    public String getM3u8_url() {
        return m3u8_url;
    }

    public String getMusic_type_name() {
        return music_type_name;
    }

    /**
     * Same null handling as getCopyright_song_lists: a fresh empty list when unset, the stored
     * list itself otherwise.
     */
    public List<SessionDetailBean.SessionMusic> getNew_song_lists() {
        return new_song_lists == null ? new ArrayList<>() : new_song_lists;
    }

    public String getNew_stretch_node() {
        return new_stretch_node;
    }

    public String getNew_training_node() {
        return new_training_node;
    }

    public int getPlay_type() {
        return play_type;
    }

    public int getPlayer_type() {
        return player_type;
    }

    public String getPortrait_video_cover_image() {
        return portrait_video_cover_image;
    }

    public String getPortrait_video_music_cover_image() {
        return portrait_video_music_cover_image;
    }

    public String getPortrait_video_music_title() {
        return portrait_video_music_title;
    }

    public int getPortrait_video_session_id() {
        return portrait_video_session_id;
    }

    /**
     * May return null; callers must check before iterating.
     */
    public List<String> getPortrait_video_text() {
        return portrait_video_text;
    }

    public String getPortrait_video_url() {
        return portrait_video_url;
    }

    public int getPractice_id() {
        return practice_id;
    }

    /**
     * Holds whichever of the two JSON keys was parsed into the field.
     */
    public int getPractice_times() {
        return practice_times;
    }

    public String getPreload_image() {
        return preload_image;
    }

    public int getSession_category() {
        return session_category;
    }

    public int getSession_id() {
        return session_id;
    }

    public String getSession_type_name() {
        return session_type_name;
    }

    public String getSong_start_time() {
        return song_start_time;
    }

    public String getCorner_mark() {
        return corner_mark;
    }

    public int getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public String getUpcoming_label() {
        return upcoming_label;
    }

    /**
     * Returns the stored plain URL with no h265 preference or filtering, unlike
     * getCopyright_music_video_url.
     */
    public String getVideo_url() {
        return video_url;
    }

    public void setBody_part_name(String[] body_part_name) {
        this.body_part_name = body_part_name;
    }

    public void setCalories(int calories) {
        this.calories = calories;
    }

    public void setCoach_name(String[] coach_name) {
        this.coach_name = coach_name;
    }

    public void setCopyright_music_cover_image(String copyright_music_cover_image) {
        this.copyright_music_cover_image = copyright_music_cover_image;
    }

    public void setCopyright_music_h265_video_url(String copyright_music_h265_video_url) {
        this.copyright_music_h265_video_url = copyright_music_h265_video_url;
    }

    public void setCopyright_music_title(String copyright_music_title) {
        this.copyright_music_title = copyright_music_title;
    }

    public void setCopyright_music_video_url(String copyright_music_video_url) {
        this.copyright_music_video_url = copyright_music_video_url;
    }

    /**
     * Null is accepted; getCopyright_song_lists then reports an empty list.
     */
    public void setCopyright_song_lists(List<SessionDetailBean.SessionMusic> copyright_song_lists) {
        this.copyright_song_lists = copyright_song_lists;
    }

    public void setCopyright_song_start_time(String copyright_song_start_time) {
        this.copyright_song_start_time = copyright_song_start_time;
    }

    public void setCopyright_stretch_node(String copyright_stretch_node) {
        this.copyright_stretch_node = copyright_stretch_node;
    }

    public void setCopyright_training_node(String copyright_training_node) {
        this.copyright_training_node = copyright_training_node;
    }

    public void setCover_image(String cover_image) {
        this.cover_image = cover_image;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setDuration_sec(int duration_sec) {
        this.duration_sec = duration_sec;
    }

    public void setFamous_plan_id(int famous_plan_id) {
        this.famous_plan_id = famous_plan_id;
    }

    /**
     * Any value is stored; getH265_video_url later maps null or a URL containing "xxx/xxx" to "".
     */
    public void setH265_video_url(String h265_video_url) {
        this.h265_video_url = h265_video_url;
    }

    public void setHorizontal_cover_image(String horizontal_cover_image) {
        this.horizontal_cover_image = horizontal_cover_image;
    }

    public void setIs_appointment(int is_appointment) {
        this.is_appointment = is_appointment;
    }

    public void setIs_beta(int is_beta) {
        this.is_beta = is_beta;
    }

    public void setIs_collect(int is_collect) {
        this.is_collect = is_collect;
    }

    public void setIs_new(int is_new) {
        this.is_new = is_new;
    }

    public void setIs_show_countdown(int is_show_countdown) {
        this.is_show_countdown = is_show_countdown;
    }

    public void setIs_show_switch(int is_show_switch) {
        this.is_show_switch = is_show_switch;
    }

    public void setIs_trial(int is_trial) {
        this.is_trial = is_trial;
    }

    public void setIs_upcoming(int is_upcoming) {
        this.is_upcoming = is_upcoming;
    }

    public void setIs_vip(int is_vip) {
        this.is_vip = is_vip;
    }

    public void setLevel_id(int level_id) {
        this.level_id = level_id;
    }

    public void setM3u8_url(String m3u8_url) {
        this.m3u8_url = m3u8_url;
    }

    public void setMusic_type_name(String music_type_name) {
        this.music_type_name = music_type_name;
    }

    /**
     * Null is accepted here too, as with setCopyright_song_lists.
     */
    public void setNew_song_lists(List<SessionDetailBean.SessionMusic> new_song_lists) {
        this.new_song_lists = new_song_lists;
    }

    public void setNew_stretch_node(String new_stretch_node) {
        this.new_stretch_node = new_stretch_node;
    }

    public void setNew_training_node(String new_training_node) {
        this.new_training_node = new_training_node;
    }

    public void setPlay_type(int play_type) {
        this.play_type = play_type;
    }

    public void setPlayer_type(int player_type) {
        this.player_type = player_type;
    }

    public void setPortrait_video_cover_image(String portrait_video_cover_image) {
        this.portrait_video_cover_image = portrait_video_cover_image;
    }

    public void setPortrait_video_music_cover_image(String portrait_video_music_cover_image) {
        this.portrait_video_music_cover_image = portrait_video_music_cover_image;
    }

    public void setPortrait_video_music_title(String portrait_video_music_title) {
        this.portrait_video_music_title = portrait_video_music_title;
    }

    public void setPortrait_video_session_id(int portrait_video_session_id) {
        this.portrait_video_session_id = portrait_video_session_id;
    }

    public void setPortrait_video_text(List<String> portrait_video_text) {
        this.portrait_video_text = portrait_video_text;
    }

    public void setPortrait_video_url(String portrait_video_url) {
        this.portrait_video_url = portrait_video_url;
    }

    public void setPractice_id(int practice_id) {
        this.practice_id = practice_id;
    }

    /**
     * Sets the same field that either JSON key fills.
     */
    public void setPractice_times(int practice_times) {
        this.practice_times = practice_times;
    }

    public void setPreload_image(String preload_image) {
        this.preload_image = preload_image;
    }

    public void setSession_category(int session_category) {
        this.session_category = session_category;
    }

    public void setSession_id(int session_id) {
        this.session_id = session_id;
    }

    public void setSession_type_name(String session_type_name) {
        this.session_type_name = session_type_name;
    }

    public void setSong_start_time(String song_start_time) {
        this.song_start_time = song_start_time;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUpcoming_label(String upcoming_label) {
        this.upcoming_label = upcoming_label;
    }

    /**
     * Does not touch the h265 fields, so getH265_video_url is unaffected.
     */
    public void setVideo_url(String video_url) {
        this.video_url = video_url;
    }
}
