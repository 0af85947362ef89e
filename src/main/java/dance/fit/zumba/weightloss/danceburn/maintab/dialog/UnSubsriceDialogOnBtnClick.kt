/*
 * Provides a click handler for UnSubsriceDialog items that ignores every click.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.dialog

internal object UnSubsriceDialogOnBtnClick : (UnSubsriceDialog.ClickItem) -> Unit {
    override fun invoke(clickItem: UnSubsriceDialog.ClickItem) {
        // 默认不处理点击
    }
}
