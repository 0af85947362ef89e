/*
 * RxJava consumer that switches the bottom navigation to the tab whose index arrives as the
 * emitted value. It looks up that menu item's id and selects it. The value must be an Integer
 * within the menu's item range, or the cast or lookup fails.
 */
package dance.fit.zumba.weightloss.danceburn.maintab;

import dance.fit.zumba.weightloss.danceburn.databinding.ActivityMainBinding;

import io.reactivex.functions.Consumer;

public final class TabSelectConsumer implements Consumer {

    public final DanceMainActivity activity;

    public TabSelectConsumer(DanceMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) throws Exception {
        Integer page = (Integer) o;
        ActivityMainBinding binding = (ActivityMainBinding) activity.binding;
        binding.bottomNavigation.setSelectedItemId(
                binding.bottomNavigation.getMenu().getItem(
                        page).getItemId());
    }
}
