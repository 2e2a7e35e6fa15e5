// Stand-in for the price site, which cannot be reached here. It serves
// /<id>/Fuel-prices-in-<City> as a page with four elements of class UCPrice: petrol price,
// petrol change, diesel price, diesel change, read from a prices file with one line a city:
//   <City> <petrol> <petrol change> <diesel> <diesel change>
// A city that is not in the file gets 404. By hand: java stubs/site/pricesite/PriceSite.java 8080 stubs/site/prices.txt
package pricesite;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PriceSite {
    private static final Pattern PAGE = Pattern.compile("/\\d+/Fuel-prices-in-(\\w+)");

    /** Starts serving on 127.0.0.1 at the port (0 picks a free one); stop() the result when done. */
    public static HttpServer start(int port, Path pricesFile) throws IOException {
        Map<String, String[]> prices = new HashMap<>();
        for (String line : Files.readAllLines(pricesFile, StandardCharsets.UTF_8)) {
            String[] fields = line.trim().split("\\s+");
            if (fields.length == 5) {
                prices.put(fields[0], fields);
            }
        }
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", exchange -> {
            Matcher page = PAGE.matcher(exchange.getRequestURI().getPath());
            String[] city = page.matches() ? prices.get(page.group(1)) : null;
            String html;
            if (city == null) {
                html = "<html><body><h1>Not found</h1></body></html>";
            } else {
                html = "<html><body><h1>Fuel prices in " + city[0] + "</h1>"
                        + "<div>Petrol <span class=\"UCPrice\">" + city[1] + "</span>"
                        + " <span class=\"UCPrice change\">" + city[2] + "</span></div>"
                        + "<div>Diesel <span class=\"UCPrice\">" + city[3] + "</span>"
                        + " <span class=\"UCPrice change\">" + city[4] + "</span></div>"
                        + "</body></html>";
            }
            byte[] body = html.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
            exchange.sendResponseHeaders(city == null ? 404 : 200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        HttpServer server = start(Integer.parseInt(args[0]), Paths.get(args[1]));
        System.out.println("Price site at http://127.0.0.1:" + server.getAddress().getPort());
    }
}
