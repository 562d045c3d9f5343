package app.events;

import app.flags.AppHelpers;

import app.platform.PlatformUtils;

import android.util.Pair;

import app.job2.JobOutcome;
import app.job2.JobParams;
import app.job2.JobSchedule;

import queue.AuditReason;

import app.job3.JobBase;
import app.job3.JobContext;
import app.job3.JobNames;

import app.backfill.EventListener2;
import app.backfill.EventQueue;

import app.tracker.ProfileManager;

import app.logging5.AdClient;
import app.logging5.AdSettings;

import jobs.JobRequest;

import app.task4.JobPolicy;

import diagnostic.DiagnosticLogger;

import java.util.List;

import unnamed.StringAssembler;

/**
 * Queued event payload sender task
 */
public final class PayloadQueueEventsJob
    extends JobBase
    implements EventListener2
{
    /**
     * Job name
     */
    public static final String JOB_NAME;

    /**
     * Job params
     */
    public static final AdClient PARAMS;

    /**
     * Job params
     */
    static
    {
        List<String> jobNames = JobNames.payloadQueueJobs;
        JOB_NAME = "JobPayloadQueueEvents";
        AdSettings settings = DiagnosticLogger.getSettings();
        //noinspection PointlessArithmeticExpression
        int split = 7 - 2 % 7;
        String name = StringAssembler.assemble("ackerTr", split, 7, "ackerTr".substring(0, split), settings);
        PARAMS = new AdClient(settings, name, "JobPayloadQueueEvents");
    }


    /**
     * Counter passed to the payload sender, reset to 1 on start
     */
    public int acceptedCount;


    /**
     * Initialization
     *
     * @param tag     the tag
     * @param apis    the apis
     * @param kind    the kind
     * @param policy  the policy
     * @param logger  the logger
     */
    public PayloadQueueEventsJob(String tag, List apis, JobSchedule kind, JobPolicy policy, AdClient logger)
    {
        super(tag, apis, kind, policy, logger);
    }


    /**
     * Called when the event queue changes
     *
     * @param reason the reason
     */
    @Override
    public void onEvent( AuditReason reason)
    {
        // Only additions to the queue wake the host; removals or other audit reasons leave it
        // waiting.
        if(reason != AuditReason.Add)
        {
            return;
        }
        unblockHost();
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
    }

    /**
     * Starts the task
     *
     * @param request the request
     */
    @Override
    public void prepare( JobRequest request)
    {
        // The counter restarts at 1 on every prepare, so each run counts its own accepted sends.
        acceptedCount = 1;
    }

    /**
     * Called to perform the work
     *
     * @return the work outcome
     */
    @Override
    public JobOutcome createOutcome( JobRequest request, JobParams timer)
    {
        // The request must be a JobContext whose host is a ProfileManager, or these casts throw
        // ClassCastException.
        JobContext fragment = (JobContext) request;
        int count = acceptedCount;
        EventQueue queue = fragment.host.getEventsQueue();
        Pair<?, ?> result =
            AppHelpers.sendQueuedPayload(
                PARAMS,
                count,
                fragment,
                queue
            );
        // The sender returns a pair: first is a Boolean telling whether the payload was accepted,
        // second is the outcome to hand back. A first value that is not a Boolean throws here.
        if((Boolean) result.first)
        {
            // The counter grows only on acceptance, so after two accepted sends the next call
            // passes 3.
            acceptedCount++;
        }
        return (JobOutcome) result.second;
    }

    /**
     * Called to create the task to perform
     *
     * @return the task
     */
    @Override
    public PlatformUtils createTask( JobRequest request)
    {
        EventQueue queue = ((JobContext) request).host.getEventsQueue();
        // Registering here lets queue additions reach onEvent. Each call registers the listener
        // again.
        queue.addListener(this);
        return new PlatformUtils();
    }

    /**
     * Complete when done
     *
     * @return true if the task is complete
     */
    @Override
    public boolean shouldComplete( JobRequest request)
    {
        EventQueue queue = ((JobContext) request).host.getEventsQueue();
        // The job counts as done only once the events queue is empty.
        return queue.size() == 0;
    }
}
