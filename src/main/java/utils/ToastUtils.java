package utils;

/** Toasts under this name; the work is in toast.ToastUtils. */
public class ToastUtils extends toast.ToastUtils {
}
