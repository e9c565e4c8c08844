/*
 * Holds a single compile-time int constant under the name ayp_youtube_player.
 */
package youtube;

public abstract class PlayerStrings {
  public static final int ayp_youtube_player = 2131886081;
}
