/*
 * Contract for saving, fetching and observing a profile; save and fetch are Kotlin suspend
 * functions seen from Java, each taking a Continuation and returning Object.
 */
package app.data;

import androidx.lifecycle.LiveData;

import app.profile.ProfileData;

import kotlin.coroutines.Continuation;

public interface DataRepository {
    /**
     * Returns either the result or the coroutine suspension marker, as Kotlin suspend functions do
     * when called from Java.
     */
    Object saveProfile(ProfileData account, Continuation continuation);
    Object fetchProfile(Continuation continuation);
    LiveData observeProfile(String id);
}
