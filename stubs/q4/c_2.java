// Stand-in for Google Mobile Ads' NativeAd: a = destroy.
package q4;

public abstract class c_2 {
    public abstract void a();
}
