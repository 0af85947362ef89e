/*
 * Static forwarders to toast.ToastUtils, one per overload; @JvmStatic lets Java callers write
 * ToastUtils.show(...) without INSTANCE.
 */
package v4

/** Toasts under this name; the work is in toast.ToastUtils. */
object ToastUtils {
    @JvmStatic
    fun show(text: CharSequence?) = toast.ToastUtils.show(text)

    @JvmStatic
    fun show(resId: Int) = toast.ToastUtils.show(resId)

    @JvmStatic
    fun showToast(text: CharSequence?) = toast.ToastUtils.showToast(text)

    @JvmStatic
    fun showToast(resId: Int) = toast.ToastUtils.showToast(resId)

    @JvmStatic
    fun showText(text: CharSequence?) = toast.ToastUtils.showText(text)
}
