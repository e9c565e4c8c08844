/*
 * Loads the app's modules into the stub backend's rule and gathers two kinds of problem into one
 * failures list. First, a throwaway koinApplication with apiModule and the same modules records
 * every WARNING that Koin logs while loading them. Then each distinct bean definition in the
 * global context is resolved, with ScreenParameters standing for its parameters, and the instance
 * is checked against the definition's primary and secondary types. A failure is kept unless its
 * cause chain holds Unsupplied. The test passes only if the list stays empty.
 */
package br.com.velrerix.data.di

import br.com.velrerix.data.network.service.apiModule
import br.com.velrerix.domain.di.facadeModule
import br.com.velrerix.domain.di.useCaseModules
import br.com.velrerix.domain.di.validatorModule
import br.com.velrerix.presentation.di.customViewModules
import br.com.velrerix.presentation.di.viewModelModule
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.context.GlobalContext
import org.koin.core.logger.Level
import org.koin.core.logger.Logger
import org.koin.core.logger.MESSAGE
import org.koin.core.parameter.ParametersHolder
import org.koin.dsl.koinApplication
import org.robolectric.RobolectricTestRunner
import testutil.StubBackendRule
import testutil.signIn
import kotlin.reflect.KClass

/** Every definition of the modules KoinInitializer loads resolves, against the stub backend, to an instance of its types. */
@RunWith(RobolectricTestRunner::class)
class KoinModulesTest {
    private val appModules = listOf(
        repositoryModules, dataMapperModules, useCaseModules, facadeModule, viewModelModule, customViewModules, validatorModule,
    )

    @get:Rule
    val backend = StubBackendRule(*appModules.toTypedArray())

    /** A screen's parameters: a plain value of each simple type a definition reads; any other type is left to the hand lists. */
    private class ScreenParameters : ParametersHolder() {
        class Unsupplied(type: KClass<*>) : RuntimeException(type.qualifiedName)

        @Suppress("UNCHECKED_CAST")
        override fun <T> elementAt(i: Int, clazz: KClass<*>): T = when {
            clazz == Int::class -> 1
            clazz == Long::class -> 1L
            clazz == String::class -> "1"
            clazz == Boolean::class -> false
            clazz.java.isEnum -> clazz.java.enumConstants.first()
            else -> throw Unsupplied(clazz)
        } as T
    }

    @OptIn(KoinInternalApi::class)
    @Test
    fun everyDefinitionResolves() {
        // Signing in first lets definitions that depend on a signed-in session resolve as they
        // would after a login.
        backend.signIn()
        // A definition registered again under one type in another module hides the first (Koin only warns).
        val failures = mutableListOf<String>()
        koinApplication {
            logger(object : Logger(Level.WARNING) {
                override fun display(level: Level, msg: MESSAGE) { if (level == Level.WARNING) failures += msg }
            })
            // The application is closed right after loading; only the warnings its logger recorded
            // are kept.
            modules(listOf(apiModule) + appModules)
        }.close()

        val koin = GlobalContext.get()
        // distinct is used because one definition can sit under several keys in the registry, for
        // its secondary types. Without it the same definition would be resolved and reported more
        // than once.
        for (definition in koin.instanceRegistry.instances.values.map { it.beanDefinition }.distinct()) {
            val causes = runCatching {
                val instance = koin.get<Any>(definition.primaryType, definition.qualifier) { ScreenParameters() }
                (listOf(definition.primaryType) + definition.secondaryTypes).forEach {
                    check(it.isInstance(instance)) { "${instance::class.qualifiedName} is no ${it.qualifiedName}" }
                }
            }.exceptionOrNull()?.let { e -> generateSequence(e) { it.cause }.toList() } ?: continue
            if (causes.none { it is ScreenParameters.Unsupplied }) {
                // causes.last() is the innermost cause, the root of the failure.
                failures += "$definition: ${causes.last()}"
            }
        }
        assertTrue(failures.joinToString("\n"), failures.isEmpty())
    }
}
