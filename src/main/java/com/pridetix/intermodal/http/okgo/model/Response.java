package com.pridetix.intermodal.http.okgo.model;

/**
 * What a callback receives: the parsed body on success, the exception on error.
 */
public class Response<T> {
    private final T body;
    private final Throwable exception;

    public Response(T body, Throwable exception) {
        this.body = body;
        this.exception = exception;
    }

    public T body() {
        return body;
    }

    public Throwable getException() {
        return exception;
    }
}
