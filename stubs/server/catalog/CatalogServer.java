/*
 * Stand-in for the catalog server that the app's promos come from (catalog.example), which can't be
 * had here. An HTTPS server on 127.0.0.1:443: each /apps/<name>.php answers with the list in
 * <name>.json beside this file, and /icons/ serves the icon files that those entries name. The
 * build makes its key for catalog.example; the JVM's hosts file and trust store point the app at it.
 */
package catalog;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.security.KeyStore;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class CatalogServer {
    static final File DIR = new File("stubs/server/catalog");
    private static HttpsServer server;

    /** Starts the server once for this JVM, with the key named by the system property catalog.keystore. */
    public static synchronized void start() throws Exception {
        if (server != null) {
            return;
        }
        char[] password = "catalog".toCharArray();
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(System.getProperty("catalog.keystore"))) {
            keys.load(in, password);
        }
        KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keyManagers.init(keys, password);
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(keyManagers.getKeyManagers(), null, null);
        server = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 443), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(ssl));
        server.createContext("/", CatalogServer::serve);
        server.start();
    }

    static void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        File file = path.startsWith("/apps/") && path.endsWith(".php")
                ? new File(DIR, path.substring(6, path.length() - 4) + ".json")
                : new File(DIR, path);
        byte[] body = file.isFile() ? Files.readAllBytes(file.toPath()) : null;
        exchange.getRequestBody().close();
        exchange.getResponseHeaders().set("Content-Type", path.endsWith(".png") ? "image/png" : "application/json");
        exchange.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            if (body != null) {
                out.write(body);
            }
        }
    }
}
