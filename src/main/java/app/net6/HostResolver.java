/*
 * Resolves a host name to a raw LinkedList, or throws UnknownHostException.
 */
package app.net6;

import java.net.UnknownHostException;
import java.util.LinkedList;

public interface HostResolver {
    LinkedList lookup(String host) throws UnknownHostException;
}
