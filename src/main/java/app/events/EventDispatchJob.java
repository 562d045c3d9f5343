/*
 * Builds one outgoing event request from an incoming event map and queues it. createOutcome drops
 * the event, completing without a request, when consent is declined, the host event queue is full,
 * or the sink rejects the event name. Otherwise it merges the state's default parameters into the
 * event data, builds timing and session fields from the job context, and completes with the
 * assembled request. finish then offers any non-null result to the same host event queue.
 */
package app.events;

import android.net.Uri;

import app.job2.JobOutcome;
import app.job2.JobParams;
import app.job2.JobSchedule;
import app.job2.SimpleJobResult;

import app.backfill.EventAction;
import app.backfill.EventData;
import app.backfill.EventQueue;
import app.backfill.EventRequest;
import app.backfill.EventType;
import app.backfill.HttpMethod;

import app.attribution2.DataPointCollector;

import app.job3.JobBase;
import app.job3.JobContext;
import app.job3.JobNames;

import app.platform.PlatformUtils;

import app.session.SessionTracker;

import app.tracker.ProfileManager;

import app.text.StringDecoder;

import json.wrap.JsonMap;
import json.wrap.JsonObject2;
import json.wrap.GiftBatchType;
import json.wrap.JsonValue;

import jobs.JobRequest;

import app.task4.JobPolicy;

import app.logging5.AdClient;
import app.logging5.AdSettings;

import diagnostic.DiagnosticLogger;

import java.util.Arrays;

import unnamed.StringAssembler;

/**
 * Event request builder task
 */
