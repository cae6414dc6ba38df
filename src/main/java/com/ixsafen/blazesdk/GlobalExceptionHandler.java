/*
 * Routes coroutine failures it receives into the SDK's global throwable catcher, supplying null as
 * the extra argument; registering it under CoroutineExceptionHandler.Key makes it the context's
 * handler.
 */
package com.ixsafen.blazesdk;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class GlobalExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public GlobalExceptionHandler(CoroutineExceptionHandler.Key key) {
        super(key);
    }

    @Override
    public final void handleException(CoroutineContext context, Throwable exception) {
        BlazeSDK.INSTANCE.getGlobalThrowableCatcher$blazesdk_release().invoke(exception, null);
    }
}
