package br.com.velrerix.presentation.event.adapters;

import smallgroup.ui.ItemHeaderModel;

import app.event.model.Event;

/**
 * Supplies the event items and receives the selected event.
 */
public interface EventAdapterDataProvider
{
    ItemHeaderModel getItems();

    void setItemListener(Event event);
}
