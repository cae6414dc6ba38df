/*
 * Flow collector, shared through its static instance, that preloads images one at a time: each
 * emitted value must be an ImagePreloadItem, which is wrapped in a single-item list and passed to
 * ImagePreloader.preload before emit returns Unit.
 */
package com.ixsafen.blazesdk;

import coil.ImageLoader;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class ImagePreloadCollector implements FlowCollector {
    public static final ImagePreloadCollector instance = new ImagePreloadCollector();

    @Override
    public final Object emit(Object value, Continuation continuation) {
        ImagePreloadItem item = (ImagePreloadItem) value;
        ImageLoader imageLoader = ImagePreloader.imageLoader;
        ImagePreloader.preload(CollectionsKt.listOf(item));
        return Unit.INSTANCE;
    }
}
