/* Stand-in for NodeMediaClient's NodePlayer (live stream player, not served). The app only names it
 * as the first argument of NodePlayerDelegate.onEventCallback; no player is created. */
package cn.nodemedia;

public class NodePlayer {
}
