/* Stand-in for NodeMediaClient's LivePublisherDelegate: the publisher's event callback. */
package cn.nodemedia;

public interface LivePublisherDelegate {
    void onEventCallback(int event, String msg);
}
