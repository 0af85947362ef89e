/*
 * Binds a program's recommended sessions into fixed-size banner cards in a RecyclerView.
 * Placeholder items become a reload card, a finished-program summary or a start prompt. Real
 * session cards are unlocked or locked by comparing the program's current practice day with
 * todayIndex + 1. Taps lead to startPlayback, which sends non-super-VIP users on VIP sessions to
 * the purchase screen; otherwise it refills the shared play-message queue and launches the player.
 * programDetail must be set before binding a session card or a finished placeholder, and before
 * startPlayback. createBinding builds the view binding by hand and throws when a required view id
 * is absent.
 */
package dance.fit.zumba.weightloss.danceburn.session.adapter;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.widget.TextViewCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RView;

import analytics.EventTracker;
import utils.DensityUtils;
import dance.fit.zumba.weightloss.danceburn.R;
import dance.fit.zumba.weightloss.danceburn.core.adapter.BaseRecyclerViewAdapter;
import dance.fit.zumba.weightloss.danceburn.core.adapter.ViewBindingHolder;
import dance.fit.zumba.weightloss.danceburn.core.glide.GlideUtils;
import dance.fit.zumba.weightloss.danceburn.databinding.ProgramItemChildFinishLayoutBinding;
import dance.fit.zumba.weightloss.danceburn.databinding.ProgramItemLayoutBinding;
import dance.fit.zumba.weightloss.danceburn.maintab.DescriptionFormatter;
import dance.fit.zumba.weightloss.danceburn.maintab.MultiActionClickListener;
import dance.fit.zumba.weightloss.danceburn.maintab.PlusPurchaseClickListener;
import dance.fit.zumba.weightloss.danceburn.pay.google.util.SourceReferUtils;
import dance.fit.zumba.weightloss.danceburn.session.bean.PlayMessage;
import dance.fit.zumba.weightloss.danceburn.session.bean.ProgramDetailBean;
import dance.fit.zumba.weightloss.danceburn.session.bean.RecommendListBean;
import dance.fit.zumba.weightloss.danceburn.tools.CommonToolsUtils;
import dance.fit.zumba.weightloss.danceburn.tools.IntentFactory;
import dance.fit.zumba.weightloss.danceburn.tools.UserPreferences;
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;
import dance.fit.zumba.weightloss.danceburn.view.RadiusImageView;

import global.AppState;

import java.util.ArrayList;
import java.util.List;

/**
 * Each item is a RecommendListBean shown through a ProgramItemLayoutBinding. The card size is
 * fixed in the constructor; the fields below are read on every bind and on every playback.
 */
public class ProgramItemBannerAdapter extends BaseRecyclerViewAdapter<RecommendListBean, ProgramItemLayoutBinding> {
    /**
     * Pixel sizes set once from the device type and applied to every bound card.
     */
    public final int bannerWidth;
    public final int bannerHeight;
    /**
     * A card is unlocked when the program's current practice day is at least todayIndex + 1. For
     * example, todayIndex 2 needs day 3 or later. The same sum picks the current-day or past-day
     * analytics label in startPlayback.
     */
    public int todayIndex;
    public ProgramItemAdapter childAdapter;

    /**
     * Supplies the current practice day, finish count and program id. It is dereferenced without a
     * null check.
     */
    public ProgramDetailBean programDetail;
    public RecyclerView recyclerView;
    /**
     * Copied into every PlayMessage queued by startPlayback.
     */
    public int orderDay;

    public ProgramItemBannerAdapter(FragmentActivity fragmentActivity) {
        super(fragmentActivity);
        // Tablets get larger cards. Both sizes keep roughly a 3:4 width-to-height ratio.
        if (CommonToolsUtils.isTablet()) {
            bannerWidth = DensityUtils.dp2px(319.0f);
            bannerHeight = DensityUtils.dp2px(426.0f);
        } else {
            bannerWidth = DensityUtils.dp2px(228.0f);
            bannerHeight = DensityUtils.dp2px(304.0f);
        }
    }

