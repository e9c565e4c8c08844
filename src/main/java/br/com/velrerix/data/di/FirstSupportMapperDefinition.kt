/*
 * Supplies the Koin factory for FirstSupportMapper, which takes no dependencies.
 */
package br.com.velrerix.data.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import support.FirstSupportMapper

internal val FirstSupportMapperDefinition = { _: Scope, _: ParametersHolder -> FirstSupportMapper() }
