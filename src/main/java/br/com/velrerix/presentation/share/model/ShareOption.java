/*
 * Maps each supported share target to the Android package name of its app, which callers read
 * through getSharePackage.
 */
package br.com.velrerix.presentation.share.model;

import org.jetbrains.annotations.NotNull;

public enum ShareOption {

    FACEBOOK("com.facebook.katana"),
    TELEGRAM("org.telegram.messenger"),
    TWITTER("com.twitter.android"),
    WHATSAPP("com.whatsapp");

    /**
     * Fixed at construction; each constant passes a literal, so it is never null.
     */
    @NotNull
    private final String sharePackage;

    ShareOption(final String sharePackage) {
        this.sharePackage = sharePackage;
    }

    @NotNull
    public final String getSharePackage() {
        return sharePackage;
    }
}
