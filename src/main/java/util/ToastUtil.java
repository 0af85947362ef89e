package util;

/** Toasts under this name; the work is in toast.ToastUtils. */
public class ToastUtil extends toast.ToastUtils {
}
