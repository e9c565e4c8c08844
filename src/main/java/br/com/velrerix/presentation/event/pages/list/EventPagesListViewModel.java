/*
 * Holds a single public, writable LiveData carrying the event list screen's navigation option and
 * payload, for any holder to set and observe.
 */
package br.com.velrerix.presentation.event.pages.list;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public final class EventPagesListViewModel extends ViewModel {

    /**
     * Starts in IDLE with no extra payload.
     */
    public final MutableLiveData<TextInputState> stateLiveData = new MutableLiveData<>(new TextInputState(EventListNavigationOptions.IDLE, null));
}
