/*
 * Single-method type whose load takes a Kotlin Continuation and returns an Object.
 */
package app.coroutine;

import kotlin.coroutines.Continuation;

public interface SuspendLoader {
    Object load(Continuation continuation);
}
