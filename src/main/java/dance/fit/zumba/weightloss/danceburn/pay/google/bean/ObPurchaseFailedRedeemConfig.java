package dance.fit.zumba.weightloss.danceburn.pay.google.bean;

import java.util.List;

/**
 * The products offered again when an onboarding purchase fails (start config
 * checkstand_redeem_config_list and again_ob_checkstand_redeem_config_list).
 */
public class ObPurchaseFailedRedeemConfig {

    private List<PurchaseBean> sku_list;

    public List<PurchaseBean> getSku_list() {
        return sku_list;
    }
}
