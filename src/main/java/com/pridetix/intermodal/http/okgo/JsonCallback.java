package com.pridetix.intermodal.http.okgo;

import com.google.gson.Gson;
import com.pridetix.intermodal.http.okgo.model.Response;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Parses the JSON body into T, the type argument of the anonymous subclass. Both methods run on
 * the main thread.
 */
public abstract class JsonCallback<T> {

    public abstract void onSuccess(Response<T> response);

    public abstract void onError(Response<T> response);

    public T convert(String json) {
        Type type = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        return new Gson().fromJson(json, type);
    }
}
