/*
 * Sets the type code at construction and requires a summary text.
 */
package app.chat.attach;

public abstract class BaseAttachment extends CustomAttachment {

    public BaseAttachment(int type) {
        this.type = type;
    }

    public abstract String getSummary();
}
