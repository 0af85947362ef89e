package dance.fit.zumba.weightloss.danceburn.maintab.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.zhouyou.http.utils.GsonUtil;

import dance.fit.zumba.weightloss.danceburn.maintab.activity.CopyrightMusicActivity;
import dance.fit.zumba.weightloss.danceburn.maintab.SessionTrackClickListener;

public final class CopyrightMusicItemClickListener implements AdapterView.OnItemClickListener {
    public final CopyrightMusicAdapter.CopyrightMusicViewHolder holder;

    public CopyrightMusicItemClickListener(CopyrightMusicAdapter.CopyrightMusicViewHolder copyrightMusicViewHolder) {
        this.holder = copyrightMusicViewHolder;
    }

    @Override // android.widget.AdapterView.OnItemClickListener
    public final void onItemClick(AdapterView adapterView, View view, int position, long id) {
        CopyrightMusicAdapter copyrightMusicAdapter = this.holder.adapter;
        SessionTrackClickListener sessionTrackClickListener = copyrightMusicAdapter.sessionTrackListener;
        // The session listener is optional; without it only the screen launch and the tracking
        // happen.
        if (sessionTrackClickListener != null) {
            sessionTrackClickListener.onRecommendItemClick(copyrightMusicAdapter.childAdapter.getItem(position));
        }
        Intent intent = new Intent(copyrightMusicAdapter.context, CopyrightMusicActivity.class);
        // The whole list is sent rather than just the tapped entry, and the position goes
        // separately, e.g. tapping the fourth item sends playIndex 3.
        intent.putExtra("session_data", GsonUtil.toJson(copyrightMusicAdapter.recommendList));
        intent.putExtra("playIndex", position);
        copyrightMusicAdapter.context.startActivity(intent);
        SensorsDataAutoTrackHelper.trackListView(adapterView, view, position);
    }
}
