package events

/**
 * Posted when the page asks for the quality review (ComInfoJsImp.startQualityReview); the web page
 * that shows it opens the quality dialog.
 */
class QualityReviewEvent
