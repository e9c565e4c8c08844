/*
 * Pairs a Meta block with a list of DownloadResponse items, both declared non-null.
 */
package br.com.velrerix.data.network.model.download

import br.com.velrerix.models.Meta
import com.google.gson.annotations.SerializedName

data class Downloads(
    @SerializedName("meta")
    val meta: Meta,
    @SerializedName("objects")
    val objects: List<DownloadResponse>
) {
    companion object {
        /**
         * Yields "meta,objects{id,title,...}", nesting the item field list under objects.
         */
        const val fields = "meta,objects{${DownloadResponse.fields}}"
    }
}
