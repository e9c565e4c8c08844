/*
 * Supplies two coroutine contexts: the main dispatcher for foreground work and the IO dispatcher
 * for background work.
 */
package app.inject.locale;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.Dispatchers;

public final class CoroutineContextModule {
    public final CoroutineContext provideContext() {
        return Dispatchers.getMain();
    }

    public final CoroutineContext provideBackgroundContext() {
        return Dispatchers.getIO();
    }
}
