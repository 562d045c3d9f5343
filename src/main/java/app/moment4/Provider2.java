/*
 * Declares one accessor, getHolder, returning a MomentRepository.
 */
package app.moment4;

interface Provider2 {
    public MomentRepository getHolder();
}
