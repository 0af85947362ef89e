/*
 * Shows an options question as a slider: a thumb seek bar moves over a row of dots, and a second
 * seek bar mirrors its progress. setInfo must run before any interaction. It picks the starting
 * option, labels both ends with the first and last option's title for the given gender, builds the
 * dot row and installs a listener that snaps the thumb to evenly spaced stops. After each snap the
 * listener reports the option index through ProgressListener. DotAdapter draws one dot per option
 * after the first, lit for options up to the chosen index, with that state stored on the option
 * objects themselves.
 */
package dance.fit.zumba.weightloss.danceburn.onboarding.template2;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ruffian.library.widget.RTextView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import dance.fit.zumba.weightloss.danceburn.onboarding.bean.ObQuestion;
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PartSeekView extends ConstraintLayout {
    /**
     * Created in setInfo; the snapping listener updates it after each snap.
     */
    public DotAdapter dotAdapter;
    
    @NotNull
    public RecyclerView dotList;
    
    @NotNull
    public FontRTextView descText;
    @NotNull
    public FontRTextView subtitleText;
    @NotNull
    public FontRTextView titleText;
    @NotNull
    public FontRTextView startText;
    @NotNull
    public FontRTextView endText;
    @NotNull
    public AppCompatSeekBar progressBar;
    @NotNull
    public AppCompatSeekBar thumbSeekBar;
    /**
     * Set by setInfo and used by setProgress to rebuild the same step size.
     */
    public int optionCount;


    /**
     * Needs at least two options, a non-null getDefault on each, and a title matching gender on
     * the first and last options; otherwise the divisions, unboxing or get(0) calls below throw.
     */
    public final void setInfo(@NotNull ObQuestion mObQuestion, int gender, @NotNull ProgressListener listener) {
        final List<? extends ObQuestion.OptionDTO> option = mObQuestion.getOption();
        ObQuestion.QuestionDTO question = mObQuestion.getQuestion();
        this.optionCount = option.size();
        Iterator<? extends ObQuestion.OptionDTO> optionIterator = option.iterator();
        int defaultIndex = 0;
        int index = 0;

        // The last option flagged default wins; with none flagged the slider starts at option 0.
        while (true) {
            if (!optionIterator.hasNext()) {
                break;
            }

            ObQuestion.OptionDTO optionDTO = optionIterator.next();
            int i = index++;
            Boolean dfs = optionDTO.getDefault();
            if (dfs) {
                defaultIndex = i;
            }
        }

        this.subtitleText.setVisibility(View.GONE);
        this.descText.setVisibility(View.GONE);
        this.titleText.setText(question.getSubtitle());

        // first option's title for the current gender
        List<ObQuestion.OptionDTO.TitleListDTO> startTitles = option.get(0).getTitleList();
        List<ObQuestion.OptionDTO.TitleListDTO> startMatches = new ArrayList<>();
        Iterator<ObQuestion.OptionDTO.TitleListDTO> titleIterator = startTitles.iterator();

        while (titleIterator.hasNext()) {
            ObQuestion.OptionDTO.TitleListDTO it = titleIterator.next();
            if (it.getGender() != null && it.getGender() == gender) {
                startMatches.add(it);
            }
        }

        // Takes the first title whose gender equals the given gender.
        this.startText.setText(startMatches.get(0).getTitle());

        // last option's title for the current gender
        List<ObQuestion.OptionDTO.TitleListDTO> endTitles = option.get(option.size() - 1).getTitleList();
        List<ObQuestion.OptionDTO.TitleListDTO> endMatches = new ArrayList<>();
        titleIterator = endTitles.iterator();

        while (titleIterator.hasNext()) {
            ObQuestion.OptionDTO.TitleListDTO it = titleIterator.next();
            if (it.getGender() != null && it.getGender() == gender) {
                endMatches.add(it);
            }
        }

        this.endText.setText(endMatches.get(0).getTitle());
        // The span equals the dot count, so all dots sit on one row.
        this.dotList.setLayoutManager(new GridLayoutManager(this.getContext(), option.size() - 1));
        this.dotAdapter = new DotAdapter(option);
        this.dotList.setAdapter(this.dotAdapter);
        // Integer division: 4 options give step 33 and stops 0, 33, 66, 99; 3 options give 50 and
        // stops 0, 50, 100.
        final int step = 100 / (option.size() - 1);
        // Both bars start at the default option's stop; the dots keep whatever isDotSelect values
        // the options already hold.
        this.progressBar.setProgress(step * defaultIndex);
        this.thumbSeekBar.setProgress(step * defaultIndex);
        this.thumbSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onStartTrackingTouch(@Nullable SeekBar seekBar) {
            }

            @Override
            public void onProgressChanged(@NotNull SeekBar seekBar, int progress, boolean fromUser) {
                // The mirror bar follows every change, including the snapped value set below.
                progressBar.setProgress(progress);
                // The setProgress calls below re-enter this method with fromUser false, so the
                // snapping runs once per user move.
                if (fromUser) {
                    int length = option.size() - 1;
                    int position = 0;

                    // snap the thumb to the nearest dot
                    while (position < length) {
                        int i = position++;
                        int startPosition = step * i;
                        int next = i + 1;
                        int endPosition = step * next;
                        // Each range excludes its start, except the first, which takes progress 0.
                        // The last range also takes anything above the last dot (100 when step
                        // is 33).
                        if ((i == 0 ? 0 : startPosition + 1) <= progress
                                && (next == length || progress <= endPosition)) {
                            // Snaps to the nearer stop: with step 33, progress 50 in the range 33
                            // to 66 exceeds 49 and moves to 66 (index 2), while 45 drops back to
                            // 33 (index 1).
                            if (progress > step / 2 + startPosition) {
                                seekBar.setProgress(endPosition);
                                listener.onPositionChanged(next);
                                dotAdapter.setSelectedIndex(next);
                            } else {
                                seekBar.setProgress(startPosition);
                                listener.onPositionChanged(i);
                                dotAdapter.setSelectedIndex(i);
                            }
                            break;
                        }
                    }
                }

            }

            @Override
            @SensorsDataInstrumented
            public void onStopTrackingTouch(@NotNull SeekBar seekBar) {
                // Reports the end of each drag to Sensors Data auto-tracking as a click on the
                // seek bar.
                SensorsDataAutoTrackHelper.trackViewOnClick(seekBar);
            }
        });
    }

    /**
     * Expects an index from 0 to optionCount - 1 and relies on optionCount from setInfo; the
     * change is not from the user, so no snapping, listener call or dot update follows.
     */
    public final void setProgress(int index) {
        int step = 100 / (this.optionCount - 1);
        this.progressBar.setProgress(step * index);
        this.thumbSeekBar.setProgress(step * index);
    }

    public interface ProgressListener {
        /**
         * Receives the option index, from 0 to count - 1, that the thumb snapped to.
         */
        void onPositionChanged(int position);
    }

    public PartSeekView(@NotNull Context context) {
        super(context);
        // All three constructors inflate the same layout and bind the same children, so the fields
        // are usable right after construction.
        View.inflate(getContext(), 2131493122, this);
        titleText = (FontRTextView) findViewById(2131297883);
        subtitleText = (FontRTextView) findViewById(2131297857);
        progressBar = (AppCompatSeekBar) findViewById(2131297365);
        dotList = (RecyclerView) findViewById(2131297318);
        thumbSeekBar = (AppCompatSeekBar) findViewById(2131297366);
        startText = (FontRTextView) findViewById(2131297841);
        endText = (FontRTextView) findViewById(2131297634);
        descText = (FontRTextView) findViewById(2131297616);
    }

    public PartSeekView(@NotNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        View.inflate(getContext(), 2131493122, this);
        titleText = (FontRTextView) findViewById(2131297883);
        subtitleText = (FontRTextView) findViewById(2131297857);
        progressBar = (AppCompatSeekBar) findViewById(2131297365);
        dotList = (RecyclerView) findViewById(2131297318);
        thumbSeekBar = (AppCompatSeekBar) findViewById(2131297366);
        startText = (FontRTextView) findViewById(2131297841);
        endText = (FontRTextView) findViewById(2131297634);
        descText = (FontRTextView) findViewById(2131297616);
    }

    public PartSeekView(@NotNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View.inflate(getContext(), 2131493122, this);
        titleText = (FontRTextView) findViewById(2131297883);
        subtitleText = (FontRTextView) findViewById(2131297857);
        progressBar = (AppCompatSeekBar) findViewById(2131297365);
        dotList = (RecyclerView) findViewById(2131297318);
        thumbSeekBar = (AppCompatSeekBar) findViewById(2131297366);
        startText = (FontRTextView) findViewById(2131297841);
        endText = (FontRTextView) findViewById(2131297634);
        descText = (FontRTextView) findViewById(2131297616);
    }

    public final class DotAdapter extends RecyclerView.Adapter<DotAdapter.ViewHolder> {
        @NotNull
        public List<? extends ObQuestion.OptionDTO> dots;

        /**
         * Lights every option up to index, e.g. index 2 of 4 marks options 0 to 2, so the first
         * two dots light and the last stays dark; then redraws all dots.
         */
        public final void setSelectedIndex(int index) {
            int i = 0;
            Iterator<? extends ObQuestion.OptionDTO> iterator = this.dots.iterator();

            while (iterator.hasNext()) {
                ObQuestion.OptionDTO option = iterator.next();
                int current = i++;
                option.setDotSelect(current <= index);
            }

            this.notifyDataSetChanged();
        }

        @Override
        public final void onBindViewHolder(ViewHolder holder, int position) {
            // Dot k shows option k + 1, because option 0 sits at the start of the bar and has no
            // dot.
            holder.dotView.setSelected(this.dots.get(position + 1).isDotSelect());
        }

        @Override
        public final ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(2131493092, parent, false);
            ViewHolder viewHolder = new ViewHolder(view);
            return viewHolder;
        }

        @Override
        public final int getItemCount() {
            // One dot fewer than options, matching the grid span set in setInfo.
            return this.dots.size() - 1;
        }

        public DotAdapter(@NotNull List<? extends ObQuestion.OptionDTO> dots) {
            this.dots = dots;
        }


        public final class ViewHolder extends RecyclerView.ViewHolder {
            @NotNull
            public final RTextView dotView;

            public ViewHolder(@NotNull View itemView) {
                super(itemView);
                this.dotView = (RTextView) itemView.findViewById(2131297621);
            }
        }
    }


}
