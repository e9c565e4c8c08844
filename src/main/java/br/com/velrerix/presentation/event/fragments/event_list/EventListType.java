/*
 * Kinds of event list, each carrying the string resource id of its title, read through
 * getTitleResource, so a screen can set its heading from the constant alone.
 */
package br.com.velrerix.presentation.event.fragments.event_list;

import br.com.velrerix.comuvidaplena.R;

public enum EventListType
{
    ALL_EVENTS(R.string.event_list_title_all_events),
    NEXT_EVENTS(R.string.event_list_title_next_events);

    private final int titleResource;

    EventListType(int titleResource)
    {
        this.titleResource = titleResource;
    }

    public final int getTitleResource()
    {
        return titleResource;
    }
}
