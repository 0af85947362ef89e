/*
 * Subscribes the device to Firebase Cloud Messaging topics listed in a JSON array string, then
 * saves that string in the member preferences.
 */
package dance.fit.zumba.weightloss.danceburn.tools;

import com.google.firebase.messaging.FirebaseMessaging;

import org.json.JSONArray;

public final class PushTagSyncTask implements Runnable {

    public final MemberManager memberManager;
    public final String tagsJson;

    public PushTagSyncTask(MemberManager memberManager, String tagsJson) {
        this.memberManager = memberManager;
        this.tagsJson = tagsJson;
    }

    @Override
    public final void run() {
        MemberManager memberManager = this.memberManager;
        String tagsJson = this.tagsJson;
        try {
            JSONArray array = new JSONArray(tagsJson);
            // Each array element becomes a topic through optString; an empty array subscribes to
            // nothing but still saves.
            for (int i = 0; i < array.length(); i++) {
                FirebaseMessaging.getInstance()
                        .subscribeToTopic(array.optString(i));
            }
            // The string is saved only after the loop finishes; a JSON parse error or any other
            // exception skips saving, so the stored list stays as it was.
            memberManager.editor.putString("push_tag_list", tagsJson);
            memberManager.editor.apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
