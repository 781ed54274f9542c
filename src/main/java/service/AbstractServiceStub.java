package service;

import binder.BaseStub;

public abstract class AbstractServiceStub extends BaseStub implements RemoteServiceApi {
    public static final int DEFAULT_FLAGS = 0;

    protected AbstractServiceStub() {
        // Base built with a null descriptor and the default flags.
        super(null, DEFAULT_FLAGS);
    }
}
