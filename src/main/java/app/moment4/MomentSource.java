/*
 * Gives package code access to a PublishMomentRecordRepository.
 */
package app.moment4;

interface MomentSource {
    PublishMomentRecordRepository getRepository2();
}
