package dance.fit.zumba.weightloss.danceburn.session.bean;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * No constructor is declared, so every String and list starts null and every int 0. It is
 * Serializable, as are the three nested classes and RecommendListBean, so the whole graph can be
 * serialized as long as the list instances are serializable too.
 */
public class SessionDetailBean implements Serializable {

    /**
     * Returned as stored by getBody_part, which can therefore be null, unlike coach_list.
     */
    private List<BodyPartBean> body_part;
    private int calories;
    /**
     * getCoach_list returns a new empty list in place of null.
     */
    private List<CoachInfo> coach_list;
    private String copyright;
    private String copyright_music_cover_image;
    /**
     * Filtered on read by getCopyright_music_h265_video_url; getCopyright_music_video_url then
     * builds on that filtered value.
     */
    private String copyright_music_h265_video_url;
    private String copyright_music_title;
    private String copyright_music_video_url;
    private List<SessionMusic> copyright_song_lists;
    private String copyright_song_start_time;
    private String copyright_stretch_node;
    private String copyright_training_node;
    private String cover_image;
    private String deep_link_url;
    private String desc;
    private int duration;
    private int duration_sec;
    private String h265_video_url;
    private int is_beta;
    private int is_collect;
    private int is_show_countdown;
    private int is_show_switch;
    private int is_trial;
    private int is_vip;
    /**
     * Starts with a capital letter, unlike every other field; setLevel assigns it without this.
     * because its parameter name differs in case.
     */
    private String Level;
    private int level_id;
    private String m3u8_url;
    private String music_type;
    private List<SessionMusic> new_song_lists;
    private String new_stretch_node;
    private String new_training_node;
    private int play_type;
    private int player_type;
    /**
     * Named practice_time here; RecommendListBean keeps its count in practice_times and also
     * accepts the practice_time key.
     */
    private int practice_time;
    private String pre_video_url;
    private String preload_image;
    /**
     * Items are RecommendListBean, which reuses this class's SessionMusic; the getter returns null
     * when unset.
     */
    private List<RecommendListBean> recommend_list;
    private int session_category;
    private int session_id;
    private String session_type;
    private int session_type_id;
    private String song_start_time;
    private String title;
    private String video_url;

    public List<BodyPartBean> getBody_part() {
        return body_part;
    }

    public int getCalories() {
        return calories;
    }

    public List<CoachInfo> getCoach_list() {
        return coach_list == null ? new ArrayList<>() : coach_list;
    }

    public String getCopyright() {
        return copyright;
    }

    public String getCopyright_music_cover_image() {
        return copyright_music_cover_image;
    }

    /**
     * Null and any URL containing "xxx/xxx" both come back as "", e.g. "a/xxx/xxx/b" gives "" and
     * "a/b" gives "a/b"; never returns null. RecommendListBean's getter of the same name returns
     * its field raw instead.
     */
    public String getCopyright_music_h265_video_url() {
        if (copyright_music_h265_video_url == null) return "";
        if (copyright_music_h265_video_url.contains("xxx/xxx")) {
            return "";
        }
        return copyright_music_h265_video_url;
    }

    public String getCopyright_music_title() {
        return copyright_music_title;
    }

    public String getCopyright_music_video_url() {
        String h265 = getCopyright_music_h265_video_url();
        return TextUtils.isEmpty(h265) ? copyright_music_video_url : h265;
    }

