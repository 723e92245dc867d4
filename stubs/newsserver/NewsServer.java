// Stand-in for the news web service, which can't be had here. It serves, on this machine, the news
// of the type asked for (GET /?type=tiyu) from a data file whose lines are a type, a tab and one
// news item's JSON. A type that the file lacks gets a failure reply with its reason.
// Start: java stubs/newsserver/NewsServer.java stubs/newsserver/news.txt [port, default 8765]
package newsserver;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;
import java.util.StringJoiner;

public class NewsServer {

    public static void main(String[] args) throws IOException {
        start(args[0], args.length > 1 ? Integer.parseInt(args[1]) : 8765);
    }

    public static HttpServer start(String dataFile, int port) throws IOException {
        final List<String> lines = Files.readAllLines(Paths.get(dataFile));
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", exchange -> {
            String query = exchange.getRequestURI().getQuery();
            StringJoiner items = new StringJoiner(",");
            for (String line : lines) {
                if (query != null && line.startsWith(query.replaceFirst("^type=", "") + "\t")) {
                    items.add(line.substring(line.indexOf('\t') + 1));
                }
            }
            byte[] body = (items.length() > 0 ? "{\"reason\":\"成功\",\"error_code\":0,\"result\":{\"data\":[" + items + "]}}"
                    : "{\"reason\":\"不支持的新闻类型\",\"error_code\":10001}").getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        return server;
    }
}
