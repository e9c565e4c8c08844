/*
 * Groups an int array with named index constants into it. Each constant picks one slot; for
 * example YouTubePlayerView_videoId = 3 selects the fourth and last of the four values.
 */
package youtube;

public abstract class PlayerViewAttrs {
  public static final int[] YouTubePlayerView;

  public static final int YouTubePlayerView_autoPlay;

  public static final int YouTubePlayerView_enableAutomaticInitialization;

  public static final int YouTubePlayerView_handleNetworkEvents;

  public static final int YouTubePlayerView_videoId;

  static {
    // The array's order must match the index constants set below it.
    YouTubePlayerView = new int[] { 2130968663, 2130969106, 2130969233, 2130970117 };
    YouTubePlayerView_autoPlay = 0;
    YouTubePlayerView_enableAutomaticInitialization = 1;
    YouTubePlayerView_handleNetworkEvents = 2;
    YouTubePlayerView_videoId = 3;
  }
}
