/*
 * Models the course index response as two lists: editor-choice entries and filter groups. Each
 * EditorChoiceListBean carries a container type, a free flag, an id, a title, a video stream image
 * and URL, a session list and one related session. Each FilterListBean carries a title, a
 * position, a type and a list of LabelListBean labels, each with an icon, title, subtitle, label
 * id and show flag. The outer class and both nested levels implement Serializable, because Java
 * serialization of the index also writes every nested element it reaches.
 */
package dance.fit.zumba.weightloss.danceburn.session.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class CourseIndexBean implements Serializable {

    private List<EditorChoiceListBean> editor_choice_list;
    private List<FilterListBean> filter_list;

    public List<EditorChoiceListBean> getEditor_choice_list() {
        return editor_choice_list;
    }

    public List<FilterListBean> getFilter_list() {
        return filter_list;
    }

    public void setEditor_choice_list(List<EditorChoiceListBean> editor_choice_list) {
        this.editor_choice_list = editor_choice_list;
    }

    public void setFilter_list(List<FilterListBean> filter_list) {
        this.filter_list = filter_list;
    }

    /**
     * Static, so instances can exist without an enclosing CourseIndexBean; CourseProcessBean holds
     * references to this type.
     */
    public static class EditorChoiceListBean implements Serializable {

        /**
         * This class mixes annotated camelCase fields with plain snake_case ones such as
         * session_list; under default naming both styles bind to snake_case keys.
         */
        @SerializedName("container_type")
        private int containerType;
        @SerializedName("is_free")
        private int isFree;
        private List<RecommendListBean> session_list;
        private int id;
        private String title;
        @SerializedName("video_stream_image")
        private String videoStreamImage;
        @SerializedName("video_stream_url")
        private String videoStreamUrl;

        public int getId() {
            return id;
        }

        public String getVideoStreamImage() {
            return videoStreamImage;
        }

        public void setVideoStreamImage(String videoStreamImage) {
            this.videoStreamImage = videoStreamImage;
        }

        public String getVideoStreamUrl() {
            return videoStreamUrl;
        }

        public void setVideoStreamUrl(String videoStreamUrl) {
            this.videoStreamUrl = videoStreamUrl;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        /**
         * Declared mid-class but bound like the other fields: related_session maps to a single
         * RecommendListBean, which is null when the key is absent.
         */
        @SerializedName("related_session")
        private RecommendListBean relatedSession;

        /**
         * Returns the int read from the is_free key as it is, not a boolean.
         */
        public int isFree() {
            return isFree;
        }

        public int getContainerType() {
            return containerType;
        }

        public List<RecommendListBean> getSession_list() {
            return session_list;
        }

        public void setContainerType(int containerType) {
            this.containerType = containerType;
        }

        public RecommendListBean getRelatedSession() {
            return relatedSession;
        }

        public void setRelatedSession(RecommendListBean relatedSession) {
            this.relatedSession = relatedSession;
        }

        public void setSession_list(List<RecommendListBean> session_list) {
            this.session_list = session_list;
        }
    }

    /**
     * Each filter group has its own label list, and its setters store position and type as given,
     * accepting any int.
     */
    public static class FilterListBean  implements Serializable{

        private String title;
        private int position;
        private int type;
        private List<LabelListBean> label_list;

        public List<LabelListBean> getLabel_list() {
            return label_list;
        }

        public int getPosition() {
            return position;
        }

        public String getTitle() {
            return title;
        }

        public int getType() {
            return type;
        }

        public void setLabel_list(List<LabelListBean> label_list) {
            this.label_list = label_list;
        }

        public void setPosition(int position) {
            this.position = position;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setType(int type) {
            this.type = type;
        }

        /**
         * Nested inside FilterListBean, so its full name is
         * CourseIndexBean.FilterListBean.LabelListBean.
         */
        public static class LabelListBean implements Serializable {

            private String icon;
            /**
             * is_show is an int flag that reads as 0 when the key is missing; label_id likewise
             * defaults to 0.
             */
            private int is_show;
            private String sub_title;
            private int label_id;
            private String title;

            public String getIcon() {
                return icon;
            }

            public int getIs_show() {
                return is_show;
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

            public void setIs_show(int is_show) {
                this.is_show = is_show;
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
    }
}
