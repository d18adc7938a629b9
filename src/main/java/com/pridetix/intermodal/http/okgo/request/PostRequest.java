/*
 * Builds one form POST and sends it asynchronously through the shared OkGo client, passing the
 * outcome to a JsonCallback on the main thread. params and tag are chained before execute. execute
 * adds the stored user's token, resolves the path against HttpCom.API_HOST and enqueues the call.
 * A non-2xx status, a parse failure or a reply code other than 200 each end in onError. A network
 * failure of a cancelled call is not delivered.
 */
package com.pridetix.intermodal.http.okgo.request;

import android.os.Handler;
import android.os.Looper;

import com.pridetix.intermodal.db.SQLiteDbHelper;
import com.pridetix.intermodal.bean.UserInfoBean;
import com.pridetix.intermodal.http.HttpCom;
import com.pridetix.intermodal.http.okgo.JsonCallback;
import com.pridetix.intermodal.http.okgo.McResponse;
import com.pridetix.intermodal.http.okgo.OkGo;
import com.pridetix.intermodal.http.okgo.model.Response;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Request;

/**
 * A form POST. The stored user's token goes with every request; a reply whose code is not 200
 * goes to onError with the server's message.
 */
public class PostRequest<T> {
    /**
     * Main-looper handler; deliver posts through it because OkHttp runs its callbacks on its own
     * threads.
     */
    private static final Handler main = new Handler(Looper.getMainLooper());
    private final String url;
    /**
     * Filled first by params and then by execute, which adds the token field.
     */
    private final FormBody.Builder form = new FormBody.Builder();
    private Object tag;

    public PostRequest(String url) {
        this.url = url;
    }

    public PostRequest<T> tag(Object tag) {
        this.tag = tag;
        return this;
    }

    public PostRequest<T> params(String key, String value) {
        // A null value is dropped, so that field is simply absent from the form.
        if (value != null) form.add(key, value);
        return this;
    }

    public void execute(JsonCallback<T> callback) {
        UserInfoBean user = SQLiteDbHelper.getUser();
        // When logged out, no token field is sent. This database read runs on the calling thread.
        if (user != null) form.add("token", user.token);
        Request request = new Request.Builder().url(HttpUrl.get(HttpCom.API_HOST).resolve(url))
                .tag(tag).post(form.build()).build();
        OkGo.getClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Failures of calls cancelled through OkGo.cancelTag are dropped, so a closed
                // screen gets no callback.
                if (!call.isCanceled()) deliver(callback, null, e);
            }

            @Override
            public void onResponse(Call call, okhttp3.Response response) {
                try {
                    // Non-2xx statuses reach onError as "HTTP 500" and the like, before any
                    // parsing.
                    if (!response.isSuccessful()) throw new IOException("HTTP " + response.code());
                    T body = callback.convert(response.body().string());
                    // T must be an McResponse type; otherwise this cast throws, and the exception
                    // goes to onError.
                    McResponse<?> reply = (McResponse<?>) body;
                    // The server's msg becomes the exception message that MCUtils.getErrorString
                    // shows; a null msg falls back to its default text there.
                    if (reply.code != 200) throw new IOException(reply.msg);
                    deliver(callback, body, null);
                } catch (Exception e) {
                    deliver(callback, null, e);
                } finally {
                    // Closing in finally frees the connection whichever branch ran.
                    response.close();
                }
            }
        });
    }

    private void deliver(JsonCallback<T> callback, T body, Exception e) {
        // Runs on the main thread. On success body is passed and e is null; on error e is passed
        // and the body is null.
        main.post(() -> {
            if (e == null) callback.onSuccess(new Response<>(body, null));
            else callback.onError(new Response<>(null, e));
        });
    }
}
