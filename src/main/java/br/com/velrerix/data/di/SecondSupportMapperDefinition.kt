/*
 * Supplies the Koin factory for SecondSupportMapper, which takes no dependencies.
 */
package br.com.velrerix.data.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import support.SecondSupportMapper

internal val SecondSupportMapperDefinition = { _: Scope, _: ParametersHolder -> SecondSupportMapper() }
