/*
 * Holds event home page state in LiveData: a navigation request that starts at IDLE and a content
 * response that starts as loading; a retry click resets the content to loading.
 */
package br.com.velrerix.presentation.event.pages.home;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.resources.Response;
import app.ui.binding.RetryClickListener;

public final class EventHomeViewModel extends ViewModel implements RetryClickListener {

    public final MutableLiveData<EventHomeNavigationParams> stateLiveData = new MutableLiveData<>(new EventHomeNavigationParams(EventHomeNavigationOptions.IDLE, null));
    public final MutableLiveData<Response> contentLiveData = new MutableLiveData<>(Response.Companion.loading());

    public final MutableLiveData<Response> getContent() {
        return contentLiveData;
    }

    @Override
    public void onRetryClick() {
        // Observers of contentLiveData see loading again; setValue must run on the main thread.
        contentLiveData.setValue(Response.Companion.loading());
    }
}
