/*
 * Function object that forwards a fixed ResourceLoader and progress value to whichever
 * ProgressListener it is invoked with, so one update can be applied to many listeners.
 */
package app.garvefen

import app.callbacks3.ProgressListener
import app.callbacks3.ResourceLoader
import com.jalsazo.lib.offline_resource.model.Project

class ProgressReporter(project: Project, private val callback:ResourceLoader, private val progress:Float) :
    (ProgressListener) -> Unit {

    override fun invoke(listener: ProgressListener) {
        listener.onProgress(callback,progress)
    }

}
