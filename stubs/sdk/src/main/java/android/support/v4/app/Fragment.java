// Stand-in for the support library's Fragment, which Glide 3's RequestManager overloads name; the app itself uses androidx.
package android.support.v4.app;

public class Fragment {
}
