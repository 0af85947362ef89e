/*
 * Binds the horizontal list of label cards, each of width itemWidth, showing an icon and a title
 * that ends in an inline image. An entry whose label_id is -1 is drawn as the "all" entry: it
 * shows the localized "all" text and a flat colored icon background, with no image, no shadow and
 * a check drawable. Every other entry loads its icon URL, gets a shadowed title and an arrow
 * drawable. The first and last cards get 16dp outer margins, and every inner side gets 6dp. Taps
 * on a title go to a ChildItemClickListener built from this adapter, the holder and the position.
 */
package dance.fit.zumba.weightloss.danceburn.session.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.RLinearLayout;

import dance.fit.zumba.weightloss.danceburn.R;
import dance.fit.zumba.weightloss.danceburn.core.adapter.BaseRecyclerViewAdapter;
import dance.fit.zumba.weightloss.danceburn.core.adapter.ViewBindingHolder;
import dance.fit.zumba.weightloss.danceburn.core.glide.GlideUtils;
import dance.fit.zumba.weightloss.danceburn.databinding.ItemBodyChildBinding;
import dance.fit.zumba.weightloss.danceburn.maintab.view.CenteredImageSpan;
import dance.fit.zumba.weightloss.danceburn.session.bean.CourseIndexBean.FilterListBean.LabelListBean;
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;
import dance.fit.zumba.weightloss.danceburn.view.RadiusImageView;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import utils.DensityUtils;

public class BodyItemChildAdapter extends BaseRecyclerViewAdapter<LabelListBean, ItemBodyChildBinding> {
    /**
     * Copied into each item_layout's LayoutParams width, so it is in pixels; if left at 0, cards
     * get zero width.
     */
    public int itemWidth;

    public BodyItemChildAdapter() {
        super(null);
        throw null;
    }

    public BodyItemChildAdapter(Context context, List datas) {
        super(context, datas);
    }

