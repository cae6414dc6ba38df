/*
 * Coil request listener that turns image load failures into SDK error events and ignores start,
 * cancel and success. onError wraps the failure's throwable message in a BlazeResult.Error with
 * source PLAYER and reason FAILED_TO_LOAD_IMAGE_ASSET and hands it to the global events listener.
 */
package com.ixsafen.blazesdk;

import coil.request.ErrorResult;
import coil.request.ImageRequest;
import coil.request.SuccessResult;

import com.ixsafen.blazesdk.core.models.BlazeResult;

/**
 * Listener for image loading events in the Blaze SDK.
 */
public final class ImageLoadErrorListener implements ImageRequest.Listener {

    @Override
    public void onCancel(ImageRequest request) {
    }

    @Override
    public void onError(ImageRequest request, ErrorResult result) {
        BlazeSDK.INSTANCE.getGlobalEventsListener$blazesdk_release()
                .invoke(new BlazeResult.Error(ErrorSource.PLAYER, ErrorReason.FAILED_TO_LOAD_IMAGE_ASSET,
                result.getThrowable().getMessage(), null, 8, null));
    }

    @Override
    public void onStart(ImageRequest request) {
    }

    @Override
    public void onSuccess(ImageRequest request, SuccessResult result) {
    }
}
