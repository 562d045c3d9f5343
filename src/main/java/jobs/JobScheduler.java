package jobs;

import app.dispatch.DispatchRunnable;
import app.job.JobHostCallback;
import app.job3.JobContext;
import dispatch.Dispatcher2;
import dispatch.Listener;
import execution.ExecutionContext;
import job.host.JobHostParameters;
import app.job2.JobOwner;
import app.job2.JobSchedule;
import app.widget.ActionRunnable;
import app.widget.CameraTaskRunnable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Job queue that starts jobs once their dependencies are complete.
 * <h3>Persistent</h3>
 * {@link #addPendingJob(app.job2.Job)} keeps only the latest persistent job per id.
 * 持久任务按 id 去重，只保留最新的一个
 * <h3>One Shot</h3>
 * One-shot jobs are removed from the queue when {@link #onJobFinished(app.job2.Job)} reports them.
 * 一次性任务结束后从队列中移除
 */
public final class JobScheduler<JobHostParametersType extends JobRequest>
        implements JobOwner<JobHostParametersType> {
    /**
     * All three lists are read and changed only while holding lock, except where a caller already
     * holds it.
     */
    public final ArrayList<JobHostParameters> jobs;
    public final ArrayList<app.job2.Job<JobHostParametersType>> pendingJobs;
    public final ArrayList<JobHostCallback<JobHostParametersType>> tasks;
    public final Object lock;
    public volatile boolean started;
    public final ExecutionContext host;

    public JobScheduler(Listener dispatcher, JobContext context) {
        this.jobs = new ArrayList<>();
        this.pendingJobs = new ArrayList<>();
        this.tasks = new ArrayList<>();
        this.lock = new Object();
        this.started = false;
        this.host = new ExecutionContext(dispatcher, context, this);
    }

    /**
     * A dependency blocks only if some map reports it as incomplete. An id that appears in no map
     * counts as satisfied.
     */
    public boolean canRun(app.job2.Job<JobHostParametersType> callbacks) {
        synchronized (lock) {
            return areDependenciesSatisfied(
                    callbacks.getDependencyIds(),
                    buildTaskStatusMap(),
                    buildPersistentMap(),
                    buildJobStatusMap()
            );
        }
    }

    /**
     * 添加任务
     */
    public void addJob(app.job2.Job<JobHostParametersType> callbacks) {
        // Before start, the job is queued directly. After start, it is posted to the dispatcher,
        // and the post happens outside the lock.
        synchronized (lock) {
            if (!started) {
                addPendingJob(callbacks);
                return;
            }
        }
        CameraTaskRunnable runnable = new CameraTaskRunnable(5, this, callbacks);
        ((Dispatcher2) host.listener).post(runnable);
    }

    /**
     * Takes no lock itself, so callers must hold lock. Persistent jobs replace every earlier entry
     * with the same id, so the newest is always last. One-shot jobs are never deduplicated. The id
     * must be non-null.
     */
    public void addPendingJob(app.job2.Job<JobHostParametersType> job) {
        switch (job.getType()) {
            case OneShot: {
                pendingJobs.add(job);
                break;
            }
            case Persistent: {
                final String id = job.getId();

                // 清除重复任务
                int i = pendingJobs.size() - 1;
                // The scan runs backwards so that removing an entry does not shift indices that
                // are still to be visited.
                while (i >= 0) {
                    app.job2.Job<JobHostParametersType> callback = pendingJobs.get(i);
                    if (id.equals(callback.getId())) {
                        pendingJobs.remove(i);
                    }
                    i--;
                }

                pendingJobs.add(job);
                break;
            }
        }
    }

    /**
     * 开始
     */
    public void start() {
        // Only the first call flips started and posts the start action. Later calls return without
        // doing anything.
        synchronized (lock) {
            if (started) {
                return;
            }
            started = true;
        }
        ((Dispatcher2) host.listener).post(new ActionRunnable(this, 6));
    }

    public void requestStart() {
        ((Dispatcher2) host.listener).post(this::start);
    }

    /**
     * Before start, a task replaces any queued task with the same id. After start, it is posted to
     * the dispatcher instead.
     */
    public void enqueueTask(JobHostCallback<JobHostParametersType> callbacks) {
        synchronized (lock) {
            if (!started) {
                // 排除重复任务
                removeTaskById(callbacks.getId());
                tasks.add(callbacks);
                return;
            }
        }

        ((Dispatcher2) host.listener).post(new DispatchRunnable(2, this, callbacks));
    }

    public void removeTaskById(String id) {
        JobHostCallback<JobHostParametersType> callbacks;
        int i = tasks.size() - 1;
        while (i >= 0) {
            callbacks = tasks.get(i);
            if (id.equals(callbacks.getId())) {
                tasks.remove(i);
            }
            i--;
        }
    }

    /**
     * 把调度宿主交给所有任务
     */
    public void notifyTasks() {
        synchronized (lock) {
            for (JobHostCallback<JobHostParametersType> task : tasks) {
                task.initialize(host);
            }

            for (JobHostParameters jobs : jobs) {
                jobs.initialize(host);
            }

            for (app.job2.Job<JobHostParametersType> job : pendingJobs) {
                job.initialize(host);
            }
        }
    }

    /**
     * 启动依赖已满足的等待中任务
     */
    public void startReadyJobs() {
        synchronized (lock) {
            HashMap<String, Boolean> scheduledIds = new HashMap<>();
            HashMap<String, Boolean> scheduledNames = new HashMap<>();

            // At most one incomplete job per id and per non-empty name is picked, the earliest in
            // pendingJobs order. An empty name is never recorded, so it never blocks another job.
            ArrayList<app.job2.Job<JobHostParametersType>> runnable = new ArrayList<>();
            for (app.job2.Job<JobHostParametersType> job : pendingJobs) {
                if (job.isCompleted()) {
                    continue;
                }

                String jobId = job.getId();
                String jobName = job.getName();

                // 排除重复任务
                if (scheduledIds.containsKey(jobId) || scheduledNames.containsKey(jobName)) {
                    continue;
                }
                runnable.add(job);
                scheduledIds.put(jobId, true);
                if (!jobName.isEmpty()) {
                    scheduledNames.put(jobName, true);
                }
            }

            // The maps are built once before the loop, so jobs started in this pass do not change
            // dependency results for the others.
            HashMap<String, Boolean> jobs = buildTaskStatusMap();
            HashMap<String, Boolean> mapEx = buildPersistentMap();
            HashMap<String, Boolean> jobsEx = buildJobStatusMap();

            for (app.job2.Job<JobHostParametersType> job : runnable) {
                List<String> jobDependencies = job.getDependencyIds();
                if (!areDependenciesSatisfied(jobDependencies, jobs, mapEx, jobsEx)) {
                    continue;
                }

                // A job that was waiting is resumed rather than started. Only jobs still pending
                // are started.
                if (job.isWaitingForDependencies()) {
                    job.resume();
                    continue;
                }

                if (!job.isPending()) {
                    continue;
                }
                job.start();
            }
        }
    }

    public void onJobFinished(app.job2.Job<JobHostParametersType> callbacks) {
        synchronized (lock) {
            if (!started) {
                return;
            }

            // Only one-shot jobs leave the queue. Persistent ones stay, so dependents keep seeing
            // their completion state.
            if (callbacks.getType() == JobSchedule.OneShot) {
                pendingJobs.remove(callbacks);
            }

            // Runnable flags are refreshed before ready jobs are started.
            processPending();
            startReadyJobs();
        }
    }

    /**
     * 处理所有等待中的任务和新的任务
     * 防止死循环, 最多处理 100 轮
     */
    public void processPending() {
        synchronized (lock) {
            HashMap<String, Boolean> taskStatus = new HashMap<>();
            HashMap<String, Boolean> jobStatus = new HashMap<>();
            ArrayList<Job> runnable = new ArrayList<>();

            collectRunnable(taskStatus, jobStatus, runnable);

            int rounds = 0;
            // Capped at 100 rounds. A job whose dependencies never become known keeps its previous
            // runnable flag.
            while (runnable.size() > 0 && rounds < 100) {
                ArrayList<Job> newlyRunnable = runRunnable(taskStatus, jobStatus, runnable);
                // If a round handles nothing, the list no longer shrinks and the loop runs until
                // the cap.
                runnable.removeAll(newlyRunnable);
                rounds++;
            }
        }
    }

    /**
     * 收集任务状态，并把需要判断依赖的任务放入待处理列表
     */
    public void collectRunnable(HashMap<String, Boolean> taskStatus,
                                HashMap<String, Boolean> jobStatus,
                                ArrayList<Job> runnable) {
        // Tasks are always marked runnable, and their own completion is recorded directly.
        for (JobHostCallback<JobHostParametersType> callbacks : tasks) {
            callbacks.update(true);
            String id = callbacks.getId();
            taskStatus.put(id, true);
            jobStatus.put(id, callbacks.isCompleted());
        }

        for (JobHostParameters task : jobs) {
            taskStatus.put(task.getId(), true);
            runnable.add(task);
        }

        // Pending one-shot jobs count as incomplete and are never evaluated. Persistent ones are
        // queued for evaluation.
        for (app.job2.Job<JobHostParametersType> job : pendingJobs) {
            taskStatus.put(job.getId(), true);
            if (job.getType() == JobSchedule.OneShot) {
                jobStatus.put(job.getId(), false);
            }
            else if (job.getType() == JobSchedule.Persistent) {
                runnable.add(job);
            }
        }
    }

    /**
     * 处理一轮等待中的任务，依赖状态还未知的任务留到下一轮
     * @return 本轮已处理的任务
     */
    public static ArrayList<Job> runRunnable(HashMap<String, Boolean> taskStatus,
                                             HashMap<String, Boolean> jobStatus,
                                             ArrayList<Job> runnable) {
        ArrayList<Job> started = new ArrayList<>();
        outer:
        for (Job task : runnable) {
            List<String> dependencies = task.getDependencyIds();

            boolean runnable1 = true;
            for (String job : dependencies) {
                // If a dependency is known but its status is not yet resolved, the whole job waits
                // for a later round. Example: with the order [A, B] and A depending on B, round
                // one handles B and round two handles A.
                if (taskStatus.containsKey(job) && !jobStatus.containsKey(job)) {
                    continue outer;
                }
                else if (taskStatus.containsKey(job) &&
                        Boolean.FALSE.equals(jobStatus.get(job))) {
                    runnable1 = false;
                }
            }

            task.updateStatus(runnable1);
            // Recording this job's completion lets jobs later in the same round, or in later
            // rounds, resolve their dependency on it.
            jobStatus.put(task.getId(), task.isCompleted());
            started.add(task);
        }
        return started;
    }

    public HashMap<String, Boolean> buildTaskStatusMap() {
        HashMap<String, Boolean> taskStatus = new HashMap<>();
        for (JobHostCallback<JobHostParametersType> task : tasks) {
            taskStatus.put(task.getId(), task.isCompleted());
        }
        return taskStatus;
    }

    public HashMap<String, Boolean> buildPersistentMap() {
        HashMap<String, Boolean> persistentMap = new HashMap<>();
        for (app.job2.Job<JobHostParametersType> job : pendingJobs) {
            if (job.getType() == JobSchedule.Persistent) {
                persistentMap.put(job.getId(), job.isCompleted());
            }
            else if (job.getType() == JobSchedule.OneShot) {
                // One-shot jobs cannot satisfy persistent dependencies.
                persistentMap.put(job.getId(), false);
            }
        }
        return persistentMap;
    }

    public HashMap<String, Boolean> buildJobStatusMap() {
        HashMap<String, Boolean> jobStatus = new HashMap<>();
        for (JobHostParameters job : jobs) {
            jobStatus.put(job.getId(), job.isCompleted());
        }
        return jobStatus;
    }

    public static boolean areDependenciesSatisfied(List<String> dependencies,
                                                   HashMap<String, Boolean> taskStatus,
                                                   HashMap<String, Boolean> persistentStatus,
                                                   HashMap<String, Boolean> jobStatus) {
        // An empty dependency list is satisfied. A single false in any of the three maps fails the
        // check.
        for (String dep : dependencies) {
            Boolean status = taskStatus.get(dep);
            if (status != null && !status) {
                return false;
            }
            status = persistentStatus.get(dep);
            if (status != null && !status) {
                return false;
            }
            status = jobStatus.get(dep);
            if (status != null && !status) {
                return false;
            }
        }
        return true;
    }
}
