/*
 * URL helpers: add an https scheme when missing, and check by substring for PDF links and WhatsApp
 * API links.
 */
package app.ui;

import android.net.Uri;

import org.apache.commons.lang.StringUtils;

public abstract class UrlUtils {
    public static final String[] PDF_EXTENSIONS = new String[]{".pdf"};

    public static Uri toUri(String url) {
        if (!url.contains("http")) {
            url = "https://" + url;
        }
        return Uri.parse(url);
    }

    public static boolean isPdfUrl(String url) {
        for (String pdf : PDF_EXTENSIONS) {
            // Matches anywhere in the string, so "doc.pdf?x=1" counts; StringUtils.contains
            // returns false for a null url.
            if (StringUtils.contains(url, pdf)) {
                return true;
            }
        }
        return false;
    }

    public static boolean isWhatsAppUrl(String url) {
        // Plain substring test on a non-null url; the scheme and path are not checked.
        return url.contains("api.whatsapp");
    }
}
