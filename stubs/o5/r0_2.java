// Stand-in for Google UMP's internal form-error builder: a() gives the FormError.
package o5;

import forms.ConsentFormError;

public class r0_2 {
    private final int code;
    private final String message;

    public r0_2(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public ConsentFormError a() {
        return new ConsentFormError(code, message);
    }
}
