// Stand-in for the maps content server (the service behind MapsNetworkConst.BASE_URL) and the map
// picture host (maps.images.url, pictures under images/): serves the files of stubs/content/ under
// /maps/ on 127.0.0.1, with "{base}" in JSON bodies replaced by baseUrl(). Run: java stubs/contentserver/ContentServer.java [port] (default 8089).
package contentserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

public final class ContentServer {
  private final HttpServer server;
  private final Path root;

  private ContentServer(HttpServer server, Path root) {
    this.server = server;
    this.root = root;
  }

  /** Serves the directory of system property content.dir, else stubs/content; port 0 = any free. */
  public static ContentServer start(int port) throws IOException {
    Path root = Paths.get(System.getProperty("content.dir", "stubs/content")).toAbsolutePath();
    HttpServer server =
        HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
    ContentServer contentServer = new ContentServer(server, root);
    server.createContext("/maps/", contentServer::handle);
    server.start();
    return contentServer;
  }

  public String baseUrl() {
    return "http://127.0.0.1:" + server.getAddress().getPort() + "/maps/";
  }

  public void stop() {
    server.stop(0);
  }

  private void handle(HttpExchange exchange) throws IOException {
    String name = exchange.getRequestURI().getPath().substring("/maps/".length());
    Path file = root.resolve(name);
    byte[] body;
    if (Files.isRegularFile(file)) {
      body = Files.readAllBytes(file);
      if (name.endsWith(".json")) {
        body = new String(body, StandardCharsets.UTF_8).replace("{base}", baseUrl())
            .getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
      }
      exchange.sendResponseHeaders(200, body.length);
    } else {
      body = "Not found".getBytes(StandardCharsets.UTF_8);
      exchange.sendResponseHeaders(404, body.length);
    }
    try (OutputStream out = exchange.getResponseBody()) {
      out.write(body);
    }
  }

  public static void main(String[] args) throws IOException {
    ContentServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
    System.out.println(server.baseUrl());
  }
}
