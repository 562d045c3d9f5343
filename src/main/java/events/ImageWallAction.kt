package events

import utils.PageTarget

/**
 * Posted on the bus when a web page asks to go to one of the app's pages (ComInfoJsImp.goPage);
 * [target] names the page.
 */
class ImageWallAction(val target: PageTarget)
