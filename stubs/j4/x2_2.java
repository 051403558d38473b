// Stand-in for Google Mobile Ads' internal VideoOptions parcel.
package j4;

public class x2_2 {
    public final m2.l_2 options;

    public x2_2(m2.l_2 options) {
        this.options = options;
    }
}
