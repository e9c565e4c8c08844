package br.com.velrerix.presentation.event.adapters;

import smallgroup.ui.ItemHeaderModel;

import app.event.model.Event;

/**
 * Supplies the header model the event cards show their notices through and receives the clicked
 * event.
 */
public interface EventAdapterDataProvider
{
    ItemHeaderModel getItemHeaderModel();

    void onEventClick(Event event);
}
