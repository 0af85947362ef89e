package dance.fit.zumba.weightloss.danceburn.session.adapter;

import dance.fit.zumba.weightloss.danceburn.view.HorizontalRefreshLayout;

/**
 * A pull past the end of the challenge row opens the challenges, as the row's title does; the
 * opening is posted so the row springs back first.
 */
public final class ChallengeItemAdapter$ChallengeViewHolder$RefreshListener implements HorizontalRefreshLayout.OnRefreshListener {
    public final ChallengeItemAdapter.ChallengeViewHolder holder;

    public ChallengeItemAdapter$ChallengeViewHolder$RefreshListener(ChallengeItemAdapter.ChallengeViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onRefresh() {
        holder.binding.horizontalRefreshLayout.post(new ChallengeItemAdapter$ChallengeViewHolder$RefreshListener$OpenChallengesTask(this));
    }
}
