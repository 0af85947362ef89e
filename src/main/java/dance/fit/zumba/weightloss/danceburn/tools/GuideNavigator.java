package dance.fit.zumba.weightloss.danceburn.tools;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The home screen's operation dialogs (the dialog banners the server sends) under the name several
 * screens use; OperationDialogManager keeps, downloads and shows them. A purchase or a language
 * change drops the kept dialogs.
 */
public final class GuideNavigator {
    private static GuideNavigator instance;

    public final SharedPreferences preferences;

    private GuideNavigator() {
        preferences = OperationDialogManager.getInstance().prefs;
    }

    public static synchronized GuideNavigator getInstance() {
        if (instance == null) {
            instance = new GuideNavigator();
        }
        return instance;
    }

    /** Shows the first kept dialog not yet shown and not expired. */
    public void showGuide(Context context) {
        OperationDialogManager.getInstance().showOperationDialog(context);
    }

    public void openGuide(Context context) {
        showGuide(context);
    }

    public void navigate(Context context) {
        showGuide(context);
    }

    public void clear() {
        OperationDialogManager.getInstance().clearOperationDialogData();
    }

    public void refresh() {
        clear();
    }

    public void onPaySuccess() {
        clear();
    }
}
