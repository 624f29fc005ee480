// Stand-in for Google Play services' MessageEvent: a message's path and the node that sent it.
package com.google.android.gms.wearable;

public class MessageEvent {
    private final String path;
    private final String sourceNodeId;

    public MessageEvent(String path, String sourceNodeId) {
        this.path = path;
        this.sourceNodeId = sourceNodeId;
    }

    public String getPath() {
        return path;
    }

    public String getSourceNodeId() {
        return sourceNodeId;
    }
}
