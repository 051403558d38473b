// Stand-in for Play Core's internal app-update service: a is its connection to the store, e its logger.
package z6;

import a7.o_2;

import o5.t_2;

public class l_2 {
    public static final t_2 e = new t_2("AppUpdateService");
    public final o_2 a = new o_2();
}
