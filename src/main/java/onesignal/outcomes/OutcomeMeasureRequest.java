/*
 * Sends a JSON body to one of two outcome endpoint paths. The path is chosen by the measureKind
 * fixed at construction, and the path, the body and a t2_2 built from the client, 1 and the
 * handler are passed to m3_2.K.
 */
package onesignal.outcomes;

import com.onesignal.m3_2;
import com.onesignal.t2_2;
import com.onesignal.u3_2;
import com.onesignal.y3_2;

import org.json.JSONObject;

public final class OutcomeMeasureRequest extends OutcomeEventRequest {

    public final int measureKind;

    public OutcomeMeasureRequest(u3_2 client,int measureKind) {
        super(client);
        app.util.MediaPathResolver.checkNotNull("client", client);
        this.measureKind=measureKind;
    }

    @Override
    public final void sendRequest(JSONObject jSONObject, y3_2 responseHandler) {
        int measurekind=measureKind;
        u3_2 client=this.client;
        // Only 0 picks outcomes/measure; every other value, negatives included, picks
        // outcomes/measure_sources.
        switch (measurekind){
            case 0:
                client.getClass();
                m3_2.K("outcomes/measure", jSONObject, new t2_2(client, 1, responseHandler));
                return;
            default:
                client.getClass();
                m3_2.K("outcomes/measure_sources", jSONObject, new t2_2(client, 1, responseHandler));
        }
    }
}
