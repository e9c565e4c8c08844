/*
 * Describes study material that runs from start to end, with an optional attached file.
 */
package app.model

import java.util.Calendar

data class CellMaterial(
    val id: Long,
    val text: String?,
    val theme: String,
    val start: Calendar,
    val end: Calendar,
    val file: CellMaterialFile?,
    val resourceUri: String,
    var isCurrent: Boolean = false
)
