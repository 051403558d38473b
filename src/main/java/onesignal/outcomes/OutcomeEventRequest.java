/*
 * Abstract base for a request that sends a JSON body with a y3_2 response handler, holding the
 * u3_2 client that subclasses use.
 */
package onesignal.outcomes;

import com.onesignal.u3_2;
import com.onesignal.y3_2;

import org.json.JSONObject;

public abstract class OutcomeEventRequest {
    public final u3_2 client;

    public OutcomeEventRequest(u3_2 client) {
        app.util.MediaPathResolver.checkNotNull("client", client);
        this.client = client;
    }

    public abstract void sendRequest(JSONObject jSONObject, y3_2 responseHandler);
}
