/*
 * Immutable value holding six flags, one per home-screen section, that say whether that section
 * has content. Value equality lets two states built from the same flags compare equal and hash
 * alike.
 */
package br.com.velrerix.presentation.home;

public final class HomeUiState {

    public final boolean hasBanners;

    public final boolean hasLiveNow;

    public final boolean hasNews;

    public final boolean hasMoreNews;

    public final boolean hasHighlightDallatix;

    public final boolean hasLatestPreaches;

    public HomeUiState(
            final boolean hasBanners,
            final boolean hasLiveNow,
            final boolean hasNews,
            final boolean hasMoreNews,
            final boolean hasHighlightDallatix,
            final boolean hasLatestPreaches
    ) {
        this.hasBanners = hasBanners;
        this.hasLiveNow = hasLiveNow;
        this.hasNews = hasNews;
        this.hasMoreNews = hasMoreNews;
        this.hasHighlightDallatix = hasHighlightDallatix;
        this.hasLatestPreaches = hasLatestPreaches;
    }

    public final boolean getHasBanners() {
        return hasBanners;
    }

    public final boolean getHasHighlightDallatix() {
        return hasHighlightDallatix;
    }

    public final boolean getHasLatestPreaches() {
        return hasLatestPreaches;
    }

    public final boolean getHasLiveNow() {
        return hasLiveNow;
    }

    public final boolean getHasMoreNews() {
        return hasMoreNews;
    }

    public final boolean getHasNews() {
        return hasNews;
    }

    /**
     * Checks the flags in declaration order and returns false at the first mismatch; since the
     * class is final, instanceof admits only HomeUiState instances.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof HomeUiState)) return false;
        HomeUiState homeUiState = (HomeUiState) o;
        if (hasBanners != homeUiState.hasBanners) return false;
        if (hasLiveNow != homeUiState.hasLiveNow) return false;
        if (hasNews != homeUiState.hasNews) return false;
        if (hasMoreNews != homeUiState.hasMoreNews) return false;
        if (hasHighlightDallatix != homeUiState.hasHighlightDallatix) return false;
        return hasLatestPreaches == homeUiState.hasLatestPreaches;
    }

    /**
     * Folds the flags as 0 or 1 with the 31 multiplier, so equal states hash equally; with every
     * flag true the result is 29583456, and with every flag false it is 0.
     */
    @Override
    public int hashCode() {
        int result = hasBanners ? 1 : 0;
        result = 31 * result + (hasLiveNow ? 1 : 0);
        result = 31 * result + (hasNews ? 1 : 0);
        result = 31 * result + (hasMoreNews ? 1 : 0);
        result = 31 * result + (hasHighlightDallatix ? 1 : 0);
        result = 31 * result + (hasLatestPreaches ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // The label reads HomeUI rather than the class name, and the six flags are printed in
        // field order.
        return "HomeUI(hasBanners=" + hasBanners + ", hasLiveNow=" + hasLiveNow + ", hasNews=" + hasNews + ", hasMoreNews=" + hasMoreNews + ", hasHighlightDallatix=" + hasHighlightDallatix + ", hasLatestPreaches=" + hasLatestPreaches + ")";
    }
}
