/*
 * Immutable event with one flag set at construction; the class is not final, so subtypes may add
 * detail.
 */
package app.remote;

/**
 * Something that happened on the link to the TV: an error the TV reported, or the end of the link.
 */
public class ClientEvent {
    public final boolean fatal;

    public ClientEvent(boolean fatal) {
        this.fatal = fatal;
    }

    /**
     * True when the event ended the link to the TV.
     */
    public boolean isFatal() {
        return fatal;
    }
}
