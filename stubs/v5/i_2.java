// Stand-in for Play Services' TaskCompletionSource: a = getTask, b = setResult, c = setException.
package v5;

public class i_2 {
    public final o_2 a = new o_2();

    public void b(Object result) {
        a.finish(result, null);
    }

    public void c(Exception error) {
        a.finish(null, error);
    }
}
