/*
 * Provides three singletons, each built from the application context, so none of them holds an
 * activity or a fragment.
 */
package com.dalratra.duplicatephotosremover.di

import android.content.Context
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import duplicates.DuplicateFileRepositoryImpl
import duplicates.DuplicateRepository
import marketplace.MarketPlaceRepository
import marketplace.MarketPlaceRepositoryImp
import prefs.Preferences
import javax.inject.Singleton

/** One of each for the whole app: the scanning and duplicates screens share one scan. */
@Module
@InstallIn(SingletonComponent::class)
object AppModule {

    @Provides
    @Singleton
    fun providePreferences(@ApplicationContext context: Context): Preferences = Preferences(context)

    @Provides
    @Singleton
    fun provideDuplicateRepository(@ApplicationContext context: Context): DuplicateRepository =
        DuplicateFileRepositoryImpl(context)

    @Provides
    @Singleton
    fun provideMarketPlaceRepository(@ApplicationContext context: Context): MarketPlaceRepository =
        MarketPlaceRepositoryImp(context)
}
