/*
 * Single-operation use case that, as a suspend function, yields a Flow of Menu values through its
 * continuation.
 */
package br.com.velrerix.domain.usecase.home.menu;

import br.com.velrerix.domain.model.home.menu.Menu;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

public interface HomeMenuUseCase {

    Object invoke(Continuation<? super Flow<Menu>> continuation);
}
