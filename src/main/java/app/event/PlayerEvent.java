package app.event;

/**
 * 播放相关事件：key/value 形式的消息，或网络连接状态（source = "network"）
 */
public class PlayerEvent {

    private String key;
    private Object value;
    private String source;
    private boolean connected;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public Object getValue() {
        return value;
    }

    public void setValue(Object value) {
        this.value = value;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public boolean isConnected() {
        return connected;
    }

    public void setConnected(boolean connected) {
        this.connected = connected;
    }
}
