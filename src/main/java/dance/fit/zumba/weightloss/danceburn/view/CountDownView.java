/*
 * Builds a horizontal, vertically centred row of four bold text cells split by three colons, all
 * in the constructor; a timer and a finish listener are attached later through public fields.
 */
package dance.fit.zumba.weightloss.danceburn.view;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Hours, minutes, seconds and hundredths of a running offer countdown ("01:59:59:99"). A
 * CountDownViewTimer set as countDownTimer writes the digits.
 */
public class CountDownView extends LinearLayout {

    public final TextView hourView;
    public final TextView minuteView;
    public final TextView secondView;
    public final TextView millisView;
    /**
     * Starts at 99 and nothing in this class changes it.
     */
    public int hundredths = 99;
    public CountDownTimer countDownTimer;
    public CountDownFinishListener finishListener;

    public CountDownView(Context context) {
        this(context, null);
    }

    public CountDownView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // Adding cells and colons in this order makes the child indices hours 0, minutes 2,
        // seconds 4 and hundredths 6.
        hourView = addCell(context);
        addColon(context);
        minuteView = addCell(context);
        addColon(context);
        secondView = addCell(context);
        addColon(context);
        millisView = addCell(context);
    }

    private TextView addCell(Context context) {
        // Each cell starts as "00", so the row reads 00:00:00:00 until digits are written.
        TextView cell = new CustomGothamBoldTextView(context);
        cell.setText("00");
        addView(cell);
        return cell;
    }

    private void addColon(Context context) {
        TextView colon = new CustomGothamBoldTextView(context);
        colon.setText(":");
        addView(colon);
    }

    public interface CountDownFinishListener {
        void onCountDownFinished();
    }
}
