package news

/**
 * A news item as the home screen lists it; exclusive content is shown only to the small groups in
 * tags.
 */
data class News(
    val id: Long,
    val title: String,
    val summary: String,
    val path: String?,
    val image: String?,
    val tags: List<String>?,
    val isExclusive: Boolean,
)
