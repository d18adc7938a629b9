package com.pridetix.intermodal.http.okgo;

/**
 * The server's reply: code 200 is success, any other code carries the server's message in msg.
 */
public class McResponse<T> {
    public int code;
    public String msg;
    public T data;
}
