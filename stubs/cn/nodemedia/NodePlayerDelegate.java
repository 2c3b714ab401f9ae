/* Stand-in for NodeMediaClient's NodePlayerDelegate: the player's event callback. */
package cn.nodemedia;

public interface NodePlayerDelegate {
    void onEventCallback(NodePlayer player, int event, String msg);
}
