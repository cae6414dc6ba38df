// Stand-in for Twitter Kit's Tweet model (Twitter Kit is not served on Maven Central): the element type of the
// legacy hashtag search, which nothing calls.
package com.twitter.sdk.android.core.models;

public class Tweet {
}
