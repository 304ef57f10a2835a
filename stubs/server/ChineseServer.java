// Stand-in for the app's own server, which cannot be had here: a small HTTP server that answers
// the ChineseApi calls the app makes and serves the settings JSON (setting.json beside this file).
// Users and orders live in memory. Start it with `main` (port as the first argument, 0 for any
// free port) and point the app at it with the system property chinese.server=http://127.0.0.1:PORT/.
package server;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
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
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

public final class ChineseServer {
  private static final int OK = 10000;
  private static final ObjectMapper MAPPER = new ObjectMapper();

  private final HttpServer http;
  private final Path settingFile;
  private final Map<String, ObjectNode> usersById = new ConcurrentHashMap<>();
  private final Map<String, String> idsByOpenId = new ConcurrentHashMap<>();
  private final List<JsonNode> orders = new ArrayList<>();
  private final AtomicLong nextUserId = new AtomicLong(10001);
  private volatile boolean userInfoFailing;

  private ChineseServer(int port, Path settingFile) throws IOException {
    this.settingFile = settingFile;
    http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
    http.createContext("/", this::handle);
  }

  /** Starts a server on the loopback address; port 0 takes any free port. */
  public static ChineseServer start(int port, Path settingFile) throws IOException {
    ChineseServer server = new ChineseServer(port, settingFile);
    server.http.start();
    return server;
  }

  public static void main(String[] args) throws IOException {
    int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
    ChineseServer server = start(port, Paths.get(args.length > 1 ? args[1] : "stubs/server/setting.json"));
    System.out.println("chinese.server=" + server.url());
  }

  /** The value for the system property chinese.server. */
  public String url() {
    return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
  }

  public void stop() {
    http.stop(0);
  }

  /** Sets a user's vipType (1 is VIP), as a completed purchase would. */
  public void setVipType(String userId, int vipType) {
    usersById.get(userId).put("vipType", vipType);
  }

  /** While set, user info answers an error, as a server that cannot load the profile would. */
  public void setUserInfoFailing(boolean failing) {
    userInfoFailing = failing;
  }

  public synchronized List<JsonNode> orders() {
    return new ArrayList<>(orders);
  }

  private void handle(HttpExchange exchange) throws IOException {
    String path = exchange.getRequestURI().getPath();
    String method = exchange.getRequestMethod();
    byte[] body;
    try {
      if (path.endsWith("/config/setting.json")) {
        body = Files.readAllBytes(settingFile);
      } else if (method.equals("POST") && path.endsWith("/user/third/login")) {
        body = result(login(MAPPER.readTree(exchange.getRequestBody())), OK, "ok");
      } else if (method.equals("GET") && path.contains("/user/info/")) {
        ObjectNode user = usersById.get(path.substring(path.lastIndexOf('/') + 1));
        body = userInfoFailing ? result(null, 50000, "服务器错误")
            : user != null ? result(user, OK, "ok") : result(null, 40004, "用户不存在");
      } else if (method.equals("POST") && path.endsWith("/create/order")) {
        body = createOrder(MAPPER.readTree(exchange.getRequestBody()));
      } else {
        exchange.sendResponseHeaders(404, -1);
        exchange.close();
        return;
      }
    } catch (IOException e) {
      body = result(null, 40000, "请求格式错误");
    }
    exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
    exchange.sendResponseHeaders(200, body.length);
    try (OutputStream out = exchange.getResponseBody()) {
      out.write(body);
    }
  }

  /** Finds the user by openId, or creates one with a new id; the profile is refreshed. */
  private synchronized ObjectNode login(JsonNode request) {
    String openId = request.path("openId").asText("");
    String id = idsByOpenId.computeIfAbsent(openId, k -> String.valueOf(nextUserId.getAndIncrement()));
    ObjectNode user = usersById.computeIfAbsent(id, k -> MAPPER.createObjectNode().put("vipType", 0));
    user.put("id", id).put("openId", openId)
        .put("nickName", request.path("nickName").asText(null))
        .put("avatar", request.path("avatar").asText(null))
        .put("loginType", request.path("loginType").asInt());
    return user;
  }

  private synchronized byte[] createOrder(JsonNode request) throws IOException {
    String userId = request.path("userId").asText("");
    if (!usersById.containsKey(userId)) {
      return result(null, 40004, "用户不存在");
    }
    int payType = request.path("payType").asInt();
    String orderNo = "LOCAL" + System.currentTimeMillis() + orders.size();
    String data;
    if (payType == 1) {
      data = "app_id=local&biz_content=" + orderNo + "&method=alipay.trade.app.pay&out_trade_no=" + orderNo;
    } else if (payType == 2) {
      data = MAPPER.writeValueAsString(MAPPER.createObjectNode()
          .put("appid", "YOUR_WECHAT_APP_ID").put("partnerid", "local")
          .put("prepayid", orderNo).put("noncestr", UUID.randomUUID().toString().replace("-", ""))
          .put("timestamp", String.valueOf(System.currentTimeMillis() / 1000)).put("sign", "local"));
    } else {
      return result(null, 40000, "不支持的支付方式");
    }
    orders.add(MAPPER.createObjectNode().put("orderNo", orderNo).put("userId", userId)
        .put("payType", payType).put("orderType", request.path("orderType").asInt()));
    return result(MAPPER.createObjectNode().put("data", data), OK, "ok");
  }

  private static byte[] result(JsonNode data, int code, String msg) throws IOException {
    ObjectNode node = MAPPER.createObjectNode();
    node.set("data", data);
    node.put("code", code).put("msg", msg);
    return MAPPER.writeValueAsBytes(node);
  }
}
