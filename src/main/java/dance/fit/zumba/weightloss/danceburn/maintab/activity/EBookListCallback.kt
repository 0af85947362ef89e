package dance.fit.zumba.weightloss.danceburn.maintab.activity

import com.google.gson.reflect.TypeToken
import com.zhouyou.http.exception.ApiException
import com.zhouyou.http.utils.GsonUtil
import dance.fit.zumba.weightloss.danceburn.maintab.bean.Ebook
import dance.fit.zumba.weightloss.danceburn.tools.CommonToolsUtils
import dance.fit.zumba.weightloss.danceburn.tools.MemberManager
import http.HttpCallback
import org.json.JSONObject

/**
 * Answer of ebook/list: {exchange_count, list}. The exchanges left are kept as
 * "ebook_exchange_count", which the home and pro-centre entries read; the e-books fill the list.
 */
class EBookListCallback(val activity: EBookListActivity) : HttpCallback<String>() {
    override fun onSuccess(result: String?) {
        val answer = JSONObject(result ?: "{}")
        val manager = MemberManager.getInstance()
        manager.editor.putInt("ebook_exchange_count", answer.optInt("exchange_count"))
        manager.apply()
        val ebooks: List<Ebook>? = GsonUtil.parseJson(answer.optString("list", "[]"), object : TypeToken<List<Ebook>>() {}.type)
        activity.ebookAdapter().setItems(ebooks ?: emptyList<Ebook>())
    }

    override fun onFail(e: ApiException) {
        CommonToolsUtils.handleApiException(e)
    }
}
