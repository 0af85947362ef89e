/*
 * An inflated bottom call-to-action with a title and an optional countdown of at most one minute,
 * shown in two text views. startCountDown replaces any running timer, caps the time and records an
 * absolute end time on the elapsed-realtime clock. Detaching cancels the timer and sets a resume
 * flag. Reattaching restarts the timer with end minus now, so time spent detached still counts.
 * setNewStyle and setGoogleAuditState restyle or retitle the button, and setEnabled forwards to
 * the inner layout.
 */
package dance.fit.zumba.weightloss.danceburn.onboarding.view;

import android.content.Context;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.ruffian.library.widget.RConstraintLayout;

import dance.fit.zumba.weightloss.danceburn.R;
import dance.fit.zumba.weightloss.danceburn.tools.CommonToolsUtils;
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;

public class ObBottomButtonView extends LinearLayout {

    public final TextView titleView;
    public final LinearLayout timerContainer;
    public final FontRTextView primaryText;
    public final FontRTextView secondaryText;
    public final RConstraintLayout buttonLayout;
    public CountDownTimer countDownTimer;
    /**
     * It cycles 99..0 on each tick and is never reset between countdowns, so a restarted timer
     * continues from its last value.
     */
    public int tickCounter = 99;
    /**
     * This is the absolute end time in elapsedRealtime milliseconds, used to work out the
     * remaining time on reattach.
     */
    private long countDownEndTime;
    /**
     * It is set in onDetachedFromWindow and cleared at the next attach.
     */
    private boolean resumeOnAttach;

    public ObBottomButtonView(Context context) {
        this(context, null);
    }

    public ObBottomButtonView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ObBottomButtonView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(getContext()).inflate(R.layout.view_ob_bottom_button_2, this);
        titleView = findViewById(R.id.title);
        timerContainer = findViewById(R.id.timer_container);
        primaryText = findViewById(R.id.secondary_text);
        secondaryText = findViewById(R.id.primary_text);
        buttonLayout = findViewById(R.id.button_layout);
    }

    public final void startCountDown(long time){
        // Cancelling first keeps at most one of these timers writing to the text views.
        if (null != countDownTimer) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        // Example: 90000 becomes 60000. Zero or a negative value hides the container and starts no
        // timer, which is also the result on a reattach after the end time has passed.
        if (time > 60 * 1000) {
            time = 60 * 1000;
        }
        if (time <= 0) {
            timerContainer.setVisibility(View.GONE);
            return;
        } else {
            timerContainer.setVisibility(View.VISIBLE);
        }
        // It is recorded before the timer starts so that onAttachedToWindow can compute the time
        // left.
        countDownEndTime = SystemClock.elapsedRealtime() + time;
        countDownTimer = new CountDownTimer(time, 10) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Cycles 99..0 on every 10 ms tick
                --tickCounter;
                if (tickCounter < 0) {
                    tickCounter = 99;
                }
                // The first two view slots, which CountDownTickTimer fills with hour views, are
                // passed as null here, along with the remaining millis and the 99..0 counter.
                CommonToolsUtils.setCountdownText(null,
                        null,
                        primaryText,
                        secondaryText,
                        millisUntilFinished,
                        tickCounter);
            }

            @Override
            public void onFinish() {
                CommonToolsUtils.setCountdownText(null,
                        null,
                        primaryText,
                        secondaryText,
                        0,
                        0);
                // A later startCountDown with a positive time makes the container visible again.
                timerContainer.setVisibility(View.GONE);
            }
        }.start();
    }

    public void setButtonTitle(String title) {
        this.titleView.setText(title);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (resumeOnAttach) {
            resumeOnAttach = false;
            // Example: started with 30 s, detached after 10 s and reattached 5 s later, this gives
            // 15 s.
            startCountDown(countDownEndTime - SystemClock.elapsedRealtime());
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // onFinish does not null the field, so a finished timer also sets the flag, and the
        // reattach then passes a negative time that only hides the container.
        if (null != countDownTimer) {
            countDownTimer.cancel();
            countDownTimer = null;
            resumeOnAttach = true;
        }
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // The null check covers any call made before the constructor has assigned buttonLayout.
        if (null != buttonLayout) {
            buttonLayout.setEnabled(enabled);
        }
    }

    public void setGoogleAuditState(boolean inAudit) {
        if (inAudit) {
            titleView.setText(R.string.ob_continue);
        } else {
            titleView.setText(R.string.ob_unlock_plan);
        }
    }

    public void setNewStyle() {
        // The helper is switched to colour-based state backgrounds with drawable states off, and
        // refreshBackground then applies these field changes.
        buttonLayout.getHelper().setBackgroundColors(getResources().getIntArray(R.array.sku_click_gradient));
        buttonLayout.getHelper().stateColors = getResources().getIntArray(R.array.sku_select_bg_gradients);
        buttonLayout.getHelper().stateColor = 0;
        buttonLayout.getHelper().stateDrawable = null;
        buttonLayout.getHelper().hasStateColor = true;
        buttonLayout.getHelper().hasStateDrawable = false;
        buttonLayout.getHelper().refreshBackground();
        primaryText.getHelper().setBackgroundColor(Color.parseColor("#CAD80D"));
        secondaryText.getHelper().setBackgroundColor(Color.parseColor("#CAD80D"));
    }
}
