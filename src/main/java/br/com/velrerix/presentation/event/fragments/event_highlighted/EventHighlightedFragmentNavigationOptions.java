package br.com.velrerix.presentation.event.fragments.event_highlighted;

/**
 * Event highlighted fragment navigation options.
 */
public enum EventHighlightedFragmentNavigationOptions
{
    /**
     * IDLE means no navigation is pending.
     */
    IDLE,
    EVENT_LIST,
    EVENT_DETAIL
}
