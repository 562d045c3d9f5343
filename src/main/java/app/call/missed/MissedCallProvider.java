/*
 * Package-private interface that exposes a MissedCallApi through getRepository3;
 * MissedCallContract extends it.
 */
package app.call.missed;

interface MissedCallProvider {
    MissedCallApi getRepository3();
}
