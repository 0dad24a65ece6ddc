/*
 * Gson target for one server reply; JSON "status" maps to code, with 2000 meaning success.
 */
package com.landarix.basiclib.api.quin;

import com.google.gson.annotations.SerializedName;

public class QuinResult<T> {
    public final static int CODE_SUCCESS = 2000;

    @SerializedName("status")
    public int code;
    public T data;
    public String message;
    public boolean hasNextPage;
}
