package dance.fit.zumba.weightloss.danceburn.maintab;

import android.view.View;

import dance.fit.zumba.weightloss.danceburn.databinding.QuickstartFragmentBinding;
import dance.fit.zumba.weightloss.danceburn.maintab.presenter.QuickStartPresenter;

/** The quick start's play button: asks for sessions of the chosen level, styles and minutes. */
final class PlayClickListener implements View.OnClickListener {
    private final QuickStartFragment fragment;

    PlayClickListener(QuickStartFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // The style ids end in a comma once the style screen has sent them ("3,5,").
        String styles = fragment.styleIds.toString();
        if (styles.endsWith(",")) {
            styles = styles.substring(0, styles.length() - 1);
        }
        fragment.showLoading();
        ((QuickStartPresenter) fragment.presenter).getQuickStart(fragment.levelId, styles,
                ((QuickstartFragmentBinding) fragment.binding).tvMinutes.getText().toString());
    }
}
