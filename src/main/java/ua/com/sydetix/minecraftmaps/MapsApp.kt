/*
 * Starts Koin when the application is created, so later Koin lookups can resolve from the four
 * modules.
 */
package ua.com.sydetix.minecraftmaps

import android.app.Application
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import ua.com.sydetix.minecraftmaps.di.appDi
import ua.com.sydetix.minecraftmaps.di.dataDi
import ua.com.sydetix.minecraftmaps.di.domainDi
import ua.com.sydetix.minecraftmaps.di.uiDi

class MapsApp : Application() {
    override fun onCreate() {
        super.onCreate()
        startKoin {
            // Registers the Application as Koin's Android context, which modules can use wherever
            // they need a Context.
            androidContext(this@MapsApp)
            modules(appDi, dataDi, domainDi, uiDi)
        }
    }

    /**
     * Robolectric ends each test's application here; the next one starts Koin anew.
     */
    override fun onTerminate() {
        stopKoin()
        super.onTerminate()
    }
}
