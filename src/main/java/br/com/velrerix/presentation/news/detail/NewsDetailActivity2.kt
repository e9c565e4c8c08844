/*
 * Shows the detail of one news item by building a NewsModel and handing it to the view model's
 * showNews, while a NewsDetailFragment is hosted in the base layout. The model comes either from a
 * deep link's query parameters or from saved state or intent extras. onCreate adds the fragment
 * first, then picks the deep-link path whenever the link has a non-blank "id". Launcher writes the
 * same extra keys that loadFromExtras reads back.
 */
package br.com.velrerix.presentation.news.detail

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import ui.binding.ViewBindings
import br.com.velrerix.comuvidaplena.R
import app.databinding.BaseLayoutNoToolbarBinding
import br.com.velrerix.domain.model.smallgroup.SmallGroup
import br.com.velrerix.presentation.base.activity.BaseActivity
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.android.ext.android.get
import br.com.velrerix.data.network.service.RetrofitClient
import analytics.TextUtils

class NewsDetailActivity2 : BaseActivity() {
    companion object Launcher {
        fun createIntent(
            activity: Activity?,
            id: Int?,
            title: String?,
            imageUrl: String?,
            contentUrl: String?,
            smallGroups: List<String>?,
        ): Intent {
            // These keys must stay in step with the ones read in loadFromExtras.
            return Intent(activity, NewsDetailActivity2::class.java).apply {
                putExtra("PARAM_ID", id)
                putExtra("PARAM_TITLE", title)
                putExtra("PARAM_IMAGE_URL", imageUrl)
                putExtra("PARAM_CONTENT_URL", contentUrl)
                // A null list leaves the key absent, so loadFromExtras maps it to null small
                // groups instead of an empty list.
                if (smallGroups != null) {
                    putStringArrayListExtra("SMALL_GROUPS_NAMES", ArrayList(smallGroups))
                }
            }
        }

        fun start(
            activity: Activity, id: Int?, title: String?, imageUrl: String?,
            contentUrl: String?, smallGroups: List<String>?,
        ) {
            val intent = createIntent(activity, id, title, imageUrl, contentUrl, smallGroups)
            activity.startActivity(intent)
        }
    }

    val viewModel: NewsDetailViewModel by viewModel()

    val binding: BaseLayoutNoToolbarBinding by ViewBindings.activityBinding(R.layout.base_layout_no_toolbar)

    // A deep link carries the news id as the "id" query parameter.
    fun hasIdParam(): Boolean {
        // A blank id such as "  " counts as absent, so onCreate takes the extras path. A non-blank
        // but non-numeric id such as "abc" passes here and is closed by loadFromDeepLink.
        return intent.data != null && TextUtils.isNotBlank(intent.data?.getQueryParameter("id"))
    }

    fun loadFromDeepLink() {
        if (intent.data != null) {
            val uri: Uri = intent.data!!
            val id = uri.getQueryParameter("id")

            // A missing, empty or non-numeric id closes the screen instead of showing an empty detail.
            if (id == null || id == "" || id.isEmpty() || id.toIntOrNull() == null) {
                finish()
            } else {
                // The id is numeric here, so toInt() cannot throw. Missing title,
                // image or url become empty strings, and so does a url off the backend's host.
                viewModel.showNews(NewsModel(
                    id.toInt(),
                    uri.getQueryParameter("title") ?: "",
                    uri.getQueryParameter("image") ?: "",
                    uri.getQueryParameter("url")?.takeIf { Uri.parse(it).host == get<RetrofitClient>().retrofit.baseUrl().host } ?: "",
                    null
                ))
            }
        }
    }

    fun restoreState(savedInstanceState: Bundle?) {
        loadFromExtras(savedInstanceState)
    }

    fun loadFromExtras(savedInstanceState: Bundle?) {
        // A saved state bundle takes precedence over the launch extras. When both are null,
        // showNews is never called.
        val bundle = savedInstanceState ?: intent.extras
        if (bundle != null) {
            viewModel.showNews(NewsModel(
                bundle.getInt("PARAM_ID"),
                bundle.getString("PARAM_TITLE") ?: "",
                bundle.getString("PARAM_IMAGE_URL") ?: "",
                bundle.getString("PARAM_CONTENT_URL") ?: "",
                bundle.getStringArrayList("SMALL_GROUPS_NAMES")?.map { SmallGroup(null, it, null, null) }
            ))
        }
    }

    fun showDetailFragment() {
        // replace keeps a single fragment in the container.
        supportFragmentManager.beginTransaction()
            .replace(
                R.id.base_layout_fragment,
                NewsDetailFragment()
            )
            .commit()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.lifecycleOwner = this

        // On recreation the fragment manager restores the fragment itself, so adding it again
        // would stack a duplicate.
        if (savedInstanceState == null) {
            showDetailFragment()
        }

        // The deep link wins even on recreation, and the news is rebuilt from the URI each time.
        if (hasIdParam()) {
            loadFromDeepLink()
        } else {
            restoreState(savedInstanceState)
        }
    }
}
