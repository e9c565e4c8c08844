/*
 * Starts the app's single Koin container when App Startup runs this initializer. It binds the
 * Android context, loads file properties and registers the data, domain and presentation modules
 * listed below.
 */
package br.com.velrerix.domain.initializer

import android.content.Context
import androidx.startup.Initializer
import br.com.velrerix.data.di.dataMapperModules
import br.com.velrerix.data.di.repositoryModules
import br.com.velrerix.data.network.service.apiModule
import br.com.velrerix.domain.di.facadeModule
import br.com.velrerix.domain.di.useCaseModules
import br.com.velrerix.domain.di.validatorModule
import br.com.velrerix.presentation.di.customViewModules
import br.com.velrerix.presentation.di.viewModelModule
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidFileProperties
import org.koin.core.KoinApplication
import org.koin.core.context.startKoin

/**
 * Initialize Koin.
 */
class KoinInitializer : Initializer<KoinApplication> {

    override fun create(context: Context): KoinApplication {
        // startKoin registers one global instance, so running this twice in the same process
        // throws instead of replacing it.
        return startKoin {
            androidContext(context)
            // Reads Koin properties from the default properties file in the app's assets.
            androidFileProperties()
            modules(
                apiModule,
                repositoryModules,
                dataMapperModules,
                useCaseModules,
                facadeModule,
                viewModelModule,
                customViewModules,
                validatorModule,
            )
        }
    }

    /**
     * With no dependencies, App Startup may run this in any order relative to the other
     * initializers.
     */
    override fun dependencies(): List<Class<out Initializer<*>>> = mutableListOf()
}
