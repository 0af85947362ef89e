/*
 * Reselects the bottom navigation tab stored in the activity's selectedTabIndex, turning that menu
 * position into the item id that setSelectedItemId needs.
 */
package dance.fit.zumba.weightloss.danceburn.maintab;

import dance.fit.zumba.weightloss.danceburn.databinding.ActivityMainBinding;

public final class BottomNavRestoreRunnable implements Runnable {
    public final DanceMainActivity activity;

    public BottomNavRestoreRunnable(DanceMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        DanceMainActivity a = activity;
        ActivityMainBinding binding = (ActivityMainBinding) a.binding;
        // selectedTabIndex must be a valid menu position, or getItem throws.
        binding.bottomNavigation.setSelectedItemId(binding.bottomNavigation.getMenu().getItem(a.selectedTabIndex).getItemId());
    }
}
