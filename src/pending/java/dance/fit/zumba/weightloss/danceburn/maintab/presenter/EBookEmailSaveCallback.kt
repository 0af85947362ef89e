/*
 * Handles the result of saving an e-book email address for the purchase presenter.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.presenter

import android.content.SharedPreferences
import android.text.TextUtils
import com.zhouyou.http.exception.ApiException
import dance.fit.zumba.weightloss.danceburn.tools.CommonToolsUtils
import dance.fit.zumba.weightloss.danceburn.tools.UserPreferences
import http.ApiCallback
import io.reactivex.disposables.Disposable

internal class EBookEmailSaveCallback(private val presenter: EBookPurchasePresenter, private val email: String) :
    ApiCallback() {

    override fun doOnSubscribe(d: Disposable) {
        // Hands the subscription to the presenter to keep track of.
        presenter.addDisposable(d)
    }

    override fun onSuccess(res: Any?) {
        val response = res as String
        presenter.view.hideLoading()
        // The account email is filled in only when none is stored, while ebook_email is
        // overwritten on every success.
        if (TextUtils.isEmpty(UserPreferences.getInstance().getEmail())) {
            UserPreferences.getInstance().setEmail(email)
        }
        val editor: SharedPreferences.Editor = UserPreferences.getInstance().editor
        editor.putString("ebook_email", email)
        editor.apply()
    }

    override fun onFail(e: ApiException) {
        CommonToolsUtils.showApiError(e)
        // After the error message is shown, the view is told the save failed.
        presenter.view.onEmailSaveFailed()
    }
}
