/*
 * Enumerates event filter choices: date ranges, price and subscription, highlighted, category,
 * live and agenda. Each constant holds the Android string resource id of its display name.
 */
package br.com.velrerix.presentation.event.pages.filter;

import br.com.velrerix.comuvidaplena.R;

import org.jetbrains.annotations.Nullable;

public enum EventFilterType {
    TODAY(R.string.event_filter_item_today),
    THIS_WEEK(R.string.event_filter_item_this_week),
    THIS_MONTH(R.string.event_filter_item_this_month),
    NEXT_MONTH(R.string.event_filter_item_next_month),
    DATE(R.string.event_filter_item_date),
    FROM_MONTH(R.string.event_filter_item_from_month),
    NEXT(R.string.event_filter_item_next),
    ALL(R.string.event_filter_item_all),
    PAY_TO_PARTICIPATE(R.string.event_filter_item_pay_to_participate),
    WITH_SUBSCRIPTION(R.string.event_filter_item_with_subscription),
    FREE_TO_PARTICIPATE(R.string.event_filter_item_free_to_participate),
    HIGHLIGHTED(R.string.event_filter_item_highlighted),
    CATEGORY(R.string.event_filter_item_category),
    INCLUDE_LIVE(R.string.event_filter_item_include_live),
    AGENDA_ENABLED(R.string.event_filter_item_agenda_enabled);

    /**
     * The field is a boxed Integer marked nullable, but every constant passes a generated R.string
     * id, so getNameResourceId returns non-null for each current value.
     */
    private @Nullable final Integer nameResourceId;

    EventFilterType(Integer nameResourceId) {
        this.nameResourceId = nameResourceId;
    }

    public @Nullable final Integer getNameResourceId() {
        return nameResourceId;
    }
}
