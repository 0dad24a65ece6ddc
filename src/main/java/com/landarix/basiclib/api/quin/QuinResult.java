package com.landarix.basiclib.api.quin;

import k7.b_2;

public class QuinResult<T> {
    public final static int CODE_SUCCESS = 2000;

    @b_2("status")
    public int code;
    public T data;
    public String message;
    public boolean hasNextPage;
}
