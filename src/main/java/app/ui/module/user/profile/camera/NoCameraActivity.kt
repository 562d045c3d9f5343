package app.ui.module.user.profile.camera

/**
 * Marks a screen on which the camera must not be opened: web pages shown in it get no camera
 * (ComInfoJsImp.closeCamera answers true there).
 */
interface NoCameraActivity
