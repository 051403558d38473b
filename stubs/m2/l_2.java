// Stand-in for Google Mobile Ads' VideoOptions and its Builder under one shrunk name: a = startMuted; new
// l_2(builder) = build().
package m2;

public class l_2 {
    public boolean a;

    public l_2() {
    }

    public l_2(l_2 builder) {
        this.a = builder.a;
    }
}
