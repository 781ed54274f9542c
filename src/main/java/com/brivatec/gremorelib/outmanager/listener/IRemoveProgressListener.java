/*
 * A base type whose removeProgressListener does nothing until a subclass overrides it.
 */
package com.brivatec.gremorelib.outmanager.listener;

/**
 * 启动页加载结束时移除进度监听。
 */
public class IRemoveProgressListener {

    public void removeProgressListener() {
    }
}