    @Override
    public ItemBodyChildBinding onCreateViewBinding
            (
                    @NonNull @NotNull LayoutInflater inflater
                    ,
                    @NonNull @NotNull ViewGroup parent
            ) {
        // Inflated without a parent, so layout_ attributes on the XML root are not applied at
        // inflation.
        View v = inflater.inflate
                (
                        R.layout.item_body_child
                        ,
                        null
                        , false
                );
        // id holds the view about to be looked up, so the exception below reports the first of the
        // three required views that is missing.
        int id = R.id.iv_icon;
        RadiusImageView ivIcon = (RadiusImageView) ViewBindings.findChildViewById(v, R.id.iv_icon);
        if (ivIcon != null) {
            id = R.id.item_layout;
            RConstraintLayout itemLayout = (RConstraintLayout) ViewBindings.findChildViewById(v, R.id.item_layout);
            if (itemLayout != null) {
                id = R.id.tv_title;
                FontRTextView tvTitle = (FontRTextView) ViewBindings.findChildViewById(v, R.id.tv_title);
                if (tvTitle != null) {
                    // The root is cast to RLinearLayout, which is why onBindItem casts
                    // item_layout's params to LinearLayout.LayoutParams.
                    return new ItemBodyChildBinding((RLinearLayout) v, ivIcon, itemLayout, tvTitle);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(v.getResources().getResourceName(id)));
    }

    @Override
    public void onBindItem
            (
                    @NonNull @NotNull ViewBindingHolder mBaseViewHolder
                    , LabelListBean labelListBean
                    , int position
            ) {
        // The existing LayoutParams object is changed in place; width and both margins are written
        // on every bind, so recycled holders get no stale values.
        LinearLayout.LayoutParams itemLayoutParam =
                (LinearLayout.LayoutParams) ((ItemBodyChildBinding) mBaseViewHolder.binding).itemLayout
                        .getLayoutParams();
        itemLayoutParam
                .width = itemWidth;
        // For three items, position 0 gets 16dp left and 6dp right, position 1 gets 6dp and 6dp,
        // position 2 gets 6dp and 16dp; a lone item gets 16dp on both sides.
        itemLayoutParam
                .leftMargin =
                DensityUtils.dip2px
                        (
                                context
                                ,
                                position == 0 ? 16.0F : 6.0F
                        );
        itemLayoutParam
                .rightMargin =
                DensityUtils.dip2px
                        (
                                context
                                ,
                                position == getItemCount() - 1 ? 16.0F : 6.0F
                        );
        // -1 marks the "all" entry; any other id is treated as a regular label.
        boolean isAll =
                labelListBean
                        .getLabel_id() ==
                        -1;

        // For a title "Arms", the string becomes "Arms " of length 5, so the span set below covers
        // only index 4 to 5 and every letter stays as text.
        String titleStr =
                (
                        isAll
                                ?
                                context.getString
                                        (
                                                R.string.all
                                        )
                                :
                                labelListBean
                                        .getTitle
                                                ()
                )
                        + " ";

        // In this branch, setImageResource(0) clears an icon left by a recycled regular item, and
        // a shadow radius of 0 removes the title shadow. Each branch resets what the other sets,
        // because holders move between "all" and regular entries.
        if (labelListBean
                .getLabel_id() == -1) {
            ((ItemBodyChildBinding) mBaseViewHolder.binding).ivIcon.setRadiusBackgroundColor
                    (
                            ContextCompat.getColor
                                    (
                                            context
                                            ,
                                            R.color.ef_14
                                    )
                    );

            ((ItemBodyChildBinding) mBaseViewHolder.binding).ivIcon.setImageResource
                    (
                            0
                    );
            ((ItemBodyChildBinding) mBaseViewHolder.binding).tvTitle.setTextColor
                    (
                            ContextCompat.getColor
                                    (
                                            context
                                            ,
                                            R.color.ef_06
                                    )
                    );

            ((ItemBodyChildBinding) mBaseViewHolder.binding).tvTitle.setShadowLayer
                    (
                            0f
                            , 0f
                            , 0f
                            , ContextCompat.getColor
                                    (
                                            context
                                            ,
                                            R.color.f_01
                                    )
                    );

        } else {
            // Regular labels load the icon URL into the same view and restore an 8px-radius title
            // shadow shifted 4px down, undoing the "all" branch on recycled views.
            String iconUrl =
                    labelListBean.getIcon
                            ();
            ItemBodyChildBinding bodyChildBinding =
                    (ItemBodyChildBinding) mBaseViewHolder.binding;
            GlideUtils.loadImage
                    (
                            context,
                            iconUrl
                            , bodyChildBinding.ivIcon
                    );
            ((ItemBodyChildBinding) mBaseViewHolder.binding).tvTitle.setTextColor
                    (
                            ContextCompat.getColor
                                    (
                                            context
                                            ,
                                            R.color.t_24
                                    )
                    );
            ((ItemBodyChildBinding) mBaseViewHolder.binding)
                    .tvTitle.setShadowLayer
                            (
                                    8.0F
                                    , 0f
                                    , 4.0F
                                    ,
                                    ContextCompat.getColor
                                            (
                                                    context
                                                    ,
                                                    R.color.f_01
                                            )
                            );
        }
        // Any exception while building the spanned title, for example a null drawable reaching
        // setBounds, is caught. The title then falls back to plain titleStr at 22dp, with the
        // trailing space and no icon.
        try {
            SpannableString spannableString =
                    new SpannableString
                            (
                                    titleStr
                            );
            Drawable checkIcon;
            // x_selected is used for the "all" entry and btn_allclass_arrow for every other label.
            checkIcon
                    = ContextCompat
                    .getDrawable
                            (
                                    context,
                                    isAll
                                            ?
                                            R.drawable.x_selected
                                            :
                                            R.drawable.btn_allclass_arrow
                            );
            // Bounds are set to the drawable's minimum size; a drawable left with empty bounds
            // would draw nothing inside the span.
            checkIcon.setBounds
                    (
                            0
                            , 0
                            , checkIcon
                                    .getMinimumWidth()
                            , checkIcon
                                    .getMinimumHeight()
                    );
            // the trailing space is replaced by the icon
            spannableString.setSpan
                    (
                            new CenteredImageSpan
                                    (
                                            checkIcon
                                    )
                            , titleStr.length() - 1
                            ,
                            titleStr.length
                                    ()
                            , Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    );
            ((ItemBodyChildBinding) mBaseViewHolder.binding).tvTitle.setText
                    (
                            spannableString
                    );
            ((ItemBodyChildBinding) mBaseViewHolder.binding).tvTitle.setMovementMethod
                    (
                            LinkMovementMethod
                                    .getInstance()
                    );
            ((ItemBodyChildBinding) mBaseViewHolder.binding).tvTitle.setHighlightColor(Color.TRANSPARENT);
        } catch (Exception e) {
            ((ItemBodyChildBinding) mBaseViewHolder.binding).tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 22.0f);
            ((ItemBodyChildBinding) mBaseViewHolder.binding).tvTitle.setText(titleStr);
        }
        ((ItemBodyChildBinding) mBaseViewHolder.binding).tvTitle
                .setOnClickListener(new ChildItemClickListener(this, mBaseViewHolder, position));
    }
}
