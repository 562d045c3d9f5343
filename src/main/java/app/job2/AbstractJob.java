/*
 * Runs a dependency-aware job through a status lifecycle of Pending, four running variants and
 * Complete, guarded by one lock shared by every job. initialize attaches a host ExecutionContext
 * once and calls createTask. start, resume and transitionTo post work to the host's Dispatcher2
 * instead of acting inline. The posted kind 0 WallTask checks the expected from-state, sets
 * Running and calls applyOutcome. applyOutcome cancels outstanding timers and then, by the
 * outcome's JobParams, arms an async timeout or delay, waits for dependencies, finishes the job,
 * or schedules a JobExecution that asks the subclass for its next outcome.
 */
package app.job2;

import app.callbacks.ItemMediaBinding;
import app.callbacks5.CallbackDispatcher;
import app.dispatch.ThreadTask;
import app.textops.LogText;
import app.flags.StringAppender;
import app.platform.PlatformUtils;

import execution.ExecutionContext;

import strings.StringDecoder;

import com.facebook.login.JobTimeoutAndThemeClickCallback;

import jobs.JobRequest;
import jobs.TaskJob;
import jobs.JobScheduler;

import app.task4.ActionTask;
import app.task4.JobPolicy;

import app.logging5.AdClient;

import callback.Callback;

import dispatch.Dispatcher2;
import dispatch.ThreadHub;

import app.game3.ChatUtils;
import utils.StringUtils;

import android.os.Handler;
import android.util.Pair;

import java.util.List;
import java.util.concurrent.ExecutorService;

