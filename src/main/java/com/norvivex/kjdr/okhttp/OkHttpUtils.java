/*
 * Sends HTTP requests through one shared OkHttp client and hands each outcome to a MyCallback as
 * text. Each public method only picks the verb and the body. request() adds the URL and the
 * Authorization header, and enqueue() starts the call and relays either the body string or the
 * IOException through a main-looper handler. Uploads build a multipart form in which addFile()
 * adds one part per file.
 */
package com.norvivex.kjdr.okhttp;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.norvivex.kjdr.callback.MyCallback;

import java.io.File;
import java.io.IOException;
import java.net.URLConnection;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Requests run on OkHttp's own threads; the callback always runs on the main thread, so it may
 * touch views. Every request carries the token in the "Authorization" header. The activity
 * argument is not needed for that: the main looper also serves fragments' getActivity().
 */
public class OkHttpUtils {

    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    /**
     * Every call shares this client, so all requests use one connection pool and one dispatcher.
     */
    private static final OkHttpClient client = new OkHttpClient();

    public static void get(Activity activity, String url, String token, MyCallback callback) {
        enqueue(request(url, token).get().build(), callback);
    }

    public static void JsonPost(Activity activity, String url, String token, String json, MyCallback callback) {
        enqueue(request(url, token).post(RequestBody.create(JSON, json)).build(), callback);
    }

    public static void JsonPut(Activity activity, String url, String token, String json, MyCallback callback) {
        enqueue(request(url, token).put(RequestBody.create(JSON, json)).build(), callback);
    }

    //DELETE 带 JSON 请求体
    public static void JsonDelete(Activity activity, String url, String token, String json, MyCallback callback) {
        enqueue(request(url, token).delete(RequestBody.create(JSON, json)).build(), callback);
    }

    //上传单个文件
    public static void upload(Activity activity, String url, String token, File file, MyCallback callback) {
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        addFile(builder, file);
        enqueue(request(url, token).post(builder.build()).build(), callback);
    }

    //多个文件一次上传，每个都用表单字段 "file"
    public static void upload(Activity activity, String url, String token, List<File> files, MyCallback callback) {
        // An empty list adds no parts, and MultipartBody.Builder.build() then throws
        // IllegalStateException on the caller's thread, so nothing is sent and the callback never
        // runs.
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (File file : files) {
            addFile(builder, file);
        }
        enqueue(request(url, token).post(builder.build()).build(), callback);
    }

    private static void addFile(MultipartBody.Builder builder, File file) {
        // content type guessed from the file name (image/jpeg, video/mp4 ...), else octet-stream
        String type = URLConnection.guessContentTypeFromName(file.getName());
        if (type == null) {
            type = "application/octet-stream";
        }
        // Every part uses the field name "file" and the bare file name, without its directory; the
        // file's bytes are read when OkHttp writes the request, not here.
        builder.addFormDataPart("file", file.getName(), RequestBody.create(MediaType.parse(type), file));
    }

    private static Request.Builder request(String url, String token) {
        // header() replaces any earlier value, so each request has exactly one Authorization
        // header, holding the token exactly as passed.
        return new Request.Builder().url(url).header("Authorization", token);
    }

    private static void enqueue(Request request, MyCallback callback) {
        Handler mainHandler = new Handler(Looper.getMainLooper());
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                mainHandler.post(() -> callback.onFailure(e));
            }

            @Override
            public void onResponse(Call call, Response response) {
                // The body is read here, off the main thread; a failed read counts as a failure.
                try (ResponseBody body = response.body()) {
                    // OkHttp calls onResponse for any HTTP status, so 4xx and 5xx bodies also
                    // reach callback.onResponse and the caller must judge success from the text;
                    // string() reads the whole body and decodes it by the Content-Type charset,
                    // with UTF-8 as the default.
                    String string = body.string();
                    mainHandler.post(() -> callback.onResponse(string));
                } catch (IOException e) {
                    // Reuses this callback's own onFailure, so a read error is delivered once, in
                    // the same way as a network error, and callback.onResponse is not called.
                    onFailure(call, e);
                }
            }
        });
    }
}
