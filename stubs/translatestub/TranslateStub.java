/*
 * Stand-in for the translate server that Main calls, for runs and tests on this machine; it does no
 * real translation. Start it with `java stubs/translatestub/TranslateStub.java PORT` and point the app
 * at it with -Dtranslate.host=http://127.0.0.1:PORT.
 *   GET /translate_a/t?sl=..&tl=..&q=..  one line in the service's array form, whose translation is
 *                                        q marked with the target code ("bn: Good morning").
 *   GET /translate_tts?q=..&tl=..        speech of q in voice tl as WAV, from espeak-ng.
 */
package translatestub;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class TranslateStub {

	public static void main(String[] args) throws IOException {
		start(Integer.parseInt(args[0]));
	}

	/** Serves both paths on the loopback address; port 0 takes a free one. */
	public static HttpServer start(int port) throws IOException {
		HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		server.createContext("/translate_a/t", exchange -> {
			Map<String, String> query = query(exchange);
			String line = "[[[\"" + escape(query.get("tl") + ": " + query.get("q")) + "\",\"" + escape(query.get("q"))
					+ "\",\"\",\"\"]],,\"" + escape(query.get("sl")) + "\"]";
			send(exchange, 200, "application/json; charset=UTF-8", line.getBytes(StandardCharsets.UTF_8));
		});
		server.createContext("/translate_tts", exchange -> {
			Map<String, String> query = query(exchange);
			try {
				Process espeak = new ProcessBuilder("espeak-ng", "-v", query.get("tl"), "--stdout", query.get("q"))
						.redirectError(ProcessBuilder.Redirect.DISCARD).start();
				byte[] wav = espeak.getInputStream().readAllBytes();
				if (espeak.waitFor() == 0 && wav.length > 0) {
					send(exchange, 200, "audio/wav", wav);
					return;
				}
			} catch (IOException | InterruptedException e) {
				// espeak-ng is missing or was stopped: answered as an error below
			}
			send(exchange, 500, "text/plain", "espeak-ng cannot speak this".getBytes(StandardCharsets.UTF_8));
		});
		server.start();
		return server;
	}

	private static Map<String, String> query(HttpExchange exchange) {
		Map<String, String> params = new HashMap<>();
		String raw = exchange.getRequestURI().getRawQuery();
		for (String pair : raw == null ? new String[0] : raw.split("&")) {
			String[] kv = pair.split("=", 2);
			params.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8),
					kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
		}
		return params;
	}

	private static String escape(String text) {
		return String.valueOf(text).replace("\\", "\\\\").replace("\"", "\\\"");
	}

	private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
		exchange.getResponseHeaders().set("Content-Type", type);
		exchange.sendResponseHeaders(status, body.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(body);
		}
	}
}
