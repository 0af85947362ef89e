/*
 * Custom LinearLayout that shows a list of completion suggestions under a text field.
 * setBackgroundStyle builds the content: it inflates the suggestion layout, styles the background
 * and card for the chosen style, sets item spacing and attaches a fresh adapter. setFilterContent
 * and clearCompletions then drive that adapter, and setCompletionClickListener hands it the click
 * handler. Because the adapter exists only after setBackgroundStyle, that method must run first;
 * setCompletionClickListener reads adapter without a null check, and the other two skip the
 * adapter step while it is null.
 */
package dance.fit.zumba.weightloss.danceburn.login.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.ruffian.library.widget.RLinearLayout;

import dance.fit.zumba.weightloss.danceburn.R;
import dance.fit.zumba.weightloss.danceburn.core.utils.WrapContentLinearLayoutManager;
import dance.fit.zumba.weightloss.danceburn.login.adapter.AssociationCompletionAdapter;
import dance.fit.zumba.weightloss.danceburn.login.adapter.CompletionClickListener;
import dance.fit.zumba.weightloss.danceburn.view.BottomItemSpaceDecoration;

import java.util.ArrayList;

import utils.DensityUtils;

/**
 * 联想输入样式
 */
public class AssociationCompletionView extends LinearLayout {

    public final Context context;

    public RecyclerView rv_suggest;

    public RLinearLayout rl_root;

    public CardView cv_container;

    /**
     * Null until setBackgroundStyle runs; each call replaces it, so a click listener set earlier
     * does not carry over to the new adapter.
     */
    public AssociationCompletionAdapter adapter;

    public final void clearCompletions(){
        // Hidden with GONE so the list takes no space; the adapter is then reset with empty text
        // and fromUserInput false.
        if(getVisibility()==View.VISIBLE){
            setVisibility(View.GONE);
        }
        if(adapter!=null){
            adapter.updateSuggestions("",false);
        }
    }

    public final void setBackgroundStyle(AssociationCompletionBgEnum backgroundStyle){
        // Clearing first lets the style be changed by calling this again without stacking inflated
        // layouts.
        removeAllViews();
        View view = LayoutInflater.from(context).inflate(R.layout.auto_completion_item,null);
        // Inflated with no parent, so its params are set here: -1 is MATCH_PARENT for both width
        // and height.
        view.setLayoutParams(new LinearLayout.LayoutParams(-1,-1));
        rv_suggest = view.findViewById(R.id.rv_suggest);
        rl_root = view.findViewById(R.id.rl_root);
        cv_container = view.findViewById(R.id.cv_container);

        // NORMAL uses the edit-field colour with 12 dp corners; SOLID the same colour with no
        // corner set; TRANSPARENT a clear background. CARD and FEEDBACK add 2 dp card elevation,
        // compat padding so the shadow is not clipped, and 8 dp corners, on a clear or
        // feedback-white colour. Any other value, null included, keeps the inflated layout's
        // default look.
        if (backgroundStyle == AssociationCompletionBgEnum.NORMAL){
            rl_root.getHelper().setBackgroundColorNormal(context.getResources().getColor(R.color.colorEditBackground));
            rl_root.getHelper().setCornerRadius(DensityUtils.dp2px(context,12));
        }else if(backgroundStyle == AssociationCompletionBgEnum.SOLID){
            rl_root.getHelper().setBackgroundColorNormal(context.getResources().getColor(R.color.colorEditBackground));
        }else if(backgroundStyle == AssociationCompletionBgEnum.TRANSPARENT){
            rl_root.getHelper().setBackgroundColorNormal(context.getResources().getColor(R.color.trans));
        }else if(backgroundStyle == AssociationCompletionBgEnum.CARD){
            rl_root.getHelper().setBackgroundColorNormal(context.getResources().getColor(R.color.trans));
            cv_container.setCardElevation(DensityUtils.dp2px(context,2));
            cv_container.setCardBackgroundColor(context.getResources().getColor(R.color.trans));
            cv_container.setUseCompatPadding(true);
            rl_root.getHelper().setCornerRadius(DensityUtils.dp2px(context,8));
        }else if(backgroundStyle == AssociationCompletionBgEnum.FEEDBACK){
            rl_root.getHelper().setBackgroundColorNormal(context.getResources().getColor(R.color.feedback_white));
            cv_container.setCardElevation(DensityUtils.dp2px(context,2));
            cv_container.setCardBackgroundColor(context.getResources().getColor(R.color.feedback_white));
            cv_container.setUseCompatPadding(true);
            rl_root.getHelper().setCornerRadius(DensityUtils.dp2px(context,8));
        }
        addView(view);

        WrapContentLinearLayoutManager linearLayoutManager = new WrapContentLinearLayoutManager(context);
        rv_suggest.setLayoutManager(linearLayoutManager);
        // The gap below each item is 12 dp for NORMAL and 16 dp for every other style, null
        // included.
        if (backgroundStyle == AssociationCompletionBgEnum.NORMAL){
            BottomItemSpaceDecoration spaceDecoration = new BottomItemSpaceDecoration(DensityUtils.systemDp2px(12));
            rv_suggest.addItemDecoration(spaceDecoration);
        }else{
            BottomItemSpaceDecoration spaceDecoration = new BottomItemSpaceDecoration(DensityUtils.systemDp2px(16));
            rv_suggest.addItemDecoration(spaceDecoration);
        }

        AssociationCompletionAdapter associationCompletionAdapter = new AssociationCompletionAdapter();
        // Fields are filled directly: empty suggestion lists, fromUserInput false, the context and
        // the chosen style.
        associationCompletionAdapter.allSuggestions = new ArrayList<>();
        associationCompletionAdapter.filteredSuggestions = new ArrayList<>();
        associationCompletionAdapter.fromUserInput = false;
        associationCompletionAdapter.context = context;
        associationCompletionAdapter.backgroundStyle = backgroundStyle;
        adapter = associationCompletionAdapter;
        rv_suggest.setAdapter(adapter);
    }

    public void setCompletionClickListener(CompletionClickListener clickListener){
        adapter.clickListener = clickListener;
    }

    public void setFilterContent(String currentText,boolean fromUserInput){
        if(adapter!=null){
            adapter.updateSuggestions(currentText,fromUserInput);
            // Empty text only updates the adapter; filtering runs just for non-empty text. With no
            // adapter the call does nothing.
            if(!TextUtils.isEmpty(currentText)){
                adapter.getFilter().filter(currentText);
            }
        }
    }

    public AssociationCompletionView(Context context) {
        super(context);
        this.context = context;
    }

    public AssociationCompletionView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public AssociationCompletionView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
    }


}
