/*
 * Pairs each filter option with the Android string resource id of its label, read back through
 * getNameResourceId. The constants cover media type, category, publish type and publish date.
 */
package br.com.velrerix.domain.model.filter;

import br.com.velrerix.comuvidaplena.R;

public enum FilterType {
    AUDIO(R.string.dallatix_series_filter_media_type_audio),
    CATEGORY(R.string.dallatix_series_filter_category),
    /**
     * DATE takes the label for a publish date that has not been filled in.
     */
    DATE(R.string.dallatix_series_filter_publish_date_date_not_filled),
    LAST_MONTH(R.string.dallatix_series_filter_publish_date_last_month),
    DALLATIX(R.string.dallatix_series_filter_publish_type_dallatix),
    DALLATIX_SERIES(R.string.dallatix_series_filter_publish_type_dallatix_series),
    TEXT(R.string.dallatix_series_filter_media_type_text),
    THIS_MONTH(R.string.dallatix_series_filter_publish_date_this_month),
    /**
     * THIS_WEEK takes its label from the event filter strings, not the dallatix series ones.
     */
    THIS_WEEK(R.string.event_filter_item_this_week),
    VIDEO(R.string.dallatix_series_filter_media_type_video);

    /**
     * Holds an R.string id rather than the text itself, so it must be resolved through Android
     * resources at display time.
     */
    private final int nameResourceId;

    FilterType(int nameResourceId) {
        this.nameResourceId = nameResourceId;
    }

    public final int getNameResourceId() {
        return nameResourceId;
    }
}
