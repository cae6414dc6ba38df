// Stand-in for the support library's FragmentActivity, which Glide 3's RequestManager overloads name; the app itself uses androidx.
package android.support.v4.app;

public class FragmentActivity extends android.app.Activity {
}
