/*
 * A single numeric EditText stands in for the code boxes. A length filter caps it at CODE_LENGTH
 * characters, and the text is centred and spaced out. A TextWatcher calls the listener's onInput
 * on every change and calls onComplete whenever the text is at full length. The listener is a
 * public field that setOnInputListener also assigns. getCode, clearCode and requestInputFocus wrap
 * the EditText's own text and focus calls.
 */
package dance.fit.zumba.weightloss.danceburn.login.view;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;

/**
 * Entry of the six-digit one-time code: reports each change and the complete code.
 */
public class VerificationCodeInputView extends AppCompatEditText {

    /**
     * Both the length filter and the completion check read this value, so changing it moves the
     * cap and the point at which onComplete fires together.
     */
    public static final int CODE_LENGTH = 6;

    public interface OnInputListener {
        /** The code changed. */
        void onInput();

        /** All six digits are in. */
        void onComplete(String code);
    }

    public OnInputListener onInputListener;

    public VerificationCodeInputView(Context context) {
        this(context, null);
    }

    public VerificationCodeInputView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_NUMBER);
        // Input past six characters is cut off, so the text can reach six characters but never
        // exceed it.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(CODE_LENGTH)});
        setGravity(Gravity.CENTER);
        // Letter spacing is measured in ems, so 0.5 puts half a character's width between digits.
        setLetterSpacing(0.5f);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // With no listener set, every change is ignored.
                if (onInputListener == null) {
                    return;
                }
                onInputListener.onInput();
                // Fires on any change that leaves six characters, for example typing the sixth
                // digit. Clearing the field and retyping the code fires it again.
                if (s.length() == CODE_LENGTH) {
                    onInputListener.onComplete(s.toString());
                }
            }
        });
    }

    public void setOnInputListener(OnInputListener listener) {
        onInputListener = listener;
    }

    public String getCode() {
        return String.valueOf(getText());
    }

    public void clearCode() {
        // Setting empty text also runs the watcher, so the listener gets onInput but not
        // onComplete.
        setText("");
    }

    public void requestInputFocus() {
        requestFocus();
    }
}
