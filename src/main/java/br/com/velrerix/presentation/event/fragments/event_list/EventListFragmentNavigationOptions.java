package br.com.velrerix.presentation.event.fragments.event_list;

/**
 * Event list fragment navigation options.
 */
public enum EventListFragmentNavigationOptions
{
    /**
     * IDLE means no navigation is pending.
     */
    IDLE,
    EVENT_DETAIL,
    EVENT_FILTER;
}
