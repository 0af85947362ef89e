package dance.fit.zumba.weightloss.danceburn.maintab.bean;

import com.google.gson.annotations.SerializedName;

/**
 * One step of the in-app paywall polling (new_in_app_pay_polling_config): poll_type 1 opens the
 * paywall, any other the forced purchase template of template_info.
 */
public class InAppPollingConfig {
    @SerializedName("poll_type")
    private int poll_type;
    @SerializedName("template_info")
    private ForcedPurchaseConfigTemplate template_info;

    public int getPoll_type() {
        return poll_type;
    }

    public ForcedPurchaseConfigTemplate getTemplate_info() {
        return template_info;
    }
}
