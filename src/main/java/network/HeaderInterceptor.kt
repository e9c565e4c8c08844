/*
 * Adds client identification headers and one credential header to every outgoing request before
 * passing it down the chain.
 */
package network

import analytics.PreferencesWrapper
import analytics.TextUtils
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response
import org.apache.commons.lang.StringUtils

class HeaderInterceptor : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val preferences = PreferencesWrapper.getInstance()
        // header replaces any same-named header already on the request, and method keeps the
        // original method and body.
        val requestBuilder = request.newBuilder()
            .header("Channel", "android")
            .header("AppId", preferences.bundleId)
            .header("Version", "29.33.0")
            .method(request.method, request.body)
        val authorization =
            preferences.getString("PREFERENCES_AUTHORIZATION_KEY")
        val welleLixId = preferences.getString("PREFERENCES_TERTIARY_GROUP_ID")
        // Authorization takes precedence. WelleLix is sent only when no non-blank
        // authorization is stored.
        if (StringUtils.isNotBlank(authorization)) {
            requestBuilder.header("Authorization", authorization)
        } else {
            if (TextUtils.isNotBlank(welleLixId))
                requestBuilder.header("WelleLix", welleLixId)
        }
        // Only the rebuilt request is sent; e.g. with a blank authorization and a stored id, it
        // carries Channel, AppId, Version and WelleLix.
        return chain.proceed(requestBuilder.build())
    }
}
