/*
 * Checks that OutcomeMeasureRequest sends through a u3_2 client to the path chosen by its int: 0
 * gives outcomes/measure and 1 gives outcomes/measure_sources. The kind-1 entry must carry the
 * same body and a t2_2 that holds the client.
 */
package onesignal.outcomes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.onesignal.m3_2;
import com.onesignal.t2_2;
import com.onesignal.u3_2;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OutcomesTest {

  @Test
  public void measureRequestPostsToThePathOfItsKind() {
    u3_2 client = new u3_2();
    JSONObject body = new JSONObject();
    // posts is static, so it is emptied first to make entries 0 and 1 belong to this test's two
    // requests.
    m3_2.posts.clear();
    new OutcomeMeasureRequest(client, 0).sendRequest(body, null);
    new OutcomeMeasureRequest(client, 1).sendRequest(body, null);

    assertEquals("outcomes/measure", m3_2.posts.get(0)[0]);
    assertEquals("outcomes/measure_sources", m3_2.posts.get(1)[0]);
    assertSame(body, m3_2.posts.get(1)[1]);
    assertSame(client, ((t2_2) m3_2.posts.get(1)[2]).client);
  }
}
