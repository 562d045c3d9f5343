/*
 * Adds a name, a schedule type, pending and dependency-wait checks, resume and start to jobs.Job.
 */
package app.job2;



public interface Job<JobHostParametersType> extends jobs.Job<JobHostParametersType>
{
    String getName();

    boolean isWaitingForDependencies();
    boolean isPending();

    void resume();

    JobSchedule getType();

    void start();
}
