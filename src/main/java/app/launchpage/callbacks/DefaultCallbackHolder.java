package app.launchpage.callbacks;

public final class DefaultCallbackHolder implements n.h.h.a.e_2 {
    public static final DefaultCallbackHolder INSTANCE = new DefaultCallbackHolder();
}
