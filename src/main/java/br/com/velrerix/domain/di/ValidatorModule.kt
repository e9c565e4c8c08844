/*
 * Declares a Koin module that supplies an EmailValidator for dependency injection.
 */
package br.com.velrerix.domain.di

import app.validation.EmailValidator
import org.koin.dsl.module

val validatorModule = module {
    // single creates one instance and hands the same one to every request.
    single { EmailValidator() }
}
