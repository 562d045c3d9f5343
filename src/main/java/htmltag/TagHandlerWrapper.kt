package htmltag

import android.text.Editable
import android.text.Html
import org.xml.sax.Attributes
import org.xml.sax.ContentHandler
import org.xml.sax.Locator
import org.xml.sax.XMLReader

/**
 * Lets a [TagHandler] see every tag of an Html.fromHtml text with its attributes. The text starts
 * with an unknown marker tag ("<inject/>"): Html hands it to this handler, which then puts itself
 * in front of the reader's content handler. Tags the [TagHandler] takes (it answers true) stop
 * here; all others, and all text, go on to Html's own handler.
 */
class TagHandlerWrapper(private val handler: TagHandler) : Html.TagHandler, ContentHandler {

    interface TagHandler {
        fun handleTag(start: Boolean, tag: String?, output: Editable?, attributes: Attributes?): Boolean
    }

    private var wrapped: ContentHandler? = null
    private var output: Editable? = null

    override fun handleTag(opening: Boolean, tag: String?, output: Editable?, xmlReader: XMLReader?) {
        if (wrapped == null && xmlReader != null) {
            this.output = output
            wrapped = xmlReader.contentHandler
            xmlReader.contentHandler = this
        }
    }

    override fun startElement(uri: String?, localName: String?, qName: String?, atts: Attributes?) {
        if (!handler.handleTag(true, localName, output, atts)) {
            wrapped?.startElement(uri, localName, qName, atts)
        }
    }

    override fun endElement(uri: String?, localName: String?, qName: String?) {
        if (!handler.handleTag(false, localName, output, null)) {
            wrapped?.endElement(uri, localName, qName)
        }
    }

    override fun setDocumentLocator(locator: Locator?) {
        wrapped?.setDocumentLocator(locator)
    }

    override fun startDocument() {
        wrapped?.startDocument()
    }

    override fun endDocument() {
        wrapped?.endDocument()
    }

    override fun startPrefixMapping(prefix: String?, uri: String?) {
        wrapped?.startPrefixMapping(prefix, uri)
    }

    override fun endPrefixMapping(prefix: String?) {
        wrapped?.endPrefixMapping(prefix)
    }

    override fun characters(ch: CharArray?, start: Int, length: Int) {
        wrapped?.characters(ch, start, length)
    }

    override fun ignorableWhitespace(ch: CharArray?, start: Int, length: Int) {
        wrapped?.ignorableWhitespace(ch, start, length)
    }

    override fun processingInstruction(target: String?, data: String?) {
        wrapped?.processingInstruction(target, data)
    }

    override fun skippedEntity(name: String?) {
        wrapped?.skippedEntity(name)
    }
}
