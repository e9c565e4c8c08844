package br.com.velrerix.presentation.utils

/**
 * The query parameters of the app's deep links (app://app.example.<section>?key=value&...), as the
 * notification links carry them.
 */
enum class DeepLinkArgs(val value: String) {
    ID("id"),
    TITLE("title"),
    IMAGE("image"),
    CONTENT("content"),
    REDIRECT_URL("redirect_url"),
    DATE("date"),
    PAYMENT_FOR("payment_for"),
}
