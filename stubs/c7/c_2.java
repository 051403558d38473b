// Stand-in for Google UMP's ConsentRequestParameters and its Builder under one shrunk name: a =
// tagForUnderAgeOfConsent; new c_2(builder) = build().
package c7;

public class c_2 {
    public boolean a;

    public c_2() {
    }

    public c_2(c_2 builder) {
        this.a = builder.a;
    }
}
