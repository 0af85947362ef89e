/*
 * Holds a list of session records, each a flat set of values with paired getters and setters; no
 * member validates, copies or derives anything. Both classes implement Serializable, so an
 * instance can pass through Java serialization only if the List given to session_list is itself
 * serializable.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.bean;

import java.io.Serializable;
import java.util.List;

public class QuickStartInfoBean implements Serializable {
    /**
     * Stays null until setSession_list is called; the getter returns this same reference, so
     * changes made through it alter the bean.
     */
    private List<SessionListBean> session_list;

    public List<SessionListBean> getSession_list() {
        return session_list;
    }

    /**
     * Stores the reference exactly as given, null included.
     */
    public void setSession_list(List<SessionListBean> session_list) {
        this.session_list = session_list;
    }

    /**
     * Neither class declares a serialVersionUID, so the JVM computes one from the class shape;
     * adding, removing or retyping a field makes older serialized forms fail to deserialize.
     */
    public static class SessionListBean implements Serializable {
        /**
         * Unset int fields read as 0 and unset String fields as null, so the bean can't tell an
         * absent value from a real 0.
         */
        private int session_id;
        private String title;
        private int calories;
        private String cover_image;
        private String preload_image;
        /**
         * Two video address fields sit side by side; the bean never chooses between them.
         */
        private String m3u8_url;
        private String video_url;
        /**
         * play_type and player_type are separate fields with separate accessors; swapping them
         * compiles fine because both are int.
         */
        private int play_type;
        /**
         * The bean fixes no unit for duration; each caller decides how to read it.
         */
        private int duration;
        private int level_id;
        /**
         * Flag-like fields such as is_vip are plain ints with no range check, so any int value is
         * stored.
         */
        private int is_vip;
        private int player_type;
        private int practice_times;
        private int is_show_countdown;
        private int is_show_switch;

        public int getSession_id() {
            return session_id;
        }

        public void setSession_id(int session_id) {
            this.session_id = session_id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getCalories() {
            return calories;
        }

        public void setCalories(int calories) {
            this.calories = calories;
        }

        public String getCover_image() {
            return cover_image;
        }

        public void setCover_image(String cover_image) {
            this.cover_image = cover_image;
        }

        public String getPreload_image() {
            return preload_image;
        }

        public void setPreload_image(String preload_image) {
            this.preload_image = preload_image;
        }

        public String getM3u8_url() {
            return m3u8_url;
        }

        public void setM3u8_url(String m3u8_url) {
            this.m3u8_url = m3u8_url;
        }

        public String getVideo_url() {
            return video_url;
        }

        public void setVideo_url(String video_url) {
            this.video_url = video_url;
        }

        public int getPlay_type() {
            return play_type;
        }

        public void setPlay_type(int play_type) {
            this.play_type = play_type;
        }

        public int getDuration() {
            return duration;
        }

        public void setDuration(int duration) {
            this.duration = duration;
        }

        public int getLevel_id() {
            return level_id;
        }

        public void setLevel_id(int level_id) {
            this.level_id = level_id;
        }

        public int getIs_vip() {
            return is_vip;
        }

        public void setIs_vip(int is_vip) {
            this.is_vip = is_vip;
        }

        public int getPlayer_type() {
            return player_type;
        }

        public void setPlayer_type(int player_type) {
            this.player_type = player_type;
        }

        public int getPractice_times() {
            return practice_times;
        }

        public void setPractice_times(int practice_times) {
            this.practice_times = practice_times;
        }

        public int getIs_show_countdown() {
            return is_show_countdown;
        }

        public void setIs_show_countdown(int is_show_countdown) {
            this.is_show_countdown = is_show_countdown;
        }

        public int getIs_show_switch() {
            return is_show_switch;
        }

        public void setIs_show_switch(int is_show_switch) {
            this.is_show_switch = is_show_switch;
        }
    }
}
