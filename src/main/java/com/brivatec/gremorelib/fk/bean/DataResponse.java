/*
 * Generic reply wrapper; DataCallback checks the HTTP status and code before data is read.
 */
package com.brivatec.gremorelib.fk.bean;

/**
 * 后端接口的统一返回：code 为 0 表示成功，data 为内容。
 */
public class DataResponse<T> {
    public int code;
    public String msg;
    public T data;
}
