/*
 * Loads the user's badges and draws them as vlayout sections. initView connects a
 * VirtualLayoutManager to one DelegateAdapter and requests user/newBadgeList, and both request
 * callbacks end in showBadges. showBadges groups the badges by type in the order each type first
 * appears and gives each group its own AchievementsGroupAdapter section, replacing whatever
 * sections were there before. A failed request or an unreadable reply draws no sections and shows
 * the empty image.
 */
package dance.fit.zumba.weightloss.danceburn.achievements.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import dance.fit.zumba.weightloss.danceburn.R;
import dance.fit.zumba.weightloss.danceburn.achievements.adapter.AchievementsGroupAdapter;
import dance.fit.zumba.weightloss.danceburn.achievements.bean.Badge;
import dance.fit.zumba.weightloss.danceburn.core.base.BaseActivity;
import dance.fit.zumba.weightloss.danceburn.databinding.AchievementsListActivityBinding;
import network.HttpCallback;

/** All badges from user/newBadgeList, one titled grid per badge type, or the empty image when there are none. */
public class AchievementsListActivity extends BaseActivity<AchievementsListActivityBinding> {

    /** Section titles by badge type (1 sessions, 2 days in a row, 3 kcal, 4 plans, 5 minutes). */
    private static final int[] TITLES = {R.string.achievements_group_sessions, R.string.achievements_group_streak,
            R.string.achievements_group_calories, R.string.achievements_group_plans, R.string.achievements_group_minutes};

    private DelegateAdapter delegateAdapter;

    @Override
    public ViewBinding createBinding(@NonNull LayoutInflater inflater) {
        // The layout is inflated with no parent, and its root must be a LinearLayout; an ID not
        // found here leaves a null field rather than throwing.
        View view = inflater.inflate(R.layout.achievements_list_activity, null, false);
        return new AchievementsListActivityBinding((LinearLayout) view,
                (ImageView) view.findViewById(R.id.empty_image), (RecyclerView) view.findViewById(R.id.achievements_list));
    }

    @Override
    public void initView() {
        VirtualLayoutManager layoutManager = new VirtualLayoutManager(this);
        delegateAdapter = new DelegateAdapter(layoutManager);
        binding.achievementsList.setLayoutManager(layoutManager);
        binding.achievementsList.setAdapter(delegateAdapter);
        EasyHttp.get("user/newBadgeList").execute(null, new HttpCallback<String>() {
            @Override
            public void onSuccess(String result) {
                // The reply can arrive while the screen is closing, and then nothing is drawn.
                if (!isFinishing()) {
                    try {
                        // The list member of the reply is read back as JSON text and parsed by
                        // Gson into badges. A missing key, malformed JSON or any exception thrown
                        // inside showBadges itself lands in the catch, which redraws with no
                        // badges.
                        List<Badge> badges = new Gson().fromJson(new JSONObject(result).getString("list"), new TypeToken<List<Badge>>() {
                        }.getType());
                        showBadges(badges);
                    } catch (Exception e) {
                        showBadges(new ArrayList<>());
                    }
                }
            }

            @Override
            public void onFail(ApiException e) {
                if (!isFinishing()) {
                    showBadges(new ArrayList<>());
                }
            }
        });
    }

    public void showBadges(List<Badge> badges) {
        Map<Integer, List<Badge>> byType = new LinkedHashMap<>();
        for (Badge badge : badges) {
            // LinkedHashMap keeps the order in which types first appear. Badges of types 2, 1, 2
            // give a type 2 section holding two badges, then a type 1 section.
            byType.computeIfAbsent(badge.getBadgeType(), k -> new ArrayList<>()).add(badge);
        }
        List<DelegateAdapter.Adapter> sections = new ArrayList<>();
        for (Map.Entry<Integer, List<Badge>> entry : byType.entrySet()) {
            AchievementsGroupAdapter section = new AchievementsGroupAdapter(this);
            int type = entry.getKey();
            // Types 1 to 5 index TITLES from zero, so type 3 takes TITLES[2]. A type outside that
            // range still gets a section, but with an empty title.
            section.title = type >= 1 && type <= TITLES.length ? getString(TITLES[type - 1]) : "";
            section.achievementsAdapter.setCompactMode(false);
            section.achievementsAdapter.setItems(entry.getValue());
            sections.add(section);
        }
        // setAdapters replaces the whole section list, so calling showBadges again does not stack
        // sections.
        delegateAdapter.setAdapters(sections);
        binding.emptyImage.setVisibility(badges.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
