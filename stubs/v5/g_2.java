// Stand-in for Play Services' SuccessContinuation: A = then(result).
package v5;

public interface g_2 {
    o_2 A(Object result);
}
