/*
 * Supplies event lists with the header model for their items and receives the event a user
 * clicked.
 */
package br.com.velrerix.presentation.event.adapters;

import smallgroup.ui.ItemHeaderModel;

import app.event.model.Event;

public interface EventItemsProvider
{
    ItemHeaderModel getItemHeaderModel();


    void onEventClick(Event event);
}
