/*
 * Builds and launches plain-text share intents for several kinds of app content, and logs a share
 * analytics event. Constructing a helper logs that event at once through the init block, before
 * any share method runs. Each share method formats a string resource with the content's URL, and
 * for most kinds the user's subgroup name, then passes text and title to startShare. startShare
 * opens either a chooser limited to allowedPackages or the system's generic chooser.
 */
package app.share2

import android.content.Context
import android.content.Intent
import android.content.pm.ResolveInfo
import android.os.Parcelable
import analytics.AnalyticsEventBuilder
import analytics.PreferencesWrapper
import br.com.velrerix.comuvidaplena.R
import java.util.Locale

/**
 * helper for share purposes
 *
 * @param [allowedPackages] which packages will be added to share target list
 */
class ShareHelper(private val context: Context, private val shareContent: ShareContent, private val allowedPackages: List<String>? = null) {

    companion object {
        const val LIMIT = 8
    }

    /**
     * Falls back to the placeholder resource when there is no stored user, the user has no
     * subgroup, or the subgroup has no name.
     */
    private fun getSubgroupName(): String {
        return PreferencesWrapper.getInstance().getUser()?.subgroup?.name ?: context.resources.getString(R.string.share_church_placeholder)
    }

    /**
     * Returns a bare ACTION_SEND intent with no chooser; createTargetedIntent returns it when no
     * resolved app is in allowedPackages.
     */
    fun createTextIntent(text: String?): Intent {
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "text/plain"
        intent.putExtra(Intent.EXTRA_TEXT, text)

        return intent
    }

    /**
     * Changes the given intent in place by adding a fixed subject and the text, then wraps it in a
     * system chooser that carries the title.
     */
    open fun createChooserIntent(intent: Intent, text: String?, title: String?): Intent {
        intent.putExtra(Intent.EXTRA_SUBJECT, "subject")
        intent.putExtra(Intent.EXTRA_TEXT, text);

        return Intent.createChooser(intent, title)
    }

    /**
     * Requires allowedPackages to be non-null, because the !! below throws otherwise; startShare
     * only calls this with a non-empty list. It resolves the activities that can handle the intent
     * and keeps one copy per app whose lowercased package name is in allowedPackages. The first
     * copy becomes the chooser's main intent and the rest become extra initial entries.
     */
    open fun createTargetedIntent(intent: Intent, text: String?, title: String?): Intent {
        val targetedShareIntents: ArrayList<Intent>  = ArrayList()
        var chooserIntent: Intent = intent

        // When no activity resolves, the block is skipped and the passed intent is returned
        // exactly as it came in.
        val piList: List<ResolveInfo> = context.packageManager.queryIntentActivities(intent, 0 )
        if (piList.isNotEmpty()) {
            for (resolveInfo in piList) {
                val targetedShareIntent = Intent(Intent.ACTION_SEND)
                targetedShareIntent.type = "text/plain"

                allowedPackages!!.let {
                    // Matching is exact equality with the lowercased package name, so a list entry
                    // that holds uppercase letters will not match.
                    if (it.contains(resolveInfo.activityInfo.packageName.lowercase(Locale.getDefault()))) {
                        targetedShareIntent.putExtra(Intent.EXTRA_TEXT, text)
                        targetedShareIntent.setPackage(resolveInfo.activityInfo.packageName.lowercase(Locale.getDefault()));
                        targetedShareIntents.add(targetedShareIntent)
                    }
                }
            }

            // Example: three apps resolve and two are allowed. removeAt(0) takes the first allowed
            // copy out of the list as the chooser target so it is not listed twice, and the second
            // copy goes into EXTRA_INITIAL_INTENTS.
            chooserIntent = if (targetedShareIntents.isNotEmpty()) {
                val chooserIntent = Intent.createChooser(targetedShareIntents.removeAt(0), title)
                chooserIntent
            } else {
                createTextIntent(text)
            }

            // Added to either result; after the plain-text fallback the array is empty.
            chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, targetedShareIntents.toTypedArray<Parcelable>());
        }

