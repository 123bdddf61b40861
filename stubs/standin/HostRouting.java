/*
 * Part of the stand-in for the outside hosts (see StandInServer): a URL stream handler factory,
 * installed once for the JVM, that sends https requests for api.mymemory.translated.net and
 * updates.example to the stand-in server on this machine. Other https hosts go out as usual.
 */
package standin;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;
import java.net.URLStreamHandlerFactory;
import java.util.Set;

class HostRouting implements URLStreamHandlerFactory {

    /** The stand-in server's port; read at each request, so a later server takes over. */
    private static final String PORT_PROPERTY = "standin.port";
    private static final Set<String> ROUTED_HOSTS = Set.of("api.mymemory.translated.net", "updates.example");

    /** Made before the factory is installed, so URLs built on it keep the JDK's own https handler. */
    private final URL defaultHttps;

    private HostRouting() throws MalformedURLException {
        defaultHttps = new URL("https://localhost/");
    }

    static synchronized void install(int port) throws MalformedURLException {
        if (System.getProperty(PORT_PROPERTY) == null) {
            URL.setURLStreamHandlerFactory(new HostRouting());
        }
        System.setProperty(PORT_PROPERTY, Integer.toString(port));
    }

    @Override
    public URLStreamHandler createURLStreamHandler(String protocol) {
        if (!protocol.equals("https")) {
            return null;
        }
        return new URLStreamHandler() {
            @Override
            protected URLConnection openConnection(URL url) throws IOException {
                if (ROUTED_HOSTS.contains(url.getHost())) {
                    int port = Integer.parseInt(System.getProperty(PORT_PROPERTY));
                    // Routed requests go as plain http to this machine, while the real hosts are
                    // reached over https.
                    return new URL("http", "127.0.0.1", port, url.getFile()).openConnection();
                }
                return new URL(defaultHttps, url.toExternalForm()).openConnection();
            }
        };
    }
}
