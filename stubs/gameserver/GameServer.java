/* Stand-in for the game's server (www.gameserver.example): the server's time, and redeem codes read
   from codes.txt beside it ("CODE coins" a line), each good once. Run alone as root (port 80):
   java -cp target/classes gameserver.GameServer [codes file] */
package gameserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class GameServer {

	public static HttpServer start(int port, String codesFile) throws IOException {
		Map<String, Integer> codes = new ConcurrentHashMap<String, Integer>();
		for (String line : Files.readAllLines(Paths.get(codesFile))) {
			String[] parts = line.trim().split("\\s+");
			if (parts.length == 2)
				codes.put(parts[0], Integer.valueOf(parts[1]));
		}
		HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		server.createContext("/gamesetting/tools/getfulltime.php", exchange ->
				answer(exchange, new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date())));
		server.createContext("/gamesetting/promo/redeem.php", exchange -> {
			String code = "";
			String query = exchange.getRequestURI().getRawQuery();
			for (String pair : query == null ? new String[0] : query.split("&"))
				if (pair.startsWith("code="))
					code = URLDecoder.decode(pair.substring(5), "UTF-8");
			Integer coins = codes.remove(code);
			answer(exchange, "[param1," + (coins == null ? 0 : coins) + "]");
		});
		server.start();
		return server;
	}

	private static void answer(HttpExchange exchange, String body) throws IOException {
		byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
		exchange.sendResponseHeaders(200, bytes.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(bytes);
		}
	}

	public static void main(String[] args) throws IOException {
		start(80, args.length > 0 ? args[0] : "stubs/gameserver/codes.txt");
	}
}
