/*
 * Describes a material's file by name, url, theme and resource URI.
 */
package app.model

data class CellMaterialFile(
    val name: String,
    val url: String,
    val theme: String,
    val resourceUri: String
)
