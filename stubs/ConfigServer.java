/*
 * Stand-in for the SDK's config server, which is not served here. Run it as
 *   java stubs/ConfigServer.java <folder> [port]
 * It listens on 127.0.0.1 (port 18086 unless given) and answers a POST whose JSON body names a
 * packageName with the file <folder>/<packageName>.json, or 404 when there is none.
 */

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ConfigServer {
    public static final int DEFAULT_PORT = 18086;
    private static final Pattern PACKAGE_NAME = Pattern.compile("\"packageName\"\\s*:\\s*\"([A-Za-z0-9_.]+)\"");

    /**
     * Starts the server on the given port, 0 for a free one; getAddress() tells which.
     */
    public static HttpServer start(final Path folder, int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", exchange -> answer(exchange, folder));
        server.start();
        return server;
    }

    private static void answer(HttpExchange exchange, Path folder) throws IOException {
        byte[] reply = new byte[0];
        int status = 405;
        if ("POST".equals(exchange.getRequestMethod())) {
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            Matcher matcher = PACKAGE_NAME.matcher(body);
            Path config = matcher.find() ? folder.resolve(matcher.group(1) + ".json") : null;
            status = 404;
            if (config != null && Files.isRegularFile(config)) {
                reply = Files.readAllBytes(config);
                status = 200;
                exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            }
        }
        exchange.sendResponseHeaders(status, reply.length == 0 ? -1 : reply.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(reply);
        }
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 1 ? Integer.parseInt(args[1]) : DEFAULT_PORT;
        HttpServer server = start(Paths.get(args[0]), port);
        System.out.println("ConfigServer on http://127.0.0.1:" + server.getAddress().getPort() + "/config");
    }
}
