package player;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerListener;

/**
 * Calls available on a YouTube player.
 */
public interface YouTubePlayer {

  /**
   * Pauses the currently played video.
   */
  public void pause();

  /**
   * Unlike pause, this interface has no call that resumes playback after stop.
   */
  public void stop();

  public void setParam(String name, float value);

  public void setParamDefault(String name, float value);

  /**
   * accepts and rejects are separate calls, so an implementation may return false from both for
   * one state.
   */
  public boolean accepts(YouTubePlayerListener state);

  public boolean rejects(YouTubePlayerListener state);

  public void setVolume(float volume);
}
