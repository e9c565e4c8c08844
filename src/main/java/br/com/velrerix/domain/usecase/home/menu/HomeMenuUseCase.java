package br.com.velrerix.domain.usecase.home.menu;

import kotlin.coroutines.Continuation;

/**
 * Suspending call seen from Java; the continuation comes last and the result comes back as an
 * Object.
 */
public interface HomeMenuUseCase {

    Object execute(Continuation<? super Object> continuation);
}
