/*
 * Reselects the bottom navigation item at the activity's currentTab index by looking up that menu
 * item's id and passing it to setSelectedItemId. currentTab must be a valid index into the
 * navigation menu.
 */
package dance.fit.zumba.weightloss.danceburn.maintab;

import dance.fit.zumba.weightloss.danceburn.databinding.ActivityMainBinding;

public final class MainTabRestoreTask implements Runnable {

    public final DanceMainActivity activity;

    public MainTabRestoreTask(DanceMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        ActivityMainBinding binding = (ActivityMainBinding) activity.binding;
        binding.bottomNavigation
                .setSelectedItemId(
                        binding.bottomNavigation.getMenu().getItem(
                                activity.currentTab).getItemId());
    }
}
