/*
 * Subscribes the device to one messaging topic for each entry of a JSON array of tag strings, then
 * stores the raw JSON under "push_tag_list" through the preferences editor.
 */
package dance.fit.zumba.weightloss.danceburn.tools;

import com.google.firebase.messaging.FirebaseMessaging;

import org.json.JSONArray;

public final class PushTagSaveTask implements Runnable {
  public final UserPreferences prefs;
  public final String tagsJson;

  public PushTagSaveTask(UserPreferences prefs, String tagsJson) {
    this.prefs = prefs;
    this.tagsJson = tagsJson;
  }

  @Override
  public final void run() {
    final UserPreferences prefs = this.prefs;
    String tagsJson = this.tagsJson;

    try {
      // If the string does not parse as a JSON array, no topic is subscribed and nothing is saved;
      // the exception is only logged.
      JSONArray jtagList = new JSONArray(tagsJson);
      for (int i = 0; i < jtagList.length(); ++i) {
        FirebaseMessaging.getInstance()
          .subscribeToTopic(jtagList.optString(i));
      }
      prefs.editor.putString("push_tag_list", tagsJson);
      prefs.editor.apply();
    } catch (Exception e) {
      e.printStackTrace();
    }
  }
}
