/*
 * Checks the analytics helpers. The first test covers the waiter that logs an event and then waits
 * for its echo. Others cover id generation and event-to-JSON. The last writes each field type with
 * EventAndProtoWriter and reads the bytes back with CodedInputStream to confirm the wire format.
 */
package app.analytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import com.google.android.gms.internal.ads.uf1;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;

import java.io.ByteArrayOutputStream;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AnalyticsTest {

  @Test
  public void waiterLogsTheEventAndWaitsForItsEchoUpToTheTimeout() {
    uf1 analytics = new uf1();
    AnalyticsExceptionWaiter waiter = new AnalyticsExceptionWaiter(analytics, TimeUnit.MILLISECONDS);
    Bundle params = new Bundle();

    long start = System.nanoTime();
    // No receiver is set yet, so no echo arrives and onBundle returns only after its wait times
    // out. The elapsed check shows it blocked at least 450 ms, and the event was still logged
    // once.
    waiter.onBundle(params);
    assertEquals(1, analytics.logged.size());
    assertFalse(waiter.callbackReceived);
    assertTrue(System.nanoTime() - start >= TimeUnit.MILLISECONDS.toNanos(450));

    // With the waiter set as the receiver, the second call gets its echo, so callbackReceived
    // turns true.
    analytics.receiver = waiter;
    waiter.onBundle(params);
    assertTrue(waiter.callbackReceived);
  }

  @Test
  public void generatedIdsAreLowerCaseWithoutDashes() {
    String id = new AnalyticsExceptionWaiter(true, null).generateId();
    // Expects 32 lowercase hex digits, the width of a 128-bit value, with no dashes.
    assertTrue(id, id.matches("[0-9a-f]{32}"));
  }

  @Test
  public void eventToJsonGivesNameAndParameters() throws Exception {
    Bundle params = new Bundle();
    params.putInt("a", 1);
    JSONObject json = new JSONObject(EventAndProtoWriter.eventToJson(params, "x"));
    assertEquals("x", json.getString("name"));
    assertEquals(1, json.getJSONObject("parameters").getInt("a"));
    // A length of 1 shows only the one bundle entry was copied into parameters.
    assertEquals(1, json.getJSONObject("parameters").length());
  }

  @Test
  public void writeMethodsPutProtobufFieldsOnTheOutput() throws Exception {
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    CodedOutputStream output = CodedOutputStream.newInstance(bytes);
    EventAndProtoWriter writer = new EventAndProtoWriter(new com.google.protobuf.i_2(output));
    writer.writeInt32(1, 150);
    writer.writeDouble(2, 1.5);
    writer.writeSInt32(3, -2);
    writer.writeBytes(4, new com.google.protobuf.g_2(ByteString.copyFromUtf8("hi")));
    writer.writeFixed64(5, 7L);
    output.flush();

    CodedInputStream input = CodedInputStream.newInstance(bytes.toByteArray());
    // Each tag is field << 3 | wire type. Type 0 is used for int32 and sint32, 1 for double and
    // fixed64, 2 for bytes; for example, field 2 as a double gives 17.
    assertEquals(1 << 3, input.readTag());
    // 150 needs two varint bytes, so this checks multi-byte encoding.
    assertEquals(150, input.readInt32());
    assertEquals(2 << 3 | 1, input.readTag());
    assertEquals(1.5, input.readDouble(), 0.0);
    assertEquals(3 << 3, input.readTag());
    // sint32 uses zigzag encoding: -2 goes out as 3 and must read back as -2.
    assertEquals(-2, input.readSInt32());
    assertEquals(4 << 3 | 2, input.readTag());
    assertEquals("hi", input.readStringRequireUtf8());
    assertEquals(5 << 3 | 1, input.readTag());
    assertEquals(7L, input.readFixed64());
    // isAtEnd shows nothing beyond the five fields was written.
    assertTrue(input.isAtEnd());
  }
}
