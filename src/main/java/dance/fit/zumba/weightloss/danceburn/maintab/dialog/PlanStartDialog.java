package dance.fit.zumba.weightloss.danceburn.maintab.dialog;

import android.content.Context;

import dance.fit.zumba.weightloss.danceburn.databinding.DialogStartPlanBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import mvp.BaseDialog;

/**
 * Asks before a plan of the all-plans list starts: the primary button runs confirmAction, the
 * secondary one cancelAction, closing the dialog otherwise runs closeAction. The caller sets the
 * texts after show().
 */
public class PlanStartDialog extends BaseDialog<DialogStartPlanBinding> {
    public Function0<Unit> confirmAction;
    public Function0<Unit> cancelAction;
    public Function0<Unit> closeAction;

    public PlanStartDialog(Context context) {
        super(context);
    }

    @Override
    public void initView() {
        binding.primaryButton.setOnClickListener(v -> {
            if (confirmAction != null) {
                confirmAction.invoke();
            }
        });
        binding.secondaryButton.setOnClickListener(v -> {
            if (cancelAction != null) {
                cancelAction.invoke();
            }
        });
        setOnCancelListener(dialog -> {
            if (closeAction != null) {
                closeAction.invoke();
            }
        });
    }
}
