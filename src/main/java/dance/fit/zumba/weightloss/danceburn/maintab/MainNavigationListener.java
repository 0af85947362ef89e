/*
 * Maps bottom navigation item ids to tab indexes. It records the index in the activity's
 * initialTab field and calls showTab. initialTab is read before it is overwritten, which is how a
 * repeat tap on home, library or me is detected. Such a tap posts a tab-specific event when
 * isClickThrottled agrees.
 */
package dance.fit.zumba.weightloss.danceburn.maintab;

import android.view.MenuItem;

import com.google.android.material.navigation.NavigationBarView;
import com.zhouyou.http.EasyHttp;

import dance.fit.zumba.weightloss.danceburn.R;
import dance.fit.zumba.weightloss.danceburn.login.presenter.OperateBannerPresenter;
import dance.fit.zumba.weightloss.danceburn.login.presenter.OperateBannerCallback;

import rx.RxEventBus;
import source.ApiConfig;

// Main bottom navigation listener: switches tabs and posts a scroll-to-top event when the current tab is tapped again.
public final class MainNavigationListener implements NavigationBarView.OnItemSelectedListener {

    public final DanceMainActivity activity;

    public MainNavigationListener(DanceMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        DanceMainActivity main = activity;
        boolean handled = true;

        switch (item.getItemId()) {
            case R.id.navigation_home:
                // This compares the tab as it was before the tap, so the event fires only for a
                // tap on the tab already shown.
                if (main.initialTab == 0 && main.isClickThrottled()) {
                    RxEventBus.getInstance().onNext(1007);
                }
                // The operation banner is fetched only when arriving at home from another tab, not
                // on a repeat tap.
                if (main.initialTab != 0) {
                    OperateBannerPresenter presenter = main.loginPresenter;
                    OperateBannerCallback callback = new OperateBannerCallback(presenter);
                    EasyHttp.get("share/getOperationBanner").execute(null, callback);
                }
                main.initialTab = 0;
                main.showTab(0);
                break;
            case R.id.navigation_library:
                if (main.initialTab == 1 && main.isClickThrottled()) {
                    RxEventBus.getInstance().onNext(1008);
                }
                main.initialTab = 1;
                main.showTab(1);
                break;
            case R.id.navigation_music:
                main.initialTab = 2;
                main.showTab(2);
                break;
            case R.id.navigation_progress:
                // With musicTabEnabled false the indexes shift down. Progress uses 2 and me uses
                // 3, while the music item still maps to 2.
                if (ApiConfig.musicTabEnabled) {
                    main.initialTab = 3;
                    main.showTab(3);
                } else {
                    main.initialTab = 2;
                    main.showTab(2);
                }
                break;
            case R.id.me_item:
                if (ApiConfig.musicTabEnabled) {
                    // The repeat-tap check uses the same shifted index as the branch it is in, 4
                    // or 3, so it matches what showTab was last given.
                    if (main.initialTab == 4 && main.isClickThrottled()) {
                        RxEventBus.getInstance().onNext(1009);
                    }
                    main.initialTab = 4;
                    main.showTab(4);
                } else {
                    if (main.initialTab == 3 && main.isClickThrottled()) {
                        RxEventBus.getInstance().onNext(1009);
                    }
                    main.initialTab = 3;
                    main.showTab(3);
                }
                break;
            default:
                // Returning false for an unknown id tells NavigationBarView not to mark that item
                // as selected.
                handled = false;
                break;
        }
        return handled;
    }
}
