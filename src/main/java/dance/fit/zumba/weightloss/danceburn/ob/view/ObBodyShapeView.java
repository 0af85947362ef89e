/*
 * Shows body-shape choices as a horizontal carousel of image cards. The carousel shrinks the side
 * cards, snaps the nearest card to the center and is paired with an ObPartSeekView slider. The
 * question's option list holds the shared selection state. The slider callback here and
 * PageSelectedListener each clear every option's selected flag and set one, and init reads the
 * flags to restore an earlier pick. The layout manager is created in init, which must run before
 * the slider callback reads it through getLayoutManager.
 */
package dance.fit.zumba.weightloss.danceburn.ob.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import android.graphics.Color;

import com.ruffian.library.widget.RConstraintLayout;

import dance.fit.zumba.weightloss.danceburn.R;
import dance.fit.zumba.weightloss.danceburn.ob.bean.ObQuestion;
import dance.fit.zumba.weightloss.danceburn.ob.utils.viewpager.CenterSnapHelper;
import dance.fit.zumba.weightloss.danceburn.ob.utils.viewpager.ScrollHelper;
import dance.fit.zumba.weightloss.danceburn.ob.utils.viewpager.ScaleLayoutManager;

import java.util.ArrayList;
import java.util.List;

import listener.OnOptionClickListener;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import utils.DensityUtils;

import y7.BodyShapePageListenerInstaller;
import y7.BodyShapeCardClickListener;
import y7.BodyShapeItemClickListener;

public final class ObBodyShapeView extends BaseObOptionView {
    public ScaleLayoutManager layoutManager;
    public RecyclerView recyclerView;
    /**
     * Read directly by PageSelectedListener to move the slider when the carousel page changes.
     */
    public ObPartSeekView partSeekView;

    public static final int INITIAL_POSITION = 0;
    /**
     * -1 默认值，代表初始化
     */
    public int currentPosition = -1;

    public ObBodyShapeView(@NotNull Context context, @Nullable ObQuestion obQuestion) {
        super(context, obQuestion);
    }

    @Override
    public final void init() {
        inflate(getContext(), R.layout.view_ob_body_shape, this);
        recyclerView = findViewById(R.id.recyclerview);
        partSeekView = findViewById(R.id.part_seek_view);
        TextView tvSubTitle = (TextView) findViewById(R.id.tv_sub_title);
        // Question id 16 gets one subtitle; a null id or any other id gets the other.
        Integer questionId = question.getQuestion().getId();
        tvSubTitle.setText(questionId != null && questionId == 16 ? R.string.txt_13_goalanex_header_1 : R.string.txt_23_newob1_header_1);

        // The second argument is 4 dp converted to pixels for the current screen density.
        layoutManager = new ScaleLayoutManager(getContext(), DensityUtils.dp2px(4.0f));
        ScaleLayoutManager scaleLayoutManager = getLayoutManager();
        // Throws IllegalStateException if a layout or scroll pass is running, guarding the
        // minScale change below.
        scaleLayoutManager.assertNotInLayoutOrScroll(null);
        // shrink the side items to 90%
        if (scaleLayoutManager.minScale != 0.9f) {
            scaleLayoutManager.minScale = 0.9f;
            // Dropping the attached children makes the next layout pass place them again at the
            // new scale.
            scaleLayoutManager.removeAllViews();
        }

        recyclerView.setLayoutManager(getLayoutManager());
        partSeekView.setInfo(question, 1, new ObPartSeekView.OnItemSelectListener() {
            @Override
            public void onItemSelected(int position) {
                // Scrolls first, then clears every selected flag and sets the picked one, so
                // exactly one option stays marked; position must index into the option list or get
                // throws.
                ScrollHelper.smoothScrollToPosition(recyclerView, getLayoutManager(), position);
                for (ObQuestion.OptionDTO optionDTO : question.getOption()) {
                    optionDTO.setSelected(false);
                }
                question.getOption().get(position).setSelected(true);
            }
        });

        OptionAdapter adapter = new OptionAdapter(question.getOption());
        adapter.clickListener = new BodyShapeItemClickListener(this);
        recyclerView.setAdapter(adapter);
        // Snaps the card nearest the center into place once a scroll or fling ends.
        new CenterSnapHelper().attachToRecyclerView(recyclerView);
        // Restores an earlier pick: with 5 options and index 2 selected, the list jumps to card 2
        // and the slider to 2; if several are selected the last one wins, and if none are, no
        // scroll is requested.
        int i = 0;
        for (ObQuestion.OptionDTO item : question.getOption()) {
            int index = i++;
            if (item.getSelected()) {
                recyclerView.scrollToPosition(index);
                partSeekView.setProgress(index);
            }
        }
        // Posted so it runs on a later main-thread pass, after init returns and the scroll
        // requested above has been queued.
        recyclerView.post(new BodyShapePageListenerInstaller(this));
    }

    /**
     * Binds one card per option, picks the option's image by gender and passes the bound position
     * to the click listener.
     */
    public static final class OptionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        /**
         * Matched against each image's gender; nothing here changes it from 1.
         */
        public int gender = 1;
        @NotNull
        public List<ObQuestion.OptionDTO> options;
        @Nullable
        public OnOptionClickListener clickListener;

        public OptionAdapter(@NotNull List<ObQuestion.OptionDTO> options) {
            this.options = options;
        }

        @Override
        public final RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_ob_body_shape, parent, false);
            return new ViewHolder(itemView);
        }

        @Override
        public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ViewHolder viewHolder = (ViewHolder) holder;
            Context context = viewHolder.itemView.getContext();
            // Tablets get larger 180 by 252 dp cards; other devices keep the sizes from the item
            // layout.
            if (DensityUtils.isTablet(context)) {
                ViewGroup.LayoutParams layoutParams = viewHolder.itemView.getLayoutParams();
                layoutParams.width = DensityUtils.dp2px(180.0f);
                layoutParams.height = DensityUtils.dp2px(252.0f);
            }
            ObQuestion.OptionDTO optionItem = options.get(position);
            // show the first image that matches the gender
            List<ObQuestion.OptionDTO.ImageListDTO> images = new ArrayList<>();
            for (ObQuestion.OptionDTO.ImageListDTO image : optionItem.getImageList()) {
                Integer imageGender = image.getGender();
                if (imageGender != null && imageGender == gender) {
                    images.add(image);
                }
            }
            // Every option needs at least one image whose gender equals gender, or get(0) throws
            // IndexOutOfBoundsException; images with a null gender never match.
            viewHolder.imageView.setImageResource(images.get(0).getImage());
            viewHolder.itemView.setOnClickListener(new BodyShapeCardClickListener(this, position));
        }

        @Override
        public final int getItemCount() {
            return options.size();
        }

        public final class ViewHolder extends RecyclerView.ViewHolder {
            @NotNull
            public final ImageView imageView;

            public ViewHolder(@NotNull View itemView) {
                super(itemView);
                imageView = itemView.findViewById(R.id.iv_img);
                RConstraintLayout rclRoot = itemView.findViewById(R.id.rcl_root);
                // Each new card root gets the same dark gray normal background color.
                rclRoot.getHelper().setBackgroundColorNormal(Color.parseColor("#444444"));
            }
        }
    }

    @NotNull
    public final ScaleLayoutManager getLayoutManager() {
        return layoutManager;
    }

    public final void setLayoutManager(@NotNull ScaleLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

}
