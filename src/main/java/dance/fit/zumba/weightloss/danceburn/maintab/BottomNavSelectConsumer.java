/*
 * Selects a bottom navigation tab by its menu position each time an Integer is emitted, acting as
 * an RxJava Consumer for the main activity.
 */
package dance.fit.zumba.weightloss.danceburn.maintab;

import com.google.android.material.navigation.NavigationBarView;

import dance.fit.zumba.weightloss.danceburn.databinding.ActivityMainBinding;

import io.reactivex.functions.Consumer;

public final class BottomNavSelectConsumer implements Consumer<Integer> {
    public final DanceMainActivity activity;

    public BottomNavSelectConsumer(DanceMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Integer index) throws Exception {
        NavigationBarView navigationBarView = ((ActivityMainBinding) activity.binding).bottomNavigation;
        // setSelectedItemId takes an item id, so the position is first mapped through the menu. An
        // index outside the menu's range makes getItem throw.
        navigationBarView.setSelectedItemId(navigationBarView.getMenu().getItem(index).getItemId());
    }
}
