package dance.fit.zumba.weightloss.danceburn.maintab.activity;

import dance.fit.zumba.weightloss.danceburn.maintab.adapter.CopyrightMusicVideoAdapter;

public final class CopyrightMusicItemClickListener implements CopyrightMusicVideoAdapter.OnItemChildClickListener
{
	public final CopyrightMusicActivity activity;

	public CopyrightMusicItemClickListener(final CopyrightMusicActivity activity) {
		this.activity = activity;
	}
}
