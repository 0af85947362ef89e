/*
 * Hosts a QuickStartFragment in the content container, created with the isFromMain argument set to
 * false, and shows it as soon as setupViews runs. onAttachFragment records a QuickStartFragment
 * that the fragment manager attaches on its own. setupViews then reuses that fragment instead of
 * adding a second one. The transaction is executed at once so the fragment is in place before
 * setupViews returns.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dance.fit.zumba.weightloss.danceburn.R;

import dance.fit.zumba.weightloss.danceburn.core.base.BaseActivity;
import dance.fit.zumba.weightloss.danceburn.databinding.SessioncompleteQuickstartActivityBinding;
import dance.fit.zumba.weightloss.danceburn.maintab.QuickStartFragment;

public class SessionCompleteQuickStartActivity extends BaseActivity {

    public Fragment quickStartFragment;

    @Override
    public final int getLayoutId() {
        return R.color.C_F1FFB4;
    }

    @Override
    public final ViewBinding inflateBinding(@NonNull LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.sessioncomplete_quickstart_activity, null, false);
        // Only the content container is required; if it is absent, the exception names its
        // resource.
        if (ViewBindings.findChildViewById(view, R.id.content) == null) {
            String resourceName = view.getResources().getResourceName(R.id.content);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        return new SessioncompleteQuickstartActivityBinding((ConstraintLayout) view);
    }

    @Override
    public final void setupViews() {
        FragmentTransaction tx = getSupportFragmentManager().beginTransaction();
        // When onAttachFragment has already recorded a fragment, nothing new is added; the
        // transaction only caps its lifecycle at RESUMED and shows it.
        if (null == quickStartFragment) {
            quickStartFragment = new QuickStartFragment();
            Bundle bundle = new Bundle();
            bundle.putBoolean("isFromMain", false);
            quickStartFragment.setArguments(bundle);
            tx.add(R.id.content, quickStartFragment);
        }
        tx.setMaxLifecycle(quickStartFragment, Lifecycle.State.RESUMED);
        tx.show(quickStartFragment);
        // Allowing state loss lets the commit go through even after the activity's state has been
        // saved, though the change is then lost if the activity is recreated.
        tx.commitAllowingStateLoss();

        // Executing pending transactions attaches the fragment synchronously rather than on a
        // later main-thread pass; this is skipped while the activity is finishing.
        if (!isFinishing()) {
            getSupportFragmentManager();
            getSupportFragmentManager().executePendingTransactions();
        }
    }

    @Override
    public final void onAttachFragment(Fragment fragment) {
        super.onAttachFragment(fragment);
        if (quickStartFragment == null && fragment instanceof QuickStartFragment) {
            quickStartFragment = fragment;
        }
    }
}
