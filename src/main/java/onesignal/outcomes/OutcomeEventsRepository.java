/*
 * Abstract base whose sendEvent takes a string, a count, an OutcomeEvent and a response handler;
 * it keeps a client, a cache wrapper and a request object for subclasses to use.
 */
package onesignal.outcomes;

import com.onesignal.u3_2;
import com.onesignal.y3_2;

import events.OutcomeEvent;

import wrapper.ObjectWrapper;

public abstract class OutcomeEventsRepository {
    public final ObjectWrapper outcomeEventsCache;
    public final u3_2 client;
    public final OutcomeEventRequest measureRequest;

    public OutcomeEventsRepository(u3_2 client, ObjectWrapper outcomeEventsCache, OutcomeMeasureRequest measureRequest) {
        app.util.MediaPathResolver.checkNotNull("logger", client);
        app.util.MediaPathResolver.checkNotNull("outcomeEventsCache", outcomeEventsCache);
        this.client = client;
        this.outcomeEventsCache = outcomeEventsCache;
        // measureRequest is stored as given, without the checkNotNull call that the other two
        // arguments go through.
        this.measureRequest = measureRequest;
    }

    public abstract void sendEvent(String str,int loginFailureCount, OutcomeEvent event,y3_2 responseHandler);
}