        return chooserIntent
    }

    /**
     * Sends content_id only when contentId is non-null, while section is always sent; subgroup,
     * contentName and shareUrl are not logged.
     */
    private fun trackShare() {
        val eventBuilder = AnalyticsEventBuilder()
        // put optional params only when present
        shareContent.contentId?.let { eventBuilder.putInt("content_id", it) }

        // finally send the event
        eventBuilder.putString("section", shareContent.section)
        eventBuilder.logEvent(context, "share")
    }

    fun shareApp() {
        // The resource is formatted with the subgroup name first and the URL second; shareUrl may
        // be null.
        val content = context.resources.getString(R.string.share_app_content, getSubgroupName(), shareContent.shareUrl)
        val title = context.resources.getString(R.string.share_app_title_2)

        startShare(content, title)
    }

    /**
     * @param [bibleText] text the user selected from the Bible
     */
    fun shareBible(bibleText: String) {
        // Like shareMembershipCard, shareNews, shareReading and shareReadingPlan, this omits the
        // subgroup name that the other share methods include.
        val content = context.resources.getString(R.string.share_bible_content, bibleText, shareContent.shareUrl)
        val title = context.resources.getString(R.string.share_bible_title)

        startShare(content, title)
    }

    fun shareDonationDone() {
        // Both donation methods use the same title resource and differ only in their content
        // string.
        val content = context.resources.getString(R.string.share_donation_done_content, getSubgroupName(), shareContent.shareUrl)
        val title = context.resources.getString(R.string.share_donation_title)

        startShare(content, title)
    }

    fun shareDonationType() {
        val content = context.resources.getString(R.string.share_donation_type_content, getSubgroupName(), shareContent.shareUrl)
        val title = context.resources.getString(R.string.share_donation_title)

        startShare(content, title)
    }

    /**
     * @param [downloadTitle] a identification for the download
     */
    fun shareDownload(downloadTitle: String) {
        val content = context.resources.getString(R.string.share_download_content, downloadTitle, getSubgroupName(), shareContent.shareUrl)
        val title = context.resources.getString(R.string.share_download_title)

        startShare(content, title)
    }

    /**
     * @param [eventTitle] a identification for the event
     */
    fun shareEvent(eventTitle: String?) {
        // Unlike the other title parameters, eventTitle is nullable and is passed to the format
        // unchanged.
        val content = context.resources.getString(R.string.share_event_content, eventTitle, getSubgroupName(), shareContent.shareUrl)
        val title = context.resources.getString(R.string.share_event_title)

        startShare(content, title)
    }

    fun shareLive() {
        val content = context.resources.getString(R.string.share_live_content, getSubgroupName(), shareContent.shareUrl)
        val title = context.resources.getString(R.string.share_live_title)

        startShare(content, title)
    }

    fun shareMembershipCard() {
        val content = context.resources.getString(R.string.share_membership_card_content, shareContent.shareUrl)
        val title = context.resources.getString(R.string.share_membership_card_title)

        startShare(content, title)
    }

    /**
     * @param [newsTitle] a identification for the news
     */
    fun shareNews(newsTitle: String) {
        val content = context.resources.getString(R.string.share_news_content, newsTitle, shareContent.shareUrl)
        val title = context.resources.getString(R.string.share_news_title)

        startShare(content, title)
    }

    /**
     * @param [dallatixTitle] a identification for the dallatix
     */
    fun shareDallatix(dallatixTitle: String) {
        val content = context.resources.getString(R.string.share_dallatix_content, dallatixTitle, getSubgroupName(), shareContent.shareUrl)
        val title = context.resources.getString(R.string.share_dallatix_title)

        startShare(content, title)
    }

    /**
     * @param [dallatixSeriesTitle] a identification for the dallatix
     */
    fun shareDallatixSeries(dallatixSeriesTitle: String) {
        val content = context.resources.getString(R.string.share_dallatix_series_content, dallatixSeriesTitle, getSubgroupName(), shareContent.shareUrl)
        val title = context.resources.getString(R.string.share_dallatix_series_title)

        startShare(content, title)
    }

    fun shareReading() {
        val content = context.resources.getString(R.string.share_reading_content, shareContent.shareUrl)
        val title = context.resources.getString(R.string.share_reading_title)

        startShare(content, title)
    }

    fun shareReadingPlan() {
        val content = context.resources.getString(R.string.share_reading_plan_content, shareContent.shareUrl)
        val title = context.resources.getString(R.string.share_reading_plan_title)

        startShare(content, title)
    }

    private fun startShare(content: String, title: String) {
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "text/plain"

        // A null or empty allowedPackages selects the generic chooser, so the !! in
        // createTargetedIntent is never reached from here.
        val finalIntent: Intent = if (allowedPackages != null && allowedPackages.isNotEmpty())
            createTargetedIntent(intent, content, title)
        else
            createChooserIntent(intent, content, title)

        context.startActivity(finalIntent)
    }

    /**
     * Because tracking happens on construction, every ShareHelper logs one share event when it is
     * created, even if no share method is called afterwards.
     */
    init {
        trackShare()
    }
}
