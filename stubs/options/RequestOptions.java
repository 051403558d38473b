// Stand-in for Google Mobile Ads' AdRequest.Builder under the name DispatchRunnable uses (the int is the
// shrunk build's merge discriminator and is only kept).
package options;

public class RequestOptions {
    public final int kind;

    public RequestOptions(int kind) {
        this.kind = kind;
    }
}
