/*
 * Shows the user's notification messages from the local Room database, plus a banner promoting one
 * of two companion apps, a fitness guide and a stretch guide. initView wires the RecyclerView
 * adapter and click listeners, decides whether the banner shows and which app it promotes, then
 * asks NotificationListPresenter to load notifications. Both presenter callbacks rebuild the list
 * from DanceDatabase, keep only messages created within the last 30 days, sort them with
 * MessageTimeComparator and switch between the list and empty views. getViewBinding builds the
 * binding by hand and throws as soon as a required child view is absent.
 */
package dance.fit.zumba.weightloss.danceburn.push.activity;

import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import analytics.EventTracker;


import dance.fit.zumba.weightloss.danceburn.R;
import dance.fit.zumba.weightloss.danceburn.core.base.BaseMvpActivity;
import dance.fit.zumba.weightloss.danceburn.core.utils.WrapContentLinearLayoutManager;
import dance.fit.zumba.weightloss.danceburn.databinding.NotifictionActivityBinding;
import dance.fit.zumba.weightloss.danceburn.maintab.activity.AboutFourthClickListener;
import dance.fit.zumba.weightloss.danceburn.push.adapter.NotificationMessageItemAdapter;
import dance.fit.zumba.weightloss.danceburn.push.bean.NotificationMessageInfo;
import dance.fit.zumba.weightloss.danceburn.push.contract.NotificationMessageContract;
import dance.fit.zumba.weightloss.danceburn.room.DanceDatabase;
import dance.fit.zumba.weightloss.danceburn.session.dialog.DialogClickListener;
import dance.fit.zumba.weightloss.danceburn.tools.CommonCacheManager;
import dance.fit.zumba.weightloss.danceburn.tools.CommonToolsUtils;
import dance.fit.zumba.weightloss.danceburn.tools.MemberManager;
import dance.fit.zumba.weightloss.danceburn.tools.DateTimeUtils;
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;

import app.notify.dialog.CloseStretchAction;
import app.notify.dialog.OpenGuideAction;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;

import mvp.BasePresenter;

import notice.NotificationListPresenter;

public class NotificationActivity extends BaseMvpActivity implements NotificationMessageContract.IView {

    /**
     * Created in initView and filled by refreshNotificationList, so a refresh before initView
     * would find no adapter.
     */
    public NotificationMessageItemAdapter adapter;
    public static final int INITIAL_CODE = 0;

    @Override
    public void initView() {
        adapter = new NotificationMessageItemAdapter(this);
        ((NotifictionActivityBinding) binding).rvMessages.setLayoutManager(new WrapContentLinearLayoutManager(this));
        ((NotifictionActivityBinding) binding).rvMessages.setAdapter(adapter);
        ((NotifictionActivityBinding) binding).ivBack.setOnClickListener(new AboutFourthClickListener(this, 1));
        ((NotifictionActivityBinding) binding).tvAction.setOnClickListener(new DialogClickListener(this, 1));
        // Each companion app's installed state is checked two ways: a cached flag from
        // CommonCacheManager and a check through CommonToolsUtils.
        boolean musclemonsterExist = CommonCacheManager.getInstance().isAppInstalled("");
        boolean juststrechExist = CommonCacheManager.getInstance().isAppInstalled("JustStretch");
        boolean hitAppsValide = CommonToolsUtils.isMuscleMonsterInstalled(this);
        boolean juststrechValide = CommonToolsUtils.isDailyBendInstalled(this);
        // The four branches cover every pairing of one check per app, so the banner is hidden
        // whenever both apps count as present by either check, and shown when at least one app
        // fails both.
        if (musclemonsterExist && juststrechExist) {
            ((NotifictionActivityBinding) binding).clGuideApp.setVisibility(View.GONE);
        } else if (hitAppsValide && juststrechValide) {
            ((NotifictionActivityBinding) binding).clGuideApp.setVisibility(View.GONE);
        } else if (musclemonsterExist && juststrechValide) {
            ((NotifictionActivityBinding) binding).clGuideApp.setVisibility(View.GONE);
        } else if (juststrechExist && hitAppsValide) {
            ((NotifictionActivityBinding) binding).clGuideApp.setVisibility(View.GONE);
        } else {
            ((NotifictionActivityBinding) binding).clGuideApp.setVisibility(View.VISIBLE);
            // Read the guide counter, then store it incremented so the shown app alternates per visit
            CommonCacheManager manager = CommonCacheManager.getInstance();
            // The counter is kept per user uid; guideCount holds the value before this visit's
            // increment and alone decides which app the banner promotes.
            String countKey = "guide_app_count_" + MemberManager.getInstance().getUid();
            int guideCount = manager.preferences.getInt(countKey, 0);
            CommonCacheManager nextManager = CommonCacheManager.getInstance();
            String nextCountKey = "guide_app_count_" + MemberManager.getInstance().getUid();
            // Reads the same key again and adds one, and commit writes it synchronously before the
            // banner content is chosen.
            int nextGuideCount = nextManager.preferences.getInt(nextCountKey, 0) + 1;
            String saveKey = "guide_app_count_" + MemberManager.getInstance().getUid();
            SharedPreferences.Editor editor = nextManager.editor;
            editor.putInt(saveKey, nextGuideCount);
            editor.commit();
            // setGuideContent shows the fitness guide when its two arguments are equal and the
            // stretch guide otherwise. For example, count 0 with the stretch app neither cached
            // nor valid calls (true, false) and shows the stretch guide. Count 1 with the fitness
            // app neither cached nor valid calls (false, false) and shows the fitness guide, so
            // the promoted app alternates per visit.
            if (guideCount % 2 == 1) {
                if (!musclemonsterExist) {
                    setGuideContent(false, hitAppsValide);
                } else {
                    setGuideContent(true, juststrechValide);
                }
            } else if (!juststrechExist) {
                setGuideContent(true, juststrechValide);
            } else {
                setGuideContent(false, hitAppsValide);
            }
            ((NotifictionActivityBinding) binding).clGuideApp.setOnClickListener(new OpenGuideAction(this));
            ((NotifictionActivityBinding) binding).ivGuideButton.setOnClickListener(new CloseStretchAction(this));
        }
        ((NotificationListPresenter) presenter).loadNotifications();
        // Logged on every initView, after the load request, whether or not the banner was shown.
        EventTracker.logEvent(10013, "");
    }

