/*
 * Declares a single accessor that hands out an IntimacyApiImpl instance.
 */
package app.intimacy;

interface ApiProvider {
   IntimacyApiImpl api();
}
