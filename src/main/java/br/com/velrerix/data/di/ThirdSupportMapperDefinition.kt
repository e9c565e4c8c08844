/*
 * Supplies the Koin factory for ThirdSupportMapper, which takes no dependencies or parameters.
 */
package br.com.velrerix.data.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import thirdsupport.ThirdSupportMapper

internal val ThirdSupportMapperDefinition = { _: Scope, _: ParametersHolder -> ThirdSupportMapper() }
