/*
 * Each instance collects parameters in insertion order; get puts them in the query, post in a form
 * body and upload in a multipart body, and all three end in send. send shows a progress dialog on
 * the current screen when wanted and enqueues the request on a shared OkHttpClient. Success,
 * failure or a bad URL all go into answer, which parses the text, updates or reads the cache file,
 * and posts the outcome to the Task.
 */
package net.duohuo.core.net;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.ioc.ActivityManager;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.util.FileUtil;
import net.duohuo.core.util.StrUtil;
import net.duohuo.magappx.common.net.RequestInterceptor;

import java.io.File;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.CookieJar;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.BufferedSink;
import okio.BufferedSource;
import okio.Okio;

/**
 * One request to the app's server: Net.url(u), param(k, v), then get, post or upload with a Task.
 * The answer is read into a Result and handed to the Task on the UI thread. When the system
 * property magapp.server is set (e.g. http://127.0.0.1:8080), every request goes there instead,
 * keeping path and query.
 */
public class Net {

    /**
     * Shared by every request; client() rebuilds it whenever Ioc serves a different CookieJar
     * instance.
     */
    private static OkHttpClient client;
    /**
     * Lets OkHttp's callback threads post the Task call and the dialog hiding to the main thread.
     */
    private static final Handler ui = new Handler(Looper.getMainLooper());

    private final String url;
    /**
     * A repeated key overwrites its value but keeps its first position.
     */
    private final Map<String, Object> params = new LinkedHashMap<>();
    private boolean cache;
    private boolean showProgress = true;

    private Net(String url) {
        this.url = url;
    }

    public static Net url(String url) {
        return new Net(url);
    }

    public void param(String key, Object value) {
        params.put(key, value);
    }

    // the last answer to the same request is given when the server can't be reached
    public void cache() {
        cache = true;
    }

    public void showProgress(boolean showProgress) {
        this.showProgress = showProgress;
    }

    public void get(Task task) {
        HttpUrl target = target();
        // An unparseable url leaves target null; send then answers from the cache or with onError.
        if (target != null) {
            HttpUrl.Builder builder = target.newBuilder();
            for (Map.Entry<String, Object> entry : params.entrySet()) {
                builder.addQueryParameter(entry.getKey(), text(entry.getValue()));
            }
            target = builder.build();
        }
        send(target, null, task);
    }

    public void post(Task task) {
        FormBody.Builder body = new FormBody.Builder();
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            body.add(entry.getKey(), text(entry.getValue()));
        }
        send(target(), body.build(), task);
    }

    // multipart: File values go as files
    public void upload(Task task) {
        MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            if (entry.getValue() instanceof File) {
                File file = (File) entry.getValue();
                // The file is read from disk when the body is written, and is sent as generic
                // bytes under its own file name.
                body.addFormDataPart(entry.getKey(), file.getName(), RequestBody.create(MediaType.parse("application/octet-stream"), file));
            } else {
                body.addFormDataPart(entry.getKey(), text(entry.getValue()));
            }
        }
        send(target(), body.build(), task);
    }

    private static String text(Object value) {
        // Null values are sent as empty strings rather than dropped.
        return value == null ? "" : value.toString();
    }

    private HttpUrl target() {
        HttpUrl target = HttpUrl.parse(url);
        String server = System.getProperty("magapp.server");
        // Read on every request; only scheme, host and port come from the property, and a value
        // HttpUrl can't parse makes HttpUrl.get throw.
        if (target != null && !TextUtils.isEmpty(server)) {
            HttpUrl local = HttpUrl.get(server);
            target = target.newBuilder().scheme(local.scheme()).host(local.host()).port(local.port()).build();
        }
        return target;
    }

    private static synchronized OkHttpClient client() {
        CookieJar cookieJar = Ioc.get(CookieJar.class);
        // Compared by identity, so binding or putting a new CookieJar in Ioc leads to a fresh
        // client with the same interceptor.
        if (client == null || client.cookieJar() != cookieJar) {
            client = new OkHttpClient.Builder().cookieJar(cookieJar).addInterceptor(new RequestInterceptor()).build();
        }
        return client;
    }

    private void send(HttpUrl target, RequestBody body, final Task task) {
        // Keyed on the original url, not the rewritten target, plus the params map's text; the
        // same params added in another order give a different file.
        final File cacheFile = cache ? new File(FileUtil.getCacheDir(), "net-" + StrUtil.md5(url + params)) : null;
        if (target == null) {
            answer(task, null, cacheFile);
            return;
        }
        Activity current = Ioc.get(ActivityManager.class).getCurrentActivity();
        // Progress shows only when asked for and a live, unfinished activity exists; the same
        // check later decides whether it gets hidden.
        final Activity activity = showProgress && current != null && !current.isFinishing() ? current : null;
        if (activity != null) {
            Ioc.get(IDialog.class).showProgress(activity, "加载中...");
        }
        // GET carries its params in the URL and so has a null body.
        Request request = new Request.Builder().url(target).method(body == null ? "GET" : "POST", body).build();
        client().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                done(null);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String text;
                try {
                    // The body is read whatever the HTTP status, so an error status with a JSON
                    // body still reaches onResult.
                    text = response.body().string();
                } catch (IOException e) {
                    text = null;
                }
                done(text);
            }

            private void done(String text) {
                // answer runs on OkHttp's thread, so the cache file I/O happens there; its UI post
                // is queued before the dialog hiding, so the Task runs first.
                answer(task, text, cacheFile);
                if (activity != null) {
                    ui.post(new Runnable() {
                        @Override
                        public void run() {
                            Ioc.get(IDialog.class).hideProgress();
                        }
                    });
                }
            }
        });
    }

    // reads the answer (or the cached one when there is none) and hands it to the task on the UI thread
    @SuppressWarnings("unchecked")
    private static void answer(final Task task, String text, File cacheFile) {
        JSONObject json = parse(text);
        try {
            // The cache is written only with text that parsed, overwriting the previous answer.
            if (json != null && cacheFile != null) {
                try (BufferedSink sink = Okio.buffer(Okio.sink(cacheFile))) {
                    sink.writeUtf8(text);
                }
            } else if (json == null && cacheFile != null && cacheFile.exists()) {
                try (BufferedSource source = Okio.buffer(Okio.source(cacheFile))) {
                    json = parse(source.readUtf8());
                }
            }
        } catch (IOException e) {
            // no cache then
        }
        final Result result = json == null ? null : new Result(json);
        ui.post(new Runnable() {
            @Override
            public void run() {
                if (result == null) {
                    task.onError();
                } else {
                    // Set first so that getResult works inside onResult.
                    task.result = result;
                    task.onResult(result);
                }
            }
        });
    }

    private static JSONObject parse(String text) {
        try {
            // Any parse failure counts the same as no answer.
            return text == null ? null : JSON.parseObject(text);
        } catch (RuntimeException e) {
            return null;
        }
    }
}
