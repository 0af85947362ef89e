package dance.fit.zumba.weightloss.danceburn.maintab.bean;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * When the forced purchase pop-up shows and which templates it shows in turn: "must" lists the
 * entries to the main page that always show it (e.g. "1,3"), then every "frequency" entries.
 */
public class ForcedPurchaseStrategyConfig {
    @SerializedName("id")
    private int id;
    @SerializedName("version")
    private int version;
    @SerializedName("must")
    private String must;
    @SerializedName("frequency")
    private int frequency;
    @SerializedName("group")
    private int group;
    @SerializedName("template_list")
    private List<ForcedPurchaseConfigTemplate> templateList = new ArrayList<>();

    public int getId() {
        return id;
    }

    public int getVersion() {
        return version;
    }

    public String getMust() {
        return must;
    }

    public int getFrequency() {
        return frequency;
    }

    public int getGroup() {
        return group;
    }

    public List<ForcedPurchaseConfigTemplate> getTemplateList() {
        return templateList;
    }
}
