package dance.fit.zumba.weightloss.danceburn.maintab.activity

import android.view.LayoutInflater

import androidx.recyclerview.widget.GridLayoutManager

import com.zhouyou.http.EasyHttp
import com.zhouyou.http.model.HttpParams

import dance.fit.zumba.weightloss.danceburn.core.base.BaseActivity
import dance.fit.zumba.weightloss.danceburn.databinding.ActivityEbookListBinding
import dance.fit.zumba.weightloss.danceburn.maintab.adapter.EBookItemAdapter
import dance.fit.zumba.weightloss.danceburn.maintab.bean.Ebook

/**
 * The e-books of the pack (ebook/list). An unlocked one is marked; tapping a locked one offers to
 * exchange it (ebook/exchange) with one of the exchanges left, after which the list is loaded again.
 */
class EBookListActivity : BaseActivity<ActivityEbookListBinding>() {

    private lateinit var adapter: EBookItemAdapter

    fun ebookAdapter(): EBookItemAdapter = adapter

    override fun inflateBinding(inflater: LayoutInflater): ActivityEbookListBinding {
        return ActivityEbookListBinding.inflate(inflater)
    }

    override fun setupViews() {
        adapter = EBookItemAdapter(this)
        adapter.onItemClickListener = EBookItemClickListener(this)
        binding.recyclerView.layoutManager = GridLayoutManager(this, 2)
        binding.recyclerView.adapter = adapter
        binding.ivBack.setOnClickListener { finish() }
        loadEbooks()
    }

    fun loadEbooks() {
        EasyHttp.get("ebook/list").params(HttpParams()).execute(null, EBookListCallback(this))
    }

    fun exchange(ebook: Ebook) {
        showLoading()
        val params = HttpParams()
        params.put("id", ebook.id.toString())
        EasyHttp.post("ebook/exchange").params(params).execute(null, EBookExchangeCallback(this))
    }
}
