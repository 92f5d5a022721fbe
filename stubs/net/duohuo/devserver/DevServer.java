/*
 * Stand-in for the app's server (a whole community platform, all the *.example hosts), for the
 * README start: a small HTTP server on 127.0.0.1 that the magapp.server setting points the app at.
 * It answers by path: the site config, the page config with the home tabs, the start-up ads (none
 * yet), and for any other path a page of plain items (p, step); a POST is taken as done.
 */
package net.duohuo.devserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;

public class DevServer implements HttpHandler {

    // items a list holds
    static final int listSize = 25;

    HttpServer server;

    // port 0 = any free port
    public static DevServer start(int port) throws IOException {
        DevServer dev = new DevServer();
        dev.server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        dev.server.createContext("/", dev);
        dev.server.start();
        return dev;
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
        JSONObject answer = "POST".equals(exchange.getRequestMethod()) ? done() : answer(path, query);
        byte[] body = answer.toJSONString().getBytes("UTF-8");
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, body.length);
        OutputStream out = exchange.getResponseBody();
        out.write(body);
        out.close();
    }

    JSONObject answer(String path, Map<String, String> query) {
        JSONObject answer = done();
        if (path.endsWith("/index/config")) {
            answer.put("data", siteConfig());
        } else if (path.endsWith("/index/pages")) {
            answer.put("data", pages());
        } else if (path.endsWith("/ad/listNotEndByPlace")) {
            answer.put("list", new JSONArray());
        } else {
            answer.put("list", page(path, number(query.get("p"), 1), number(query.get("step"), 20)));
        }
        return answer;
    }

    JSONObject done() {
        JSONObject answer = new JSONObject();
        answer.put("success", true);
        answer.put("code", 100);
        answer.put("msg", "");
        answer.put("data", new JSONObject());
        return answer;
    }

    JSONObject siteConfig() {
        JSONObject config = new JSONObject();
        config.put("pay_column_domain", "https://column.site.example/");
        config.put("countryCode", "86");
        config.put("youzan", false);
        JSONObject tabcontent = new JSONObject();
        tabcontent.put("circle_id", "1");
        config.put("tabcontent", tabcontent);
        return config;
    }

    // the home tabs (index_fragment): a name and the link of the tab's page each
    JSONObject pages() {
        JSONObject pages = new JSONObject();
        pages.put("show_welcome", false);
        pages.put("build_type", 2);
        JSONArray tabs = new JSONArray();
        tabs.add(tab("首页", "magapp://infolist?cat_id=1"));
        tabs.add(tab("动态", "magapp://showMultiplelist"));
        tabs.add(tab("发现", "magapp://activitylist"));
        tabs.add(tab("专题", "magapp://subjectlist"));
        pages.put("index_fragment", tabs);
        return pages;
    }

    JSONObject tab(String name, String link) {
        JSONObject tab = new JSONObject();
        tab.put("name", name);
        tab.put("link", link);
        return tab;
    }

    // page p of the list at path: plain items named by their number
    JSONArray page(String path, int p, int step) {
        JSONArray list = new JSONArray();
        String name = path.substring(path.lastIndexOf('/') + 1);
        for (int id = (p - 1) * step + 1; id <= Math.min(p * step, listSize); id++) {
            JSONObject item = new JSONObject();
            item.put("id", id);
            item.put("name", name + " " + id);
            item.put("title", name + " " + id);
            item.put("des", "第" + id + "条");
            item.put("content", "第" + id + "条");
            list.add(item);
        }
        return list;
    }

    static int number(String value, int def) {
        try {
            return Integer.parseInt(value);
        } catch (Exception e) {
            return def;
        }
    }

    static Map<String, String> query(String raw) {
        Map<String, String> query = new HashMap<String, String>();
        if (raw == null) return query;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq <= 0) continue;
            try {
                query.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            } catch (Exception e) {
            }
        }
        return query;
    }
}
