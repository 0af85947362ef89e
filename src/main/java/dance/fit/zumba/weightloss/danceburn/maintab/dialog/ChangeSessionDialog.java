/*
 * Confirmation dialog built on BaseDialog. inflateBinding builds the binding by hand from
 * dialog_change_session, and initView then sets both button texts and wires their clicks. Confirm
 * dismisses before it runs callback, so whatever callback opens is not shown under this dialog; a
 * null callback just closes it.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.ruffian.library.widget.RConstraintLayout;

import dance.fit.zumba.weightloss.danceburn.R;
import dance.fit.zumba.weightloss.danceburn.databinding.DialogChangeSessionBinding;
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;
import kotlin.jvm.functions.Function0;
import mvp.BaseDialog;

/**
 * Asks before a plan session is swapped for another: confirm runs callback and closes, cancel
 * only closes.
 */
public class ChangeSessionDialog extends BaseDialog<DialogChangeSessionBinding> {
    /**
     * Read when confirm is clicked, not when the listener is set, so the caller may assign it
     * after show().
     */
    public Function0<?> callback;

    public ChangeSessionDialog(Context context) {
        super(context);
    }

    @Override
    public ViewBinding inflateBinding(@NonNull LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.dialog_change_session, null, false);
        // The casts expect an RConstraintLayout root and FontRTextView buttons; any other view
        // type in the layout throws ClassCastException here.
        return new DialogChangeSessionBinding((RConstraintLayout) root,
                (FontRTextView) root.findViewById(R.id.confirm_button), (FontRTextView) root.findViewById(R.id.cancel_button));
    }

    @Override
    public void initView() {
        binding.confirmButton.setText(R.string.change_session_confirm);
        binding.cancelButton.setText(R.string.cancel);
        binding.confirmButton.setOnClickListener(v -> {
            dismiss();
            if (callback != null) {
                callback.invoke();
            }
        });
        binding.cancelButton.setOnClickListener(v -> dismiss());
    }
}