public abstract class AbstractJob<JobHostParametersType extends JobRequest, JobHostPostDataType>
        implements Job<JobHostParametersType>
{
    /**
     * Static, so one monitor serializes status, timer and pendingTransition updates across all
     * jobs, and WallTask and JobExecution lock on it too.
     */
    public static final Object LOCK = new Object();

    public final String jobId;
    public final String name;

    /**
     * Stored and returned by getDependencyIds without copying, so changes to the caller's list
     * show through.
     */
    public final List dependencyIds;

    public final JobSchedule type;
    /**
     * Task built by scheduleTask for the current step; while it is delayed, queued or started,
     * WallTask parks incoming transitions in pendingTransition.
     */
    public ActionTask dependencyTask;
    /**
     * Set only for a GoAsync outcome with a non-negative delay; applyOutcome cancels and clears it
     * on the next outcome.
     */
    public ActionTask asyncTimeoutTask;
    public ActionTask delayTask;
    public final AdClient logger;
    public final JobPolicy priority;

    /**
     * Wall-clock milliseconds at construction; log lines report seconds elapsed since this moment.
     */
    public final long createdAt;

    public boolean initialized;

    public long elapsed; // how long it took for job to execute

    /**
     * Pair of (JobOutcome, expected JobStatus) saved by WallTask when dependencyTask is still
     * active; JobExecution.call and reset clear it.
     */
    public Pair pendingTransition;

    public JobStatus status;

    /**
     * Null until initialize; requireHost throws while it is null, so any host-dependent method
     * fails before initialization.
     */
    public ExecutionContext hostContext;

    /**
     * A job starts Pending with no timers and no host; initialize must be called before start,
     * resume, transitionTo or secondsSinceStart.
     */
    public AbstractJob(String jobId, String name, List<String> dependencyIds, JobSchedule type, JobPolicy priority, AdClient logger) {
        this.dependencyTask = null;
        this.asyncTimeoutTask = null;
        this.delayTask = null;
        this.pendingTransition = null;
        this.createdAt = System.currentTimeMillis();
        this.initialized = false;
        this.elapsed = 0L;
        this.status = JobStatus.Pending;

        this.jobId = jobId;
        this.name = name;

        this.dependencyIds = dependencyIds;

        this.type = type;
        this.priority = priority;
        this.logger = logger;
    }

    @Override
    public final String getId() {
        return this.jobId;
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public final List<String> getDependencyIds() {
        return this.dependencyIds;
    }

    @Override
    public final JobSchedule getType() {
        return this.type;
    }

    @Override
    public final boolean isCompleted() {
        synchronized (AbstractJob.LOCK) {
            return this.status == JobStatus.Complete;
        }
    }

    /**
     * Measured from the host parameters' startTime, so it throws RuntimeException before
     * initialize.
     */
    public final double secondsSinceStart() {
        return ChatUtils.elapsedSecondsSince(this.requireHost().params.startTime);
    }

    /**
     * Converts milliseconds to seconds, e.g. 2500 becomes 2.5.
     */
    public final double elapsedSeconds() {
        return this.elapsed / 1000.0;
    }

    @Override
    public final boolean isPending() {
        synchronized (AbstractJob.LOCK) {
            return this.status == JobStatus.Pending;
        }
    }

    /**
     * Pending and Complete count as not running; the delay, async and dependency-wait states all
     * count as running.
     */
    public final boolean isRunning() {
        synchronized (AbstractJob.LOCK) {
            JobStatus current = this.status;

            return (current == JobStatus.Running ||
                    current == JobStatus.RunningDelay ||
                    current == JobStatus.RunningAsync ||
                    current == JobStatus.RunningWaitForDependencies);
        }
    }

    @Override
    public final boolean isWaitingForDependencies() {
        synchronized (AbstractJob.LOCK) {
            return this.status == JobStatus.RunningWaitForDependencies;
        }
    }

    /**
     * Delay -1 means no delay. WallTask applies this only if the job is currently
     * RunningWaitForDependencies, and otherwise logs and drops it.
     */
    @Override
    public final void resume() {
        this.transitionTo(new SimpleJobResult(JobParams.ResumeWaitForDependencies, null, -1L), JobStatus.RunningWaitForDependencies);
    }

    /**
     * Cancels the dependency and delay tasks before dropping them, so a scheduled callback from
     * the previous run does not fire after the job returns to Pending.
     */
    public final void reset() {
        synchronized (AbstractJob.LOCK) {
            this.elapsed = 0L;
            this.status = JobStatus.Pending;

            if (this.dependencyTask != null) {
                this.dependencyTask.reset();
            }

            this.dependencyTask = null;

            if (this.delayTask != null) {
                this.delayTask.reset();
            }

            this.delayTask = null;

            this.pendingTransition = null;
        }
    }

    /**
     * Only idle jobs whose schedule is not OneShot are re-evaluated. Example: a Complete job with
     * updatePrereqs false gets complete=false, so it drops back to Pending without a log line.
     */
    @Override
    public final void updateStatus(boolean updatePrereqs) {
        if (!this.isRunning()) {
            if (this.type != JobSchedule.OneShot) {
                ExecutionContext host = this.requireHost();

                // Short-circuit: shouldComplete is not called when updatePrereqs is false.
                boolean complete = updatePrereqs && this.shouldComplete((JobHostParametersType) host.params);

                // Status changes and logging happen only when the computed completion differs from
                // the current one.
                if (this.isCompleted() != complete) {
                    if (updatePrereqs) {
                        AdClient statusLogger = this.logger;

                        String message = StringDecoder.decode("dated to Up") +
                                StringDecoder.decode(complete ? "mpleteco" : "ndingpe") +
                                StringDecoder.decode("t  a") +
                                this.secondsSinceStart() +
                                StringDecoder.decode("econds since SDK start and  s") +
                                ChatUtils.elapsedSecondsSince(this.createdAt) +
                                StringDecoder.decode("econds since created s");

                        statusLogger.log(message);
                    }

                    this.status = complete ? JobStatus.Complete : JobStatus.Pending;
                }
            }
        }
    }

    @Override
    public final void initialize(ExecutionContext jobHost) {
        synchronized (AbstractJob.LOCK) {
            // Only the flag check and host assignment are locked, so a second initialize returns
            // early and createTask runs at most once per job.
            if (!this.initialized) {
                this.hostContext = jobHost;
                this.initialized = true;
            } else {
                return;
            }
        }

        PlatformUtils task = this.createTask((JobHostParametersType) jobHost.params);

        this.logger.log(StringDecoder.decode("itialized at In") +
                this.secondsSinceStart() +
                StringDecoder.decode("econds since SDK start and  s") +
                ChatUtils.elapsedSecondsSince(this.createdAt) +
                StringDecoder.decode("econds since created s"));

        // Throws NullPointerException if createTask returned null.
        task.getClass();
    }

    /**
     * Asks the scheduler that owns the host to start eligible jobs; throws if the job was never
     * initialized.
     */
    public final void unblockHost() {
        ((JobScheduler) this.requireHost().owner).requestStart();
    }

    /**
     * The from-state check and applyOutcome run later, when the dispatcher runs the posted kind 0
     * WallTask; its argument order is job, outcome, expected status, host.
     */
    public final void transitionTo(JobOutcome action, JobStatus status) {
        ExecutionContext host = this.requireHost();

        ((Dispatcher2) host.listener).post(new WallTask(this, action, status, host, 0));
    }

    /**
     * Valid only while the job is RunningAsync; otherwise WallTask logs and drops the result.
     */
    public final void transitionAsync(SimpleJobResult result) {
        this.transitionTo(result, JobStatus.RunningAsync);
    }

    /**
     * Nothing runs inline; an ItemMediaBinding of kind 4 carrying this job and its host is posted
     * to the host's dispatcher.
     */
    @Override
    public final void start() {
        ExecutionContext host = this.requireHost();
        ((Dispatcher2) host.listener).post(new ItemMediaBinding(4, this, host));
    }

    public final void applyOutcome(ExecutionContext execContext, JobOutcome result, boolean concurrent) {
        Object lock = AbstractJob.LOCK;
        synchronized (lock) {
            // With concurrent set, an outcome that arrives after the job stopped running, e.g.
            // after reset or completion, is ignored.
            if (!this.isRunning() && concurrent) return;

            // Cancelling all three timers first means at most one timer is armed when this method
            // returns.
            if (this.asyncTimeoutTask != null) this.asyncTimeoutTask.reset();

            this.asyncTimeoutTask = null;

            if (this.delayTask != null) this.delayTask.reset();

            this.delayTask = null;

            if (this.dependencyTask != null) this.dependencyTask.reset();

            this.dependencyTask = null;
        }

        boolean hasTimeout;
        if (result.getState() == JobParams.GoAsync) {
            // Results from asyncResult always have a delay of at least 0 and get a timeout; -1
            // means wait only for an explicit resume. Example: 1500 ms logs 1.5 seconds and arms a
            // 1500 ms timeout.
            hasTimeout = result.getDelayMillis() >= 0L;
            AdClient asyncLogger = this.logger;

            String message = StringDecoder.decode("iting until async resume is calledWa") +
                    (hasTimeout ? StringDecoder.decode("r a timeout of  o") +
                           result.getDelayMillis() / 1000.0 +
                           StringDecoder.decode("econds has elapsed s") : StringDecoder.decode(""));
            asyncLogger.log(message);

            synchronized (lock) {
                this.status = JobStatus.RunningAsync;

                if (hasTimeout) {
                    long delayMillis = result.getDelayMillis();
                    Callback callback = new Callback<>(new JobTimeoutAndThemeClickCallback(this, 2));

                    // The timeout task runs at Primary policy on the host's dispatcher; only its
                    // handle is kept so the next outcome can cancel it.
                    ActionTask task = ((Dispatcher2) execContext.listener)
                            .createTask(JobPolicy.Primary, new TaskJob<>(callback));

                    task.schedule(delayMillis);
                    this.asyncTimeoutTask = task;
                }
            }
        } else if (result.getState() == JobParams.GoDelay) {
            AdClient client = this.logger;

            StringBuilder builder = new StringBuilder();
            StringAppender.appendRotated("iting until delay of Wa", 21, 23, "iting until delay of Wa".substring(0, 21), builder);
            StringBuilder delayBuilder = builder.append(result.getDelayMillis() / 1000.0);
            client.log(StringUtils.finishRotated("econds has elapsed s", 18, 20, "econds has elapsed s".substring(0, 18), delayBuilder));

            synchronized (lock) {
                // Status changes before the delay task is armed, so a delay elapsing immediately
                // sees RunningDelay.
                this.status = JobStatus.RunningDelay;
                long delayMillis = result.getDelayMillis();
                Callback callback = new Callback<>(new CallbackDispatcher(this, 6));
                ActionTask task = ((Dispatcher2) execContext.listener)
                        .createTask(JobPolicy.Primary, new TaskJob<>(callback));

                task.schedule(delayMillis);
                this.delayTask = task;
            }
        } else if (result.getState() == JobParams.GoWaitForDependencies) {
            AdClient waitLogger = this.logger;

            LogText.logDecoded("iting until dependencies are metWa", 32, 34, "iting until dependencies are metWa".substring(0, 32), waitLogger);

            synchronized (lock) {
                this.status = JobStatus.RunningWaitForDependencies;
            }

            ((JobScheduler) execContext.owner).requestStart();
        } else if (result.getState() != JobParams.ResumeAsync &&
                   result.getState() != JobParams.ResumeAsyncTimeOut &&
                   result.getState() != JobParams.ResumeDelay &&
                   result.getState() != JobParams.ResumeWaitForDependencies) {

            // TimedOut finishes the job just like Complete; any other non-Go, non-Resume state
            // leaves the job as it is.
            hasTimeout = result.getState() == JobParams.TimedOut;

            if (result.getState() == JobParams.Complete || hasTimeout) {
                // finish runs before status becomes Complete and receives the concurrent flag as
                // its third argument; onJobFinished is notified last.
                this.finish(execContext.params, result.getData(), concurrent);

                synchronized (lock) {
                    this.status = JobStatus.Complete;
                }

                this.logger.log(StringDecoder.decode("mpleted with a duration of Co") +
                        this.elapsed / 1000.0 +
                        StringDecoder.decode("econds at  s") +
                        this.secondsSinceStart() +
                        StringDecoder.decode("econds since SDK start and  s") +
                        ChatUtils.elapsedSecondsSince(this.createdAt) +
                        StringDecoder.decode("econds since created s"));

                ((JobScheduler) execContext.owner).onJobFinished(this);
            }
        } else {
            synchronized (lock) {
                // Java monitors are reentrant, so the nested applyOutcome in the else branch can
                // take LOCK again while it is held here; status is still Running, so its isRunning
                // check passes.
                if (((JobScheduler) execContext.owner).canRun(this)) {
                    String reason = StringDecoder.decode("knownun");

                    if (result.getState() == JobParams.ResumeWaitForDependencies) {
                        reason = StringDecoder.decode("pendencies are metde");
                    } else if (result.getState() == JobParams.ResumeAsync) {
                        reason = StringDecoder.decode("ync resume was calledas");
                    } else if (result.getState() == JobParams.ResumeAsyncTimeOut) {
                        reason = StringDecoder.decode("ync has timed outas");
                    } else if (result.getState() == JobParams.ResumeDelay) {
                        reason = StringDecoder.decode("lay has elapsedde");
                    }

                    this.logger.log(StringDecoder.decode("suming now that Re") + reason);
                    // The new step's task replaces dependencyTask, which makes WallTask defer
                    // other transitions until it ends.
                    this.dependencyTask = this.scheduleTask(execContext, result.getState());
                } else {
                    this.applyOutcome(execContext, new SimpleJobResult(JobParams.GoWaitForDependencies, null, -1L), concurrent);
                }
            }
        }
    }

    /**
     * Wraps a JobExecution for the given action in a Callback and TaskJob, builds an ActionTask
     * with the host's work and main handlers, the shared executor, this job's priority and a
     * ThreadTask, and schedules it with no delay.
     */
    public final ActionTask scheduleTask(ExecutionContext execContext, JobParams action) {
        JobExecution execution = new JobExecution(this, execContext, action);
        Callback callback = new Callback<>(execution);
        Dispatcher2 dispatcher = (Dispatcher2) execContext.listener;

        ThreadTask threadTask = new ThreadTask(this, callback, execContext);

        ThreadHub hub = dispatcher.threadHub;
        Handler workHandler = hub.workHandler;
        Handler mainHandler = hub.mainHandler;
        ExecutorService executor = ThreadHub.getExecutor();

        ActionTask result = new ActionTask(workHandler,
                mainHandler,
                executor,
                this.priority,
                dispatcher,
                new TaskJob<>(callback),
                threadTask);

        result.schedule(0L);
        return result;
    }

    public final ExecutionContext requireHost() {
        ExecutionContext host = this.hostContext;

        if (host == null) {
            String message;
            String rotated = "b was not initializedJo";

            // The % operator binds tighter than -, so start is 21; the message is the last two
            // characters moved in front of the first 21.
            int start = 23 - 2 % 23;
            String head = rotated.substring(0, start);

            message = rotated.substring(start, 23);
            message = message.concat(head);

            throw new RuntimeException(message);
        } else {
            return host;
        }
    }

    /**
     * Decides completion for updateStatus; it is not called when updatePrereqs is false.
     */
    public abstract boolean shouldComplete(JobHostParametersType jobParams);

    public abstract void prepare(JobHostParametersType jobParams);

    /**
     * Called once from initialize with the host parameters; it must not return null.
     */
    public abstract PlatformUtils createTask(JobHostParametersType jobParams);

    /**
     * Called for Complete and TimedOut outcomes with the host params and the outcome's data,
     * before status is set to Complete.
     */
    public abstract void finish(JobRequest jobParams, Object postData, boolean unblockHost);

    /**
     * Called by JobExecution.call only while the job is running; its return value is what that
     * call returns.
     */
    public abstract JobOutcome<JobHostPostDataType> createOutcome(JobHostParametersType jobParams, JobParams state);

}
