package br.com.velrerix.presentation.di

import org.koin.core.module.Module
import org.koin.dsl.module

// Every view model is registered once, by ViewModelModuleLambda; the eleven view models that have
// a *ViewModelFactory are built by it through those factories.
val viewModelModule: Module = module {
    ViewModelModuleLambda(this)
}
