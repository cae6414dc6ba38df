/*
 * Provides app-wide utilities derived from AppConfiguration: the logger, analytics and the Gson
 * setup. The logger and analytics are singletons, the analytics configuration is only @Reusable,
 * and Gson is unscoped. provideFxAnalytics depends on provideAnalyticsConfiguration, which reads
 * from the same AppConfiguration the logger uses.
 */
package com.dalnenia.nunchee.fx.core.di.modules

import android.content.Context

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.dalnenia.nunchee.fx.core.GsonSerializers.IntegerDeserializer
import com.dalnenia.nunchee.fx.core.analytics.CoreAnalytics
import com.dalnenia.nunchee.fx.core.analytics.FxAnalytics
import com.dalnenia.nunchee.fx.core.datamodels.CustomConverters.CustomLocaleDeserializer
import com.dalnenia.nunchee.fx.core.datamodels.CustomConverters.NuncheeTextDeserializer
import com.dalnenia.nunchee.fx.core.datamodels.FXSportsDetail.FootballModels.FootballSubDetail.Detail.Player.StatsValue
import com.dalnenia.nunchee.fx.core.datamodels.FXSportsDetail.FootballModels.FootballSubDetail.Detail.Player.StatsValueDeserializer
import com.dalnenia.nunchee.fx.core.datamodels.genericmodels.CountryModel
import com.dalnenia.nunchee.fx.core.datamodels.genericmodels.CustomLocalesModel
import com.dalnenia.nunchee.fx.core.datamodels.genericmodels.NuncheeText
import com.dalnenia.nunchee.fx.core.datamodels.playlists.PlaylistDataModel
import com.dalnenia.nunchee.fx.core.di.AnalyticsConfiguration
import com.dalnenia.nunchee.fx.core.di.AppConfiguration
import com.dalnenia.nunchee.fx.core.utils.deserializer.CountryDeserializer
import com.dalnenia.nunchee.fx.core.utils.deserializer.PlaylistDeserializer
import com.dalnenia.nunchee.fx.core.utils.logger.DebugLogger
import com.dalnenia.nunchee.fx.core.utils.logger.FirebaseLogger
import com.dalnenia.nunchee.fx.core.utils.logger.Logger

import dagger.Module
import dagger.Provides
import dagger.Reusable

import javax.inject.Singleton

@Module
class CoreUtilsModule {

    @Provides
    @Singleton
    fun provideLogger(appConfig: AppConfiguration): Logger {
        // The choice is made once, when the singleton is first built, so a later change to
        // collectCrashLogs does not swap the logger already handed out.
        return if (appConfig.collectCrashLogs) FirebaseLogger() else DebugLogger()
    }

    @Reusable
    @Provides
    fun provideAnalyticsConfiguration(appConfig: AppConfiguration): AnalyticsConfiguration {
        // @Reusable lets Dagger cache this value but does not promise a single instance, so
        // callers should not rely on its identity.
        return appConfig.analyticsConfiguration
    }

    @Singleton
    @Provides
    fun provideFxAnalytics(context: Context, analyticsConfiguration: AnalyticsConfiguration): FxAnalytics {
        return CoreAnalytics(context, analyticsConfiguration)
    }

    /**
     * Unscoped, so each injection builds a fresh Gson with the same adapters; a type with no
     * registered adapter falls back to Gson's reflective handling.
     */
    @Provides
    fun provideGson(): Gson {
        // Int::class.javaObjectType is java.lang.Integer, so IntegerDeserializer is matched for
        // boxed Integer values such as Kotlin Int? fields, not for primitive int. serializeNulls
        // writes null properties as JSON null instead of leaving them out.
        return GsonBuilder()
                .registerTypeAdapter(StatsValue::class.java, StatsValueDeserializer())
                .registerTypeAdapter(Int::class.javaObjectType, IntegerDeserializer())
                .registerTypeAdapter(CustomLocalesModel::class.java, CustomLocaleDeserializer())
                .registerTypeAdapter(NuncheeText::class.java, NuncheeTextDeserializer())
                .registerTypeAdapter(CountryModel::class.java, CountryDeserializer())
                .registerTypeAdapter(PlaylistDataModel::class.java, PlaylistDeserializer())
                .serializeNulls()
                .create()
    }

}