    @Override
    public final void onBindItem(@NonNull ViewBindingHolder<ProgramItemLayoutBinding> holder, RecommendListBean recommendListBean, int i) {
        // The cast requires layoutItem's parent to be a ConstraintLayout. The size is reapplied on
        // every bind so recycled views keep the banner size.
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) holder.binding.layoutItem.getLayoutParams();
        layoutParams.width = bannerWidth;
        layoutParams.height = bannerHeight;
        ProgramItemLayoutBinding binding = holder.binding;
        binding.layoutItem.setLayoutParams(layoutParams);
        Context context = this.context;
        if (!CommonToolsUtils.isSpecialChannel()) {
            TextViewCompat.setAutoSizeTextTypeWithDefaults(binding.tvTitle, TextViewCompat.AUTO_SIZE_TEXT_TYPE_UNIFORM);
        }
        // Every bind first resets these shared defaults, because holders are recycled and each
        // branch below changes only what it needs. Without the reset, a reused card could keep a
        // lock tag, a hidden start row or a disabled button from an earlier item.
        binding.tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18.0F);
        binding.layoutStart.setVisibility(View.VISIBLE);
        binding.ivCover.setVisibility(View.GONE);
        binding.viewMask.setVisibility(View.GONE);
        binding.viewStatusMask.setVisibility(View.VISIBLE);
        binding.bgStart.setEnabled(true);
        binding.tvStart.setEnabled(true);
        binding.btnStart.setVisibility(View.GONE);
        binding.btnMore.setVisibility(View.GONE);
        binding.tvStart.setText(R.string.start);
        binding.tvStart.getHelper().setIconNormal(ContextCompat.getDrawable(context, R.drawable.bg_season_theme_updown));
        binding.tvInfo.setVisibility(View.VISIBLE);
        // A session id of 0 with no cover image marks a placeholder rather than a real session.
        // Its status then selects the card: 1 is reload, 2 is the finished-program summary, and
        // any other value is the start prompt.
        if (recommendListBean.getSession_id() == 0 && TextUtils.isEmpty(recommendListBean.getCover_image())) {
            if (recommendListBean.getStatus() == 1) {
                GlideUtils.loadResource(context, R.drawable.img_reload_short, binding.ivBanner);
                binding.layoutStart.setVisibility(View.GONE);
                binding.layoutFinish.llFinish.setVisibility(View.GONE);
                binding.btnStart.setVisibility(View.GONE);
                binding.tvInfo.setText("");
                binding.btnMore.setVisibility(View.GONE);
                binding.tvTitle.setText(R.string.reset_text);
                // Only the banner image is clickable here; the start row and finish layout are
                // hidden.
                binding.ivBanner.setOnClickListener(new ReloadSignalTapListener());
            } else if (recommendListBean.getStatus() == 2) {
                // 完成进度
                binding.layoutItem.setVisibility(View.VISIBLE);
                // The day text is formatted with a fixed "28" and highlighted in white at size 16.
                // The count below uses programDetail, which must be non-null here.
                CommonToolsUtils.highlightMarkedText(binding.layoutFinish.tvFinishDay, String.format(context.getString(R.string.day_str), "28"), Color.parseColor("#FFFFFF"), 16);
                CommonToolsUtils.highlightMarkedText(binding.layoutFinish.tvFinishCount, String.format(context.getString(R.string.session_finish), programDetail.getFinish_count() + ""), Color.parseColor("#D8FC3E"), 16);
                binding.layoutFinish.llFinish.setVisibility(View.VISIBLE);
                // Both finish-layout actions get listeners built with this adapter and 1.
                MultiActionClickListener statusActionClick1 = new MultiActionClickListener(this, 1);
                binding.layoutFinish.tvMultiAction.setOnClickListener(statusActionClick1);
                PlusPurchaseClickListener statusActionClick3 = new PlusPurchaseClickListener(this, 1);
                binding.layoutFinish.tvPlusPurchase.setOnClickListener(statusActionClick3);
            } else {
                // 开始进度
                GlideUtils.loadResource(context, R.drawable.img_day_1, binding.ivBanner);
                // The start prompt drops the start icon and hides the info line. The title then
                // auto-sizes between 10 and 18 dp in 1 dp steps.
                binding.tvStart.setText(R.string.start_text);
                binding.tvStart.getHelper().setIconNormal(null);
                binding.layoutFinish.llFinish.setVisibility(View.GONE);
                binding.btnStart.setVisibility(View.GONE);
                binding.tvInfo.setVisibility(View.GONE);
                binding.btnMore.setVisibility(View.GONE);
                binding.tvTitle.setText(R.string.start_workout);
                if (!CommonToolsUtils.isSpecialChannel()) {
                    TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(binding.tvTitle, 10, 18, 1, TypedValue.COMPLEX_UNIT_DIP);
                }
                // The start row and the banner image get separate listeners, so both are tappable.
                binding.layoutStart.setOnClickListener(new ReloadSignalClickListener());
                binding.ivBanner.setOnClickListener(new StartCardClickListener());
            }
        } else {
            // Position 0 gets the first-lesson suffix and every other position gets the second.
            // The suffix is appended to the analytics labels passed to the listeners.
            String scheduleType = i == 0 ? "_第一节" : "_第二节";
            binding.layoutItem.setVisibility(View.VISIBLE);
            binding.layoutFinish.llFinish.setVisibility(View.GONE);
            // The info line combines calories, duration and level.
            binding.tvInfo.setText(CommonToolsUtils.formatExerciseInfo(context, recommendListBean.getCalories(), recommendListBean.getDuration(), recommendListBean.getLevel_id()));
            binding.tvTitle.setText(recommendListBean.getTitle());
            if (!CommonToolsUtils.isSpecialChannel()) {
                TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(binding.tvTitle, 10, 18, 1, TypedValue.COMPLEX_UNIT_DIP);
            }
            // 加载图片
            try {
                // Any exception from loading the cover is swallowed, so the rest of the card still
                // binds.
                GlideUtils.loadUrl(context, recommendListBean.getCover_image(), binding.ivBanner);
            } catch (Exception ignored) {
            }
            // programDetail must be set here or binding throws.
            int nowCurrPracticeDay = programDetail.getCurrent_practice_day();
            // Status 1 marks a completed session with the medal tag and mask. Nothing returns
            // here, so the lock branch below can still replace the medal with the lock tag.
            if (recommendListBean.getStatus() == 1) {
                binding.ivCover.setVisibility(View.VISIBLE);
                binding.viewMask.setVisibility(View.VISIBLE);
                binding.ivCover.setImageResource(R.drawable.ic_completed_medal_tag);
                binding.viewStatusMask.setVisibility(View.GONE);
            }
            // For example, with todayIndex 0 a current practice day of 1 unlocks the card, while
            // day 0 locks it.
            if (nowCurrPracticeDay >= todayIndex + 1) {
                binding.tvStart.setEnabled(true);
                binding.bgStart.setEnabled(true);
                // Super VIP users get the more button instead of the start button.
                if (UserPreferences.getInstance().isSuperVip()) {
                    binding.btnMore.setVisibility(View.VISIBLE);
                    binding.btnStart.setVisibility(View.GONE);
                    MoreButtonClickListener moreButtonClick = new MoreButtonClickListener(i, nowCurrPracticeDay, this, recommendListBean, scheduleType);
                    binding.btnMore.setOnClickListener(moreButtonClick);
                } else {
                    binding.btnMore.setVisibility(View.GONE);
                    // The day test already holds inside this branch, so the start button shows
                    // only for status 0.
                    binding.btnStart.setVisibility((recommendListBean.getStatus() == 0 && nowCurrPracticeDay >= todayIndex + 1) ? View.VISIBLE : View.GONE);
                    BannerSessionClickListener scheduleClick = new BannerSessionClickListener(this, i, recommendListBean);
                    binding.btnStart.setOnClickListener(scheduleClick);
                }
                // The banner and the start row get distinct listener types with the same
                // arguments.
                BannerItemClickListener itemClick = new BannerItemClickListener(i, nowCurrPracticeDay, this, recommendListBean, scheduleType);
                binding.ivBanner.setOnClickListener(itemClick);
                BannerItemTapListener statusItemClick = new BannerItemTapListener(i, nowCurrPracticeDay, this, recommendListBean, scheduleType);
                binding.layoutStart.setOnClickListener(statusItemClick);
            } else {
                // Locked card: the lock tag covers the image, the start controls are disabled, and
                // both action buttons are hidden.
                binding.ivCover.setVisibility(View.VISIBLE);
                binding.viewMask.setVisibility(View.VISIBLE);
                binding.ivCover.setImageResource(R.drawable.tag_locker);
                binding.viewStatusMask.setVisibility(View.GONE);
                binding.tvStart.setEnabled(false);
                binding.bgStart.setEnabled(false);
                // 都隐藏
                binding.btnStart.setVisibility(View.GONE);
                binding.btnMore.setVisibility(View.GONE);
                // 锁点击
                ScheduleButtonClickListener statusScheduleClick = new ScheduleButtonClickListener(recommendListBean, scheduleType);
                binding.layoutStart.setOnClickListener(statusScheduleClick);
                ScheduleCardClickListener scheduleItemClick = new ScheduleCardClickListener(recommendListBean, scheduleType);
                binding.ivBanner.setOnClickListener(scheduleItemClick);
            }
        }
    }

    /**
     * position is the card's adapter index, used to choose the companion session. isCast only adds
     * an intent extra.
     */
    public final void startPlayback(RecommendListBean recommendListBean, int position, String scheduleType, int nowCurrPracticeDay, boolean isCast) {
        // Equality picks the current-day label and anything else the past-day label. For example,
        // with todayIndex 1, day 2 logs current and day 3 logs past. The suffix is appended in
        // both cases.
        EventTracker.trackClick(10001, 100003, DescriptionFormatter.build(recommendListBean, new StringBuilder(), ""), (nowCurrPracticeDay == todayIndex + 1 ? "智能课表_当天_按钮" : "智能课表_过去_按钮").concat(scheduleType));
        // 是否需要跳订阅
        if (recommendListBean.getIs_vip() == 1 && !UserPreferences.getInstance().isSuperVip() && recommendListBean.getIs_beta() == 0) {
            SourceReferUtils.getInstance().setSource(10019, recommendListBean.getSession_id());
            context.startActivity(IntentFactory.createInAppPurchaseIntent(context));
            return;
        }
        // The entry type is set before the player intent is created and started.
        AppState.playEntryType = 1;
        Intent intent = IntentFactory.createSessionPlayIntent(context, recommendListBean);
        intent.putExtra("action_type", 1);
        if (isCast) {
            intent.putExtra("is_cast", true);
        }
        // playMessages is a static list shared through CommonToolsUtils. It is cleared so only
        // this launch's sessions remain, with the chosen session first.
        ArrayList<PlayMessage> arrayList = CommonToolsUtils.playMessages;
        arrayList.clear();
        PlayMessage playMessage1 = new PlayMessage();
        playMessage1.setProgramId(programDetail.getProgram_id());
        playMessage1.setOrderDay(orderDay);
        playMessage1.setSession(recommendListBean);
        arrayList.add(playMessage1);
        // Only with exactly three items: position 0 pairs with item 1, and any other position
        // pairs with item 0. The pair is queued second only if its status is 0. For example,
        // tapping position 1 while item 0 has status 0 queues item 1, then item 0.
        if (getItemCount() == 3) {
            List<RecommendListBean> datas = dataList;
            RecommendListBean recommendListBean1;
            if (position == 0) {
                recommendListBean1 = datas.get(1);
            } else {
                recommendListBean1 = datas.get(0);
            }
            if (recommendListBean1.getStatus() == 0) {
                PlayMessage playMessage2 = new PlayMessage();
                playMessage2.setProgramId(programDetail.getProgram_id());
                playMessage2.setOrderDay(orderDay);
                playMessage2.setSession(recommendListBean1);
                arrayList.add(playMessage2);
            }
        }
        // The queue is complete before the activity starts.
        context.startActivity(intent);
    }

    /**
     * Reveals the completed-medal state on a bound holder with a fade. The holder must be a
     * ViewBindingHolder of this layout, and its views are found by id under layoutItem.
     */
    public static AnimatorSet showCoverAnimation(ProgramItemBannerAdapter programItemBannerAdapter, RecyclerView.ViewHolder viewHolder) {
        View rootView = ((ProgramItemLayoutBinding) ((ViewBindingHolder) viewHolder).binding).layoutItem;
        ImageView ivCover = (ImageView) rootView.findViewById(R.id.iv_cover);
        View viewMask = rootView.findViewById(R.id.view_mask);
        View viewStatusMask = rootView.findViewById(R.id.view_status_mask);
        ImageView btnStar = (ImageView) rootView.findViewById(R.id.btn_start);
        AnimatorSet animatorSet = null;
        // A visible cover already shows a tag (medal or lock), so nothing animates and null is
        // returned. Callers must handle that null.
        if (ivCover.getVisibility() == View.VISIBLE) {
            // 已经显示过，无需再显示
        } else {
            // These view changes mirror the completed state set in onBindItem.
            ivCover.setVisibility(View.VISIBLE);
            viewMask.setVisibility(View.VISIBLE);
            ivCover.setImageResource(R.drawable.ic_completed_medal_tag);
            viewStatusMask.setVisibility(View.GONE);

            // The start button is hidden, matching a finished session.
            btnStar.setVisibility(View.GONE);

            // Apply animation on each view
            ObjectAnimator coverAnim = ObjectAnimator.ofFloat(ivCover, "alpha", 0f, 1f); // Fade animation for ivCover
            ObjectAnimator maskAnim = ObjectAnimator.ofFloat(viewMask, "alpha", 0f, 1f); // Fade animation for viewMask
            // Combine animations
            animatorSet = new AnimatorSet();
            // The 500 ms duration applies to both fades, which run together.
            animatorSet.setDuration(500);
            animatorSet.playTogether(coverAnim, maskAnim);
            animatorSet.start();
        }
        return animatorSet;
    }

    @Override
    public final ViewBinding createBinding(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        View rootView = layoutInflater.inflate(R.layout.program_item_layout, viewGroup, false);
        // missingId is updated before or at each failed lookup, so the thrown message names the
        // view that was absent.
        int missingId = R.id.bg_start;
        RView bgStart = (RView) ViewBindings.findChildViewById(rootView, R.id.bg_start);
        missingRoot:
        {
            if (bgStart == null) {
                break missingRoot;
            }
            missingId = R.id.layout_finish;
            View layoutFinishView = ViewBindings.findChildViewById(rootView, R.id.layout_finish);
            if (layoutFinishView == null) {
                break missingRoot;
            }
            // Views of the included finish layout are looked up inside it
            missingChild:
            {
                missingId = R.id.iv_banner;
                // This is only a presence check inside the finish layout; the found view is not
                // kept.
                if ((RadiusImageView) ViewBindings.findChildViewById(layoutFinishView, R.id.iv_banner) == null) {
                    break missingChild;
                }
                // The finish layout's root is cast and passed as both the binding root and
                // llFinish.
                RLinearLayout llFinish = (RLinearLayout) layoutFinishView;
                if ((FontRTextView) ViewBindings.findChildViewById(layoutFinishView, R.id.tv_finish_label) == null) {
                    missingId = R.id.tv_finish_label;
                    break missingChild;
                }
                FontRTextView tvFinishCount = (FontRTextView) ViewBindings.findChildViewById(layoutFinishView, R.id.tv_finish_count);
                if (tvFinishCount == null) {
                    missingId = R.id.tv_finish_count;
                    break missingChild;
                }
                FontRTextView tvFinishDay = (FontRTextView) ViewBindings.findChildViewById(layoutFinishView, R.id.tv_finish_day);
                if (tvFinishDay == null) {
                    missingId = R.id.tv_finish_day;
                    break missingChild;
                }
                FontRTextView tvPlusPurchase = (FontRTextView) ViewBindings.findChildViewById(layoutFinishView, R.id.tv_plus_purchase);
                if (tvPlusPurchase == null) {
                    missingId = R.id.tv_plus_purchase;
                    break missingChild;
                }
                FontRTextView tvMultiAction = (FontRTextView) ViewBindings.findChildViewById(layoutFinishView, R.id.tv_multi_action);
                if (tvMultiAction == null) {
                    missingId = R.id.tv_multi_action;
                    break missingChild;
                }
                ProgramItemChildFinishLayoutBinding layoutFinish = new ProgramItemChildFinishLayoutBinding(llFinish, llFinish,
                        tvFinishCount, tvFinishDay, tvPlusPurchase, tvMultiAction);
                // From here on the lookups are back in rootView, and a failure breaks out of
                // missingRoot, skipping the child-layout throw.
                ImageView btnStart = (ImageView) ViewBindings.findChildViewById(rootView, R.id.btn_start);
                if (btnStart == null) {
                    missingId = R.id.btn_start;
                    break missingRoot;
                }
                missingId = R.id.iv_banner;
                RadiusImageView ivBanner = (RadiusImageView) ViewBindings.findChildViewById(rootView, R.id.iv_banner);
                if (ivBanner == null) {
                    break missingRoot;
                }
                missingId = R.id.btn_more;
                ImageView btnMore = (ImageView) ViewBindings.findChildViewById(rootView, R.id.btn_more);
                if (btnMore == null) {
                    break missingRoot;
                }
                missingId = R.id.iv_cover;
                ImageView ivCover = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_cover);
                if (ivCover == null) {
                    break missingRoot;
                }
                missingId = R.id.layout_item;
                RConstraintLayout layoutItem = (RConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.layout_item);
                if (layoutItem == null) {
                    break missingRoot;
                }
                missingId = R.id.tv_start;
                FontRTextView tvStart = (FontRTextView) ViewBindings.findChildViewById(rootView, R.id.tv_start);
                if (tvStart == null) {
                    break missingRoot;
                }
                missingId = R.id.tv_info;
                FontRTextView tvInfo = (FontRTextView) ViewBindings.findChildViewById(rootView, R.id.tv_info);
                if (tvInfo == null) {
                    break missingRoot;
                }
                missingId = R.id.layout_start;
                ConstraintLayout layoutStart = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.layout_start);
                if (layoutStart == null) {
                    break missingRoot;
                }
                missingId = R.id.tv_title;
                FontRTextView tvTitle = (FontRTextView) ViewBindings.findChildViewById(rootView, R.id.tv_title);
                if (tvTitle == null) {
                    break missingRoot;
                }
                missingId = R.id.view_status_mask;
                RView viewStatusMask = (RView) ViewBindings.findChildViewById(rootView, R.id.view_status_mask);
                if (viewStatusMask == null) {
                    break missingRoot;
                }
                missingId = R.id.view_mask;
                RView viewMask = (RView) ViewBindings.findChildViewById(rootView, R.id.view_mask);
                if (viewMask == null) {
                    break missingRoot;
                }
                // The root view must be an RConstraintLayout for this cast.
                return new ProgramItemLayoutBinding((RConstraintLayout) rootView, bgStart, layoutFinish, btnStart, ivBanner,
                        btnMore, ivCover, layoutItem, tvStart, tvInfo, layoutStart, tvTitle, viewStatusMask, viewMask);
            }
            // Reached only through break missingChild, so the id is resolved from the finish
            // layout's resources.
            String resourceName = layoutFinishView.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // Reached only through break missingRoot.
        String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }


}
