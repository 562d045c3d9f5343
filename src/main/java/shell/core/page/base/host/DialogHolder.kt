package shell.core.page.base.host

/**
 * Marks a host activity that can hold the app's pop-up dialogs. ActivityTypePredicate picks the
 * first such activity on the stack when the top one is in picture-in-picture.
 */
interface DialogHolder
