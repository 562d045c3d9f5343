/*
 * Generic marker interface that declares no members.
 */
package app.job2;

public interface JobOwner<JobHostParametersType> {

}