    /**
     * A new unstored list when the field is null, so additions to it are not kept in the bean.
     */
    public List<SessionMusic> getCopyright_song_lists() {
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

    public String getDeep_link_url() {
        return deep_link_url;
    }

    public String getDesc() {
        return desc;
    }

    public int getDuration() {
        return duration;
    }

    public int getDuration_sec() {
        return duration_sec;
    }

    /**
     * Same rule as getCopyright_music_h265_video_url: null or a URL containing "xxx/xxx" gives "",
     * anything else is returned as stored.
     */
    public String getH265_video_url() {
        if (h265_video_url == null) return "";
        if (h265_video_url.contains("xxx/xxx")) {
            return "";
        }
        return h265_video_url;
    }

    public int getIs_beta() {
        return is_beta;
    }

    public int getIs_collect() {
        return is_collect;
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

    public int getIs_vip() {
        return is_vip;
    }

    public String getLevel() {
        return Level;
    }

    public int getLevel_id() {
        return level_id;
    }

    public String getM3u8_url() {
        return m3u8_url;
    }

    public String getMusic_type() {
        return music_type;
    }

    /**
     * Never null: returns a fresh empty list when the field is unset.
     */
    public List<SessionMusic> getNew_song_lists() {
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

    public int getPractice_time() {
        return practice_time;
    }

    public String getPre_video_url() {
        return pre_video_url;
    }

    public String getPreload_image() {
        return preload_image;
    }

    /**
     * May return null, unlike the song-list and coach-list getters.
     */
    public List<RecommendListBean> getRecommend_list() {
        return recommend_list;
    }

    public int getSession_category() {
        return session_category;
    }

    public int getSession_id() {
        return session_id;
    }

    public String getSession_type() {
        return session_type;
    }

    public int getSession_type_id() {
        return session_type_id;
    }

    public String getSong_start_time() {
        return song_start_time;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Plain URL returned as stored; no h265 preference here.
     */
    public String getVideo_url() {
        return video_url;
    }

    /**
     * Null is stored as-is and getBody_part will return it.
     */
    public void setBody_part(List<BodyPartBean> body_part) {
        this.body_part = body_part;
    }

    public void setCalories(int calories) {
        this.calories = calories;
    }

    public void setCoach_list(List<CoachInfo> coach_list) {
        this.coach_list = coach_list;
    }

    public void setCopyright(String copyright) {
        this.copyright = copyright;
    }

    public void setCopyright_music_cover_image(String copyright_music_cover_image) {
        this.copyright_music_cover_image = copyright_music_cover_image;
    }

    /**
     * Stored raw; the "xxx/xxx" check runs in the getter, so every later read applies it.
     */
    public void setCopyright_music_h265_video_url(String copyright_music_h265_video_url) {
        this.copyright_music_h265_video_url = copyright_music_h265_video_url;
    }

    public void setCopyright_music_title(String copyright_music_title) {
        this.copyright_music_title = copyright_music_title;
    }

    public void setCopyright_music_video_url(String copyright_music_video_url) {
        this.copyright_music_video_url = copyright_music_video_url;
    }

    public void setCopyright_song_lists(List<SessionMusic> copyright_song_lists) {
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

    public void setDeep_link_url(String deep_link_url) {
        this.deep_link_url = deep_link_url;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setDuration_sec(int duration_sec) {
        this.duration_sec = duration_sec;
    }

    public void setH265_video_url(String h265_video_url) {
        this.h265_video_url = h265_video_url;
    }

    public void setIs_beta(int is_beta) {
        this.is_beta = is_beta;
    }

    public void setIs_collect(int is_collect) {
        this.is_collect = is_collect;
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

    public void setIs_vip(int is_vip) {
        this.is_vip = is_vip;
    }

    public void setLevel(String level) {
        Level = level;
    }

    public void setLevel_id(int level_id) {
        this.level_id = level_id;
    }

    public void setM3u8_url(String m3u8_url) {
        this.m3u8_url = m3u8_url;
    }

    public void setMusic_type(String music_type) {
        this.music_type = music_type;
    }

    public void setNew_song_lists(List<SessionMusic> new_song_lists) {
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

    public void setPractice_time(int practice_time) {
        this.practice_time = practice_time;
    }

    public void setPre_video_url(String pre_video_url) {
        this.pre_video_url = pre_video_url;
    }

    public void setPreload_image(String preload_image) {
        this.preload_image = preload_image;
    }

    public void setRecommend_list(List<RecommendListBean> recommend_list) {
        this.recommend_list = recommend_list;
    }

    public void setSession_category(int session_category) {
        this.session_category = session_category;
    }

    public void setSession_id(int session_id) {
        this.session_id = session_id;
    }

    public void setSession_type(String session_type) {
        this.session_type = session_type;
    }

    public void setSession_type_id(int session_type_id) {
        this.session_type_id = session_type_id;
    }

    public void setSong_start_time(String song_start_time) {
        this.song_start_time = song_start_time;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setVideo_url(String video_url) {
        this.video_url = video_url;
    }

    /**
     * One body-part entry of body_part with an icon, a label_id, a title and a sub_title; a plain
     * holder with no derived values.
     */
    public static class BodyPartBean implements Serializable {
        private String icon;
        private int label_id;
        private String sub_title;
        private String title;

        public String getIcon() {
            return icon;
        }

        public int getLabel_id() {
            return label_id;
        }

        public String getSub_title() {
            return sub_title;
        }

        public String getTitle() {
            return title;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public void setLabel_id(int label_id) {
            this.label_id = label_id;
        }

        public void setSub_title(String sub_title) {
            this.sub_title = sub_title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    /**
     * One coach from coach_list; besides its own fields it carries the coach's sessions as
     * RecommendListBean items.
     */
    public static class CoachInfo implements Serializable {
        private String desc;
        private int id;
        private String logo;
        private String name;

        /**
         * Package-private rather than private, so code in this package can read or replace it
         * directly as well as through the getter and setter; it is null until set.
         */
        List<RecommendListBean> session_list;


        public String getDesc() {
            return desc;
        }

        public int getId() {
            return id;
        }

        public String getLogo() {
            return logo;
        }

        public String getName() {
            return name;
        }

        /**
         * Returns null when unset; unlike getCoach_list there is no empty-list fallback.
         */
        public List<RecommendListBean> getSession_list() {
            return session_list;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setSession_list(List<RecommendListBean> session_list) {
            this.session_list = session_list;
        }
    }

    /**
     * One song entry of a session, used both in this class's song lists and in
     * RecommendListBean's. start_time, end_time and song_time are kept as strings and are never
     * parsed or compared here, so their format is up to whoever reads them.
     */
    public static class SessionMusic implements Serializable {
        /**
         * Int flag, 0 unless set; nothing in this class reads it.
         */
        private int detail_is_show;
        private String end_time;
        private String name;
        /**
         * Plain int, 0 unless set.
         */
        private int session_part;
        private String song_time;
        private String start_time;
        private String title;

        public int getDetail_is_show() {
            return detail_is_show;
        }

        public String getEnd_time() {
            return end_time;
        }

        public String getName() {
            return name;
        }

        public int getSession_part() {
            return session_part;
        }

        public String getSong_time() {
            return song_time;
        }

        public String getStart_time() {
            return start_time;
        }

        public String getTitle() {
            return title;
        }

        public void setDetail_is_show(int detail_is_show) {
            this.detail_is_show = detail_is_show;
        }

        public void setEnd_time(String end_time) {
            this.end_time = end_time;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setSession_part(int session_part) {
            this.session_part = session_part;
        }

        public void setSong_time(String song_time) {
            this.song_time = song_time;
        }

        public void setStart_time(String start_time) {
            this.start_time = start_time;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
