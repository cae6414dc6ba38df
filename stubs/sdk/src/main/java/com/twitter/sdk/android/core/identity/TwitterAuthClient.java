// Stand-in for Twitter Kit's TwitterAuthClient (Twitter Kit is not served on Maven Central): no Twitter sign-in
// can start, so there is never a sign-in result to take.
package com.twitter.sdk.android.core.identity;

import android.content.Intent;

public class TwitterAuthClient {

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
