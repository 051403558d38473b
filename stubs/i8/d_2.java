// Stand-in for i8.d_2, Firebase Installations: d() gives the installation id and c() its auth token, each
// as a finished task; the id is made once per instance.
package i8;

import java.util.UUID;

import v5.o_2;

public final class d_2 {
  public final String id = UUID.randomUUID().toString().replace("-", "");

  public o_2 d() {
    return qb.e_2.m(id);
  }

  public o_2 c() {
    return qb.e_2.m("token-" + id);
  }
}