    @Override
    public ViewBinding getViewBinding(@NonNull LayoutInflater inflater) {
        // Inflated without a parent; the root is cast to LinearLayout when the binding is built.
        View view = inflater.inflate(R.layout.notifiction_activity, null, false);
        // missingId is set to each id just before that id is looked up, so the first null lookup
        // skips every later check and the exception below names that id.
        int missingId = R.id.cl_guide_app;
        ConstraintLayout clGuideApp = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.cl_guide_app);
        if (clGuideApp != null) {
            missingId = R.id.iv_back;
            ImageView ivBack = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_back);
            if (ivBack != null) {
                missingId = R.id.share_icon;
                ImageView ivGuideButton = (ImageView) ViewBindings.findChildViewById(view, R.id.share_icon);
                if (ivGuideButton != null) {
                    missingId = R.id.divider;
                    ImageView ivGuideIcon = (ImageView) ViewBindings.findChildViewById(view, R.id.divider);
                    if (ivGuideIcon != null) {
                        missingId = R.id.rl_messages;
                        LinearLayout llEmpty = (LinearLayout) ViewBindings.findChildViewById(view, R.id.rl_messages);
                        if (llEmpty != null) {
                            missingId = R.id.rv_messages;
                            RecyclerView rvMessages = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rv_messages);
                            if (rvMessages != null) {
                                missingId = R.id.pro_center_layout;
                                // Some views, like this one, are only required to exist and are
                                // never passed to the binding.
                                if ((RelativeLayout) ViewBindings.findChildViewById(view, R.id.pro_center_layout) != null) {
                                    missingId = R.id.ll_empty;
                                    RelativeLayout rlMessages = (RelativeLayout) ViewBindings.findChildViewById(view,
                                            R.id.ll_empty);
                                    if (rlMessages != null) {
                                        missingId = R.id.tv_guide_desc;
                                        FontRTextView tvGuideDesc = (FontRTextView) ViewBindings.findChildViewById(view,
                                                R.id.tv_guide_desc);
                                        if (tvGuideDesc != null) {
                                            missingId = R.id.tv_guide_name;
                                            FontRTextView tvGuideName = (FontRTextView) ViewBindings.findChildViewById(view,
                                                    R.id.tv_guide_name);
                                            if (tvGuideName != null) {
                                                missingId = R.id.tv_action;
                                                FontRTextView tvAction = (FontRTextView) ViewBindings.findChildViewById(view,
                                                        R.id.tv_action);
                                                if (tvAction != null) {
                                                    missingId = R.id.tv_stretch_action;
                                                    if ((FontRTextView) ViewBindings.findChildViewById(view, R.id.tv_stretch_action)
                                                            != null) {
                                                        missingId = R.id.notifiction_text;
                                                        if ((FontRTextView) ViewBindings.findChildViewById(view,
                                                                R.id.notifiction_text) != null) {
                                                            missingId = R.id.title_view;
                                                            if ((FontRTextView) ViewBindings.findChildViewById(view,
                                                                    R.id.title_view) != null) {
                                                                // Reached only when every checked child was found;
                                                                // the binding receives the root and ten of the found
                                                                // views.
                                                                return new NotifictionActivityBinding((LinearLayout) view,
                                                                        clGuideApp, ivBack, ivGuideButton, ivGuideIcon,
                                                                        llEmpty, rvMessages, rlMessages, tvGuideDesc,
                                                                        tvGuideName, tvAction);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Turns the id recorded for the first missing view into its resource name for the error
        // message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public int getLayoutId() {
        return R.color.dark_set_time_bg;
    }

    @Override
    public BasePresenter createPresenter() {
        // initView casts presenter to NotificationListPresenter, so this must keep returning that
        // type.
        return new NotificationListPresenter();
    }


    @Override
    public void onSuccess() {
        // Carries no result from the presenter; the list is rebuilt from the database instead.
        refreshNotificationList();
    }

    @Override
    public void onDataChanged() {
        refreshNotificationList();
    }

    public void refreshNotificationList() {
        // Reads every stored message on the calling thread, and the displayed list is rebuilt from
        // scratch on each call.
        ArrayList<NotificationMessageInfo> localNotificationMessageInfo = DanceDatabase.getInstance().getNotificationMessageDao().getAllMessages();
        ArrayList<NotificationMessageInfo> messageInfoArrayList = new ArrayList<>();
        Calendar calendar = Calendar.getInstance();
        // The cutoff is exactly 30 days before now, and the strict comparison below keeps a
        // message from 29 days ago but drops one from 31 days ago or one exactly at the cutoff.
        calendar.add(Calendar.DATE, -30);
        long daysAgo = calendar.getTimeInMillis();
        for (NotificationMessageInfo notificationMessageInfo : localNotificationMessageInfo) {
            long current_time = DateTimeUtils.parseDateTime(notificationMessageInfo.getCreate_time());
            if (current_time > daysAgo) {
                // current_time is stored on each kept message because MessageTimeComparator orders
                // by that field, not by create_time.
                notificationMessageInfo.setCurrent_time(current_time);
                messageInfoArrayList.add(notificationMessageInfo);
            }
        }
        // An empty result shows the empty view, and the empty list still reaches the adapter so
        // old rows are cleared.
        if (messageInfoArrayList.size() > 0) {
            ((NotifictionActivityBinding) binding).rlMessages.setVisibility(View.VISIBLE);
            ((NotifictionActivityBinding) binding).llEmpty.setVisibility(View.GONE);
            Collections.sort(messageInfoArrayList, new MessageTimeComparator());
        } else {
            ((NotifictionActivityBinding) binding).rlMessages.setVisibility(View.GONE);
            ((NotifictionActivityBinding) binding).llEmpty.setVisibility(View.VISIBLE);
        }
        adapter.setItems(messageInfoArrayList);
    }

    /**
     * Picks the banner app from the pair of flags, as the fitness guide when both are true or both
     * false and the stretch guide when they differ, and logs event 10240 with a label for the app
     * shown.
     */
    public void setGuideContent(boolean showMusclemonster,boolean musclemonsterExistValid){
        if (showMusclemonster) {
            if (musclemonsterExistValid) {
                // set musclemonster
                ((NotifictionActivityBinding) binding).ivGuideIcon.setImageResource(R.drawable.ic_guide_app_fitness);
                ((NotifictionActivityBinding) binding).tvGuideName.setText("MuscleMonster");
                ((NotifictionActivityBinding) binding).tvGuideDesc.setText(R.string.guide_app_fitness_description);
                EventTracker.logEvent(10240, "健身");
            } else {
                // set just stretch
                ((NotifictionActivityBinding) binding).ivGuideIcon.setImageResource(R.drawable.ic_guide_app_stretch);
                ((NotifictionActivityBinding) binding).tvGuideName.setText("JustStretch");
                ((NotifictionActivityBinding) binding).tvGuideDesc.setText(R.string.guide_app_stretch_description);
                EventTracker.logEvent(10240, "拉伸");
            }
        } else {
            // With showMusclemonster false the mapping flips, so a true second flag shows the
            // stretch guide and a false one the fitness guide.
            if (musclemonsterExistValid) {
                // set just stretch
                ((NotifictionActivityBinding) binding).ivGuideIcon.setImageResource(R.drawable.ic_guide_app_stretch);
                ((NotifictionActivityBinding) binding).tvGuideName.setText("JustStretch");
                ((NotifictionActivityBinding) binding).tvGuideDesc.setText(R.string.guide_app_stretch_description);
                EventTracker.logEvent(10240, "拉伸");
            } else {
                // set musclemonster
                ((NotifictionActivityBinding) binding).ivGuideIcon.setImageResource(R.drawable.ic_guide_app_fitness);
                ((NotifictionActivityBinding) binding).tvGuideName.setText("MuscleMonster");
                ((NotifictionActivityBinding) binding).tvGuideDesc.setText(R.string.guide_app_fitness_description);
                EventTracker.logEvent(10240, "健身");
            }
        }
    }
}