public final class EventDispatchJob
    extends JobBase
{
    /**
     * Task name
     */
    public static final String EVENT_JOB_NAME = JobNames.bBuildEventJo;

    /**
     * Job name
     */
    public static final String EVENT_JOB_TAG = JobNames.derIdEventsOr;

    /**
     * Job params
     */
    public static final AdClient EVENT_JOB_PARAMS;

    /**
     * Job params
     */
    static
    {
        // The shared logger is created once per class load and is used by every instance to report
        // why an event was dropped.
        AdSettings settings = DiagnosticLogger.getSettings();
        //noinspection PointlessArithmeticExpression
        int split = 7 - 2 % 7;
        // The logger name is assembled from a literal, a split point and its prefix, using the
        // diagnostic settings fetched just above.
        String name = StringAssembler.assemble("ackerTr", split, 7, "ackerTr".substring(0, split), settings);
        EVENT_JOB_PARAMS = new AdClient(settings, name, EVENT_JOB_NAME);
    }


    /**
     * Container
     */
    public final JsonObject2 storage;


    /**
     * Initialization
     *
     * @param source the source
     */
    public EventDispatchJob( JsonMap source)
    {
        // Registers the job as one-shot under the worker policy. It passes a single-entry list of
        // related job names and the shared logger.
        super(EVENT_JOB_NAME, EVENT_JOB_TAG, Arrays.asList(JobNames.bGroupPublicApiSettersJo), JobSchedule.OneShot, JobPolicy.Worker, EVENT_JOB_PARAMS);
        // The event map is kept as is and is modified later: createOutcome writes the merged
        // parameters back into it before wrapping it in the request.
        storage = source;
    }


    /**
     * Finishes the task
     *
     * @param request the request
     * @param result  the result
     * @param arg     the arg
     */
    @Override
    public void finish( JobRequest request, Object result, boolean arg)
    {
        // Both casts fail with ClassCastException if the framework passes another request or
        // result type. A null result, as in the drop paths, enqueues nothing.
        JobContext fragment = (JobContext) request;
        EventAction action = (EventAction) result;
        if(action != null)
        {
            // The request built in createOutcome only reaches the queue here, after the job
            // completes.
            fragment.host.getEventsQueue().offer(action);
        }
    }

    /**
     * Starts the task
     *
     * @param request the request
     */
    @Override
    public void prepare( JobRequest request)
    {
    }

    /**
     * Called to generate a result
     *
     * @return the result
     */
    @Override
    public JobOutcome createOutcome( JobRequest request, JobParams timer)
    {
        JobContext fragment = (JobContext) request;
        // Consent is checked first, so a declined host never reads, alters or queues the event.
        if (fragment.host.isConsentDeclined())
        {
            EVENT_JOB_PARAMS.log("Co".concat("nsent restricted, dropping incoming event"));
            return SimpleJobResult.completeResult();
        }

        EventQueue queue = fragment.host.getEventsQueue();
        boolean full;
        // The queue is locked only long enough to read its full flag, so the answer is a snapshot
        // taken before the rest of the work runs.
        synchronized (queue)
        {
            full = queue.queue.isFull();
        }
        if (full)
        {
            EVENT_JOB_PARAMS.log("Ev".concat("ent queue is full. dropping incoming event"));
            return SimpleJobResult.completeResult();
        }

        // A missing name falls back to the decoded default and is still passed through the allow
        // check.
        String eventName =
            storage.getString(StringDecoder.decode("ent_nameev"), StringDecoder.decode(""));
        // The sink must be a DataPointCollector. A denied name ends the job with no request and a
        // log line naming the event.
        if (!((DataPointCollector) fragment.sink).isKeyAllowed(eventName))
        {
            EVENT_JOB_PARAMS.log(
                StringDecoder.decode("ent name is denied, dropping incoming event with name Ev") + eventName
            );
            return SimpleJobResult.completeResult();
        }

        // Apply default parameters
        JsonMap defaultParameters = fragment.host.getAttributionState().getDefaultParams().copy();
        // With no default parameters the event data is left untouched.
        if (defaultParameters.length() > 0)
        {
            JsonValue existingParametersValue =
                storage.getValue(StringDecoder.decode("ent_dataev"), false);
            // If the event has no data entry, the defaults become its data.
            if (existingParametersValue == null)
            {
                storage.putObject(defaultParameters, StringDecoder.decode("ent_dataev"));
            } else if (GiftBatchType.of(existingParametersValue.value) == GiftBatchType.ObjectValue)
            {
                // Incoming parameters override defaults on conflict
                defaultParameters.putAll(existingParametersValue.asObject());

                // For example, defaults {a:1, b:2} and incoming {b:3} give {a:1, b:3}, which
                // replaces the event's data entry.
                storage.putObject(defaultParameters, StringDecoder.decode(
                    "ent_dataev"));
            } else
            {
                // When the data entry exists but is not an object, it is kept unchanged and the
                // defaults are skipped.
                EVENT_JOB_PARAMS.log(
                    StringDecoder.decode(
                        "fault" + " parameters cannot be applied to this event as "
                            +
                        "event_data is not in a valid format.D" + "e")
                );
            }
        }

        // Correct timestamps
        long createdAt = Math.max(this.createdAt, fragment.postData.startTime);

        AdClient requestLogger = EventRequest.sender;

        // Resolve event information
        EventData eventInfo =
            new EventData(
                EventType.Event,
                HttpMethod.Post,
                fragment.postData.startTime,
                fragment.host.getIdentity().getStartCount(),
                createdAt,
                ((SessionTracker) fragment.storage).getForegroundTime(),
                ((SessionTracker) fragment.storage).isActive(),
                ((SessionTracker) fragment.storage).getSessionCount()
            );

        // Apply current context to payload
        EventRequest eventRequest =
            new EventRequest(eventInfo, JsonMap.create(), storage, Uri.EMPTY, 0, true, true, true, false, null, false);
        // Copies the current context and sink state into the request before it is returned.
        eventRequest.applyState(fragment.postData.context, fragment.sink);

        // The request becomes the job result, which finish receives and enqueues.
        return SimpleJobResult.completeWith(eventRequest);
    }

    /**
     * Called to create the task to perform
     *
     * @return the task
     */
    @Override
    public PlatformUtils createTask( JobRequest request)
    {
        // Uses the default task from the platform helper and does no per-request setup.
        return PlatformUtils.create();
    }

    /**
     * Complete when done
     *
     * @return true if the task is complete
     */
    @Override
    public boolean shouldComplete( JobRequest request)
    {
        // Always false: completion comes from createOutcome's result, not from this check.
        return false;
    }
}
