/*
 * Binds download entries into rows that switch between a normal mode and an edit mode with
 * selection and delete controls. Each bind reads the bean's download wrapper for status, progress
 * and byte counts. It then picks one of three displays: finished when status is 6, in progress
 * when status is 2, or paused for any other status. Rows are tagged with the download task id, and
 * new click listeners that capture the bound position are attached on every bind. editMode is read
 * only during binding, so rows must be rebound for a change to show.
 */
package dance.fit.zumba.weightloss.danceburn.session.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.RImageView;

import dance.fit.zumba.weightloss.danceburn.R;
import dance.fit.zumba.weightloss.danceburn.core.adapter.BaseRecyclerViewAdapter;
import dance.fit.zumba.weightloss.danceburn.core.adapter.ViewBindingHolder;
import dance.fit.zumba.weightloss.danceburn.core.glide.GlideUtils;
import dance.fit.zumba.weightloss.danceburn.databinding.DownloadManageItemBinding;
import dance.fit.zumba.weightloss.danceburn.session.activity.DownloadsManageActivity;
import dance.fit.zumba.weightloss.danceburn.session.bean.DownloadManageBean;
import dance.fit.zumba.weightloss.danceburn.tools.CommonToolsUtils;
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;

import org.jetbrains.annotations.NotNull;

import utils.DensityUtils;
import utils.FileUtils;

public class DownloadManageAdapter extends BaseRecyclerViewAdapter<DownloadManageBean, DownloadManageItemBinding> {

    /**
     * Changing this has no visible effect until the rows are bound again.
     */
    public boolean editMode;
    /**
     * Holds the single-delete callback declared below; it is assigned from outside, never by this
     * class.
     */
    public OnItemClickListener itemClickListener;


    public DownloadManageAdapter(Context context) {
        super(context);
    }

    @Override
    public final void bindItemData(@NonNull @NotNull ViewBindingHolder holder, Object data, int position) {
        DownloadManageBean bean = (DownloadManageBean) data;
        DownloadManageItemBinding binding = (DownloadManageItemBinding) holder.binding;
        binding.durationTextView.setText(CommonToolsUtils.formatCourseInfo(context,bean.getCalories(),bean.getDuration(),bean.getLevel_id()));
        binding.titleTextView.setText(bean.getTitle());
        GlideUtils.loadImage(context,bean.getCover_image(),binding.imgCover);
        // The task id tag lets code that holds an item view tell which download that row shows.
        holder.itemView.setTag(bean.getDownloadWrapper().taskId);

        // The existing params are edited in place and set back, so any other rules on the item's
        // layout are kept.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.layoutItem.getLayoutParams();
        // Edit mode shows the two controls and indents the content by 34dp to make room for them;
        // normal mode uses an 8dp indent.
        if (editMode) {
            binding.imgVip.setVisibility(View.VISIBLE);
            binding.imgStatus.setVisibility(View.VISIBLE);
            layoutParams.leftMargin = DensityUtils.dp2px(34);
        } else {
            binding.imgVip.setVisibility(View.GONE);
            binding.imgStatus.setVisibility(View.GONE);
            layoutParams.leftMargin = DensityUtils.dp2px(8);
        }
        binding.layoutItem.setLayoutParams(layoutParams);
        // The selection image follows isSelect() on every bind in either mode; it is visible only
        // in edit mode, where imgStatus is shown.
        if (bean.isSelect()) {
            binding.imgStatus.setImageResource(R.drawable.ic_download_selected);
        } else {
            binding.imgStatus.setImageResource(R.drawable.ic_download_unselected);
        }

        // Status 6 hides the progress bar and its description. Edit mode then shows the total size
        // and normal mode shows the sticker instead.
        if (bean.getDownloadWrapper().status == 6) { // 下载成功

            binding.progressDescTextView.setVisibility(View.GONE);
            binding.progressBar.setVisibility(View.GONE);

            if (editMode) {
                binding.imgSticker.setVisibility(View.GONE);
                binding.progressTextView.setVisibility(View.VISIBLE);
                binding.progressTextView.setText(FileUtils.formatSize(bean.getDownloadWrapper().contentLength));
            } else {
                binding.imgSticker.setVisibility(View.VISIBLE);
                // INVISIBLE rather than GONE keeps the size text's space in the layout, so the row
                // does not shift when edit mode is toggled.
                binding.progressTextView.setVisibility(View.INVISIBLE);
            }
        } else {
            // Every status other than 6 shows the progress bar and description and hides the
            // sticker and size text.
            binding.imgSticker.setVisibility(View.GONE);
            binding.progressTextView.setVisibility(View.GONE);

            binding.progressDescTextView.setVisibility(View.VISIBLE);
            binding.progressBar.setVisibility(View.VISIBLE);

            // The wrapper's progress value is passed to the bar as-is, on the bar's own scale.
            binding.progressBar.setProgress(bean.getDownloadWrapper().progress);
            // Status 2 shows the downloaded size and the total size, both formatted by formatSize
            // and joined with a slash, plus the running drawable. Any other non-6 status shows the
            // paused string and drawable.
            if (bean.getDownloadWrapper().status == 2) {
                binding.progressDescTextView.setText(FileUtils.formatSize(bean.getDownloadWrapper().currentLength)+"/"+FileUtils.formatSize(bean.getDownloadWrapper().contentLength));
                binding.progressBar.setProgressDrawable(context.getResources().getDrawable(R.drawable.bg_download_progress_running));
            } else {
                binding.progressDescTextView.setText(R.string.download_paused);
                binding.progressBar.setProgressDrawable(context.getResources().getDrawable(R.drawable.bg_download_progress_paused));
            }
        }
        // Both listeners capture the position given to this bind, so rows must be rebound after
        // the list shifts for the positions to stay correct.
        binding.imgVip.setOnClickListener(new DownloadDeleteClickListener(this,bean,position));
        holder.itemView.setOnClickListener(new DownloadManageClickListener(this,position));
    }

