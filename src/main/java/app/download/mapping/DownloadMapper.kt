/*
 * Turns a download response into the domain Download. Plain fields are copied as they are.
 * Enum-like strings are parsed with fallbacks, and nested lists are mapped. Categories go through
 * the injected list mapper. Related downloads are mapped recursively by this same mapper through a
 * NullableListMapper. Subscription plans and small-group names are built inline. A download type
 * or file extension that can't be parsed never throws here. Each one falls back to a fixed
 * constant instead.
 */
package app.download.mapping

import app.mapper.NullableListMapping
import app.mapper.Mapper
import app.mapper.NullableListMapper
import br.com.velrerix.data.network.model.download.DownloadCategoryResponse
import br.com.velrerix.data.network.model.download.DownloadResponse
import br.com.velrerix.domain.model.download.Download
import br.com.velrerix.domain.model.download.DownloadCategory
import br.com.velrerix.domain.model.download.DownloadFile
import br.com.velrerix.domain.model.download.DownloadType
import br.com.velrerix.domain.model.download.FileExtension
import br.com.velrerix.domain.model.smallgroup.SmallGroup
import br.com.velrerix.domain.model.subscription.SubscriptionPlan
import br.com.velrerix.presentation.base.components.CustomColor
import java.util.Locale

class DownloadMapper(
    private val categoryMapper: NullableListMapping<DownloadCategoryResponse, DownloadCategory>,
) : Mapper<DownloadResponse, Download> {
    override fun map(input: DownloadResponse): Download {
        return mapDownload(input)
    }

    private fun mapDownload(downloadResponse: DownloadResponse): Download {
        // Wrapping this lets moreDownloads be mapped with the same rules, nesting as deep as the
        // response does.
        val nullableListMapper = NullableListMapper(this)

        // subscriptionsList and smallGroups stay null when their source lists are null. Each small
        // group gets only its name, and its other three fields are null.
        return Download(
            id = downloadResponse.id,
            title = downloadResponse.title,
            description = downloadResponse.description,
            image = downloadResponse.image,
            totalActions = downloadResponse.totalActions,
            totalRecords = downloadResponse.totalRecords,
            isExclusiveContent = downloadResponse.isExclusiveContent,
            fileName = downloadResponse.fileName?.let { DownloadFile(it) },
            file = downloadResponse.file?.let { DownloadFile(it) },
            downloadType = downloadResponse.downloadType?.let { downloadType ->
                runCatching {
                    // The type is uppercased before lookup, so "file" resolves to FILE. An unknown
                    // name makes valueOf throw, runCatching turns that into null, and the elvis
                    // then picks FILE, which is also used when the field is absent.
                    DownloadType.valueOf(
                        downloadType.uppercase(Locale.getDefault())
                    )
                }.getOrNull()
            } ?: DownloadType.FILE,
            mainColor = downloadResponse.mainColor?.let { CustomColor(it) },
            fileExtension = try {
                // The text after the first dot is taken, so ".pdf" and "pdf" both become "PDF"
                // before lookup. A null extension becomes an empty name, which matches no constant
                // and throws.
                FileExtension.valueOf(
                    downloadResponse.fileExtension?.substringAfter(".")?.uppercase(Locale.getDefault()) ?: ""
                )
            } catch (e: Throwable) {
                // Any failed lookup, including the null case, ends here.
                FileExtension.NONE
            },
            categories = categoryMapper.map(downloadResponse.categories),
            moreDownloads = nullableListMapper.map(downloadResponse.moreDownloads),
            subscriptionsList = downloadResponse.subscriptionPlans?.map { SubscriptionPlanResponse ->
                SubscriptionPlan(
                    downloads = SubscriptionPlanResponse.downloads,
                    id = SubscriptionPlanResponse.id,
                    limit = SubscriptionPlanResponse.limit,
                    title = SubscriptionPlanResponse.name
                )
            },
            smallGroups = downloadResponse.smallGroupsNames?.map { smallGroupName ->
                SmallGroup(
                    null,
                    smallGroupName,
                    null,
                    null
                )
            }
        )
    }
}
