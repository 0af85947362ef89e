/*
 * Gson model of the A/B rates: each public int field is read from its snake_case key through
 * @SerializedName, and each getter returns its field unchanged.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.bean;

import com.google.gson.annotations.SerializedName;

/**
 * The A/B groups of share/getStartAppConfig, kept as JSON under "app_abt_rate". A rate of 1 puts
 * the user in the group that sees the variant; a missing rate is 0.
 */
public class Abt {

    /**
     * A rate other than 0 or 1 is kept as sent; this class does not clamp it.
     */
    @SerializedName("add_music_tab_rate")
    public int addMusicTabRate;

    @SerializedName("notification_authorization_rate")
    public int notificationAuthorizationRate;

    /**
     * practiceQuitHalfWayRate and obPurchaseStreakConceptRate have no getter; like every field
     * here they are public, so they can only be read as fields.
     */
    @SerializedName("practice_quit_half_way_rate")
    public int practiceQuitHalfWayRate;

    @SerializedName("product_immersive_video_rate")
    public int productImmersiveVideoRate;

    /**
     * The key must match the JSON key character for character; a different spelling leaves this
     * field at 0.
     */
    @SerializedName("session_coner_mark_rate")
    public int sessionConerMarkRate;

    @SerializedName("near_renew_not_push_rate")
    public int nearRenewNotPushRate;

    @SerializedName("ob_purchase_streak_concept_rate")
    public int obPurchaseStreakConceptRate;

    @SerializedName("program_pay_close_guide_to_free_rate")
    public int programPayCloseGuideToFreeRate;

    public int getAddMusicTabRate() {
        return addMusicTabRate;
    }

    public int getNotificationAuthorizationRate() {
        return notificationAuthorizationRate;
    }

    public int getProductImmersiveVideoRate() {
        return productImmersiveVideoRate;
    }

    public int getSessionConerMarkRate() {
        return sessionConerMarkRate;
    }

    public int getNearRenewNotPushRate() {
        return nearRenewNotPushRate;
    }

    public int getProgramPayCloseGuideToFreeRate() {
        return programPayCloseGuideToFreeRate;
    }
}
