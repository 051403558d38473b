// Stand-in for Play Core's InstallException: the error code (-9 = the API is not available).
package y4;

public class l_2 extends Exception {
    public final int errorCode;

    public l_2(int errorCode) {
        super("Install Error(" + errorCode + ")");
        this.errorCode = errorCode;
    }
}
