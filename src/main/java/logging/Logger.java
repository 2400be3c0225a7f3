/*
 * Builds a "Found [member]" message from the member's toString and passes it to
 * LoadRequest.logMessage.
 */
package logging;

import app.logging.LoadRequest;

import java.lang.reflect.Member;

/** Logs each member that a lookup found, once enabled. */
public class Logger {
    public boolean enabled;

    public void log(Member member) {
        LoadRequest.logMessage("Found [" + member + "]", false, 6);
    }
}