    @Override
    public final ViewBinding createBinding(@NonNull @NotNull LayoutInflater inflater, @NonNull @NotNull ViewGroup viewGroup) {

        View v = inflater.inflate(R.layout.download_manage_item,viewGroup,false);
        // id is updated before each lookup, so the exception below names the first missing view.
        int id = R.id.bg_layout;
        RConstraintLayout bgLayout = (RConstraintLayout) ViewBindings.findChildViewById(v, id);
        if (bgLayout != null) {
            id = R.id.check_icon_iv;
            ImageView checkIconImageView = (ImageView) ViewBindings.findChildViewById(v, id);
            if (checkIconImageView != null) {
                id = R.id.cover_image_iv;
                RImageView coverImageIV = (RImageView) ViewBindings.findChildViewById(v, id);
                if (coverImageIV != null) {
                    id = R.id.left_icon_iv;
                    ImageView leftIconImageView = (ImageView) ViewBindings.findChildViewById(v, id);
                    if (leftIconImageView != null) {
                        id = R.id.listen_icon_iv;
                        ImageView listenIconImageView = (ImageView) ViewBindings.findChildViewById(v, id);
                        if (listenIconImageView != null) {
                            id = R.id.progress;
                            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(v, id);
                            if (progressBar != null) {
                                id = R.id.progress_desc_tv;
                                FontRTextView progressDescTextView = (FontRTextView) ViewBindings.findChildViewById(v, id);
                                if (progressDescTextView != null) {
                                    id = R.id.progress_tv;
                                    FontRTextView progressTextView = (FontRTextView) ViewBindings.findChildViewById(v, id);
                                    if (progressTextView != null) {
                                        id = R.id.duration_text_view;
                                        FontRTextView durationTextView = (FontRTextView) ViewBindings.findChildViewById(v, id);
                                        if (durationTextView != null) {
                                            id = R.id.title_text_view;
                                            FontRTextView titleTextView = (FontRTextView) ViewBindings.findChildViewById(v, id);
                                            if (titleTextView != null) {
                                                // The views are passed in the binding constructor's
                                                // order, which differs from the order of the
                                                // lookups.
                                                return new DownloadManageItemBinding((RelativeLayout) v,bgLayout,checkIconImageView,coverImageIV,leftIconImageView,listenIconImageView,progressBar,titleTextView,progressDescTextView,durationTextView,progressTextView);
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
        // Reached only when one of the lookups returned null; the numeric id is turned into its
        // resource name.
        String missingId = v.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }


    /**
     * Callback for deleting a single entry; this class only stores it in itemClickListener.
     */
    public interface OnItemClickListener {
        void onSingleDelete();
    }
}
