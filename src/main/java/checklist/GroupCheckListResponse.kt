package checklist

/**
 * A group check-list answer; factories.NewGroupCheckListResponseSupplier hands out a separate,
 * empty one for each caller to fill.
 */
class GroupCheckListResponse
