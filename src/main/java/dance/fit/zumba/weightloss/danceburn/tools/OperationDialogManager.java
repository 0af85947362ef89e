/*
 * Shows at most one home-page image dialog per call, picked from the JSON list stored under
 * operation_dialog. showOperationDialog skips VIP or purchased users and walks the list in order;
 * the first entry not yet shown for this uid, not expired and not filtered out goes to
 * showImageDialog. showImageDialog requires the image to exist on disk already. It records the id
 * as shown, then builds the dialog and attaches the close and link listeners. The list itself is
 * written by OperationDialogSyncCallback through this object's editor.
 */
package dance.fit.zumba.weightloss.danceburn.tools;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import dance.fit.zumba.weightloss.danceburn.R;
import dance.fit.zumba.weightloss.danceburn.core.glide.GlideUtils;
import dance.fit.zumba.weightloss.danceburn.maintab.NewHomeFragment;
import app.boot.App;
import o3.PreferencesManager;
import utils.DensityUtils;
import q3.CommonDialog;
import analytics.EventTracker;
import app.download.DownloadManager;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Singleton over "message_activity", which holds the server dialog list and the record of shown
 * ids. isShowing stops a second dialog from stacking. Only the close, link, cancel and dismiss
 * handlers reset it.
 */
public final class OperationDialogManager {

    public static OperationDialogManager instance;

    /**
     * The editor is also used by OperationDialogSyncCallback, so edits staged by either are
     * committed by whichever calls apply next.
     */
    public final SharedPreferences prefs;
    public final SharedPreferences.Editor editor;
    public boolean isShowing = false;

    public static OperationDialogManager getInstance() {
        if (instance == null) {
            instance = new OperationDialogManager();
        }
        return instance;
    }

    public OperationDialogManager() {
        // The PreferencesManager object is discarded; only the static getPreferences is used.
        new PreferencesManager();
        prefs = PreferencesManager.getPreferences(App.instance, "message_activity");
        editor = prefs.edit();
    }

    // 清空操作活动弹窗数据
    public final void clearOperationDialogData() {
        // An empty string is not a valid JSON array, so the parse in showOperationDialog throws
        // and is caught. Nothing is shown until a new list is saved.
        editor.putString("operation_dialog", "");
        editor.apply();
    }

    /**
     * Returns the ids already shown for the current uid, e.g. "3,7" gives ["3", "7"]. An empty
     * record gives [""].
     */
    public final ArrayList getShownRecordIds() {
        // The key is per uid; with an empty uid it is the bare prefix.
        String key = "show_activity_dialog_record_" + MemberManager.getInstance().getUid();
        String record = prefs.getString(key, "");
        String[] idList = record.split(",");
        return new ArrayList(Arrays.asList(idList));
    }

    /**
     * Appends without checking for duplicates. From an empty record the list becomes ["", "12"],
     * which joins to ",12"; the empty entry never matches a real id.
     */
    public final void addShownRecord(String id) {
        ArrayList recordIds = getShownRecordIds();
        recordIds.add(id);
        editor.putString("show_activity_dialog_record_" + MemberManager.getInstance().getUid(),
                 String.join(",", recordIds));
        editor.apply();
    }

