package dance.fit.zumba.weightloss.danceburn.maintab.bean;

import com.google.gson.annotations.SerializedName;

/**
 * The forced purchase pop-up config of the start config (alone_purchase_alert_config,
 * vip_alone_purchase_alert_config): whether it is on and the strategy that picks its templates.
 */
public class ForcedPurchaseConfig {
    /** 1: the pop-ups are shown. */
    @SerializedName("status")
    private int status;
    @SerializedName("strategy_config")
    private ForcedPurchaseStrategyConfig strategyConfig;

    public int getStatus() {
        return status;
    }

    public ForcedPurchaseStrategyConfig getStrategyConfig() {
        return strategyConfig;
    }
}
