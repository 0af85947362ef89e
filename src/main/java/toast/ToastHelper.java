package toast;

/** Toasts under this name; the work is in toast.ToastUtils. */
public class ToastHelper extends toast.ToastUtils {
}