    // 尝试显示
    public final void showOperationDialog(android.content.Context context) {
        // VIP and purchased users never get these dialogs.
        if (CommonCacheManager.getInstance().isVip() || CommonCacheManager.getInstance().isPurchased()) return;

        // Returns while a dialog is already open, so a second one is never stacked on it.
        if (isShowing) return;
        try {
            String json = prefs.getString("operation_dialog", "");
            // An empty or malformed stored value throws here and lands in the catch, so nothing is
            // shown.
            JSONArray operationDialogs = new JSONArray(json);
            if(operationDialogs.length() <= 0){
                return;
            }
            // Entries are checked in stored order, and the loop returns after handing the first
            // eligible one to showImageDialog.
            for(int i=0; i<operationDialogs.length(); i++){
                JSONObject info = (JSONObject) operationDialogs.get(i);
                int id = info.optInt("id");
                int activityType = info.optInt("activity_type");
                int userType = info.optInt("user_type");
                long expireTime = info.optLong("expire_time");
                String linkJson = info.optString("link_json");
                int linkType = info.optInt("link_type");
                String phoneImage = info.optString("phone_image");
                // The record is re-read for each entry, so ids added earlier in this loop through
                // the ebook branch are seen.
                boolean isShow = getShownRecordIds().contains("" + id);
                // expire_time is in seconds and is compared with the current time divided by 1000.
                // A missing value reads as 0, which counts as expired.
                if (isShow || expireTime <= System.currentTimeMillis()/1000) continue; // 如果显示过或者过期了就继续下一条
                if(linkType == 6 && UserPreferences.getInstance().getEbookVip() == 1){  // 链接类型为6且已是电子书会员时不显示，只记录
                    addShownRecord("" + id);  // 添加记录
                    continue;
                }
                // showImageDialog may still return without showing if the image file is missing,
                // and the loop does not move on to the next entry in that case.
                showImageDialog( context, id, phoneImage, linkJson, activityType, userType);
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 显示图片弹窗
    public final void showImageDialog(android.content.Context context, int id, String phoneImage, String linkJson, int activityType, int userType){
        try {
            String imageFolder = DownloadManager.getImagePath();
            // The file name is the text after the last slash, e.g. ".../img/a.png" gives "a.png",
            // looked up in the download image folder.
            String imageName = phoneImage.substring(phoneImage.lastIndexOf("/") + 1);
            File imageFile = new File(imageFolder, imageName);
            // A missing or empty file returns before the id is recorded, so the same entry is
            // tried again on a later call.
            if(!imageFile.exists() || imageFile.length() <= 0) return;
            // 添加记录
            addShownRecord("" + id);

            // The id is recorded and the view event is logged before the dialog is built, so an
            // exception further down still leaves the id marked as shown.
            EventTracker.trackViewAdDetail("首页弹窗", id, linkJson, userType, activityType);

            CommonDialog dialog = new CommonDialog(context, R.style.CommonDialog);
            // Window features must be requested before setContentView, as Android requires.
            dialog.requestWindowFeature(1);
            dialog.setContentView(R.layout.layout_operation_dialog_manager);
            // Outside taps do not close the dialog. The back key still cancels it, and the cancel
            // listener then clears isShowing.
            dialog.setCanceledOnTouchOutside(false);
            dialog.setOnCancelListener(d -> isShowing = false);
            Window window = dialog.getWindow();
            WindowManager.LayoutParams lp = window.getAttributes();
            // Tablets get a fixed 450 dp width, converted to pixels, and phones use the full
            // screen width.
            lp.width = CommonToolsUtils.isTablet() ? DensityUtils.dp2px(450.0f) : context.getResources().getDisplayMetrics().widthPixels;
            window.setAttributes(lp);
            window.setGravity(Gravity.CENTER);
            window.setDimAmount(0.8f);
            window.setWindowAnimations(R.style.popup_dialog_style);
            dialog.show();
            // Set only after show returns. If anything above throws, the flag stays false.
            isShowing = true;
            NewHomeFragment.guideShown = true;
            View iv_close = (ImageView) dialog.findViewById(R.id.iv_collect);

            ImageView iv_image = (ImageView) dialog.findViewById(R.id.iv_image);
            // The cast needs context to be an Activity. Any other Context throws
            // ClassCastException after the dialog is already showing, the catch absorbs it, and
            // the click listeners are never set.
            GlideUtils.loadImage((android.app.Activity) context, imageFile.getAbsolutePath(), iv_image);

            // 绑定监听
            iv_close.setOnClickListener(new OperationDialogImageClickListener(this, id, linkJson, userType,  activityType, dialog));
            // The close view's listener only logs and dismisses, and the image listener opens the
            // link. Both get this manager so they can reset isShowing.
            iv_image.setOnClickListener(new OperationDialogLinkClickListener(this, id, linkJson, userType, activityType, context, dialog));

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
