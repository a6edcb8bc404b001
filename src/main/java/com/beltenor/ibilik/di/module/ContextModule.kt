package com.beltenor.ibilik.di.module

import dagger.Module

/**
 * Module of the presenter injector. Presenters get their view from the builder's baseView, so this
 * module provides nothing of its own.
 */
@Module
object ContextModule
