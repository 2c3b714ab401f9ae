/* Stand-in for ijkplayer's IjkLibLoader (native library loader, not served). The GSY stand-in plays
 * through Android's MediaPlayer, so no native library is loaded. */
package tv.danmaku.ijk.media.player;

public interface IjkLibLoader {
}
