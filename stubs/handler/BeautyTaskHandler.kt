// Stand-in for the FaceUnity beauty SDK's face-beauty controller (the single-bundle controller
// that the face-beauty model hands its levels to), which no registry serves; the app reaches it
// under the name handler.BeautyTaskHandler. Written from the app's calls: it is made with no
// arguments and works as the controller it extends.
package handler

import util.task.TaskHandler

class BeautyTaskHandler : TaskHandler()
