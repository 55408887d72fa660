// Stand-in for the app's API server, which can't be had here. It serves GET <apiUrl()>main on a
// loopback port from catalogue.json beside this file, which holds plain paths: each free file's
// path is encrypted for its key number as the real server sends it.
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.GeneralSecurityException;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import garvidor.companyapp.training.Component.Global;

public class Api_Server {
    public static final Path CATALOGUE = Paths.get("stubs", "server", "catalogue.json");

    private final HttpServer server;

    /** Serves the catalogue on 127.0.0.1:port (0 takes a free port). */
    public Api_Server(int port, Path catalogue) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/api/main", exchange -> {
            byte[] body;
            try {
                body = main(catalogue).getBytes(StandardCharsets.UTF_8);
                exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
                exchange.sendResponseHeaders(200, body.length);
            } catch (GeneralSecurityException | RuntimeException e) {
                body = e.toString().getBytes(StandardCharsets.UTF_8);
                exchange.sendResponseHeaders(500, body.length);
            }
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
    }

    public String apiUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/api/";
    }

    public void stop() {
        server.stop(0);
    }

    private static String main(Path catalogue) throws IOException, GeneralSecurityException {
        JsonObject main = JsonParser.parseString(Files.readString(catalogue)).getAsJsonObject();
        for (JsonElement element : main.getAsJsonArray("free_files")) {
            JsonObject file = element.getAsJsonObject();
            file.addProperty("path", encryptPath(file.get("path").getAsString(), file.get("keyNumber").getAsInt()));
        }
        return main.toString();
    }

    /** AES/CBC/PKCS5Padding with the link key Global.getkt(keyNumber), IV sixteen '0's, in Base64. */
    private static String encryptPath(String path, int keyNumber) throws GeneralSecurityException {
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(Global.getkt(keyNumber).getBytes(), "AES"),
                new IvParameterSpec("0000000000000000".getBytes()));
        return Base64.getEncoder().encodeToString(cipher.doFinal(path.getBytes(StandardCharsets.UTF_8)));
    }
}
